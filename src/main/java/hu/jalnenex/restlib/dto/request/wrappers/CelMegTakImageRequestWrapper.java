/*
 * Carries one image as a Base64 string in a request body. Lombok's all-args constructor takes only
 * imageData, leaving the inherited errorCode null, and equals compares both errorCode and
 * imageData.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Célmegtakarítás képének feltöltése.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CelMegTakImageRequestWrapper extends RestWrapperBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Base64 encoded image.
	 */
	private String imageData;
}
