/*
 * Codeword delivery channels, each mapped to a URL segment and a request-button label resource.
 */
package hu.jalnenex.netbankdroid.enums

import hu.jalnenex.netbankdroid.R

enum class CodewordSendMethod {
    SMS,
    PUSH;

    /**
     * Computed on each access by the exhaustive `when`, so a new channel needs a branch here and
     * below.
     */
    val urlString: String
        get() {
            return when (this) {
                SMS -> "sms"
                PUSH -> "push"
            }
        }

    fun getButtonTextResource() : Int {
        return when (this) {
            SMS -> R.string.NewTransferSMSRequestButton
            PUSH -> R.string.NewTransferPushRequestButton
        }
    }
}
