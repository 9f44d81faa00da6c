/*
 * Holds one CelmegtakPeriodusSikeressegEnum state together with a lower and an upper Date bound.
 * Jackson builds it through the no-arg constructor and setters, and writes it through the getters.
 * Both bounds go through the project's timezone-less date serializer and deserializer, while the
 * enum uses Jackson's default handling. equals and hashCode both cover all three fields, so two
 * instances with the same state and bounds count as the same key in sets and maps.
 */
package hu.jalnenex.restlib.dto.response.celmegtak;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import hu.jalnenex.restlib.dto.enums.CelmegtakPeriodusSikeressegEnum;
import hu.jalnenex.restlib.serializers.JsonDateDeserializerWithoutTimezone;
import hu.jalnenex.restlib.serializers.JsonDateSerializerWithoutTimezone;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class CelMegTakPeriodusSikeressegRest implements Serializable {
    /**
     * The fixed version id stops Java serialization from computing one from the class shape, so it
     * stays 1 until someone raises it by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The annotation only feeds the Swagger model documentation; nothing in this class rejects a
     * null state, and the no-arg constructor leaves it null.
     */
    @ApiModelProperty(
            required = true,
            value = "A célmegtak periodusok teljesülését tartalmazó tömb. "
                    + "Értékei: Z - Zöld (sikeres), P - piros (sikertelen), I - Ismeretlen")
    private CelmegtakPeriodusSikeressegEnum periodusAllapot;

    private Date alsoPeriodusHatar;
    private Date felsoPeriodusHatar;

    public CelMegTakPeriodusSikeressegRest() {}

    /**
     * Stores the arguments as given, with no null checks and no check that the lower bound comes
     * before the upper one.
     */
    public CelMegTakPeriodusSikeressegRest(final CelmegtakPeriodusSikeressegEnum periodusAllapot, final Date alsoPeriodusHatar, final Date felsoPeriodusHatar) {
        this.periodusAllapot = periodusAllapot;
        this.alsoPeriodusHatar = alsoPeriodusHatar;
        this.felsoPeriodusHatar = felsoPeriodusHatar;
    }

    public CelmegtakPeriodusSikeressegEnum getPeriodusAllapot() {
        return periodusAllapot;
    }

    public void setPeriodusAllapot(final CelmegtakPeriodusSikeressegEnum periodusAllapot) {
        this.periodusAllapot = periodusAllapot;
    }

    /**
     * The getter annotation affects output only and the setter annotation affects input only, so
     * the two must change together or dates will not read back in the format they were written.
     */
    @JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
    public Date getAlsoPeriodusHatar() {
        return alsoPeriodusHatar;
    }

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
    public void setAlsoPeriodusHatar(final Date alsoPeriodusHatar) {
        this.alsoPeriodusHatar = alsoPeriodusHatar;
    }

    @JsonSerialize(using = JsonDateSerializerWithoutTimezone.class)
    public Date getFelsoPeriodusHatar() {
        return felsoPeriodusHatar;
    }

    @JsonDeserialize(using = JsonDateDeserializerWithoutTimezone.class)
    public void setFelsoPeriodusHatar(final Date felsoPeriodusHatar) {
        this.felsoPeriodusHatar = felsoPeriodusHatar;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field with multiplier 97, and a null field adds 0; with
        // all three null the result is 7*97*97*97 = 6388711.
        int hash = 7;
        hash = 97 * hash + Objects.hashCode(this.periodusAllapot);
        hash = 97 * hash + Objects.hashCode(this.alsoPeriodusHatar);
        hash = 97 * hash + Objects.hashCode(this.felsoPeriodusHatar);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CelMegTakPeriodusSikeressegRest other = (CelMegTakPeriodusSikeressegRest) obj;
        // A reference comparison is enough because enum constants are singletons; the Date fields
        // use Objects.equals, which treats two nulls as equal and otherwise compares the
        // millisecond instant.
        if (this.periodusAllapot != other.periodusAllapot) {
            return false;
        }
        if (!Objects.equals(this.alsoPeriodusHatar, other.alsoPeriodusHatar)) {
            return false;
        }
        if (!Objects.equals(this.felsoPeriodusHatar, other.felsoPeriodusHatar)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM default timezone, so log output does not
        // match the timezone-less JSON form.
        return "CelMegTakPeriodusSikeressegRest{" + "sikeres=" + periodusAllapot + ", alsoPeriodusHatar=" + alsoPeriodusHatar + ", felsoPeriodusHatar=" + felsoPeriodusHatar + '}';
    }

}
