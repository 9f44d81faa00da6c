/*
 * Lombok-generated accessors and equality over three string fields, with only an explicit
 * no-argument constructor for Jackson to use; unknown JSON properties are ignored.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportTokenizationAppleRespWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private String encryptedPassData;
	private String activationData;
	private String ephemeralPublicKey;

	public SupportTokenizationAppleRespWrapper() {
		super();
	}
}
