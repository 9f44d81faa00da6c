/*
 * Carries one page of push messages (PushUzenetRest) plus an integer cursor, nextId, for fetching
 * the following page, on top of the timestamp kept by RestWrapperBase. An instance is built empty,
 * from a timestamp, or from the list and cursor together, and can then be changed through setters.
 * equals and hashCode use only the list and nextId, so wrappers with different timestamps but the
 * same content compare equal.
 */
package hu.jalnenex.restlib.dto.response.wrappers.paginator;

import hu.jalnenex.restlib.dto.response.PushUzenetRest;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.List;
import java.util.Objects;

public class PushUzenetByIdPaginatorRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	protected List<PushUzenetRest> pushUzenetek;
	/**
	 * Starts at 0, so an empty wrapper reports a cursor of 0; the two-argument constructor
	 * overwrites it and may set it to null.
	 */
	protected Integer nextId = 0;

	public PushUzenetByIdPaginatorRestWrapper() {
		super();
	}

	public PushUzenetByIdPaginatorRestWrapper(final int timestamp) {
		super(timestamp);
	}

	public PushUzenetByIdPaginatorRestWrapper(final List<PushUzenetRest> pushUzenetek, final Integer nextId) {
		// Delegates to the no-arg constructor, so the inherited timestamp is set as super() sets
		// it; the list reference is stored as passed.
		this();
		this.pushUzenetek = pushUzenetek;
		this.nextId = nextId;
	}

	public List<PushUzenetRest> getPushUzenetek() {
		return this.pushUzenetek;
	}

	public void setPushUzenetek(List<PushUzenetRest> pushUzenetek) {
		this.pushUzenetek = pushUzenetek;
	}

	public Integer getNextId() {
		return nextId;
	}

	public void setNextId(Integer nextId) {
		this.nextId = nextId;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();

		sb.append("--- PushUzenetPaginatorRestWrapper object --- ").append(LS);
		sb.append("timestamp=").append(timestamp).append(LS);
		sb.append("nextId=").append(nextId).append(LS);

		// Lists each message when pushUzenetek is set; a null list adds no lines.
		if (getPushUzenetek() != null) {
			for (final PushUzenetRest pu : getPushUzenetek()) {
				sb.append("PushUzenetRest=").append(pu).append(LS);
			}
		}

		return sb.toString();
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Objects.hashCode yields 0 for a null list or cursor, so nulls hash without throwing; the
		// list's own hash depends on element order.
		hash = 89 * hash + Objects.hashCode(this.pushUzenetek);
		hash = 89 * hash + Objects.hashCode(this.nextId);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PushUzenetByIdPaginatorRestWrapper other = (PushUzenetByIdPaginatorRestWrapper) obj;
		if (!Objects.equals(this.pushUzenetek, other.pushUzenetek)) {
			return false;
		}
		if (!Objects.equals(this.nextId, other.nextId)) {
			return false;
		}
		return true;
	}

}
