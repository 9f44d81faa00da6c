package hu.jalnenex.netbankdroid.components

import hu.jalnenex.netbankdroid.enums.CodewordSendMethod

/**
 * Listener interface, which is responsible for responding to the request code words with the
 * selected method to the library user.
 */
fun interface RequestCodewordListener {

    /**
     * Function called when the selected method returns to the library.
     *
     * @param method The selected SCA method to initialize the request with
     */
    fun onCodewordRequested(
        method: CodewordSendMethod
    )
}
