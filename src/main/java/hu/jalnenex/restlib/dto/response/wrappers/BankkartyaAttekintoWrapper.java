/*
 * Wraps a list of PartnerBankkartyaRest in a RestWrapperBase response. hashCode and equals look
 * only at that list. toString lists the timestamp and the list under a header built from the
 * simple class name.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.PartnerBankkartyaRest;

import java.util.List;

/**
 * Extra properties in incoming JSON are ignored rather than causing a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankkartyaAttekintoWrapper extends RestWrapperBase {
    private static final long serialVersionUID = 1L;
    /**
     * Captured once per class load from the line.separator system property and used after every
     * toString line.
     */
    private static final String LS = System.getProperty("line.separator");
    
    private List<PartnerBankkartyaRest> bankkartyaAttekinto;

    public BankkartyaAttekintoWrapper(List<PartnerBankkartyaRest> bankkartyaAttekinto) {
        this.bankkartyaAttekinto = bankkartyaAttekinto;
    }

    public BankkartyaAttekintoWrapper(int timestamp) {
        super(timestamp);
    }

    public BankkartyaAttekintoWrapper() {
    }
    
    public List<PartnerBankkartyaRest> getBankkartyaAttekinto() {
        return bankkartyaAttekinto;
    }

    public void setBankkartyaAttekinto(List<PartnerBankkartyaRest> bankkartyaAttekinto) {
        this.bankkartyaAttekinto = bankkartyaAttekinto;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Worked example: 59*3 = 177 plus the list's hash. A null list gives 177, and an empty
        // list gives 178.
        hash = 59 * hash + (this.bankkartyaAttekinto != null ? this.bankkartyaAttekinto.hashCode() : 0);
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
        final BankkartyaAttekintoWrapper other = (BankkartyaAttekintoWrapper) obj;
        // Two wrappers with null lists are equal. A null list never equals a non-null one, because
        // the second test needs this list to be non-null.
        return (this.bankkartyaAttekinto == other.bankkartyaAttekinto || (this.bankkartyaAttekinto != null && this.bankkartyaAttekinto.equals(other.bankkartyaAttekinto)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null list prints as the text null, since StringBuilder.append renders null references
        // that way.
        sb.append("--- ").append(BankkartyaAttekintoWrapper.class.getSimpleName()).append(" object --- ").append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        sb.append("bankkartyaAttekinto=").append(bankkartyaAttekinto).append(LS);
        return sb.toString();
    }
    
}
