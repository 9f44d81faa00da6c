/*
 * Response DTO wrapping one TranzakcioRest with the inherited timestamp. It is marked as a Swagger
 * API model, and unknown JSON properties are ignored on read. Equality and hashCode use only the
 * transaction, so two wrappers that differ only in timestamp are equal.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.TranzakcioRest;

import io.swagger.annotations.ApiModel;

@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel
public class SingleTransactionRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;
	private static final String LS = System.getProperty("line.separator");
	
	/**
	 * Protected, so subclasses can read and set the transaction directly without the accessors.
	 */
	protected TranzakcioRest tranzakcio;

	public SingleTransactionRestWrapper() {
	}

	public SingleTransactionRestWrapper(final int timestamp) {
		super(timestamp);
	}

	public SingleTransactionRestWrapper(final TranzakcioRest tranzakciosor) {
		// Chains to this class's no-argument constructor, which runs the implicit super(), before
		// it stores the transaction.
		this();
		this.tranzakcio = tranzakciosor;
	}

	public TranzakcioRest getTranzakcio() {
		return tranzakcio;
	}

	public void setTranzakcio(final TranzakcioRest tranzakciosor) {
		this.tranzakcio = tranzakciosor;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("--- SingleTransactionRestWrapper object --- ");
		sb.append(LS);
		sb.append("timestamp=");
		sb.append(this.timestamp);
		sb.append(LS);
		sb.append("tranzakcio=");
		sb.append(this.tranzakcio);
		sb.append(LS);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// A null transaction gives a hash of 3*67 = 201.
		hash = 67 * hash + (this.tranzakcio != null ? this.tranzakcio.hashCode() : 0);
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
		final SingleTransactionRestWrapper other = (SingleTransactionRestWrapper) obj;
		// The same-reference test covers the case where both are null; otherwise
		// TranzakcioRest.equals decides.
		return (this.tranzakcio == other.tranzakcio || (this.tranzakcio != null && this.tranzakcio.equals(other.tranzakcio)));
	}
}
