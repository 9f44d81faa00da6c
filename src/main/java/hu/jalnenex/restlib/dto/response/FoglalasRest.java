/*
 * Holds a booking response as plain data: a name, an advance amount and a currency object, which
 * Jackson fills through the setters while skipping unknown JSON properties. equals and hashCode
 * use the same three fields, so equal objects hash alike, and toString lists the fields one per
 * line.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *
 * Foglalás válaszobjektum tipusa.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoglalasRest implements Serializable {

    private static final long serialVersionUID = 001L;

    /**
     * The platform line separator, so toString breaks lines differently on Windows and Unix.
     */
    private static final String LS = System.getProperty("line.separator");

    private String nev;
    private BigDecimal elojegy;
    private DevizaRest deviza;


    /* EQUALS, HASHCODE, TOSTRING */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        final FoglalasRest tmp = (FoglalasRest) o;

        if ((this.nev == null) ? (tmp.nev != null) : !this.nev.equals(tmp.nev)) {
            return false;
        }

        // BigDecimal.equals also compares scale, so advances of 1.0 and 1.00 make two objects
        // unequal.
        if (this.elojegy != tmp.elojegy && (this.elojegy == null || !this.elojegy.equals(tmp.elojegy))) {
            return false;
        }

        // Delegates to DevizaRest.equals. The identity check also covers the case where both sides
        // are null.
        if (this.deviza != tmp.deviza && (this.deviza == null || !this.deviza.equals(tmp.deviza))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With all fields null, each step adds 0, giving 3, 111, 4107 and then 151959.
        int hash = 3;

        hash = 37 * hash + (this.nev != null ? this.nev.hashCode() : 0);

        hash = 37 * hash + (this.elojegy != null ? this.elojegy.hashCode() : 0);

        hash = 37 * hash + (this.deviza != null ? this.deviza.hashCode() : 0);

        return hash;
    }

    @Override
    public String toString() {
        return
            "nev=" + nev +
                LS + "elojegy=" + elojegy +
                LS + "deviza=" + deviza + LS;
    }



    /* GETTER/SETTER */
    public String getNev() {
        return nev;
    }

    public void setNev(String nev) {
        this.nev = nev;
    }

    public BigDecimal getElojegy() {
        return elojegy;
    }

    public void setElojegy(BigDecimal elojegy) {
        this.elojegy = elojegy;
    }

    public DevizaRest getDeviza() {
        return deviza;
    }

    public void setDeviza(DevizaRest deviza) {
        this.deviza = deviza;
    }
}
