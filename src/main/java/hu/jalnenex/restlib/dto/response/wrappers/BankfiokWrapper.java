/*
 * Wraps a list of BankfiokRest in a RestWrapperBase response. Equality and hashing depend only on
 * that list. toString prints the inherited timestamp and the list on separate lines.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.BankfiokRest;

import java.util.List;

/**
 * During Jackson deserialization, unknown JSON properties are skipped instead of making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankfiokWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;
    /**
     * Read once when the class loads, so toString uses the line separator of the running JVM.
     */
    private static final String LS = System.getProperty("line.separator");

    private List<BankfiokRest> bankfiokRestList;

    public BankfiokWrapper(List<BankfiokRest> bankfiokRestList) {
        this.bankfiokRestList = bankfiokRestList;
    }

    public BankfiokWrapper(int timestamp) {
        super(timestamp);
    }

    public BankfiokWrapper() {
    }

    public List<BankfiokRest> getBankfiokRestList() {
        return bankfiokRestList;
    }

    public void setBankfiokRestList(List<BankfiokRest> bankfiokRestList) {
        this.bankfiokRestList = bankfiokRestList;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // A null list adds 0, so the hash is 59*3 = 177. An empty list gives 178, because an empty
        // List hashes to 1.
        hash = 59 * hash + (this.bankfiokRestList != null ? this.bankfiokRestList.hashCode() : 0);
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
        final BankfiokWrapper other = (BankfiokWrapper) obj;
        // True when both lists are the same reference (which covers both being null), or when a
        // non-null list equals the other under List.equals. The timestamp is not compared.
        return (this.bankfiokRestList == other.bankfiokRestList || (this.bankfiokRestList != null && this.bankfiokRestList.equals(other.bankfiokRestList)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("--- ").append(BankfiokWrapper.class.getSimpleName()).append(" object --- ").append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        sb.append("bankfiokRestList=").append(bankfiokRestList).append(LS);
        return sb.toString();
    }
}
