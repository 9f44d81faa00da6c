/*
 * Holds the basic data of one transaction as a paged list entry, moving between JSON and Java
 * objects through Jackson. All three Date properties, value date, original value date and orderby,
 * go through the custom date serializer on their getters and the matching deserializer on their
 * setters. Every other property uses plain accessors. Equality compares 15 of the 17 instance
 * fields, leaving out tranzakcioAltipus and orderby, and the hash mixes 13 of those 15. Because
 * the hash uses only fields that equals also compares, equal objects always get equal hashes.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.enums.TranzakcioAltipusEnum;
import hu.jalnenex.restlib.serializers.JsonDateDeserializer;
import hu.jalnenex.restlib.serializers.JsonDateSerializer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * Tranzakciókhoz tartozó legalapvetőbb paraméterek
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TranzakcioPaginatorDto implements Serializable {
    /**
     * Fixed version id, so instances serialized earlier can still be read after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private Integer kod;
    private String bankszamla;
    private String bankszamlaTulajdonos;
    private String deviza;
    private BigDecimal osszeg;
    private String kozlemeny;
    private String epartner;
    private String eszamla;
    /**
     * Neither this nor eredetiErteknap has a default, so either may be null if the JSON omits it.
     */
    private Date erteknap;
    private Date eredetiErteknap;
    private String tranzakcioTipus;
    private String statusz;
    private String szamlavezetoKod;
    private String emasodlagosAzonositoTipus;
    private String emasodlagosAzonosito;
    private TranzakcioAltipusEnum tranzakcioAltipus;
    /**
     * Named like a sort key and kept as a date. It is left out of both equals and hashCode, so two
     * entries differing only here count as equal.
     */
    private Date orderby;

    public Integer getKod() {
        return kod;
    }

    public void setKod(Integer kod) {
        this.kod = kod;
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

    public String getKozlemeny() {
        return kozlemeny;
    }

    public void setKozlemeny(String kozlemeny) {
        this.kozlemeny = kozlemeny;
    }

    public String getEpartner() {
        return epartner;
    }

    public void setEpartner(String epartner) {
        this.epartner = epartner;
    }

    public String getEszamla() {
        return eszamla;
    }

    public void setEszamla(String eszamla) {
        this.eszamla = eszamla;
    }

    /**
     * The format comes from JsonDateSerializer. Without this annotation, the mapper's default Date
     * handling would apply and the JSON shape could change.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getErteknap() {
        return erteknap;
    }

    /**
     * Must stay paired with the serializer on the getter, so a value written by this class can be
     * read back unchanged.
     */
    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setErteknap(Date erteknap) {
        this.erteknap = erteknap;
    }

    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getEredetiErteknap() {
        return eredetiErteknap;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setEredetiErteknap(Date eredetiErteknap) {
        this.eredetiErteknap = eredetiErteknap;
    }

    public String getTranzakcioTipus() {
        return tranzakcioTipus;
    }

    public void setTranzakcioTipus(String tranzakcioTipus) {
        this.tranzakcioTipus = tranzakcioTipus;
    }

    public String getStatusz() {
        return statusz;
    }

    public void setStatusz(String statusz) {
        this.statusz = statusz;
    }

    public String getSzamlavezetoKod() {
        return szamlavezetoKod;
    }

    public void setSzamlavezetoKod(String szamlavezetoKod) {
        this.szamlavezetoKod = szamlavezetoKod;
    }

    /**
     * Uses the same serializer pair as the value dates, so the sort date shares their JSON format.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getOrderby() {
        return orderby;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setOrderby(Date orderby) {
        this.orderby = orderby;
    }

    public String getEmasodlagosAzonositoTipus() {
        return emasodlagosAzonositoTipus;
    }

    public void setEmasodlagosAzonositoTipus(String emasodlagosAzonositoTipus) {
        this.emasodlagosAzonositoTipus = emasodlagosAzonositoTipus;
    }

    public String getEmasodlagosAzonosito() {
        return emasodlagosAzonosito;
    }

    public void setEmasodlagosAzonosito(String emasodlagosAzonosito) {
        this.emasodlagosAzonosito = emasodlagosAzonosito;
    }

    public TranzakcioAltipusEnum getTranzakcioAltipus() {
        return tranzakcioAltipus;
    }

    public void setTranzakcioAltipus(TranzakcioAltipusEnum tranzakcioAltipus) {
        this.tranzakcioAltipus = tranzakcioAltipus;
    }

    /**
     * Starts at 7 and, for each field in turn, multiplies by 71 and adds that field's hash, where
     * null contributes 0. For example, with kod = 1 the first step gives 71 * 7 + 1 = 498. Int
     * overflow simply wraps around. The emasodlagos fields are compared in equals but not mixed in
     * here, which only means more collisions, never a broken contract.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 71 * hash + Objects.hashCode(this.kod);
        hash = 71 * hash + Objects.hashCode(this.bankszamla);
        hash = 71 * hash + Objects.hashCode(this.bankszamlaTulajdonos);
        hash = 71 * hash + Objects.hashCode(this.deviza);
        hash = 71 * hash + Objects.hashCode(this.osszeg);
        hash = 71 * hash + Objects.hashCode(this.kozlemeny);
        hash = 71 * hash + Objects.hashCode(this.epartner);
        hash = 71 * hash + Objects.hashCode(this.eszamla);
        hash = 71 * hash + Objects.hashCode(this.erteknap);
        hash = 71 * hash + Objects.hashCode(this.eredetiErteknap);
        hash = 71 * hash + Objects.hashCode(this.tranzakcioTipus);
        hash = 71 * hash + Objects.hashCode(this.statusz);
        hash = 71 * hash + Objects.hashCode(this.szamlavezetoKod);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class check means that an instance of a subclass is never equal to a
        // TranzakcioPaginatorDto, even when all of its fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TranzakcioPaginatorDto other = (TranzakcioPaginatorDto) obj;
        if (!Objects.equals(this.bankszamla, other.bankszamla)) {
            return false;
        }
        if (!Objects.equals(this.bankszamlaTulajdonos, other.bankszamlaTulajdonos)) {
            return false;
        }
        if (!Objects.equals(this.deviza, other.deviza)) {
            return false;
        }
        if (!Objects.equals(this.kozlemeny, other.kozlemeny)) {
            return false;
        }
        if (!Objects.equals(this.epartner, other.epartner)) {
            return false;
        }
        if (!Objects.equals(this.eszamla, other.eszamla)) {
            return false;
        }
        if (!Objects.equals(this.tranzakcioTipus, other.tranzakcioTipus)) {
            return false;
        }
        if (!Objects.equals(this.statusz, other.statusz)) {
            return false;
        }
        if (!Objects.equals(this.szamlavezetoKod, other.szamlavezetoKod)) {
            return false;
        }
        if (!Objects.equals(this.kod, other.kod)) {
            return false;
        }
        // Objects.equals delegates to BigDecimal.equals, which also compares scale, so 1.0 and
        // 1.00 count as different amounts here.
        if (!Objects.equals(this.osszeg, other.osszeg)) {
            return false;
        }
        // Date equality is to the millisecond, so two value dates on the same day but with
        // different times are not equal.
        if (!Objects.equals(this.erteknap, other.erteknap)) {
            return false;
        }
        if (!Objects.equals(this.eredetiErteknap, other.eredetiErteknap)) {
            return false;
        }
        if (!Objects.equals(this.emasodlagosAzonosito, other.emasodlagosAzonosito)) {
            return false;
        }
        if (!Objects.equals(this.emasodlagosAzonositoTipus, other.emasodlagosAzonositoTipus)) {
            return false;
        }
        // Reached only when all 15 compared fields match. tranzakcioAltipus and orderby never
        // affect the result.
        return true;
    }

}
