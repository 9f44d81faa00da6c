/*
 * Builds the androidx biometric pieces a fragment needs: the prompt, its prompt info and an
 * availability check. All three use only the strong biometric class. So a BIOMETRIC_SUCCESS result
 * from canAuthenticate covers exactly what a prompt built from createPromptInfo will accept.
 */
package hu.jalnenex.netbankdroid.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor

/**
 * Segédfüggvények az androidX [BiometricPrompt] létrehozásához és a hozzá tartozó promptinformáció összeállításához a [BiometricTitles] alapján
 */
class BiometricUtil {

    companion object {

        /**
         * Létrehozza a fragmenthez tartozó [BiometricPrompt]-ot, a fő szálon futó executorral és a megadott visszahívással (AuthenticationCallback)
         */
        fun createBiometricPrompt(fragment: Fragment, biometricCallback: BiometricPrompt.AuthenticationCallback): BiometricPrompt {

            // requireContext throws if the fragment is not attached, so call this only while it
            // is.
            val uiExecutor: Executor =
                ContextCompat.getMainExecutor(fragment.requireContext())

            return BiometricPrompt(fragment, uiExecutor, biometricCallback)
        }

        fun createPromptInfo(
            titles: BiometricTitles,
            needsConfirmation: Boolean
        ): BiometricPrompt.PromptInfo {
            // Device credential is not among the allowed authenticators, so the negative button is
            // the user's way to cancel and its text must be set. Confirmation required asks
            // passive biometrics, such as face, to wait for an explicit confirm tap.
            return BiometricPrompt.PromptInfo.Builder()
                .setTitle(titles.title)
                .setDescription(titles.description)
                .setConfirmationRequired(needsConfirmation)
                .setNegativeButtonText(titles.negativeButtonTitle)
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
                .build()
        }

        /**
         * Returns a BiometricManager status code, such as BIOMETRIC_SUCCESS or
         * BIOMETRIC_ERROR_NONE_ENROLLED, rather than a boolean.
         */
        fun canAuthenticate(context: Context): Int {
            val biometricManager = BiometricManager.from(context)
            return biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
        }
    }
}
