/*
 * Bank card statuses keyed by short text codes, with a lookup that never throws for unknown input.
 */
package hu.jalnenex.netbankdroid.enums

enum class BankcardStatus(val kod: String) {
    AKTIV("A"),
    AKTIVALANDO("WA"),
    AKTIVALANDO_FELFUGGESZTETT("WAF"),
    AKTIVALANDO_FELFUGGESZTETT_HIBAS_PIN("WAP"),
    FELFUGGESZTETT("F"),
    FELFUGGESZTETT_HIBAS_PIN("P"),
    GYARTAS_FOLYAMATBAN("GF"),
    GYARTAS_FOLYAMATBAN_FELFUGGESZTETT("GFF"),
    GYARTAS_FOLYAMATBAN_FELFUGGESZTETT_HIBAS_PIN("GFP"),
    MEGSZUNT("M"),
    MEGSZUNT_LETILTOTT("ML"),
    VISSZAVONT("V"),
    VISSZAVONT_LETILTOTT("VL"),
    ISMERETLEN("I");

    companion object {
        /**
         * `first` throws NoSuchElementException when no code matches, and the catch turns that
         * into ISMERETLEN. For example, "WAF" gives AKTIVALANDO_FELFUGGESZTETT and "X" gives
         * ISMERETLEN.
         */
        fun from(findValue: String): BankcardStatus {
            return try {
                BankcardStatus.values().first { it.kod == findValue }
            } catch(e: Exception) {
                ISMERETLEN
            }
        }
    }
}
