/*
 * Holds one opening-hours entry of a branch: a code, a business type, a day, and opening and
 * closing times both as text and as integers, filled from JSON by Jackson.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during deserialization instead of making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown=true)

public class BankfiokNyitvatartasRest {
	private static final String LS = System.getProperty("line.separator");
	private Integer kod;
	private String uzlettipus;
	private String nap;
	private String nyitas;
	private String zaras;
	private Integer nyitasInt;
	private Integer zarasInt;
	
	public Integer getKod() {
		return kod;
	}
	public void setKod(Integer kod) {
		this.kod = kod;
	}
	/**
	 * Trims on read; a null uzlettipus is returned as null, including during
	 * JSON serialization.
	 */
	public String getUzlettipus() {
		return uzlettipus == null ? null : uzlettipus.trim();
	}
	public void setUzlettipus(String uzlettipus) {
		this.uzlettipus = uzlettipus;
	}
	/**
	 * Trims on read; a null nap is returned as null by this getter and toString.
	 */
	public String getNap() {
		return nap == null ? null : nap.trim();
	}
	public void setNap(String nap) {
		this.nap = nap;
	}
	public String getNyitas() {
		return nyitas;
	}
	public void setNyitas(String nyitas) {
		this.nyitas = nyitas;
	}
	public String getZaras() {
		return zaras;
	}
	public void setZaras(String zaras) {
		this.zaras = zaras;
	}	
	public Integer getNyitasInt() {
		return nyitasInt;
	}
	public void setNyitasInt(Integer nyitasInt) {
		this.nyitasInt = nyitasInt;
	}
	public Integer getZarasInt() {
		return zarasInt;
	}
	public void setZarasInt(Integer zarasInt) {
		this.zarasInt = zarasInt;
	}
	@Override
	public String toString() {
		// Prints uzlettipus straight from the field, untrimmed, but nap through getNap, so " H "
		// shows as "H"; nyitasInt and zarasInt are left out.
		return "Nyitvatartas[ kod=" + kod + ", uzlettipus=" + uzlettipus + ", nap=" + getNap() + ", nyitas=" + nyitas + ", zaras=" + zaras +" ]";
	} 
	
}
