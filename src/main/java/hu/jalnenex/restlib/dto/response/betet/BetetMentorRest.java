package hu.jalnenex.restlib.dto.response.betet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Builder;

/**
 *
 * Class describing a betet mentor agreement.
 *
 * A wrapper class i.e. it has other objects inside it, holding the data
 * belonging to a betet mentor.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetMentorRest implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private static final String LS = System.getProperty("line.separator");

	private Integer betetKod;

	private BigDecimal kamatFelajanlas;

	private BetetMentorCelRest mentorCel;

	/**
	 * default constructor
	 * 
	 */
	public BetetMentorRest() {}
	
	/**
	 * Lombok generates builder() from this constructor; fields left unset on the builder stay
	 * null.
	 */
	@Builder
	public BetetMentorRest(Integer betetKod, BigDecimal kamatFelajanlas, BetetMentorCelRest mentorCel) {
		this.betetKod = betetKod;
		this.kamatFelajanlas = kamatFelajanlas;
		this.mentorCel = mentorCel;
	}
	
	public void setBetetKod(Integer betetKod) {
		this.betetKod = betetKod;
	}

	public void setKamatFelajanlas(BigDecimal kamatFelajanlas) {
		this.kamatFelajanlas = kamatFelajanlas;
	}

	public void setMentorCel(BetetMentorCelRest mentorCel) {
		this.mentorCel = mentorCel;
	}

	/**
	 * @return Megállapodás betét kód
	 */
	public Integer getBetetKod() {
		return this.betetKod;
	}

	/**
	 * @return Megállapodás kamat felajánlás (kamat plusz)
	 */
	public BigDecimal getKamatFelajanlas() {
		return this.kamatFelajanlas;
	}

	/**
	 * @return megállapodás célja
	 */
	public BetetMentorCelRest getMentorCel() {
		return this.mentorCel;
	}

	/**
	 * @return the String representation of all variable of BetetMentorRest
	 *         object. Used for logging purposes.
	 */
	public String toString() {
		// mentorCel's own toString spans several lines and is embedded after "mentorCel="; a null
		// prints "null".
		return "--- BetetMentorRest object --- " + LS + "betetKod=" + this.betetKod + LS
				+ "kamatFelajanlas=" + this.kamatFelajanlas + LS
				+ "mentorCel=" + this.mentorCel + LS;
	}

	/**
	 * All three fields must match. mentorCel is compared through BetetMentorCelRest.equals, which
	 * looks only at kod, so differing megnevezes values still compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final BetetMentorRest other = (BetetMentorRest) obj;
		if ((this.betetKod == null) ? (other.betetKod != null) : !this.betetKod.equals(other.betetKod)) {
			return false;
		}
		if ((this.kamatFelajanlas == null) ? (other.kamatFelajanlas != null) : !this.kamatFelajanlas.equals(other.kamatFelajanlas)) {
			return false;
		}
		return (this.mentorCel == null) ? (other.mentorCel == null) : this.mentorCel.equals(other.mentorCel);
	}

	/**
	 * Mixes in the fields equals checks, each with factor 89; all null gives 7 * 89^3 = 4934783.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 89 * hash + (this.betetKod != null ? this.betetKod.hashCode() : 0);
		hash = 89 * hash + (this.kamatFelajanlas != null ? this.kamatFelajanlas.hashCode() : 0);
		hash = 89 * hash + (this.mentorCel != null ? this.mentorCel.hashCode() : 0);
		return hash;
	}

}
