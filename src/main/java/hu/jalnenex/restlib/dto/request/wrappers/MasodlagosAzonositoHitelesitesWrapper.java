/*
 * A Serializable request bean that pairs an Integer masodlagosAzonositoKod with a String kodszo,
 * filled through either constructor or the setters. Equality and hashing are value-based over
 * exactly these two fields, so two instances built from the same pair compare equal and hash
 * alike. The base class's state plays no part in either.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Objects;

/**
 * HTTP kérés

{
    "masodlagosAzonositoKod": 1,
    "kodszo": "12345677"
}

 */
public class MasodlagosAzonositoHitelesitesWrapper extends RestWrapperBase {
    
    private static final long serialVersionUID = 1L;
    
    private Integer masodlagosAzonositoKod;
    
    private String kodszo;
    
    public MasodlagosAzonositoHitelesitesWrapper() {
    }
    
    public MasodlagosAzonositoHitelesitesWrapper(Integer masodlagosAzonositoKod, String kodszo) {
        this.masodlagosAzonositoKod = masodlagosAzonositoKod;
        this.kodszo = kodszo;
    }

    public Integer getMasodlagosAzonositoKod() {
        return masodlagosAzonositoKod;
    }

    public void setMasodlagosAzonositoKod(Integer tranzakcioKod) {
        this.masodlagosAzonositoKod = tranzakcioKod;
    }

    public String getKodszo() {
        return kodszo;
    }

    public void setKodszo(String kodszo) {
        this.kodszo = kodszo;
    }

    @Override
    public int hashCode() {
        // Objects.hash tolerates nulls: with both fields null the result is 961 (1 → 31 → 961),
        // which matches equals, where two null pairs count as equal.
        return Objects.hash(masodlagosAzonositoKod, kodszo);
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
        // This is an exact class match rather than instanceof, so a subclass instance is never
        // equal to this one, even with the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MasodlagosAzonositoHitelesitesWrapper other = (MasodlagosAzonositoHitelesitesWrapper) obj;
        if (!Objects.equals(this.kodszo, other.kodszo)) {
            return false;
        }
        return Objects.equals(this.masodlagosAzonositoKod, other.masodlagosAzonositoKod);
    }

    @Override
    public String toString() {
        return "TranzakcioKodszoSignatureRequestWrapper{" + "masodlagosAzonositoKod=" + masodlagosAzonositoKod + ", kodszo=" + kodszo + '}';
    }

}
