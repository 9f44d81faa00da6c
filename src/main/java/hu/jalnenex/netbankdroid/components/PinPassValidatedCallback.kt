package hu.jalnenex.netbankdroid.components

import hu.jalnenex.netbankdroid.exceptions.NbCryptoException

/**
 * NB has to implement this callback for using PinPassSignDialog
 */
interface PinPassValidatedCallback {
    /**
     * NB have to implement fulfillment logic in this method.
     * @param enteredPinPass - entered and validated PIN or Password code
     */
    @Throws(NbCryptoException::class)
    fun onPinPassValidated(enteredPinPass: CharArray)
}
