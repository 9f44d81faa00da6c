/*
 * Lombok-generated bean pairing eamKod with signature; isValid rejects a null code, or a signature
 * that is null or only whitespace.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EamElutasitasSignRequestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private Integer eamKod;
	private String signature;

	@Override
	public Boolean isValid() {
		// The null check comes first, so trim is never called on a null signature.
		return eamKod != null && signature != null && !signature.trim().isEmpty();
	}

}
