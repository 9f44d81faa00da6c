/*
 * Wraps an already fetched MasodlagosAzonositoListWrapper so it can be passed where an
 * NbDroidAdapter of RestWrapperBase is expected, and returns that same wrapper under its concrete
 * type.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.MasodlagosAzonositoListWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class SecondaryIdentifierListRestAdapter(private val masodlagosAzonositoListWrapper: MasodlagosAzonositoListWrapper) :
    NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): MasodlagosAzonositoListWrapper {
        return masodlagosAzonositoListWrapper
    }
}
