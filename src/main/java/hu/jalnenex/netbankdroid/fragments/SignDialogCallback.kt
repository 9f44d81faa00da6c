/*
 * Routes the sign dialog's two approval paths, fingerprint success or an entered codeword, to the
 * fragment's methods that sign the transaction.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.components.OnSignDialogCallback

class SignDialogCallback(private val fragment: EamFragment):OnSignDialogCallback {
    override fun onFingerprintAuthSuccessful() {
        fragment.signEamTransactionWithFingerprint()
    }

    override fun onCodewordEntered(codeword: String) {
        fragment.signEamTransactionWithCodeword(codeword)
    }
}
