package hu.jalnenex.restlib.dto.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * EamForrasEnum.
 */
public enum EamForrasEnum implements SignaturableEnum {

    /**
     * QR.
     */
    QR,

    /**
     * NFC.
     */
    NFC,

    /**
     * DL.
     */
    DL;

    /**
     * Visszaadja EamForrasEnum értéket String alapján.
     *
     * @param value String érték
     * @return EamForrasEnum
     */
    @JsonCreator
    public static EamForrasEnum forValue(final String value) {
        // Matching is exact and case-sensitive on the constant name. Unknown text returns null,
        // and a null value throws NullPointerException.
        for (EamForrasEnum enumInstance : EamForrasEnum.values()) {
            if (value.equals(enumInstance.name())) {
                return enumInstance;
            }
        }

        return null;
    }

    /**
     * Visszaadja az EamForrasEnum String értékét.
     *
     * @return String alapján.
     */
    @JsonValue
    public String toValue() {
        // JSON carries the constant name, so forValue(toValue()) gives back the same constant.
        return this.name();
    }

}
