/*
 * Receives banner download results: display text, or a failure with no detail.
 */
package hu.jalnenex.netbankdroid.callbacks

interface GetBannerCallback {

    fun onSuccess(displayText: String)

    fun onError()
}
