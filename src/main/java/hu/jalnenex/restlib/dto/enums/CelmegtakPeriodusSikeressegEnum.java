package hu.jalnenex.restlib.dto.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * CelmegtakPeriodusSikeressegEnum.
 */
public enum CelmegtakPeriodusSikeressegEnum implements SignaturableEnum {

    /**
     * Siker.
     */
    SIKERES,

    /**
     * Nem sikerült.
     */
    SIKERTELEN,

    /**
     * Ismeretlen.
     */
    ISMERETLEN;

    /**
     * Visszaadja CelmegtakPeriodusSikeressegEnum értéket String alapján.
     *
     * @param value String érték
     * @return CelmegtakPeriodusSikeressegEnum
     */
    @JsonCreator
    public static CelmegtakPeriodusSikeressegEnum forValue(final String value) {
        // valueOf needs an exact, case-sensitive name. Unknown text throws
        // IllegalArgumentException and null throws NullPointerException, whereas the other enums
        // here return null for unknown text.
        return valueOf(value);
    }

    /**
     * Visszaadja a CelmegtakPeriodusSikeressegEnum String értékét.
     *
     * @return String alapján.
     */
    @JsonValue
    public String toValue() {
        // toString is not overridden, so this returns the constant name and round-trips through
        // forValue.
        return toString();
    }

}
