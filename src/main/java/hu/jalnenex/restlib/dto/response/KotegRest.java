/*
 * Describes a batch by type, name and identifier, all strings, filled from JSON through the
 * setters with unknown properties ignored. equals compares all three null-safely, so two nulls
 * match. hashCode mixes the same three fields, which keeps it consistent with equals. toString
 * prints a header and then one field per line.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 *
 * Köteg main class (JSON adatobjektum).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KotegRest implements Serializable {

    private static final long serialVersionUID = 001L;

    /**
     * The platform line separator, placed between the fields in toString.
     */
    private static final String LS = System.getProperty("line.separator");

    private String tipus;
    private String nev;
    private String azonosito;


    /* EQUAL, HASHCODE, TOSTRING */
    @Override
    public String toString() {
        return "--- KotegRest object --- " +
            LS + "tipus=" + tipus +
            LS + "nev=" + nev +
            LS + "azonosito=" + azonosito + LS;
    }

    public String getAzonosito() {
        return azonosito;
    }

    public void setAzonosito(String azonosito) {
        this.azonosito = azonosito;
    }

    public String getNev() {
        return nev;
    }

    public void setNev(String nev) {
        this.nev = nev;
    }

    public String getTipus() {
        return tipus;
    }

    public void setTipus(String tipus) {
        this.tipus = tipus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        final KotegRest tmp = (KotegRest) o;

        // Fields are checked in the order type, name, identifier. The first one that differs
        // returns false.
        if ((this.tipus == null) ? (tmp.tipus != null) : !this.tipus.equals(tmp.tipus)) {
            return false;
        }
        if ((this.nev == null) ? (tmp.nev != null) : !this.nev.equals(tmp.nev)) {
            return false;
        }
        if ((this.azonosito == null) ? (tmp.azonosito != null) : !this.azonosito.equals(tmp.azonosito)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With every field null: 7*59 = 413, then 413*59 = 24367, then 24367*59 = 1437653.
        int hash = 7;

        hash = 59 * hash + (this.tipus != null ? this.tipus.hashCode() : 0);

        hash = 59 * hash + (this.nev != null ? this.nev.hashCode() : 0);

        hash = 59 * hash + (this.azonosito != null ? this.azonosito.hashCode() : 0);

        return hash;
    }

}
