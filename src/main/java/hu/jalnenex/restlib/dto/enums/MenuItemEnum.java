package hu.jalnenex.restlib.dto.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * MenuItemEnum.
 */
public enum MenuItemEnum implements SignaturableEnum {

    /**
     * Levelek.
     */
    LEVELEK,

    /**
     * Beállítások.
     */
    BEALLITASOK,

    /**
     * Felhasználó váltás.
     */
    FELHASZNALO_VALTAS,

    /**
     * Kilépés.
     */
    KILEPES,

    /**
     * Számlainfó.
     */
    SZAMLAINFO,

    /**
     * Átutalás.
     */
    ATUTALAS,

    /**
     * EAM.
     */
    EAM,

    /**
     * Áprankénti.
     */
    APRANKENT,

    /**
     * Betétek.
     */
    BETETEK,

    /**
     * Bankkártyák.
     */
    BANKKARTYAK,

    /**
     * Push értesítések.
     */
    PUSH,

    /**
     * Másodlagos azonosítók.
     */
    MASODLAGOS_AZONOSITOK,

    /**
     * Elérhetőségek.
     */
    ELERHETOSEGEK,

    /**
     * Deviza kalkulátor.
     */
    DEVIZA_KALKULATOR,

    /**
     * Fiók, ATM.
     */
    FIOK_ATM;

    /**
     * Visszaadja MenuItemEnum értéket String alapján.
     *
     * @param value String érték
     * @return MenuItemEnum
     */
    @JsonCreator
    public static MenuItemEnum forValue(final String value) {
        // This is a linear, case-sensitive search over the constants. Unknown text such as
        // "Levelek" returns null, and a null value throws NullPointerException.
        for (MenuItemEnum enumInstance : MenuItemEnum.values()) {
            if (value.equals(enumInstance.name())) {
                return enumInstance;
            }
        }

        return null;
    }

    /**
     * Visszaadja a MenuItemEnum String értékét.
     *
     * @return String alapján.
     */
    @JsonValue
    public String toValue() {
        // The JSON text is the constant name, for example FIOK_ATM. Renaming, adding or reordering
        // constants therefore changes both the wire values and the computeSignature result for
        // this enum.
        return this.name();
    }

}
