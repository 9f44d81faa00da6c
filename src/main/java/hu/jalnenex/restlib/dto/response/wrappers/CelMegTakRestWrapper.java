/*
 * Wraps a list of savings-goal records with the inherited timestamp for a REST response, and is
 * marked as a Swagger model. It is built either through the list constructor or through the
 * no-argument constructor plus setter, and the list is stored by reference. equals and hashCode
 * consider only the list, using Objects helpers that accept null.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest;

import io.swagger.annotations.ApiModel;

import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel
public class CelMegTakRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	protected List<CelMegTakRest> celMegTakList;

	public CelMegTakRestWrapper() {
		super();
	}

	public CelMegTakRestWrapper(int timestamp) {
		super(timestamp);
	}

	public CelMegTakRestWrapper(List<CelMegTakRest> celMegTakList) {
		super();
		this.celMegTakList = celMegTakList;
	}

	public List<CelMegTakRest> getCelMegTakList() {
		return celMegTakList;
	}

	public void setCelMegTakList(List<CelMegTakRest> celMegTakList) {
		this.celMegTakList = celMegTakList;
	}

	@Override
	public String toString() {
		// Uses the same AprankentRestWrapper header as the detail wrapper, then writes one
		// celMegTak line per element; a null or empty list prints only the header and timestamp.
		StringBuilder sb = new StringBuilder("--- AprankentRestWrapper object --- ").append(LS).append("timestamp=").append(timestamp).append(LS);
		if (celMegTakList != null) {
			for (CelMegTakRest celMegTak : celMegTakList) {
				sb.append("celMegTak=").append(celMegTak).append(LS);
			}
		}
		return sb.toString();
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// A null list gives 7 * 17 = 119; List.hashCode depends on element order, so the same
		// records reordered usually hash differently.
		hash = 17 * hash + Objects.hashCode(this.celMegTakList);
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
		final CelMegTakRestWrapper other = (CelMegTakRestWrapper) obj;
		// List equality goes element by element in order, so two lists holding the same records in
		// a different order are unequal.
		if (!Objects.equals(this.celMegTakList, other.celMegTakList)) {
			return false;
		}
		return true;
	}

}
