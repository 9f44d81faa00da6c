/*
 * Jackson response DTO pairing a partner with its bank account/card list, with hand-written
 * accessors. Both fields take part in equals and hashCode, and toString prints the partner
 * followed by one line per list item.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerBankkartyaRest {
    private static final String LS = System.getProperty("line.separator");

    private PartnerRest partner;
    private List<BankszamlaKartyaRest> bankszamlaKartya;

    public PartnerBankkartyaRest() {
    }

    public PartnerRest getPartner() {
        return partner;
    }

    public void setPartner(PartnerRest partner) {
        this.partner = partner;
    }

    public List<BankszamlaKartyaRest> getBankszamlaKartya() {
        return this.bankszamlaKartya;
    }

    public void setBankszamlaKartya(List<BankszamlaKartyaRest> bankszamlaKartya) {
        this.bankszamlaKartya = bankszamlaKartya;
    }

    /**
     * Seed 3 and multiplier 83 over both fields; with both null the result is (3*83)*83 = 20667.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        int primeNumber = 83;
        hash = primeNumber * hash + (this.partner != null ? this.partner.hashCode() : 0);
        hash = primeNumber * hash + (this.bankszamlaKartya != null ? this.bankszamlaKartya.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        final PartnerBankkartyaRest other = (PartnerBankkartyaRest) obj;
        // Fields match when they are the same reference, which also covers both being null, or
        // when equals says so.
        if (this.partner != other.partner && (this.partner == null || !this.partner.equals(other.partner))) {
            return false;
        }
        if (this.bankszamlaKartya != other.bankszamlaKartya && (this.bankszamlaKartya == null || !this.bankszamlaKartya.equals(other.bankszamlaKartya))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("--- PartnerBankkartyaRest object --- ");
        sb.append(LS);
        sb.append("Partner=");
        sb.append(this.partner);
        sb.append(LS);
        // A null list adds no item lines, leaving only the header and partner lines; a null
        // partner prints as "null".
        if (bankszamlaKartya != null) {
            for (BankszamlaKartyaRest adat : bankszamlaKartya) {
                sb.append("bankszamlaKartya LIST ITEM=");
                sb.append(adat);
                sb.append(LS);
            }
        }

        return sb.toString();
    }
}
