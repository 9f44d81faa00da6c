/*
 * Lombok-generated bean holding url and forras, valid only when both are non-empty and
 * EamForrasEnum.forValue returns non-null for forras.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.enums.EamForrasEnum;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EamPostReqWrapper extends RestWrapperBase {

	private String url;
	private String forras;

	@Override
	public Boolean isValid() {
		// The empty checks run before forValue, so it never receives null or "". With no trim, " "
		// counts as non-empty here.
		return url != null && !url.isEmpty() && forras != null && !forras.isEmpty()
				&& EamForrasEnum.forValue(forras) != null;
	}

}
