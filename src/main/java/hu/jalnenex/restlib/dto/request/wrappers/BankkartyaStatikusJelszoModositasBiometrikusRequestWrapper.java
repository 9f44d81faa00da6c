package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.validators.StatikusJelszoValidator;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Bankkártyás statikus jelszó módosítás biometrikus hitelesítéssel
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankkartyaStatikusJelszoModositasBiometrikusRequestWrapper extends RestWrapperBase implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Az üzenet aláírása.
	 */
	private String signature;
	
	/**
	 * Módosítandó jelszó.
	 */
	private String statikusJelszo;
	
	/**
	 * Validáló metódus.
	 */
	@Override
	public Boolean isValid() {
		// The signature must be non-null and non-empty, but its content is not verified here.
		return StatikusJelszoValidator.isValid(statikusJelszo) &&
				(signature != null && !signature.isEmpty());
	}
	
	/**
	 * Az aláírandó üzenetet adja vissza. Az azonosító opcionális.
	 *
	 * @param azonosito opcionális egyedi azonosító
	 *
	 * @return aláírandó üzenet
	 */
	public String getSignableText(final Integer azonosito) {
		// A null azonosito drops the prefix and its separator. For example, 42 and "abc" give
		// "42;abc;", while null and "abc" give "abc;". The trailing semicolon is kept in both
		// cases.
		return (azonosito == null ? "" : azonosito + ";") +
				statikusJelszo +
				";";
	}
}
