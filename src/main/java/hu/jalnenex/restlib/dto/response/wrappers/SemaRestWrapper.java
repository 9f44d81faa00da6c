/*
 * Jackson response DTO that carries a list of SemaRest items beside the timestamp inherited from
 * RestWrapperBase, and skips unknown JSON properties when reading. Equality and hashCode depend
 * only on the list, so wrappers with equal lists but different timestamps compare equal. toString
 * prints the timestamp and then one line per list item.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.SemaRest;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SemaRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;
	/**
	 * Platform line separator, so toString breaks lines the way the host system does.
	 */
	private static final String LS = System.getProperty("line.separator");

	private List<SemaRest> semaList;

	public SemaRestWrapper(final List<SemaRest> semaList) {
		super();
		this.semaList = semaList;
	}
	
	public SemaRestWrapper(final List<SemaRest> semaList, final int timestamp) {
		super(timestamp);
		this.semaList = semaList;
	}

	/**
	 * Leaves semaList null, so toString prints only the header and timestamp lines.
	 */
	public SemaRestWrapper(final int timestamp) {
		super(timestamp);
	}
	
	public SemaRestWrapper() {
	}

	public List<SemaRest> getSemaList() {
		return this.semaList;
	}

	public void setSemaList(final List<SemaRest> semaList) {
		this.semaList = semaList;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// A null list contributes 0, which gives a hash of 7*89 = 623.
		hash = 89 * hash + (this.semaList != null ? this.semaList.hashCode() : 0);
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
		final SemaRestWrapper other = (SemaRestWrapper) obj;
		// The reference check covers the case where both lists are null; otherwise List.equals
		// compares the elements in order.
		return (this.semaList == other.semaList || (this.semaList != null && this.semaList.equals(other.semaList)));
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("--- SemaRestWrapper object --- ");
		sb.append(LS);
		sb.append("timestamp=");
		sb.append(this.timestamp);
		sb.append(LS);
		if (this.semaList != null) {
			for (SemaRest sr : this.semaList) {
				sb.append("semaList LIST ITEM=");
				sb.append(sr);
				sb.append(LS);
			}
		}
		return sb.toString();
	}
}
