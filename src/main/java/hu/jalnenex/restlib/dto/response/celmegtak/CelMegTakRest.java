/*
 * A plain Jackson bean that gathers one record's identifiers, BigDecimal amounts, four dates, a
 * linked BankszamlaRest and two optional sub-objects, CelmegtakFixRest and CelmegtakAproRest, into
 * a single body. Jackson creates it with the no-arg constructor, fills it through the setters and
 * writes it through the getters. All four Date fields use the timezone-less serializer pair, and
 * every other field gets default handling. The class defines no equals, hashCode or toString, so
 * instances compare by identity and the nested objects are only held by reference.
 */
package hu.jalnenex.restlib.dto.response.celmegtak;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.serializers.JsonDateDeserializerWithoutTimezone;
import hu.jalnenex.restlib.serializers.JsonDateSerializerWithoutTimezone;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A cél előtakarékoskodás szerződés adatait tartalmazó wrapper objektum.
 */
public class CelMegTakRest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Numeric fields use wrapper types, so a value missing from the JSON stays null instead of
     * becoming 0.
     */
    private Integer kod;
    private String nev;
    private Date rogzites;
    private String tipus;
    /**
     * Amounts are BigDecimal, so decimal values are kept exactly rather than rounded as a double
     * would be; the scale is whatever the source supplied.
     */
    private BigDecimal celosszeg;
    private Date celdatum;
    private BigDecimal induloOsszeg;
    private BankszamlaRest apaszamla;
    private String statusz;
    /**
     * Nothing in this class ties either sub-object to tipus or to each other, so both, one or
     * neither may be set.
     */
    private CelmegtakFixRest celmegtakFix;
    private CelmegtakAproRest celmegtakApro;
    private BigDecimal eddigiBefizetes;
    private BigDecimal eddigiKamat;
    private Date keses;

    public CelMegTakRest() { }

    public Integer getKod() {
        return kod;
    }

    public void setKod(final Integer kod) {
        this.kod = kod;
    }

    public String getNev() {
        return nev;
    }

    public void setNev(final String nev) {
        this.nev = nev;
    }

    /**
     * Each Date field has the serializer on its getter and the deserializer on its setter, so a
     * written date reads back in the same timezone-less format; annotating only one side would
     * split the two formats.
     */
    @JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
    public Date getRogzites() {
        return rogzites;
    }

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
    public void setRogzites(final Date rogzites) {
        this.rogzites = rogzites;
    }

    public String getTipus() {
        return tipus;
    }

    public void setTipus(final String tipus) {
        this.tipus = tipus;
    }

    public BigDecimal getCelosszeg() {
        return celosszeg;
    }

    public void setCelosszeg(final BigDecimal celosszeg) {
        this.celosszeg = celosszeg;
    }

    @JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
    public Date getCeldatum() {
        return celdatum;
    }

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
    public void setCeldatum(final Date celdatum) {
        this.celdatum = celdatum;
    }

    public BigDecimal getInduloOsszeg() {
        return induloOsszeg;
    }

    public void setInduloOsszeg(final BigDecimal induloOsszeg) {
        this.induloOsszeg = induloOsszeg;
    }

    /**
     * Returns the stored BankszamlaRest reference itself, so changes made through it show up in
     * this object too.
     */
    public BankszamlaRest getApaszamla() {
        return apaszamla;
    }

    public void setApaszamla(final BankszamlaRest apaszamla) {
        this.apaszamla = apaszamla;
    }

    public String getStatusz() {
        return statusz;
    }

    public void setStatusz(final String statusz) {
        this.statusz = statusz;
    }

    public CelmegtakFixRest getCelmegtakFix() {
        return celmegtakFix;
    }

    public void setCelmegtakFix(final CelmegtakFixRest celmegtakFix) {
        this.celmegtakFix = celmegtakFix;
    }

    public CelmegtakAproRest getCelmegtakApro() {
        return celmegtakApro;
    }

    public void setCelmegtakApro(final CelmegtakAproRest celmegtakApro) {
        this.celmegtakApro = celmegtakApro;
    }

    public BigDecimal getEddigiBefizetes() {
        return eddigiBefizetes;
    }

    public void setEddigiBefizetes(final BigDecimal eddigiBefizetes) {
        this.eddigiBefizetes = eddigiBefizetes;
    }

    public BigDecimal getEddigiKamat() {
        return eddigiKamat;
    }

    public void setEddigiKamat(final BigDecimal eddigiKamat) {
        this.eddigiKamat = eddigiKamat;
    }

    /**
     * keses follows the same timezone-less serializer and deserializer pairing as the other three
     * dates.
     */
    @JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
    public Date getKeses() {
        return keses;
    }

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
    public void setKeses(final Date keses) {
        this.keses = keses;
    }

}
