/*
 * Lombok generates the accessors for this two-field bean, whose isValid requires an eamKod and a
 * kodszo that is not blank after trimming.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EamElutasitasKodszoRequestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private Integer eamKod;
	private String kodszo;

	@Override
	public Boolean isValid() {
		// A kodszo of "  " fails this check, because trim leaves it empty.
		return eamKod != null && kodszo != null && !kodszo.trim().isEmpty();
	}

}
