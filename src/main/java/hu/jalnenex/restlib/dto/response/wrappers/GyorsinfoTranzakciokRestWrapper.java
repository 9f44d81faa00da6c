/*
 * Response wrapper that bundles a BankszamlaRest with two lists of TranzakcioRest on top of
 * RestWrapperBase. The fields are plain bean properties that start as null until set, and the
 * getters hand back the stored references, so the caller's list is the one kept. equals and
 * hashCode use these three fields only, not the timestamp or code from the base class.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.dto.response.TranzakcioRest;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GyorsinfoTranzakciokRestWrapper extends RestWrapperBase {
    private static final long serialVersionUID = 1L;

    private BankszamlaRest bankszamla;
    private List<TranzakcioRest> elozoTranzakciok;
    private List<TranzakcioRest> varakozoTranzakciok;
    private static final String LS = System.getProperty("line.separator");

    public GyorsinfoTranzakciokRestWrapper() {
        super();
    }

    public GyorsinfoTranzakciokRestWrapper(int errorCode) {
        super(errorCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header text differs from this class's name, so log output reads as
        // BankszamlaInfoRest.
        sb.append("--- BankszamlaInfoRest object --- " + LS);
        sb.append("timestamp=" + this.timestamp + LS);
        sb.append("bankszamla=" + this.bankszamla + LS);
        // Null lists print as null, and non-null ones use the list's own toString.
        sb.append("elozoTranzakciok=" + this.elozoTranzakciok + LS);
        sb.append("varakozoTranzakciok=" + this.varakozoTranzakciok + LS);
        return sb.toString();

    }

    public BankszamlaRest getBankszamla() {
        return this.bankszamla;
    }

    public void setBankszamla(BankszamlaRest bankszamla) {
        this.bankszamla = bankszamla;
    }

    public List<TranzakcioRest> getElozoTranzakciok() {
        return this.elozoTranzakciok;
    }

    public void setElozoTranzakciok(List<TranzakcioRest> elozoTranzakciok) {
        this.elozoTranzakciok = elozoTranzakciok;
    }

    public List<TranzakcioRest> getVarakozoTranzakciok() {
        return this.varakozoTranzakciok;
    }

    public void setVarakozoTranzakciok(List<TranzakcioRest> varakozoTranzakciok) {
        this.varakozoTranzakciok = varakozoTranzakciok;
    }

    @Override
    public int hashCode() {
        // With all three fields null: 7*29=203, 203*29=5887, 5887*29=170723.
        int hash = 7;
        hash = 29 * hash + (this.bankszamla != null ? this.bankszamla.hashCode() : 0);
        hash = 29 * hash + (this.elozoTranzakciok != null ? this.elozoTranzakciok.hashCode() : 0);
        hash = 29 * hash + (this.varakozoTranzakciok != null ? this.varakozoTranzakciok.hashCode() : 0);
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
        final GyorsinfoTranzakciokRestWrapper other = (GyorsinfoTranzakciokRestWrapper) obj;
        // Each field matches if both sides hold the same reference, null included, or if this side
        // is non-null and equals the other, so list order counts.
        if (this.bankszamla != other.bankszamla && (this.bankszamla == null || !this.bankszamla.equals(other.bankszamla))) {
            return false;
        }
        if (this.elozoTranzakciok != other.elozoTranzakciok && (this.elozoTranzakciok == null || !this.elozoTranzakciok.equals(other.elozoTranzakciok))) {
            return false;
        }
        if (this.varakozoTranzakciok != other.varakozoTranzakciok && (this.varakozoTranzakciok == null || !this.varakozoTranzakciok.equals(other.varakozoTranzakciok))) {
            return false;
        }
        return true;
    }

}
