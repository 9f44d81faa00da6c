/*
 * Wraps a MasodlagosAzonositoRestWrapper as an NbDroidAdapter; getRestObject returns the same
 * wrapper instance it was given.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.MasodlagosAzonositoRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class SecondaryIdAddResponseRestAdapter(private val wrapper: MasodlagosAzonositoRestWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): MasodlagosAzonositoRestWrapper {
        return wrapper
    }
}
