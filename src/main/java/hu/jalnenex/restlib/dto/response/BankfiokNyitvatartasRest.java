package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * JSON properties with no matching field are skipped instead of failing deserialization.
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
	 * Trims on read, so uzlettipus must be non-null whenever this getter runs, including during
	 * JSON serialization.
	 */
	public String getUzlettipus() {
		return uzlettipus.trim();
	}
	public void setUzlettipus(String uzlettipus) {
		this.uzlettipus = uzlettipus;
	}
	/**
	 * Trims on read, so nap must be non-null before this getter or toString is called.
	 */
	public String getNap() {
		return nap.trim();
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
		// Calls getNap, which trims, while uzlettipus is printed as stored.
		return "Nyitvatartas[ kod=" + kod + ", uzlettipus=" + uzlettipus + ", nap=" + getNap() + ", nyitas=" + nyitas + ", zaras=" + zaras +" ]";
	} 
	
}
