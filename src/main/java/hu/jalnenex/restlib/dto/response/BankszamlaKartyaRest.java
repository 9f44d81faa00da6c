/*
 * Jackson response holder pairing one bank account with its list of bank cards, ignoring unknown
 * JSON properties. Equality, hashing and the text dump are written by hand over just these two
 * fields, so they must change together if a field is added.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class BankszamlaKartyaRest {

    private static final String LS = System.getProperty("line.separator");

    private BankszamlaRest bankszamla;
    private List<BankkartyaRest> bankkartyaList;

    @Override
    public int hashCode() {
        int hash = 7;
        // A null field contributes 0, so with both fields null the hash is 7*79*79 = 43687.
        hash = 79 * hash + (this.bankszamla != null ? this.bankszamla.hashCode() : 0);
        hash = 79 * hash + (this.bankkartyaList != null ? this.bankkartyaList.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison keeps subclasses from ever being equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final BankszamlaKartyaRest other = (BankszamlaKartyaRest) obj;
        // Same reference, including both null, counts as equal; otherwise the field's own equals
        // decides.
        if (this.bankszamla != other.bankszamla
                && (this.bankszamla == null || !this.bankszamla.equals(other.bankszamla))) {
            return false;
        }
        return this.bankkartyaList == other.bankkartyaList
                || (this.bankkartyaList != null && this.bankkartyaList.equals(other.bankkartyaList));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("--- BankszamlaKartyaRest object --- ").append(LS);
        sb.append("bankszamla=").append(this.bankszamla).append(LS);
        // A null or empty list adds no item lines.
        if (this.bankkartyaList != null) {
            for (BankkartyaRest kartya : this.bankkartyaList) {
                sb.append("bankkartyaList LIST ITEM=").append(kartya).append(LS);
            }
        }

        return sb.toString();

    }

}
