/*
 * Maps a string code to one of seven constants, each carrying three string resource ids used for
 * titles and time text. Lookup goes through from, which falls back to ISMERETLEN instead of
 * throwing.
 */
package hu.jalnenex.netbankdroid.enums

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import java.util.NoSuchElementException

enum class FizKerTipus(val kod: String, val fragmentTitle: Int, val tableTitle: Int, val timeText: Int){
    BEJOVO("BEJOVO", R.string.FizKerFragmentTitleBejovo,R.string.FizKerTableTitleBejovo, R.string.FizKerIdopont),
    VISSZAVONT("VISSZAVONT", R.string.FizKerFragmentTitleVisszavont, R.string.FizKerTableTitleVisszavont, R.string.FizKerIdopontVisszavont),
    LEJARO("LEJARO", R.string.FizKerFragmentTitleLejaro, R.string.FizKerTableTitleLejaro, R.string.FizKerIdopontLejaro),
    ELUTASITOTT("ELUTASITOTT", R.string.FizKerFragmentTitleElutasitott, R.string.FizKerTableTitleElutasitott, R.string.FizKerIdopont),
    VISSZAUTASITOTT("VISSZAUTASITOTT", R.string.FizKerFragmentTitleVisszautasitott, R.string.FizKerTableTitleVisszautasitott, R.string.FizKerIdopont),
    TELJESULT("TELJESULT", R.string.FizKerFragmentTitleTeljesult, R.string.FizKerTableTitleTeljesult, R.string.FizKerIdopont),
    ISMERETLEN("ISMERETLEN", R.string.FizKerFragmentTitleIsmeretlen, R.string.FizKerTableTitleIsmeretlen, R.string.FizKerIdopont);

    companion object {
        /**
         * Matching on kod is exact and case-sensitive, so "bejovo" does not match BEJOVO.
         */
        fun from(findValue: String): FizKerTipus {
            return try {
                FizKerTipus.values().first { it.kod == findValue }
            } catch(e: Exception) {
                // first throws NoSuchElementException when nothing matches. The miss is reported
                // to RemoteLogManager and ISMERETLEN is returned, so callers never see an
                // exception. The literal code "ISMERETLEN" matches directly and logs nothing.
                RemoteLogManager.record(NoSuchElementException("Ilyen kódú FizKerTipus-t a kliens nem ismer!"))
                ISMERETLEN
            }
        }
    }
}
