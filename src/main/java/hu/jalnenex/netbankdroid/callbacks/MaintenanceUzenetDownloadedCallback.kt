/*
 * Reports either a list of message strings or an Exception.
 */
package hu.jalnenex.netbankdroid.callbacks

interface MaintenanceUzenetDownloadedCallback {
    fun onComplete(messages: List<String>)

    fun onError(error: Exception)
}
