package hu.jalnenex.restlib.dto.enums;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SignaturableEnum.
 */
public interface SignaturableEnum {

    /**
     * Kiszámolja az {@code enumClass} által meghatározott összes enum névlistájának hash-ét. Ez a szignatúra segít
     * azonosítani azt, hogy megváltozott-e a szóban forgó enum típusa.
     *
     * @param enumClass Enum osztály.
     * @param <E> Enum osztály.
     * @return A ";"-vel elválasztott névlista {@link String#hashCode()} értéke.
     */
    static <E extends SignaturableEnum> int computeSignature(final Class<E> enumClass) {

        // For TranzakcioAltipusEnum the hashed text is "IG3;". Names are taken in declaration
        // order, so renaming, adding or reordering constants changes the signature; fields such as
        // RestErrorEnum's codes do not affect it.
        StringBuilder temp = new StringBuilder();

        try {
            Method valuesMethod = enumClass.getMethod("values");

            // values() is static, which is why the invoke target is null.
            SignaturableEnum[] enumValues = (SignaturableEnum[]) valuesMethod.invoke(null);
            for (SignaturableEnum value : enumValues) {
                temp.append(value).append(';');
            }

        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Reflexiós hiba esetén az addig összegyűjtött névlista hash-e lesz az eredmény.
        }

        // Equal signatures do not prove equal name lists, because String hashes can collide.
        return temp.toString().hashCode();
    }
}
