/*
 * Wraps a list of deposits for a REST response, next to the timestamp from RestWrapperBase, and
 * ignores unknown JSON properties when read. toString lists the deposits one per line, while
 * equality and hashing look only at the list, never at the timestamp.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import hu.jalnenex.restlib.dto.response.betet.BetetRest;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	/**
	 * Pins the JSON property name to betetList, whatever the accessor names are.
	 */
	@JsonProperty("betetList")
	private List<BetetRest> betetList;

	public BetetRestWrapper() {
		super();
	}

	public BetetRestWrapper(int timestamp) {
		super(timestamp);
	}

	public List<BetetRest> getBetetList() {
		return betetList;
	}

	public void setBetetList(List<BetetRest> betetek) {
		this.betetList = betetek;
	}

	@Override
	public String toString() {
		// Writes a header and the timestamp, then one line per deposit; a null or empty list
		// yields just the header and timestamp lines.
		StringBuilder sb = new StringBuilder("--- BetetRestWrapper object --- ").append(LS).append("timestamp=").append(timestamp).append(LS);
		if (betetList != null) {
			for (BetetRest betet : betetList) {
				sb.append("betetList LIST ITEM=").append(betet).append(LS);
			}
		}
		return sb.toString();
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// A null list hashes to 7 * 89 = 623.
		hash = 89 * hash + (this.betetList != null ? this.betetList.hashCode() : 0);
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
		final BetetRestWrapper other = (BetetRestWrapper) obj;
		if (this.betetList != other.betetList && (this.betetList == null || !this.betetList.equals(other.betetList))) {
			return false;
		}
		return true;
	}
}
