/*
 * Holds the list of deposit types returned by a REST call, alongside the inherited timestamp.
 * Jackson can build it through the no-argument constructor and setter while ignoring unknown
 * properties. equals and hashCode depend on the list alone.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.betet.BetetTipusRest;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetTipusokRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	private List<BetetTipusRest> betetTipusok;

	public BetetTipusokRestWrapper() {
		super();
	}

	public BetetTipusokRestWrapper(int timestamp) {
		super(timestamp);
	}

	/**
	 * Calls the base no-argument constructor and keeps the given list reference without copying
	 * it.
	 */
	public BetetTipusokRestWrapper(List<BetetTipusRest> betetTipusok) {
		super();
		this.betetTipusok = betetTipusok;
	}

	public List<BetetTipusRest> getBetetTipusok() {
		return betetTipusok;
	}

	public void setBetetTipusok(List<BetetTipusRest> betetTipusok) {
		this.betetTipusok = betetTipusok;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// A null list gives 3 * 79 = 237.
		hash = 79 * hash + (this.betetTipusok != null ? this.betetTipusok.hashCode() : 0);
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
		final BetetTipusokRestWrapper other = (BetetTipusokRestWrapper) obj;
		if (this.betetTipusok != other.betetTipusok && (this.betetTipusok == null || !this.betetTipusok.equals(other.betetTipusok))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The whole list is printed on one line through its own toString, under the label
		// bankkartyaAttekinto.
		return "--- BetetTipusokRestWrapper object --- " + LS + "timestamp=" + timestamp + LS + "bankkartyaAttekinto=" + betetTipusok + LS;
	}
}
