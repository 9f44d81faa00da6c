/*
 * Maps message type codes to constants that each hold a string resource id for display. Every
 * constant's kod equals its own name. from resolves an incoming code to a constant and falls back
 * to ISMERETLEN for codes not listed here.
 */
package hu.jalnenex.netbankdroid.enums

import hu.jalnenex.netbankdroid.R

/**
 * from compares against kod. textResource is a string resource id, not the text itself, so a
 * Context is needed to turn it into a displayable string.
 */
enum class MessageTypeEnum(val kod: String, val textResource: Int) {
    BANKI_MUVELET("BANKI_MUVELET", R.string.messageTypeBANKIMUVELET),
    CELMEGTAKARITAS("CELMEGTAKARITAS", R.string.messageTypeCELMEGTAKARITAS),
    INFORMACIO("INFORMACIO", R.string.messageTypeINFORMACIO),
    HIBA("HIBA", R.string.messageTypeHIBA),
    PANASZ("PANASZ", R.string.messageTypePANASZ),
    VALASZ("VALASZ", R.string.messageTypeVALASZ),
    NAGYOSSZEGU("NAGYOSSZEGU", R.string.messageTypeNAGYOSSZEGU),
    MPSZPKOSZONOM("MPSZPKOSZONOM", R.string.messageTypeMPSZPKOSZONOM),
    MPSZPNYILATKOZAT("MPSZPNYILATKOZAT", R.string.messageTypeMPSZPNYILATKOZAT),
    SZEMELYI_KOLCSON("SZEMELYI_KOLCSON", R.string.messageTypeSZEMELYIKOLCSON),
    HITEL_MORATORIUM_TORLESZTESI_IGENY_VISSZAJELZES("HITEL_MORATORIUM_TORLESZTESI_IGENY_VISSZAJELZES", R.string.messageTypeHITELMORATORIUMTORLESZTESIIGENYVISSZAJELZES),
    HITEL_MORATORIUM_TORLESZTESI_IGENY("HITEL_MORATORIUM_TORLESZTESI_IGENY",R.string.messageTypeHITELMORATORIUMTORLESZTESIIGENY),
    HITEL_MORATORIUM_TORLESZTESI_IGENY_VISSZAJELZES_REGI("HITEL_MORATORIUM_TORLESZTESI_IGENY_VISSZAJELZES_REGI", R.string.messageTypeHITELMORATORIUMTORLESZTESIIGENYVISSZAJELZESREGI),
    HITEL_MORATORIUM_TORLESZTESI_IGENY_REGI("HITEL_MORATORIUM_TORLESZTESI_IGENY_REGI",R.string.messageTypeHITELMORATORIUMTORLESZTESIIGENYREGI),
    HITEL_MORATORIUM_IGENY_VISSZAJELZES_REGI("HITEL_MORATORIUM_IGENY_VISSZAJELZES_REGI", R.string.messageTypeHITELMORATORIUMIGENYVISSZAJELZESREGI),
    HITEL_MORATORIUM_IGENY_REGI("HITEL_MORATORIUM_IGENY_REGI",R.string.messageTypeHITELMORATORIUMIGENYREGI),
    HITEL_MORATORIUM_IGENY_VISSZAJELZES("HITEL_MORATORIUM_IGENY_VISSZAJELZES", R.string.messageTypeHITELMORATORIUMIGENYVISSZAJELZES),
    HITEL_MORATORIUM_IGENY("HITEL_MORATORIUM_IGENY",R.string.messageTypeHITELMORATORIUMIGENY),
    HITEL_MORATORIUM_IGENY_VISSZAJELZES_2("HITEL_MORATORIUM_IGENY_VISSZAJELZES_2",R.string.messageTypeHITELMORATORIUMIGENYVISSZAJELZES2),
    HITEL_MORATORIUM_IGENY_2("HITEL_MORATORIUM_IGENY_2",R.string.messageTypeHITELMORATORIUMIGENY2),
    HITEL_MORATORIUM_MELLOZES_VISSZAJELZES_2("HITEL_MORATORIUM_MELLOZES_VISSZAJELZES_2",R.string.messageTypeHITELMORATORIUMMELLOZESVISSZAJELZES2),
    HITEL_MORATORIUM_MELLOZES_2("HITEL_MORATORIUM_MELLOZES_2",R.string.messageTypeHITELMORATORIUMMELLOZES2),
    /**
     * ISMERETLEN is the fallback target of from, and the literal code "ISMERETLEN" also reaches
     * it.
     */
    ISMERETLEN("ISMERETLEN", R.string.messageTypeUNKNOWN);
    companion object{
        fun from(findValue: String): MessageTypeEnum{
            return try{
                // This scans all constants linearly in declaration order. Because each kod is
                // unique, at most one constant can match.
                MessageTypeEnum.values().first { it.kod == findValue }
            }
            catch (e: Exception){
                // Unlike FizKerTipus.from, the unmatched code is dropped without a remote log
                // record, so unknown message types pass silently.
                MessageTypeEnum.ISMERETLEN
            }
        }
    }
}
