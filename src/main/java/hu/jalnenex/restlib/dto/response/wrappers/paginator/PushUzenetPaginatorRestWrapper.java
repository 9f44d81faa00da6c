/*
 * Carries one page of push messages with offset-based paging data: the total count, the page size
 * (limit), the start offset, and next and prev values. The full constructor takes primitive limit
 * and offset, so those are never null after it, while next and prev may be null. The no-arg and
 * timestamp constructors leave all four paging fields null and count at 0. toString, equals and
 * hashCode read the same six fields, and the inherited timestamp appears only in toString.
 */
package hu.jalnenex.restlib.dto.response.wrappers.paginator;

import hu.jalnenex.restlib.dto.response.PushUzenetRest;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.List;
import java.util.Objects;

public class PushUzenetPaginatorRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	protected List<PushUzenetRest> pushUzenetek;
	/**
	 * A long, so a total above Integer.MAX_VALUE fits; it stays 0 until set.
	 */
	protected long count = 0;
	private Integer limit = null;
	private Integer offset = null;
	private Integer next = null;
	private Integer prev = null;

	public PushUzenetPaginatorRestWrapper() {
		super();
	}

	public PushUzenetPaginatorRestWrapper(final int timestamp) {
		super(timestamp);
	}

	/**
	 * The parameters are ordered prev before next, while the body assigns next first; callers must
	 * pass them in the signature's order.
	 */
	public PushUzenetPaginatorRestWrapper(final List<PushUzenetRest> pushUzenetek, final long count, final int limit, final int offset, final Integer prev, final Integer next) {
		this();
		this.pushUzenetek = pushUzenetek;
		this.count = count;
		// The int limit and offset are autoboxed into the Integer fields.
		this.limit = limit;
		this.next = next;
		this.prev = prev;
		this.offset = offset;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public Integer getNext() {
		return next;
	}

	public void setNext(Integer next) {
		this.next = next;
	}

	public Integer getPrev() {
		return prev;
	}

	public void setPrev(Integer prev) {
		this.prev = prev;
	}

	public List<PushUzenetRest> getPushUzenetek() {
		return this.pushUzenetek;
	}

	public void setPushUzenetek(List<PushUzenetRest> pushUzenetek) {
		this.pushUzenetek = pushUzenetek;
	}

	public long getCount() {
		return this.count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();

		sb.append("--- PushUzenetPaginatorRestWrapper object --- ").append(LS);
		sb.append("timestamp=").append(timestamp).append(LS);
		sb.append("count=").append(this.getCount()).append(LS);
		sb.append("limit=").append(limit).append(LS);
		sb.append("offset=").append(offset).append(LS);
		sb.append("next=").append(next).append(LS);
		sb.append("prev=").append(prev).append(LS);

		// A null list adds no lines.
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
		hash = 13 * hash + Objects.hashCode(this.limit);
		hash = 13 * hash + Objects.hashCode(this.offset);
		hash = 13 * hash + Objects.hashCode(this.next);
		hash = 13 * hash + Objects.hashCode(this.prev);
		hash = 13 * hash + Objects.hashCode(this.getPushUzenetek());
		// Folds the 64-bit count into an int by XOR-ing its high and low halves, the same scheme
		// Long.hashCode uses; for example count 5 contributes 5, and count 2^32 contributes 1.
		hash = 13 * hash + (int) (this.count ^ (this.count >>> 32));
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
		final PushUzenetPaginatorRestWrapper other = (PushUzenetPaginatorRestWrapper) obj;
		// Equality is decided by the list, the count and the paging fields. The timestamp is not
		// compared.
		if (this.count != other.count || !Objects.equals(this.limit, other.limit)
				|| !Objects.equals(this.offset, other.offset) || !Objects.equals(this.next, other.next)
				|| !Objects.equals(this.prev, other.prev)) {
			return false;
		}
		// Compared last, after the cheaper scalar checks; Objects.equals treats two null lists as
		// equal.
		if (!Objects.equals(this.getPushUzenetek(), other.getPushUzenetek())) {
			return false;
		}
		return true;
	}

}
