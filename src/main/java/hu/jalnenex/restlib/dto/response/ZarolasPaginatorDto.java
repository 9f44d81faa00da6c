/*
 * Holds one row of a paged zarolas listing as string, amount, integer and date properties. Its
 * three date properties are written and read through the library's JsonDateSerializer and
 * JsonDateDeserializer, set on each getter and setter. Equality and hashing run over thirteen
 * fields, every one except orderby, so the ordering date never affects whether two rows count as
 * the same.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * Unknown JSON properties are ignored on read, so payloads carrying more fields than this class
 * still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZarolasPaginatorDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * This is the value TranzakcioZarolasPaginatorDto.calculateId returns when the wrapper holds
     * only this row.
     */
    private Integer azonosito;
	private String bankszamla;
	private String bankszamlaTulajdonos;
	private String deviza;
	private BigDecimal osszeg;
	private String megjegyzes;
	private Date esedekessegNapja;
	private Date kartyaHasznalatanakIdeje;
	private Integer tranzakcioTipus;
	private String szamlavezetoKod;
	private String kartyaSzam;
	private String elfogadohelyAzon;
	private String elfogadohelyNev;

	/**
	 * Serialized like the other dates but left out of both equals and hashCode.
	 */
	private Date orderby;

	public Integer getAzonosito() {
		return azonosito;
	}

	public void setAzonosito(Integer azonosito) {
		this.azonosito = azonosito;
	}

	public String getBankszamla() {
		return bankszamla;
	}

	public void setBankszamla(String bankszamla) {
		this.bankszamla = bankszamla;
	}

	public String getBankszamlaTulajdonos() {
		return bankszamlaTulajdonos;
	}

	public void setBankszamlaTulajdonos(String bankszamlaTulajdonos) {
		this.bankszamlaTulajdonos = bankszamlaTulajdonos;
	}

	public String getDeviza() {
		return deviza;
	}

	public void setDeviza(String deviza) {
		this.deviza = deviza;
	}

	public BigDecimal getOsszeg() {
		return osszeg;
	}

	public void setOsszeg(BigDecimal osszeg) {
		this.osszeg = osszeg;
	}

	/**
	 * Placed on the getter, so Jackson uses JsonDateSerializer when writing this property; the
	 * matching setter carries the deserializer for reading.
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getEsedekessegNapja() {
		return esedekessegNapja;
	}

	/**
	 * Reading goes through JsonDateDeserializer instead of Jackson's default date handling.
	 */
	@JsonDeserialize(using = JsonDateDeserializer.class)
	public void setEsedekessegNapja(Date esedekessegNapja) {
		this.esedekessegNapja = esedekessegNapja;
	}

	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getKartyaHasznalatanakIdeje() {
		return kartyaHasznalatanakIdeje;
	}

	@JsonDeserialize(using = JsonDateDeserializer.class)
	public void setKartyaHasznalatanakIdeje(Date kartyaHasznalatanakIdeje) {
		this.kartyaHasznalatanakIdeje = kartyaHasznalatanakIdeje;
	}

	public Integer getTranzakcioTipus() {
		return tranzakcioTipus;
	}

	public void setTranzakcioTipus(Integer tranzakcioTipus) {
		this.tranzakcioTipus = tranzakcioTipus;
	}

	public String getSzamlavezetoKod() {
		return szamlavezetoKod;
	}

	public void setSzamlavezetoKod(String szamlavezetoKod) {
		this.szamlavezetoKod = szamlavezetoKod;
	}

	public String getKartyaSzam() {
		return kartyaSzam;
	}

	public void setKartyaSzam(String kartyaSzam) {
		this.kartyaSzam = kartyaSzam;
	}

	public String getElfogadohelyAzon() {
		return elfogadohelyAzon;
	}

	public void setElfogadohelyAzon(String elfogadohelyAzon) {
		this.elfogadohelyAzon = elfogadohelyAzon;
	}

	public String getElfogadohelyNev() {
		return elfogadohelyNev;
	}

	public void setElfogadohelyNev(String elfogadohelyNev) {
		this.elfogadohelyNev = elfogadohelyNev;
	}

	public String getMegjegyzes() {
		return megjegyzes;
	}

	public void setMegjegyzes(String megjegyzes) {
		this.megjegyzes = megjegyzes;
	}

	/**
	 * orderby gets the same custom date handling as the other two date properties.
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getOrderby() {
		return orderby;
	}

	@JsonDeserialize(using = JsonDateDeserializer.class)
	public void setOrderby(Date orderby) {
		this.orderby = orderby;
	}

    @Override
    public int hashCode() {
        // Starts at 5 and folds each of the thirteen fields in with multiplier 73, null adding 0,
        // and orderby is skipped; e.g. with only azonosito=1 set the first step gives 73*5+1=366,
        // and each later step multiplies by 73, wrapping around in int arithmetic without error.
        int hash = 5;
        hash = 73 * hash + Objects.hashCode(this.azonosito);
        hash = 73 * hash + Objects.hashCode(this.bankszamla);
        hash = 73 * hash + Objects.hashCode(this.bankszamlaTulajdonos);
        hash = 73 * hash + Objects.hashCode(this.deviza);
        hash = 73 * hash + Objects.hashCode(this.osszeg);
        hash = 73 * hash + Objects.hashCode(this.megjegyzes);
        hash = 73 * hash + Objects.hashCode(this.esedekessegNapja);
        hash = 73 * hash + Objects.hashCode(this.kartyaHasznalatanakIdeje);
        hash = 73 * hash + Objects.hashCode(this.tranzakcioTipus);
        hash = 73 * hash + Objects.hashCode(this.szamlavezetoKod);
        hash = 73 * hash + Objects.hashCode(this.kartyaSzam);
        hash = 73 * hash + Objects.hashCode(this.elfogadohelyAzon);
        hash = 73 * hash + Objects.hashCode(this.elfogadohelyNev);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        }
        // Checks the same thirteen fields hashCode uses, strings first, so equal objects always
        // hash alike; rows differing only in orderby are equal.
        final ZarolasPaginatorDto other = (ZarolasPaginatorDto) obj;
        if (!Objects.equals(this.bankszamla, other.bankszamla)) {
            return false;
        }
        if (!Objects.equals(this.bankszamlaTulajdonos, other.bankszamlaTulajdonos)) {
            return false;
        }
        if (!Objects.equals(this.deviza, other.deviza)) {
            return false;
        }
        if (!Objects.equals(this.megjegyzes, other.megjegyzes)) {
            return false;
        }
        if (!Objects.equals(this.szamlavezetoKod, other.szamlavezetoKod)) {
            return false;
        }
        if (!Objects.equals(this.kartyaSzam, other.kartyaSzam)) {
            return false;
        }
        if (!Objects.equals(this.elfogadohelyAzon, other.elfogadohelyAzon)) {
            return false;
        }
        if (!Objects.equals(this.elfogadohelyNev, other.elfogadohelyNev)) {
            return false;
        }
        if (!Objects.equals(this.azonosito, other.azonosito)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so osszeg values 10.0 and 10.00 make two rows
        // unequal, and their hash codes differ too.
        if (!Objects.equals(this.osszeg, other.osszeg)) {
            return false;
        }
        // Date.equals compares millisecond instants, so two dates on the same day but at different
        // times are unequal.
        if (!Objects.equals(this.esedekessegNapja, other.esedekessegNapja)) {
            return false;
        }
        if (!Objects.equals(this.kartyaHasznalatanakIdeje, other.kartyaHasznalatanakIdeje)) {
            return false;
        }
        // Integer.equals compares by value, so two separately created Integer objects with the
        // same code still match.
        if (!Objects.equals(this.tranzakcioTipus, other.tranzakcioTipus)) {
            return false;
        }
        return true;
    }
}
