/*
 * Two-entry code mapping. `from` throws NoSuchElementException for anything other than "A" or "F".
 */
package hu.jalnenex.netbankdroid.enums

enum class CelmegtakTipusEnum(val kod: String) {
    BANKKARTYA("A"),
    FIX("F");

    companion object {
        fun from(findValue: String): CelmegtakTipusEnum = CelmegtakTipusEnum.values().first { it.kod == findValue }
    }
}
