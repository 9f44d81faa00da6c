/*
 * Wraps a single savings-goal record (CelMegTakRest) with the inherited timestamp for a REST
 * response, and is marked as a Swagger model. Equality and hashing use only that record, through
 * the null-tolerant java.util.Objects helpers.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest;

import io.swagger.annotations.ApiModel;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel
public class CelMegTakDetailsRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private static final String LS = System.getProperty("line.separator");

	/**
	 * Protected, so subclasses and classes in this package read and write it directly.
	 */
	protected CelMegTakRest celMegTakRest;

	public CelMegTakDetailsRestWrapper() {
		super();
	}

	public CelMegTakDetailsRestWrapper(int timestamp) {
		super(timestamp);
	}

	public CelMegTakDetailsRestWrapper(CelMegTakRest celMegTakRest) {
		super();
		this.celMegTakRest = celMegTakRest;
	}

	public CelMegTakRest getCelMegTakRest() {
		return celMegTakRest;
	}

	public void setCelMegTakRest(CelMegTakRest celMegTakRest) {
		this.celMegTakRest = celMegTakRest;
	}

	@Override
	public String toString() {
		// The header text reads AprankentRestWrapper; the record follows with no label and no
		// trailing separator.
		return "--- AprankentRestWrapper object --- " + LS + "timestamp=" + timestamp + LS + celMegTakRest;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Objects.hashCode maps null to 0, so a wrapper without a record hashes to 7 * 17 = 119.
		hash = 17 * hash + Objects.hashCode(this.celMegTakRest);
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
		final CelMegTakDetailsRestWrapper other = (CelMegTakDetailsRestWrapper) obj;
		if (!Objects.equals(this.celMegTakRest, other.celMegTakRest)) {
			return false;
		}
		return true;
	}

}
