/*
 * Request wrapper for a static password change that pairs the new password with a code word.
 * isValid accepts it only when the validator passes the password and the code word is present.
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
 * BankkartyaStatikusJelszoModositasRequestWrapper wrapper
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankkartyaStatikusJelszoModositasRequestWrapper extends RestWrapperBase implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String kodszo;
	
	private String statikusJelszo;
	
	/**
	 * Validáló metódus.
	 */
	@Override
	public Boolean isValid() {
		// The null check runs first, so isEmpty is never called on a null code word; an empty
		// string is rejected too.
		return StatikusJelszoValidator.isValid(statikusJelszo) &&
		(kodszo != null && !kodszo.isEmpty());
	}
}
