/*
 * Response carrying a single boolean; Jackson skips unknown fields, and equals and hashCode
 * combine the inherited errorCode with result.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Egyetlen logikai értéket tartalmazó válasz.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BooleanRestWrapper extends RestWrapperBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so a JSON body without result leaves it false.
	 */
	private boolean result;
}
