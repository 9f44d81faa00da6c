/*
 * Response returning one image as a Base64 string; the all-args constructor sets only imageData,
 * so errorCode stays null, and equals also compares errorCode.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Célmegtakarítás képe.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CelMegTakImageRestWrapper extends RestWrapperBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Base64 encoded image.
	 */
	private String imageData;
}
