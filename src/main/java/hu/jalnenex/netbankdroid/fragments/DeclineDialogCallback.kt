/*
 * Routes the sign dialog's two approval paths, fingerprint success or an entered codeword, to the
 * fragment's matching decline methods.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.components.OnSignDialogCallback

class DeclineDialogCallback(private val fragment: EamFragment):OnSignDialogCallback {
    override fun onFingerprintAuthSuccessful() {
        fragment.declineEamWithFingerprint()
    }

    override fun onCodewordEntered(codeword: String) {
        fragment.declineEamWithCodeword(codeword)
    }
}
