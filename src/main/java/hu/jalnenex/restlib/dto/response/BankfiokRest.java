/*
 * Describes a bank branch for JSON exchange: identity, address and contact data, coordinates,
 * service flags and its list of opening-hours entries of type BankfiokNyitvatartasRest. Jackson
 * fills it through the setters and skips unknown properties. Each list element is read with the
 * rules of that class. Lombok's @Data adds equals and hashCode over the instance fields, while the
 * hand-written accessors and toString stay in force because Lombok generates no method that
 * already exists.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown=true)
@Data
public class BankfiokRest {
	
	private static final String LS = System.getProperty("line.separator");
	private Integer kod;
	private String megnevezes;
	private String ebKirKod;
	private String ebKirNev;
	private Boolean mukodo;
	private String cim;
	private Integer nagyosszeguLimit;
	private String fax;
	private String telefonszam;
	private String honlaponNev;
	private String gmapsLink;
	/**
	 * Coordinates use BigDecimal, so the decimal digits from the JSON are kept rather than rounded
	 * to a double.
	 */
	private BigDecimal latitude;
	private BigDecimal longitude;
	private String email;
	/**
	 * Primitive flags default to false when absent from the JSON, unlike mukodo, which stays null.
	 */
	private boolean akadalymentesitett;
	private String egyebSzolgMegnevezes;
	private boolean keszpenzBefizetoAtm;
	
	/**
	 * Holds the reference passed to the setter; it stays null when the JSON has no such property.
	 */
	private List<BankfiokNyitvatartasRest> nyitvatartasList;
	
	
	public Integer getKod() {
		return kod;
	}
	public String getMegnevezes() {
		return megnevezes;
	}
	public String getEbKirKod() {
		return ebKirKod;
	}
	public String getEbKirNev() {
		return ebKirNev;
	}
	public Boolean getMukodo() {
		return mukodo;
	}
	public String getCim() {
		return cim;
	}
	public Integer getNagyosszeguLimit() {
		return nagyosszeguLimit;
	}
	public String getFax() {
		return fax;
	}
	public String getTelefonszam() {
		return telefonszam;
	}
	public String getHonlaponNev() {
		return honlaponNev;
	}
	public String getGmapsLink() {
		return gmapsLink;
	}
	public BigDecimal getLatitude() {
		return latitude;
	}
	public BigDecimal getLongitude() {
		return longitude;
	}
	public String getEmail() {
		return email;
	}
	/**
	 * Boolean is-getter, which Jackson maps to the property akadalymentesitett.
	 */
	public boolean isAkadalymentesitett() {
		return akadalymentesitett;
	}
	public String getEgyebSzolgMegnevezes() {
		return egyebSzolgMegnevezes;
	}
	public boolean isKeszpenzBefizetoAtm() {
		return keszpenzBefizetoAtm;
	}
	public List<BankfiokNyitvatartasRest> getNyitvatartasList() {
		return nyitvatartasList;
	}

	public void setKod(Integer kod) {
		this.kod = kod;
	}
	public void setMegnevezes(String megnevezes) {
		this.megnevezes = megnevezes;
	}
	public void setEbKirKod(String ebKirKod) {
		this.ebKirKod = ebKirKod;
	}
	public void setEbKirNev(String ebKirNev) {
		this.ebKirNev = ebKirNev;
	}
	public void setMukodo(Boolean mukodo) {
		this.mukodo = mukodo;
	}
	public void setCim(String cim) {
		this.cim = cim;
	}
	public void setNagyosszeguLimit(Integer nagyosszeguLimit) {
		this.nagyosszeguLimit = nagyosszeguLimit;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public void setTelefonszam(String telefonszam) {
		this.telefonszam = telefonszam;
	}
	public void setHonlaponNev(String honlaponNev) {
		this.honlaponNev = honlaponNev;
	}
	public void setGmapsLink(String gmapsLink) {
		this.gmapsLink = gmapsLink;
	}
	public void setLatitude(BigDecimal latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(BigDecimal longitude) {
		this.longitude = longitude;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setAkadalymentesitett(boolean akadalymentesitett) {
		this.akadalymentesitett = akadalymentesitett;
	}
	public void setEgyebSzolgMegnevezes(String egyebSzolgMegnevezes) {
		this.egyebSzolgMegnevezes = egyebSzolgMegnevezes;
	}
	public void setKeszpenzBefizetoAtm(boolean keszpenzBefizetoAtm) {
		this.keszpenzBefizetoAtm = keszpenzBefizetoAtm;
	}
	public void setNyitvatartasList(List<BankfiokNyitvatartasRest> nyitvatartasList) {
		this.nyitvatartasList = nyitvatartasList;
	}
	
	/**
	 * Writes the fields from kod through gmapsLink with no separator between them, so kod 5 and
	 * megnevezes "A" give "Nyitvatartas[ kod=5megnevezes=A...". Coordinates, email, the flags
	 * after mukodo, egyebSzolgMegnevezes and the opening-hours list are not printed.
	 */
	@Override
	public String toString() {
		String ret = "Nyitvatartas[ kod=" + kod + "megnevezes=" + megnevezes + "ebKirKod=" + ebKirKod + "ebKirNev=" + ebKirNev + 
						  "mukodo=" + mukodo + 
						  "cim=" + cim + "nagyosszeguLimit=" + nagyosszeguLimit +
						  "fax=" + fax + "telefonszam=" + telefonszam + "honlaponNev=" + honlaponNev + "gmapsLink=" + gmapsLink + 
                        "]";
		return ret;
	} 
	
}
