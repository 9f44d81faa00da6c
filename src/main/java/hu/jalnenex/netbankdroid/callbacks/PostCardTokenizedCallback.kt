/*
 * Three-stage listener: onProgress, onSuccess with display text, or onError.
 */
package hu.jalnenex.netbankdroid.callbacks

interface PostCardTokenizedCallback {
    fun onProgress()
    fun onSuccess(displayText: String)
    fun onError()
}
