/*
 * Holds a code and name pair as a serializable DTO that Jackson maps, with Lombok accessors,
 * builder and constructors. Its identity rests on kod alone, as in BetetRest.
 */
package hu.jalnenex.restlib.dto.response.betet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetSzferaCelRest implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String LS = System.getProperty("line.separator");

	private Integer kod;

	private String megnevezes;

	@Override
	public String toString() {
		return "--- BetetSzferaCelRest object --- " + LS + "kod=" + kod + LS + "megnevezes=" + megnevezes + LS;
	}

	/** Csak a kod alapján hasonlít. */
	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		BetetSzferaCelRest other = (BetetSzferaCelRest) o;
		return kod == other.kod || kod != null && kod.equals(other.kod);
	}

	@Override
	public int hashCode() {
		// Uses base 161, so kod 3 hashes to 164 and a null kod to 161, which matches equals, where
		// two null kods count as equal.
		return 161 + (kod != null ? kod.hashCode() : 0);
	}

}
