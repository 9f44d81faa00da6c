/*
 * Carries a narrowed account record with its balance position and the time that position was
 * refreshed, on top of the inherited timestamp. The refresh Date goes through JsonDateSerializer
 * on output and JsonDateDeserializer on input; the annotations sit on the getter and the setter so
 * each direction uses its own converter. equals and hashCode cover the account, position and
 * refresh time and leave out the timestamp. Unknown JSON properties are ignored when reading.
 */
package hu.jalnenex.restlib.dto.response.wrappers.szukitett;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.BankszamlaSzukitettRest;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankszamlaEgyenlegSzukitettRestWrapper extends RestWrapperBase implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	private BankszamlaSzukitettRest bankszamla;

	/**
	 * BigDecimal equality also compares scale, so positions of 1.0 and 1.00 make two wrappers
	 * unequal.
	 */
	private BigDecimal pozicio;

	private Date frissites;

	public BankszamlaEgyenlegSzukitettRestWrapper() {
		super();
	}

	/**
	 * @param timestamp
	 *            timestamp
	 */
	public BankszamlaEgyenlegSzukitettRestWrapper(final int timestamp) {
		super(timestamp);
	}

	@Override
	public String toString() {
		// String concatenation renders any null field as "null" rather than throwing.
		return "--- BankszamlaEgyenlegRest object --- " + LS + "timestamp=" + timestamp + LS + "bankszamla=" + this.bankszamla + LS + "pozicio=" + this.pozicio + LS + "frissites="
				+ this.frissites + LS;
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

	/**
	 * getFrissites
	 *
	 * @return frissites
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getFrissites() {
		return frissites;
	}

	/**
	 * setFrissites
	 *
	 * @param frissites
	 *            frissites
	 */
	@JsonDeserialize(using = JsonDateDeserializer.class)
	public void setFrissites(final Date frissites) {
		this.frissites = frissites;
	}

	/**
	 * getPozicio
	 *
	 * @return pozicio
	 */
	public BigDecimal getPozicio() {
		return pozicio;
	}

	/**
	 * setPozicio
	 *
	 * @param pozicio
	 *            pozicio
	 */
	public void setPozicio(final BigDecimal pozicio) {
		this.pozicio = pozicio;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Each null field contributes 0, matching equals, where two nulls count as equal.
		hash = 29 * hash + (this.bankszamla != null ? this.bankszamla.hashCode() : 0);
		hash = 29 * hash + (this.pozicio != null ? this.pozicio.hashCode() : 0);
		// Date.hashCode derives from the millisecond value, so two Dates for the same instant hash
		// alike.
		hash = 29 * hash + (this.frissites != null ? this.frissites.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final BankszamlaEgyenlegSzukitettRestWrapper other = (BankszamlaEgyenlegSzukitettRestWrapper) obj;
		// The reference check passes when both are null or both are the same instance; otherwise a
		// null on this side, or unequal values, returns false.
		if (this.bankszamla != other.bankszamla && (this.bankszamla == null || !this.bankszamla.equals(other.bankszamla))) {
			return false;
		}
		if (this.pozicio != other.pozicio && (this.pozicio == null || !this.pozicio.equals(other.pozicio))) {
			return false;
		}
		if (this.frissites != other.frissites && (this.frissites == null || !this.frissites.equals(other.frissites))) {
			return false;
		}
		return true;
	}

}
