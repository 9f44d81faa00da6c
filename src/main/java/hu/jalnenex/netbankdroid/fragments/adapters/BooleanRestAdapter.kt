/*
 * Holds a BooleanRestWrapper and returns it from getRestObject, typed as the concrete wrapper so
 * callers need no cast from RestWrapperBase.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.BooleanRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class BooleanRestAdapter(private val booleanRestWrapper: BooleanRestWrapper) : NbDroidAdapter<RestWrapperBase> {
	
	override fun getRestObject(): BooleanRestWrapper {
		return booleanRestWrapper
	}
}
