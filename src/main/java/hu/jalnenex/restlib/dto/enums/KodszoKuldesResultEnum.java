package hu.jalnenex.restlib.dto.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * KodszoKuldesResultEnum.
 */
public enum KodszoKuldesResultEnum implements SignaturableEnum {

    /**
     * SMS.
     */
    SMS,

    /**
     * PUSH.
     */
    PUSH;

    /**
     * Visszaadja KodszoKuldesResultEnum értéket String alapján.
     *
     * @param value String érték
     * @return KodszoKuldesResultEnum
     */
    @JsonCreator
    public static KodszoKuldesResultEnum forValue(final String value) {
        // The lookup is exact and case-sensitive. For example, "sms" returns null, and a null
        // argument throws NullPointerException.
        for (KodszoKuldesResultEnum enumInstance : KodszoKuldesResultEnum.values()) {
            if (value.equals(enumInstance.name())) {
                return enumInstance;
            }
        }

        return null;
    }

    /**
     * Visszaadja a KodszoKuldesResultEnum String értékét.
     *
     * @return String alapján.
     */
    @JsonValue
    public String toValue() {
        // The serialized form is the constant name, which is the only form forValue accepts.
        return this.name();
    }

}
