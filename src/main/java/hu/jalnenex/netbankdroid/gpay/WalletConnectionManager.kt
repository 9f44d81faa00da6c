/*
 * Chooses which WalletConnection implementation the app talks to. The production flavor always
 * gets WalletHandler. Other flavors read a boolean preference that defaults to false and stays
 * false on a crypto error, so they get MockWalletHandler unless that preference is true.
 */
package hu.jalnenex.netbankdroid.gpay

import android.content.Context

import hu.jalnenex.netbankdroid.DroidSharedPreferences
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException
import hu.jalnenex.netbankdroid.tools.DroidToolsKt

class WalletConnectionManager {
    companion object {
        private const val SPREF_USE_SANDBOX = "SPREF_GPAY_USE_SANDBOX"

        fun shouldUseGoogleWalletConnection(context: Context): Boolean {
            return if (DroidToolsKt.isProductionFlavor()) {
                true
            } else {
                val preferences = DroidSharedPreferences.getInstance(context)
                // The flag is read after calling encryptOff; if the read throws NbCryptoException,
                // result keeps its false default.
                preferences.encryptOff()
                var result = false
                try {
                    result = preferences.getBoolean(SPREF_USE_SANDBOX, false)
                } catch (nce: NbCryptoException) { }
                result
            }
        }

        fun getWalletHandler(activity: MainActivity): WalletConnection {
            // This is re-evaluated on every call, so a changed preference takes effect on the next
            // call; each back end keeps its own singleton.
            return if (shouldUseGoogleWalletConnection(activity))
                WalletHandler.getInstance(activity)
            else MockWalletHandler.getInstance(activity)
        }
    }
}
