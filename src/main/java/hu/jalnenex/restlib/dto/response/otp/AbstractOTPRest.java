/*
 * Base class for serializable response objects in this package. It holds a kodszo string, a
 * lejarat Date and a kodmentesSCA code and UUID, each exposed through a plain getter and setter.
 */
package hu.jalnenex.restlib.dto.response.otp;

import java.io.Serializable;
import java.util.Date;

public abstract class AbstractOTPRest implements Serializable {

    private static final long serialVersionUID = 1L;
    private String kodszo;
    private Date lejarat;
    private Integer kodmentesSCAKod;
    private String kodmentesSCAUuid;

    /**
     * The kodszo and lejarat accessors are final, so subclasses cannot override them; the
     * kodmentesSCA accessors stay overridable.
     */
    public final String getKodszo() {
        return kodszo;
    }

    public final void setKodszo(String kodszo) {
        this.kodszo = kodszo;
    }

    public final Date getLejarat() {
        return lejarat;
    }

    /**
     * Stores the given Date reference itself, so later changes to that Date object show through
     * getLejarat.
     */
    public final void setLejarat(Date lejarat) {
        this.lejarat = lejarat;
    }

    public Integer getKodmentesSCAKod() {
        return kodmentesSCAKod;
    }

    public void setKodmentesSCAKod(Integer kodmentesSCAKod) {
        this.kodmentesSCAKod = kodmentesSCAKod;
    }

    public String getKodmentesSCAUuid() {
        return kodmentesSCAUuid;
    }

    public void setKodmentesSCAUuid(String kodmentesSCAUuid) {
        this.kodmentesSCAUuid = kodmentesSCAUuid;
    }
}
