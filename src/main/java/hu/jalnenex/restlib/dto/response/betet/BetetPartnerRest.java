/*
 * Links a betet code to a PartnerRest through a connection-type string, as a response object
 * Jackson fills through the no-arg constructor and setters, skipping unknown JSON properties. Code
 * can build it instead through the Lombok builder. Equality and hashing both use all three fields,
 * with the nested partner compared through its own equals and hashCode.
 */
package hu.jalnenex.restlib.dto.response.betet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.PartnerRest;

import java.io.Serializable;
import java.util.Objects;

import lombok.Builder;

/**
 *
 * Class describing a betet's partner and the connection between them
 *
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetPartnerRest implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Read once from the system property, so toString output uses the host platform's line breaks.
	 */
	private static final String LS = System.getProperty("line.separator");

	private Integer betetKod;
	private String betetKapcsTipus;
	private PartnerRest partner;

	/**
	 * default constructor
	 * 
	 */
	public BetetPartnerRest() {
	}

	/**
	 * Lombok generates a static builder() whose build() passes these three values to this
	 * constructor.
	 */
	@Builder
	public BetetPartnerRest(Integer betetKod, String betetKapcsTipus, PartnerRest partner) {
		this.betetKod = betetKod;
		this.betetKapcsTipus = betetKapcsTipus;
		this.partner = partner;
	}

	public void setBetetKapcsTipus(String betetKapcsTipus) {
		this.betetKapcsTipus = betetKapcsTipus;
	}

	public void setBetetKod(Integer betetKod) {
		this.betetKod = betetKod;
	}
	
	public void setPartner(PartnerRest partner) {
		this.partner = partner;
	}
	
	/**
	 * @return The code of Betet
	 */
	public Integer getBetetKod() {
		return this.betetKod;
	}

	/**
	 * @return Type of connection between Betet and Partner
	 */
	public String getBetetKapcsTipus() {
		return this.betetKapcsTipus;
	}

	/**
	 * @return Partner Object that contains the Partner's datas
	 */
	public PartnerRest getPartner() {
		return this.partner;
	}

	/**
	 * @return the String representation of all variable of BetetPartnerRest
	 * object. Used for logging purposes.
	 */
	public String toString() {
		// The nested partner is printed with its own toString, so its lines follow inside this
		// block.
		return "--- BetetPartnerRest object --- " + LS
				+ "betetkod=" + this.betetKod + LS
				+ "betetKapcsTipus=" + this.betetKapcsTipus + LS
				+ "partner=" + this.partner + LS;
	}

	/**
	 * Objects.equals treats two nulls as equal and a null against a non-null as unequal, so no
	 * field needs its own null check.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// getClass comparison means an instance of a subclass never equals this one, even with the
		// same field values.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final BetetPartnerRest other = (BetetPartnerRest) obj;
		if (!Objects.equals(this.betetKod, other.betetKod)) {
			return false;
		}
		if (!Objects.equals(this.betetKapcsTipus, other.betetKapcsTipus)) {
			return false;
		}
		if (!Objects.equals(this.partner, other.partner)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With all fields null: 5, then 11*5=55, 11*55=605, 11*605=6655.
		int hash = 5;
		hash = 11 * hash + (this.betetKod != null ? this.betetKod.hashCode() : 0);
		hash = 11 * hash + (this.betetKapcsTipus != null ? this.betetKapcsTipus.hashCode() : 0);
		hash = 11 * hash + (this.partner != null ? this.partner.hashCode() : 0);
		return hash;
	}

}
