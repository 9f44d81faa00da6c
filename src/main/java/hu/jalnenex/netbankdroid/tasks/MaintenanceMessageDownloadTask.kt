/*
 * Downloads a maintenance message as a list of text lines on a background thread and hands it to a
 * callback on the main thread. doInBackground gets the address from getMessageUrl, reads every
 * line and stores any exception in error. onPostExecute then calls either onError or onComplete,
 * never both.
 */
package hu.jalnenex.netbankdroid.tasks

import android.content.Context
import android.os.AsyncTask
import hu.jalnenex.netbankdroid.callbacks.MaintenanceUzenetDownloadedCallback
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.tools.LocaleManager
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

class MaintenanceMessageDownloadTask(val callback: MaintenanceUzenetDownloadedCallback, val context: Context) :

    AsyncTask<Void, Void, List<String>>() {

    /**
     * Only doInBackground writes this field. onPostExecute reads it, and AsyncTask runs
     * onPostExecute after doInBackground.
     */
    private var error: Exception? = null

    override fun doInBackground(vararg params: Void?) = arrayListOf<String>().apply {
        try {
            BufferedReader(InputStreamReader(getMessageUrl().openStream())).apply {
                try {
                    var line: String?
                    while (readLine().also { line = it } != null) {
                        line?.let { it1 -> add(it1) }
                    }
                } finally {
                    // Closes the reader even when a read fails. A failure to open the stream is
                    // caught by the outer catch instead.
                    close()
                }
            }
        } catch (e: Exception) {
            // Lines read before the failure stay in the returned list, but onPostExecute reports
            // only the error.
            error = e
        }

    }

    override fun onPostExecute(result: List<String>) {
        super.onPostExecute(result)
        error?.let { callback.onError(it) } ?: callback.onComplete(result)
    }

    /**
     * Picks one of four fixed addresses. The build flavor chooses production or test. The language
     * "en" gets the EN file, and any other language gets the HU file.
     */
    private fun getMessageUrl(): URL = URL(
        if (DroidToolsKt.isProductionFlavor()) {
            if (LocaleManager.getLanguage(context) == "en") {
                "https://docs.google.com/uc?export=download&id=YOUR_PRODUCTION_EN_FILE_ID"
            } else {
                "https://docs.google.com/uc?export=download&id=YOUR_PRODUCTION_HU_FILE_ID"
            }
        } else {
            if (LocaleManager.getLanguage(context) == "en") {
                "https://docs.google.com/uc?export=download&id=YOUR_TEST_EN_FILE_ID"
            } else {
                "https://docs.google.com/uc?export=download&id=YOUR_TEST_HU_FILE_ID"
            }
        }
    )

}
