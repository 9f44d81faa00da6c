package hu.jalnenex.restlib.dto.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * TranzakcioAltipusEnum.
 */
public enum TranzakcioAltipusEnum implements SignaturableEnum {

    /**
     * IG3.
     */
    IG3;

    /**
     * Visszaadja TranzakcioAltipusEnum értéket String alapján.
     *
     * @param value String érték
     * @return TranzakcioAltipusEnum
     */
    @JsonCreator
    public static TranzakcioAltipusEnum forValue(final String value) {
        // The single constant IG3 matches only the exact text "IG3". Anything else returns null,
        // and null throws NullPointerException.
        for (TranzakcioAltipusEnum enumInstance : TranzakcioAltipusEnum.values()) {
            if (value.equals(enumInstance.name())) {
                return enumInstance;
            }
        }

        return null;
    }

    /**
     * Visszaadja a TranzakcioAltipusEnum String értékét.
     *
     * @return String alapján.
     */
    @JsonValue
    public String toValue() {
        // The constant name is written, which is the text forValue expects.
        return this.name();
    }

}
