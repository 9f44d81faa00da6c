/*
 * Adds two BigDecimal values, tokeHuf and arfolyam, to the betetKod and interest-payment frequency
 * fields inherited from KamatFizGyak. Jackson can fill it through the no-arg constructor and
 * setters, skipping unknown JSON properties, or code can build it through the Lombok builder.
 */
package hu.jalnenex.restlib.dto.response.betet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;

import lombok.Builder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetetKRpDevizaKedvRest extends KamatFizGyak {

	private static final long serialVersionUID = 1L;
	/**
	 * Read once from the system property, so toString line breaks follow the host platform.
	 */
	private static final String LS = System.getProperty("line.separator");

	private BigDecimal tokeHuf;

	private BigDecimal arfolyam;

	public void setArfolyam(BigDecimal arfolyam) {
		this.arfolyam = arfolyam;
	}

	public void setTokeHuf(BigDecimal tokeHuf) {
		this.tokeHuf = tokeHuf;
	}

	public BigDecimal getTokeHuf() {
		return tokeHuf;
	}

	public BigDecimal getArfolyam() {
		return arfolyam;
	}

	/**
	 * default constructor
	 * 
	 */
	public BetetKRpDevizaKedvRest() {}
	
	/**
	 * Lombok generates a static betetKRpDevizaKedvRestBuilder() whose build() passes all five
	 * values to this constructor.
	 */
	@Builder(builderMethodName = "betetKRpDevizaKedvRestBuilder")
	public BetetKRpDevizaKedvRest(Integer betetKod, Integer kamatFizGyakorisag, String kamatFizGyakorisagEgysege,
			BigDecimal tokeHuf, BigDecimal arfolyam) {
		super(betetKod, kamatFizGyakorisag, kamatFizGyakorisagEgysege);
		this.tokeHuf = tokeHuf;
		this.arfolyam = arfolyam;
	}
	
	@Override
	public String toString() {
		return "--- BetetKRpDevizaKedv object --- " + LS + "betetKod=" + this.betetKod + LS
				+ "kamatFizGyakorisag=" + this.kamatFizGyakorisag + LS + "kamatFizGyakorisagEgysege=" 
				+ this.kamatFizGyakorisagEgysege + LS + "tokeHuf=" + this.tokeHuf + LS + "arfolyam=" + this.arfolyam + LS;
	}
	
	/**
	 * Only tokeHuf and arfolyam are compared, so instances differing just in inherited fields are
	 * equal; BigDecimal.equals counts scale, so 1.0 and 1.00 differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final BetetKRpDevizaKedvRest other = (BetetKRpDevizaKedvRest) obj;
		if ((this.tokeHuf == null) ? (other.tokeHuf != null) : !this.tokeHuf.equals(other.tokeHuf)) {
			return false;
		}
		return (this.arfolyam == null) ? (other.arfolyam == null) : this.arfolyam.equals(other.arfolyam);
	}
	
	@Override
	public int hashCode() {
		// With both fields null: 7, then 17*7+0=119, then 17*119+0=2023.
		int hash = 7;
		hash = 17 * hash + (this.tokeHuf != null ? this.tokeHuf.hashCode() : 0);
		hash = 17 * hash + (this.arfolyam != null ? this.arfolyam.hashCode() : 0);
		return hash;
	}
}
