/*
 * Forwards a codeword request to the fragment, tagged as a SIGN operation, and passes on the send
 * method the user chose.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.components.RequestCodewordListener
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod

class SignRequestCodewordListener(private val fragment: EamFragment):RequestCodewordListener {
    override fun onCodewordRequested(method: CodewordSendMethod) {
        fragment.requestCodeword(EamFragment.OperationType.SIGN, method)
    }
}
