/*
 * Request wrapper for a static password that is checked by StatikusJelszoValidator and can be
 * turned into the text to be signed, together with an identifier the caller supplies.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.validators.StatikusJelszoValidator;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * BankkartyaStatikusJelszoKodszoKeresWrapper wrapper
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankkartyaStatikusJelszoKodszoKeresWrapper extends RestWrapperBase implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String statikusJelszo;
	
	/**
	 * Validáló metódus.
	 */
	@Override
	public Boolean isValid() {
		return StatikusJelszoValidator.isValid(statikusJelszo);
	}
	
	/**
	 * Az aláírandó üzenetet adja vissza.
	 *
	 * @param azonosito egyedi azonosító
	 *
	 * @return aláírandó üzenet
	 */
	public String getSignableText(final Integer azonosito) {
		// Builds "<azonosito>;<statikusJelszo>;", so azonosito 42 and password abc give "42;abc;".
		// A null identifier or password is appended as the text "null" by StringBuilder.append,
		// unlike the biometric variant, which leaves out a null identifier.
		StringBuilder text = new StringBuilder();
		text.append(azonosito).append(";");
		text.append(statikusJelszo).append(";");
		return text.toString();
	}
}
