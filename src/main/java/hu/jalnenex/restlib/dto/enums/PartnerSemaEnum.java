package hu.jalnenex.restlib.dto.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * PartnerSemaEnum.
 */
public enum PartnerSemaEnum implements SignaturableEnum {

    /**
     * Partner.
     */
    PARTNER,

    /**
     * SÉMA.
     */
    SEMA;

    /**
     * Visszaadja PartnerSemaEnum értéket String alapján.
     *
     * @param value String érték
     * @return PartnerSemaEnum
     */
    @JsonCreator
    public static PartnerSemaEnum forValue(final String value) {
        // The name must match exactly and case-sensitively. Unknown text gives null, and a null
        // value throws NullPointerException.
        for (PartnerSemaEnum enumInstance : PartnerSemaEnum.values()) {
            if (value.equals(enumInstance.name())) {
                return enumInstance;
            }
        }

        return null;
    }

    /**
     * Visszaadja a PartnerSemaEnum String értékét.
     *
     * @return String alapján.
     */
    @JsonValue
    public String toValue() {
        // The constant name is written, so serialization and forValue round-trip.
        return this.name();
    }

}
