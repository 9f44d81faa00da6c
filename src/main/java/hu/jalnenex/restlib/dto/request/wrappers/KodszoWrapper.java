/*
 * Bean carrying a single kodszo string, whose equality and hash combine the base class's own
 * equals and hashCode with kodszo.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Objects;

public class KodszoWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 1L;

	private String kodszo;

	public String getKodszo() {
		return kodszo;
	}

	public void setKodszo(String kodszo) {
		this.kodszo = kodszo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		// Because this delegates to super, two wrappers with the same kodszo are still unequal
		// when the base class's equals says so.
		if (!super.equals(o)) {
			return false;
		}

		KodszoWrapper that = (KodszoWrapper) o;

		return Objects.equals(this.kodszo, that.kodszo);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), kodszo);
	}

	@Override
	public String toString() {
		// Prints only kodszo and leaves out base-class fields.
		return "KodszoWrapper{"
				+ "kodszo=" + kodszo
				+ "}";
	}

}
