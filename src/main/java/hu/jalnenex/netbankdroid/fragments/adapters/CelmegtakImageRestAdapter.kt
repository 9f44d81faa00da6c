/*
 * Adapts a CelMegTakImageRestWrapper: getRestObject returns the wrapper itself, and getBitMap
 * turns its Base64 imageData into a Bitmap.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.CelMegTakImageRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class CelmegtakImageRestAdapter(private val imageRestWrapper: CelMegTakImageRestWrapper) : NbDroidAdapter<RestWrapperBase> {
	
	
	override fun getRestObject(): CelMegTakImageRestWrapper {
		return imageRestWrapper
	}
	
	/**
	 * Returns null when imageData is null; BitmapFactory also returns null when the decoded bytes
	 * are not a supported image.
	 */
	fun getBitMap(): Bitmap? {
		
		var bitmap: Bitmap? = null
		
		if (imageRestWrapper.imageData != null) {
			// A malformed Base64 string makes Base64.decode throw IllegalArgumentException instead
			// of returning null.
			val encoded: ByteArray = Base64.decode(imageRestWrapper.imageData, Base64.DEFAULT)
			bitmap = BitmapFactory.decodeByteArray(encoded, 0, encoded.size)
		}
		return bitmap
	}
}
