/*
 * Maps transaction notification type codes onto enum constants, each constant's code spelled the
 * same as its own name.
 */
package hu.jalnenex.netbankdroid.enums

enum class TranzakcioErtesitesTipusEnum(private val kod: String) {

    TERHELES("TERHELES"),
    JOVAIRAS("JOVAIRAS"),
    CSOPBESZ("CSOPBESZ"),
    CSOPBESZVISSZA("CSOPBESZVISSZA"),
    ERTESIT_SOHA("ERTESIT_SOHA"),
    ISMERETLEN("ISMERETLEN"),
    BEFIZETES("BEFIZETES"),
    KIFIZETES("KIFIZETES"),
    KTG_TERHELES("KTG_TERHELES"),
    KTG_JOVAIRAS("KTG_JOVAIRAS"),
    SPECTERH("SPECTERH"),
    SPECJOV("SPECJOV"),
    AFR_TERHELES("AFR_TERHELES"),
    AFR_JOVAIRAS("AFR_JOVAIRAS");

    companion object {
        /**
         * Scans all constants for an equal code, so null or an unlisted code such as "X" falls
         * back to ISMERETLEN.
         */
        fun from(kod: String?) = TranzakcioErtesitesTipusEnum.values().find { it.kod == kod } ?: ISMERETLEN
    }

}
