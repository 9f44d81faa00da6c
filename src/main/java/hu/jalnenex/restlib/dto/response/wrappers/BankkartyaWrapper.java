/*
 * Wraps a single BankkartyaRest in a RestWrapperBase response. Its equals and hashCode use only
 * that object, and toString reports it alongside the inherited timestamp.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.BankkartyaRest;

/**
 * Unknown JSON properties are dropped during Jackson deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankkartyaWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");

    private BankkartyaRest bankkartya;

    /**
     * Sets only bankkartya. The timestamp constructor instead hands its value to the superclass
     * and leaves bankkartya null.
     */
    public BankkartyaWrapper(BankkartyaRest bankkartya) {
        this.bankkartya = bankkartya;
    }

    public BankkartyaWrapper() {
    }

    public BankkartyaWrapper(int timestamp) {
        super(timestamp);
    }

    public BankkartyaRest getBankkartya() {
        return bankkartya;
    }

    public void setBankkartya(BankkartyaRest bankkartya) {
        this.bankkartya = bankkartya;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Worked example: a null bankkartya gives 67*7 = 469. Otherwise the result is 469 plus the
        // BankkartyaRest hash, with int wraparound on overflow.
        hash = 67 * hash + (this.bankkartya != null ? this.bankkartya.hashCode() : 0);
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
        final BankkartyaWrapper other = (BankkartyaWrapper) obj;
        // Matches when both references are identical, including both null, or when this non-null
        // bankkartya equals the other's. The inherited timestamp plays no part.
        return (this.bankkartya == other.bankkartya || (this.bankkartya != null && this.bankkartya.equals(other.bankkartya)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header uses the simple class name, followed by one line each for the timestamp and
        // bankkartya.
        sb.append("--- ").append(BankkartyaWrapper.class.getSimpleName()).append(" object --- ").append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        sb.append("bankkartya=").append(bankkartya).append(LS);
        return sb.toString();
    }
}
