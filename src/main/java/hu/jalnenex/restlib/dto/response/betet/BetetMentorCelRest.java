package hu.jalnenex.restlib.dto.response.betet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Builder;

/**
 *
 * Class describing the typical case behind a betetmentor.
 *
 * A wrapper class for all data belonging to a betetmentor - cel tetelpar.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetMentorCelRest implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The separator comes from the running JVM, so toString output differs between platforms.
	 */
	private static final String LS = System.getProperty("line.separator");

	private Integer kod;
	private String megnevezes;

	/**
	 * default constructor
	 * 
	 */
	public BetetMentorCelRest() {}
	
	@Builder
	public BetetMentorCelRest(Integer kod, String megnevezes) {
		this.kod = kod;
		this.megnevezes = megnevezes;
	}

	public void setKod(Integer kod) {
		this.kod = kod;
	}

	public void setMegnevezes(String megnevezes) {
		this.megnevezes = megnevezes;
	}

	/**
	 * @return betet mentor case code
	 */
	public Integer getKod() {
		return this.kod;
	}

	/**
	 * @return betet mentor case name
	 */
	public String getMegnevezes() {
		return this.megnevezes;
	}

	/**
	 * @return the String representation of all variable of BetetMentorCelRest
	 *         object. Used for logging purposes.
	 */
	public String toString() {
		return "--- BetetMentorCelRest object --- " + LS + "kod=" + this.kod + LS
				+ "megnevezes=" + this.megnevezes + LS;
	}

	/**
	 * Instances are equal when kod matches, whatever megnevezes holds; a null kod equals only
	 * another null kod.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final BetetMentorCelRest other = (BetetMentorCelRest) obj;
		return (this.kod == null) ? (other.kod == null) : this.kod.equals(other.kod);
	}

	/**
	 * Uses kod alone, matching equals; kod = 3 gives 97 * 7 + 3 = 682.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 97 * hash + (this.kod != null ? this.kod.hashCode() : 0);
		return hash;
	}

}
