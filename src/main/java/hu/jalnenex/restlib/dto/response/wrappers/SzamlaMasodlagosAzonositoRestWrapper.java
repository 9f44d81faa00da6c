/*
 * Jackson response DTO wrapping one SzamlaMasodlagosAzonositoRest alongside the inherited
 * timestamp, with unknown JSON properties ignored on read. Equality and hashCode depend only on
 * the wrapped object, while toString also prints the timestamp.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.SzamlaMasodlagosAzonositoRest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SzamlaMasodlagosAzonositoRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;
	private static final String LS = System.getProperty("line.separator");
	private SzamlaMasodlagosAzonositoRest szamlaMasodlagosAzonositoRest;

	public SzamlaMasodlagosAzonositoRestWrapper() {
	}

	/**
	 * With no explicit super call, the base no-argument constructor runs implicitly and no
	 * timestamp is set here.
	 */
	public SzamlaMasodlagosAzonositoRestWrapper(SzamlaMasodlagosAzonositoRest szamlaMasodlagosAzonositoRest) {
		this.szamlaMasodlagosAzonositoRest = szamlaMasodlagosAzonositoRest;
	}

	public SzamlaMasodlagosAzonositoRest getSzamlaMasodlagosAzonositoRest() {
		return this.szamlaMasodlagosAzonositoRest;
	}

	public void setSzamlaMasodlagosAzonositoRest(final SzamlaMasodlagosAzonositoRest szamlaMasodlagosAzonositoRest) {
		this.szamlaMasodlagosAzonositoRest = szamlaMasodlagosAzonositoRest;
	}

	@Override
	public int hashCode() {
		// Returns the wrapped object's own hash directly, or 0 when it is null, so a wrapper
		// hashes the same as its content.
		return szamlaMasodlagosAzonositoRest != null ? szamlaMasodlagosAzonositoRest.hashCode() : 0;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SzamlaMasodlagosAzonositoRestWrapper other = (SzamlaMasodlagosAzonositoRestWrapper) obj;
		// Null content equals only another wrapper whose content is also null; otherwise the
		// wrapped object's own equals decides.
		if (szamlaMasodlagosAzonositoRest == null) {
			return other.getSzamlaMasodlagosAzonositoRest() == null;
		}
		return szamlaMasodlagosAzonositoRest.equals(other.getSzamlaMasodlagosAzonositoRest());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("--- SzamlaMasodlagosAzonositoRestWrapper object --- ");
		sb.append(LS);
		sb.append("timestamp=");
		sb.append(this.timestamp);
		sb.append(LS);
		sb.append("szamlaMasodlagosAzonositoRest=");
		// A null wrapped object is appended as the text null instead of throwing.
		sb.append(this.szamlaMasodlagosAzonositoRest);
		sb.append(LS);
		return sb.toString();
	}

}
