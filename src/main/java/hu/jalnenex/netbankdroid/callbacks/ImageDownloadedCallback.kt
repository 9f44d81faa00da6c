/*
 * Receives a downloaded Bitmap together with its Int kod value.
 */
package hu.jalnenex.netbankdroid.callbacks

import android.graphics.Bitmap

interface ImageDownloadedCallback {
    fun imageDownloaded(kod: Int, image: Bitmap)
}
