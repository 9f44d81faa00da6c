/*
 * Request statuses whose codes equal their entry names, each paired with a display-text string
 * resource. Lookup maps any unrecognised code to ISMERETLEN after logging it remotely.
 */
package hu.jalnenex.netbankdroid.enums

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import java.util.NoSuchElementException

enum class EamRestStatus(val kod: String, val displayText: Int) {
	UJ("UJ", R.string.EamRestStatusU),
	LEJART("LEJART", R.string.EamRestStatusL),
	INVALID_ALAIRAS("INVALID_ALAIRAS", R.string.EamRestStatusI),
	TELJESITESRE_VAR("TELJESITESRE_VAR", R.string.EamRestStatusTV),
	ELUTASITOTT_UGYFEL("ELUTASITOTT_UGYFEL", R.string.EamRestStatusEU),
	ELUTASITOTT_OPERATOR("ELUTASITOTT_OPERATOR", R.string.EamRestStatusEO),
	TELJESITES_FOLYAMATBAN("TELJESITES_FOLYAMATBAN", R.string.EamRestStatusTF),
	TELJESULT("TELJESULT", R.string.EamRestStatusT),
	MEGHIUSULT("MEGHIUSULT", R.string.EamRestStatusM),
	DUPLIKATUM("DUPLIKATUM", R.string.EamRestStatusD),
	ISMERETLEN("ISMERETLEN", R.string.EamRestStatusISMERETLEN);

	companion object {
		/**
		 * Any code other than the eleven listed makes `first` throw. The catch records a newly
		 * built NoSuchElementException with a fixed message rather than the caught exception, so
		 * the log entry does not contain the unmatched code. The passed `kod` "ISMERETLEN" itself
		 * resolves normally without logging.
		 */
		fun from(kod: String): EamRestStatus {
			return try {
				values().first { it.kod == kod }
			}
			catch (e: Exception) {
				RemoteLogManager.record(NoSuchElementException("Ilyen kódú EamRestStatus-t a kliens nem ismer!"))
				ISMERETLEN
			}
		}
	}
}
