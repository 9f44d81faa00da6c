/*
 * Exposes a SzamlaMasodlagosAzonositoRestWrapper through NbDroidAdapter, and getRestObject returns
 * the stored wrapper unchanged under its concrete type.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.SzamlaMasodlagosAzonositoRestWrapper

class SzamlaMasodlagosAzonositoRestAdapter(private val detailsRestWrapper: SzamlaMasodlagosAzonositoRestWrapper) :
    NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): SzamlaMasodlagosAzonositoRestWrapper {
        return detailsRestWrapper
    }
}
