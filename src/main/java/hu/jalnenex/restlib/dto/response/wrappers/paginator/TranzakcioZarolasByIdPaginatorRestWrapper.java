/*
 * Carries a list of transaction-lock page entries with a next cursor and a nextTipus value for
 * requesting the following page. It has only the implicit no-arg constructor, so all three fields
 * start null and are filled through setters. Unknown JSON properties are skipped during
 * deserialization instead of failing it. equals and hashCode cover the three fields but not the
 * inherited timestamp.
 */
package hu.jalnenex.restlib.dto.response.wrappers.paginator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.TranzakcioZarolasPaginatorDto;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TranzakcioZarolasByIdPaginatorRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private Integer next;
	private String nextTipus;
	private List<TranzakcioZarolasPaginatorDto> tranzakcioList;

	public Integer getNext() {
		return next;
	}

	public void setNext(Integer next) {
		this.next = next;
	}

	public List<TranzakcioZarolasPaginatorDto> getTranzakcioList() {
		return tranzakcioList;
	}

	public void setTranzakcioList(List<TranzakcioZarolasPaginatorDto> tranzakcioList) {
		this.tranzakcioList = tranzakcioList;
	}

	public String getNextTipus() {
		return nextTipus;
	}

	public void setNextTipus(String nextTipus) {
		this.nextTipus = nextTipus;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 97 * hash + Objects.hashCode(this.next);
		hash = 97 * hash + Objects.hashCode(this.nextTipus);
		hash = 97 * hash + Objects.hashCode(this.tranzakcioList);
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
		final TranzakcioZarolasByIdPaginatorRestWrapper other = (TranzakcioZarolasByIdPaginatorRestWrapper) obj;
		// The fields are checked in a different order than in hashCode, but both use the same
		// three, so equal objects still hash alike.
		if (!Objects.equals(this.nextTipus, other.nextTipus)) {
			return false;
		}
		if (!Objects.equals(this.next, other.next)) {
			return false;
		}
		if (!Objects.equals(this.tranzakcioList, other.tranzakcioList)) {
			return false;
		}
		return true;
	}

}
