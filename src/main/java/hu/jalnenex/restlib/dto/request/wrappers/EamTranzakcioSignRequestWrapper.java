/*
 * Lombok-generated bean for eight transaction fields, where isValid requires only eamKod, a
 * non-blank forrasszamla and a non-null osszeg.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.math.BigDecimal;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EamTranzakcioSignRequestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private Integer eamKod;
	private String forrasszamla;

	private BigDecimal osszeg;
	private String kozlemeny;
	private String ugyfelazonosito;

	private Boolean csodeljaras;
	private String signature;
	private String kodszo;

	@Override
	public Boolean isValid() {
		// The remaining fields, including signature and kodszo, are not checked, and osszeg is
		// only tested for null, so zero or negative amounts pass.
		return eamKod != null && forrasszamla != null && !forrasszamla.trim().isEmpty() && osszeg != null;
	}

}
