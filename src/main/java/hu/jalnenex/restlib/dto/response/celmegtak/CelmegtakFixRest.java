/*
 * A Jackson bean holding kod, periodusEgyseg, periodusErtek, periodusOsszeg, esedekes and
 * atvezetesekSzama. Jackson fills it through the no-arg constructor and setters and writes it
 * through the getters. Only esedekes has custom date handling, through the timezone-less
 * serializer pair. The class defines no equals, hashCode or toString, so comparisons are by
 * identity and logs show the default Object form.
 */
package hu.jalnenex.restlib.dto.response.celmegtak;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.serializers.JsonDateDeserializerWithoutTimezone;
import hu.jalnenex.restlib.serializers.JsonDateSerializerWithoutTimezone;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CelmegtakFixRest implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer kod;
    /**
     * periodusEgyseg is free text; nothing in this class restricts it to a fixed set of values or
     * checks it against periodusErtek.
     */
    private String periodusEgyseg;
    private Integer periodusErtek;
    /**
     * BigDecimal keeps periodusOsszeg exact, and wrapper types let absent numbers stay null
     * instead of 0.
     */
    private BigDecimal periodusOsszeg;
    private Date esedekes;
    private Integer atvezetesekSzama;

    public CelmegtakFixRest() {
    }

    public Integer getKod() {
        return kod;
    }

    public void setKod(final Integer kod) {
        this.kod = kod;
    }

    public String getPeriodusEgyseg() {
        return periodusEgyseg;
    }

    public void setPeriodusEgyseg(final String periodusEgyseg) {
        this.periodusEgyseg = periodusEgyseg;
    }

    public Integer getPeriodusErtek() {
        return periodusErtek;
    }

    public void setPeriodusErtek(final Integer periodusErtek) {
        this.periodusErtek = periodusErtek;
    }

    public BigDecimal getPeriodusOsszeg() {
        return periodusOsszeg;
    }

    public void setPeriodusOsszeg(final BigDecimal periodusOsszeg) {
        this.periodusOsszeg = periodusOsszeg;
    }

    /**
     * The getter and setter annotations form one pair, so esedekes is written and read back in the
     * same timezone-less format.
     */
    @JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
    public Date getEsedekes() {
        return esedekes;
    }

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
    public void setEsedekes(final Date esedekes) {
        this.esedekes = esedekes;
    }

    public Integer getAtvezetesekSzama() {
        return atvezetesekSzama;
    }

    public void setAtvezetesekSzama(final Integer atvezetesekSzama) {
        this.atvezetesekSzama = atvezetesekSzama;
    }

}
