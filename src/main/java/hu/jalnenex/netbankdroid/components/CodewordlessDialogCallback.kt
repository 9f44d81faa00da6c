package hu.jalnenex.netbankdroid.components

/**
 * Callback notified about the result of fingerprint authentication.
 */
interface CodewordlessDialogCallback {
    /**
     * This function called if fingerprint authentication was successful.
     */
    fun onFingerprintAuthSuccessful()

    /**
     * This function called if fingerprint authentication was not successful.
     * @param errString description of error
     */
    fun onFingerprintAuthUnsuccessful(errString: String)
}
