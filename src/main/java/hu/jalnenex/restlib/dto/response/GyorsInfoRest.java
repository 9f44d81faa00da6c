/*
 * Holds a quick-info response: a partner and a list of account-balance wrappers, read from JSON by
 * Jackson with unknown properties ignored. toString prints the partner line and then one line per
 * list item. equals and hashCode both use the partner and the list.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * Gyors infó válaszobjektum típusa.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GyorsInfoRest implements Serializable {

    private static final long serialVersionUID = 001L;

    private static final String LS = System.getProperty("line.separator");

    @JsonProperty("bankszamlaEgyenleg")
    private List<BankszamlaEgyenlegRestWrapper> bankszamlaEgyenleg;
    private PartnerRest partner;

    public GyorsInfoRest() {
        // toString loops over this list, so it must not be null. This empty list meets that until
        // setBankszamlaEgyenleg replaces it.
        this.bankszamlaEgyenleg = new ArrayList<BankszamlaEgyenlegRestWrapper>();
    }


    /* TOSTRING */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("--- GyorsInfoRest object --- ");
        sb.append(LS).append("Partner=").append(this.partner).append(LS);

        for (final BankszamlaEgyenlegRestWrapper item : this.bankszamlaEgyenleg) {
            sb.append("bankszamlaEgyenleg LIST ITEM=").append(item);
            sb.append(LS);
        }
        return sb.toString();
    }


    /* GETTER/SETTER */
    public List<BankszamlaEgyenlegRestWrapper> getBankszamlaEgyenleg() {
        // Returns the stored list itself, so a caller's changes to it show up in this object.
        return bankszamlaEgyenleg;
    }

    public void setBankszamlaEgyenleg(List<BankszamlaEgyenlegRestWrapper> bankszamlaEgyenleg) {
        this.bankszamlaEgyenleg = bankszamlaEgyenleg;
    }

    public PartnerRest getPartner() {
        return partner;
    }

    public void setPartner(PartnerRest partner) {
        this.partner = partner;
    }

    /* EQUALS, HASHCODE */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        final GyorsInfoRest tmp = (GyorsInfoRest) o;
        if (this.partner != tmp.partner && (this.partner == null || !this.partner.equals(tmp.partner))) {
            return false;
        }

        // List equality compares element by element in order, so the same items in another order
        // make the objects unequal. An empty list and a null list also differ.
        if (this.bankszamlaEgyenleg != tmp.bankszamlaEgyenleg && (this.bankszamlaEgyenleg == null || !this.bankszamlaEgyenleg.equals(tmp.bankszamlaEgyenleg))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // With a null partner and an empty list, whose hash is 1, this gives 7*97 = 679 and then
        // 679*97 + 1 = 65864.
        hash = 97 * hash + (partner != null ? partner.hashCode() : 0);

        hash = 97 * hash + (bankszamlaEgyenleg != null ? bankszamlaEgyenleg.hashCode() : 0);

        return hash;
    }

}
