/*
 * A serializable value row with kod, nev, deviza, egyseg, three BigDecimal prices (vetel, kozep,
 * eladas) and an ervenyes date. Identity rests on deviza alone: equals and hashCode ignore every
 * other field, so two rows with the same deviza but different prices collide in sets and maps. Two
 * factories build fixed HUF rows whose egyseg and prices are all 1, which pass ArfolyamList
 * validation.
 */
package hu.jalnenex.netbankdroid.dtos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ArfolyamSor implements Serializable {

    private Integer kod;
    private String nev;
    private String deviza;
    private Integer egyseg;
    private BigDecimal vetel;
    private BigDecimal kozep;
    private BigDecimal eladas;
    private Date ervenyes;

    public ArfolyamSor(Integer kod, String nev, String deviza, Integer egyseg, BigDecimal vetel, BigDecimal kozep, BigDecimal eladas, Date ervenyes) {
        this.kod = kod;
        this.nev = nev;
        this.deviza = deviza;
        this.egyseg = egyseg;
        this.vetel = vetel;
        this.kozep = kozep;
        this.eladas = eladas;
        this.ervenyes = ervenyes;
    }

    /**
     * Builds a row with kod -1, egyseg 1 and all three prices 1, stamped with the current time. It
     * is equal to the result of createHUFKereskedelmiArfolyam, since both have deviza HUF.
     */
    public static ArfolyamSor createHUFValutaArfolyam() {
        return new ArfolyamSor(
                -1,
                "VALUTA",
                "HUF",
                1,
                new BigDecimal(1),
                new BigDecimal(1),
                new BigDecimal(1),
                new Date()
        );
    }

    /**
     * Differs from the other factory only in nev, which equals ignores.
     */
    public static ArfolyamSor createHUFKereskedelmiArfolyam() {
        return new ArfolyamSor(
                -1,
                "KERESKEDELMI",
                "HUF",
                1,
                new BigDecimal(1),
                new BigDecimal(1),
                new BigDecimal(1),
                new Date()
        );
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only deviza, matching equals; with a null deviza the result is 31 * 1 + 0 = 31.
        result = prime * result + ((deviza == null) ? 0 : deviza.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ArfolyamSor other = (ArfolyamSor) obj;
        // Requires this row's deviza to be non-null, because equals is called on it directly; a
        // null here throws NullPointerException.
        return (deviza.equals(other.getDeviza()));
    }

    public BigDecimal getEladas() {
        return eladas;
    }

    public BigDecimal getKozep() {
        return kozep;
    }

    public BigDecimal getVetel() {
        return vetel;
    }

    public Integer getEgyseg() {
        return egyseg;
    }

    public String getDeviza()
    {
        return deviza;
    }
}
