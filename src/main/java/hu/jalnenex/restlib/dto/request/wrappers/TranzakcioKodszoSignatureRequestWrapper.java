/*
 * A Serializable request bean pairing an Integer tranzakcioKod with a String kodszo, set through
 * either constructor or the setters with no checks. equals and hashCode both use exactly these two
 * fields and ignore base-class state, so instances with the same pair behave as the same key in
 * maps and sets.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Objects;

/**
 * HTTP kérés

{
    "tranzakcioKod": 1,
    "kodszo": "12345677"
}

 */
public class TranzakcioKodszoSignatureRequestWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;

    private Integer tranzakcioKod;

    private String kodszo;

    public TranzakcioKodszoSignatureRequestWrapper() {
    }

    /**
     * There are no null checks here: either argument may be null, and equals and hashCode both
     * tolerate that.
     */
    public TranzakcioKodszoSignatureRequestWrapper(Integer tranzakcioKod, String kodszo){
        this.tranzakcioKod = tranzakcioKod;
        this.kodszo = kodszo;
    }

    public Integer getTranzakcioKod() {
        return tranzakcioKod;
    }
    public void setTranzakcioKod(Integer tranzakcioKod) {
        this.tranzakcioKod = tranzakcioKod;
    }

    public String getKodszo() {
        return kodszo;
    }
    public void setKodszo(String kodszo) {
        this.kodszo = kodszo;
    }

    @Override
    public int hashCode() {
        // The seed 5 and multiplier 31 give an order-dependent result. With both fields null,
        // Objects.hashCode yields 0 for each, so the hash goes 5 → 155 → 4805.
        int hash = 5;
        hash = 31 * hash + Objects.hashCode(this.tranzakcioKod);
        hash = 31 * hash + Objects.hashCode(this.kodszo);
        return hash;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rejects subclasses, which keeps equality symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TranzakcioKodszoSignatureRequestWrapper other = (TranzakcioKodszoSignatureRequestWrapper) obj;
        if (!Objects.equals(this.kodszo, other.kodszo)) {
            return false;
        }
        if (!Objects.equals(this.tranzakcioKod, other.tranzakcioKod)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "TranzakcioKodszoSignatureRequestWrapper{" + "tranzakcioKod=" + tranzakcioKod + ", kodszo=" + kodszo + '}';
    }

}
