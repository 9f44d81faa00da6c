/*
 * Lists deletion reasons whose value equals the constant name. from matches value exactly and has
 * no fallback constant, so it throws NoSuchElementException for unknown input.
 */
package hu.jalnenex.netbankdroid.enums

enum class SecondaryidentifierDeletationReasonEnum(val value: String) {
    LEJART("LEJART"),
    UGYFEL_TOROLT("UGYFEL_TOROLT"),
    BANK_TOROLT("BANK_TOROLT"),
    GIRO_TOROLT("GIRO_TOROLT"),
    SZAMLAMEGSZUNTETES("SZAMLAMEGSZUNTETES");

    companion object {
        fun from(findValue: String): SecondaryidentifierDeletationReasonEnum = SecondaryidentifierDeletationReasonEnum.values().first { it.value == findValue }
    }
}
