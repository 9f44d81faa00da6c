/*
 * Forwards exceptions to Firebase Crashlytics and attaches a token and a secret to reports only as
 * SHA-256 hex digests, never as raw text.
 */
package hu.jalnenex.netbankdroid.tools

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class RemoteLogManager {

    companion object {

        fun record(exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        fun setCrashlyticsUserData(token: String, secret: String) {

            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("token", fingerprint(token))
                setCustomKey("secret", fingerprint(secret))
            }
        }

        /**
         * Each digest byte becomes two lowercase hex digits, so results are 64 characters and
         * equal inputs match.
         */
        private fun fingerprint(value: String): String =
            MessageDigest.getInstance("SHA-256")
                .digest(value.toByteArray(StandardCharsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }
}
