/*
 * Wraps one BankszamlaRest in a RestWrapperBase response. Jackson can read it while skipping
 * unknown properties, and toString prints the timestamp and the account on separate lines.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.BankszamlaRest;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankszamlaRestWrapper extends RestWrapperBase implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String LS = System.getProperty("line.separator");
    /**
     * Left null by both constructors and set only through setBankszamla.
     */
    private BankszamlaRest bankszamla;

    public BankszamlaRestWrapper() {
    }

    public BankszamlaRestWrapper(int timestamp) {
        super(timestamp);
    }

    public BankszamlaRest getBankszamla() {
        return bankszamla;
    }

    public void setBankszamla(BankszamlaRest bankszamla) {
        this.bankszamla = bankszamla;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header uses the simple class name. The timestamp line and bankszamla's own toString
        // follow, each ending with the separator captured in LS.
        sb.append("--- ").append(BankszamlaRestWrapper.class.getSimpleName()).append(" object --- ").append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        sb.append("bankszamla=").append(bankszamla).append(LS);
        return sb.toString();
    }
}
