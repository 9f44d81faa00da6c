/*
 * Carries a single string field, opc, beside the inherited timestamp. Lombok supplies accessors,
 * equality and both constructors, and Jackson skips unknown properties.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportTokenizationGoogleRespWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

    private String opc;
}
