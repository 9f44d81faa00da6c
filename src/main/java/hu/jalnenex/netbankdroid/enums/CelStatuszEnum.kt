/*
 * Maps one-letter codes to statuses. Unlike the neighbouring lookups that return a fallback,
 * `from` throws NoSuchElementException for an unknown code.
 */
package hu.jalnenex.netbankdroid.enums

enum class CelStatuszEnum(val kod: String) {
    AKTIV("A"),
    BANK_FELTORTE("B"),
    UGYFEL_FELTORTE("U"),
    TELJESULT("T"),
    LEJART("L"),
    FELTORESRE_VAR("F");

    companion object {
        fun from(findValue: String): CelStatuszEnum = CelStatuszEnum.values().first { it.kod == findValue }
    }
}
