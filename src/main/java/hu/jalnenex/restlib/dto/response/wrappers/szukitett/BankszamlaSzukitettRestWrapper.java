/*
 * Carries a single narrowed account record, bankszamla, on top of the inherited timestamp, and
 * ignores unknown JSON properties when read. It declares no equals or hashCode of its own, so
 * comparison comes from RestWrapperBase or Object.
 */
package hu.jalnenex.restlib.dto.response.wrappers.szukitett;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.BankszamlaSzukitettRest;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankszamlaSzukitettRestWrapper extends RestWrapperBase implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	private BankszamlaSzukitettRest bankszamla;

	public BankszamlaSzukitettRestWrapper() {
		super();
	}

	/**
	 * @param timestamp
	 *            timestamp
	 */
	public BankszamlaSzukitettRestWrapper(final int timestamp) {
		super(timestamp);
	}

	/**
	 * getBankszamla
	 *
	 * @return bankszamla
	 */
	public BankszamlaSzukitettRest getBankszamla() {
		return bankszamla;
	}

	/**
	 * setBankszamla
	 *
	 * @param bankszamla
	 *            bankszamla
	 */
	public void setBankszamla(final BankszamlaSzukitettRest bankszamla) {
		this.bankszamla = bankszamla;
	}

	@Override
	public String toString() {
		// A null account prints as "bankszamla=null", and the inherited timestamp is printed too.
		return "--- BankszamlaSzukitettRestWrapper object --- " + LS + "timestamp=" + timestamp + LS + "bankszamla=" + this.bankszamla + LS;
	}

}
