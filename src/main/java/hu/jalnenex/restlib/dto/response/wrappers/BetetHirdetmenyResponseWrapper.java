/*
 * Carries one deposit announcement response: a list of announcement rows, two decimal rates and a
 * deposit type, on top of the timestamp held by RestWrapperBase. Jackson can fill it through the
 * no-argument constructor and the setters, skipping unknown JSON properties instead of failing.
 * equals and hashCode compare only the four own fields, so two wrappers with different timestamps
 * but the same content are equal and hash alike.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.HirdetmenySorRest;
import hu.jalnenex.restlib.dto.response.betet.BetetTipusRest;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetHirdetmenyResponseWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	private List<HirdetmenySorRest> hirdetmenySorok;

	private BigDecimal kamatPremium;

	private BigDecimal felmondasiEvesKamatlab;

	private BetetTipusRest betetTipus;

	public BetetHirdetmenyResponseWrapper() {
		super();
	}

	public BetetHirdetmenyResponseWrapper(int timestamp) {
		super(timestamp);
	}

	/**
	 * Chains to the no-argument constructor, then keeps the given list reference itself, so later
	 * changes to that list show through getHirdetmenySorok.
	 */
	public BetetHirdetmenyResponseWrapper(List<HirdetmenySorRest> betetHirdetmenySorok) {
		this();
		this.hirdetmenySorok = betetHirdetmenySorok;
	}

	public List<HirdetmenySorRest> getHirdetmenySorok() {
		return hirdetmenySorok;
	}

	public void setHirdetmenySorok(List<HirdetmenySorRest> betetVisszefizetes) {
		this.hirdetmenySorok = betetVisszefizetes;
	}

	public BigDecimal getKamatPremium() {
		return kamatPremium;
	}

	public void setKamatPremium(BigDecimal kamatPremium) {
		this.kamatPremium = kamatPremium;
	}

	public BigDecimal getFelmondasiEvesKamatlab() {
		return felmondasiEvesKamatlab;
	}

	public void setFelmondasiEvesKamatlab(BigDecimal betetNev) {
		this.felmondasiEvesKamatlab = betetNev;
	}

	public BetetTipusRest getBetetTipus() {
		return betetTipus;
	}

	public void setBetetTipus(BetetTipusRest betetTipus) {
		this.betetTipus = betetTipus;
	}

	@Override
	public int hashCode() {
		// Each null field adds 0 before the next multiply, so with all four fields null the result
		// is 7 * 43^4 = 23931607.
		int hash = 7;
		hash = 43 * hash + (this.hirdetmenySorok != null ? this.hirdetmenySorok.hashCode() : 0);
		hash = 43 * hash + (this.kamatPremium != null ? this.kamatPremium.hashCode() : 0);
		hash = 43 * hash + (this.felmondasiEvesKamatlab != null ? this.felmondasiEvesKamatlab.hashCode() : 0);
		hash = 43 * hash + (this.betetTipus != null ? this.betetTipus.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final BetetHirdetmenyResponseWrapper other = (BetetHirdetmenyResponseWrapper) obj;
		// Returns false only when the references differ and the values are not equal: this null
		// against a non-null other fails, while both null passes the identity test.
		if (this.hirdetmenySorok != other.hirdetmenySorok && (this.hirdetmenySorok == null || !this.hirdetmenySorok.equals(other.hirdetmenySorok))) {
			return false;
		}
		// BigDecimal.equals also compares scale, so a premium of 1.5 against 1.50 makes the two
		// wrappers unequal.
		if (this.kamatPremium != other.kamatPremium && (this.kamatPremium == null || !this.kamatPremium.equals(other.kamatPremium))) {
			return false;
		}
		if (this.felmondasiEvesKamatlab != other.felmondasiEvesKamatlab && (this.felmondasiEvesKamatlab == null
				|| !this.felmondasiEvesKamatlab.equals(other.felmondasiEvesKamatlab))) {
			return false;
		}
		if (this.betetTipus != other.betetTipus && (this.betetTipus == null || !this.betetTipus.equals(other.betetTipus))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints the timestamp, the rows and the deposit type on separate lines with the platform
		// line separator; the two rate fields are not printed.
		return "--- BetetHirdetmenyResponseWrapper object --- " + LS + "timestamp=" + timestamp + LS + "hirdetmenySorok=" + hirdetmenySorok + LS + "betetTipus="
				+ betetTipus + LS;
	}
}
