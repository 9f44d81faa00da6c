/*
 * Serializable value holder that pairs a DevizaRest with a BigDecimal osszeg.
 */
package hu.jalnenex.restlib.dto.response.otp;

import hu.jalnenex.restlib.dto.response.DevizaRest;

import java.io.Serializable;
import java.math.BigDecimal;

public class OsszegRest implements Serializable {

    private static final long serialVersionUID = 1L;
    private DevizaRest deviza;
    private BigDecimal osszeg;

    /**
     * Leaves both fields null, so an instance can be created empty and filled later through the
     * setters.
     */
    public OsszegRest() {
    }

    public OsszegRest(DevizaRest deviza, BigDecimal osszeg) {
        this.deviza = deviza;
        this.osszeg = osszeg;
    }

    public DevizaRest getDeviza() {
        return deviza;
    }

    public void setDeviza(DevizaRest deviza) {
        this.deviza = deviza;
    }

    public BigDecimal getOsszeg() {
        return osszeg;
    }

    public void setOsszeg(BigDecimal osszeg) {
        this.osszeg = osszeg;
    }
}
