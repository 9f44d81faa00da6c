/*
 * Carries a numeric type code and its name as a Jackson-bound response object, with value equality
 * over both fields and a multi-line text form for logging.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, so extra fields in a
 * payload do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TranzakcioTipusRest implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Read from the running platform, so toString output uses the host's line ending.
     */
    private static final String LS = System.getProperty("line.separator");

    private Integer tipusKod;
    private String megnevezes;

    @Override
    public String toString() {
        return "--- TranzakcioTipusRest object --- "
                + LS + "tipusKod=" + tipusKod
                + LS + "megnevezes=" + megnevezes
                + LS;
    }

    /**
     * @return the megnevezes
     */
    public String getMegnevezes() {
        return megnevezes;
    }

    /**
     * @param megnevezes the megnevezes to set
     */
    public void setMegnevezes(String megnevezes) {
        this.megnevezes = megnevezes;
    }

    /**
     * @return the tipusKod
     */
    public Integer getTipusKod() {
        return tipusKod;
    }

    /**
     * @param tipusKod the tipusKod to set
     */
    public void setTipusKod(Integer tipusKod) {
        this.tipusKod = tipusKod;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field times 31, with null adding 0; e.g. megnevezes null
        // and tipusKod 5 give 31*17=527, then 31*527+5=16342.
        int hash = 17;
        hash = 31 * hash + (this.megnevezes != null ? this.megnevezes.hashCode() : 0);
        hash = 31 * hash + (this.tipusKod != null ? this.tipusKod.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TranzakcioTipusRest other = (TranzakcioTipusRest) obj;
        if ((this.megnevezes == null) ? (other.megnevezes != null) : !this.megnevezes.equals(other.megnevezes)) {
            return false;
        }
        // The reference check covers the both-null and same-instance cases; otherwise
        // Integer.equals compares by value, so two distinct Integer objects holding 1000 still
        // match.
        if (this.tipusKod != other.tipusKod && (this.tipusKod == null || !this.tipusKod.equals(other.tipusKod))) {
            return false;
        }
        return true;
    }
}
