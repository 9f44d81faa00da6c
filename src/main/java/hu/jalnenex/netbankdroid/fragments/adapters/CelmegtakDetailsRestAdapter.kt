/*
 * Adapter that stores a CelMegTakDetailsRestWrapper and returns that same instance from
 * getRestObject, declared with its concrete type.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.CelMegTakDetailsRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class CelmegtakDetailsRestAdapter(private val detailsRestWrapper: CelMegTakDetailsRestWrapper) : NbDroidAdapter<RestWrapperBase> {
	
	
	override fun getRestObject(): CelMegTakDetailsRestWrapper {
		return detailsRestWrapper
	}
}
