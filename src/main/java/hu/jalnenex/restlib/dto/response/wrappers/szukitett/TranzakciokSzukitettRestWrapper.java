/*
 * Carries a list of narrowed transactions and a count, on top of the inherited timestamp. The list
 * is bound to the JSON property "tranzakciok" and unknown properties are ignored on read; ApiModel
 * marks the type for Swagger model documentation. equals and hashCode look only at the list, so
 * count and timestamp play no part, and wrappers with equal lists but different counts compare
 * equal.
 */
package hu.jalnenex.restlib.dto.response.wrappers.szukitett;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import hu.jalnenex.restlib.dto.response.TranzakcioSzukitettRest;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel
@JsonIgnoreProperties(ignoreUnknown = true)
public class TranzakciokSzukitettRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	/**
	 * Kept apart from the list's size and set only by the two-argument constructor or setCount; 0
	 * otherwise.
	 */
	private int count = 0;

	@JsonProperty("tranzakciok")
	private List<TranzakcioSzukitettRest> tranzakciok;

	public TranzakciokSzukitettRestWrapper() {
		super();
	}

	/**
	 * @param timestamp
	 *            timestamp
	 */
	public TranzakciokSzukitettRestWrapper(final int timestamp) {
		super(timestamp);
	}

	/**
	 * @param tranzakciok
	 *            tranzakciok
	 * @param count
	 *            count
	 */
	public TranzakciokSzukitettRestWrapper(final List<TranzakcioSzukitettRest> tranzakciok, final int count) {
		// Runs the no-arg constructor first so the inherited setup is done before the fields are
		// assigned; the list reference is stored as given.
		this();
		this.tranzakciok = tranzakciok;
		this.count = count;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("--- TranzakciokSzukitettRestWrapper object --- ").append(LS);
		sb.append("timestamp=").append(timestamp).append(LS);
		sb.append("count=").append(count).append(LS);
		// After the no-arg or timestamp constructor alone tranzakciok is null, and no entries are
		// listed.
		if (tranzakciok != null) {
			for (final TranzakcioSzukitettRest tr : tranzakciok) {
				// Each element goes on its own line with the label "tranzakciok=", using the
				// element's toString.
				sb.append("tranzakciok=").append(tr).append(LS);
			}
		}
		return sb.toString();
	}

	/**
	 * getTranzakciok
	 *
	 * @return tranzakciok
	 */
	public List<TranzakcioSzukitettRest> getTranzakciok() {
		return tranzakciok;
	}

	/**
	 * setTranzakciok
	 *
	 * @param tranzakciok
	 *            tranzakciok
	 */
	public void setTranzakciok(final List<TranzakcioSzukitettRest> tranzakciok) {
		this.tranzakciok = tranzakciok;
	}

	/**
	 * getCount
	 *
	 * @return count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * setCount
	 *
	 * @param count
	 *            count
	 */
	public void setCount(final int count) {
		this.count = count;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 67 * hash + (this.tranzakciok != null ? this.tranzakciok.hashCode() : 0);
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
		final TranzakciokSzukitettRestWrapper other = (TranzakciokSzukitettRestWrapper) obj;
		// Same null handling as hashCode: two null lists are equal, and a null on this side
		// against a non-null list returns false.
		if (this.tranzakciok != other.tranzakciok && (this.tranzakciok == null || !this.tranzakciok.equals(other.tranzakciok))) {
			return false;
		}
		return true;
	}

}
