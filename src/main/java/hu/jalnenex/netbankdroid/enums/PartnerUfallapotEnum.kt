/*
 * Maps the numeric string codes "0" to "6" to partner state constants, with "-1" for ISMERETLEN.
 * kod is private, so from is the only way to match against it.
 */
package hu.jalnenex.netbankdroid.enums

import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import java.util.NoSuchElementException

enum class PartnerUfallapotEnum(private val kod: String) {
    ELO("0"),
    BEJEGYZES_ALATT("1"),
    VEGREHAJTAS_ALATT("2"),
    FELSZAMOLAS_ALATT("3"),
    CSODELJARAS_ALATT("4"),
    VEGELSZAMOLAS_ALATT("5"),
    KENYSZER_TORLES_ALAT("6"),
    ISMERETLEN("-1");

    companion object{
        /**
         * A null or unknown code, such as "7", makes first throw. The miss is sent to
         * RemoteLogManager and ISMERETLEN is returned.
         */
        fun from(findValue: String?): PartnerUfallapotEnum{
            return try {
                PartnerUfallapotEnum.values().first { it.kod == findValue }
            } catch(e: Exception) {
                RemoteLogManager.record(NoSuchElementException("Ilyen kódú PartnerUfallapot-ot a kliens nem ismer!"))
                ISMERETLEN
            }
        }
    }
}
