package hu.jalnenex.restlib.dto.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * SemaKotesEnum.
 */
public enum SemaKotesEnum implements SignaturableEnum {

    /**
     * Partner.
     */
    PARTNER,

    /**
     * Számla.
     */
    SZLA,

    /**
     * Privát.
     */
    PRIVAT;

    /**
     * Visszaadja SemaKotesEnum értéket String alapján.
     *
     * @param value String érték
     * @return SemaKotesEnum
     */
    @JsonCreator
    public static SemaKotesEnum forValue(final String value) {
        // The name must match exactly and case-sensitively. Unknown text returns null, and a null
        // value throws NullPointerException.
        for (SemaKotesEnum enumInstance : SemaKotesEnum.values()) {
            if (value.equals(enumInstance.name())) {
                return enumInstance;
            }
        }

        return null;
    }

    /**
     * Visszaadja a SemaKotesEnum String értékét.
     *
     * @return String alapján.
     */
    @JsonValue
    public String toValue() {
        // The constant name is written, so forValue can read it back unchanged.
        return this.name();
    }

}
