/*
 * Card types keyed by an integer code, each carrying a large image, a small image and a
 * display-name string resource. Lookup falls back to ISMERETLEN and logs the miss remotely.
 */
package hu.jalnenex.netbankdroid.enums

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.tools.RemoteLogManager

enum class BankcardType(val kod: Int, val drawable: Int, val smallDrawable: Int, val displayName: Int) {
    MC_DOMBORNYOMOTT(1, R.drawable.card_dombornyomott, R.drawable.smallcard_dombornyomott, R.string.BankcardType_Dombornyomott),
    MC_BUSINESS(2, R.drawable.card_business, R.drawable.smallcard_business, R.string.BankcardType_Business),
    MC_BASIC(3, R.drawable.card_basic, R.drawable.smallcard_basic,R.string.BankcardType_Basic),
    /**
     * VISA reuses the unknown-card images and differs from ISMERETLEN only in its code and name.
     */
    VISA(4, R.drawable.card_unknown, R.drawable.smallcard_unknown, R.string.BankcardType_VISA),
    SZECHENYI(5, R.drawable.card_szechenyi, R.drawable.smallcard_szechenyi, R.string.BankcardType_Szechenyi),
    ISMERETLEN(-1, R.drawable.card_unknown, R.drawable.smallcard_unknown, R.string.BankcardType_UNKNOWN);

    /**
     * Simply returns `drawable`.
     */
    val drawableResource: Int
        get() = drawable

    companion object {
        /**
         * A code of -1 matches ISMERETLEN directly without logging. Any other unmatched code makes
         * `first` throw, and that exception is recorded before ISMERETLEN is returned.
         */
        fun from(findValue: Int): BankcardType {
            try {
                return BankcardType.values().first { it.kod == findValue }
            } catch(e: Exception) {
                RemoteLogManager.record(e)
            }
            return ISMERETLEN
        }
    }
}
