/*
 * Wraps one EamListRestWrapper as an NbDroidAdapter and hands back that same instance, typed as
 * EamListRestWrapper, from getRestObject.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.EamListRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

@Suppress("unused")
class EamListRestAdapter(private val eamListRest: EamListRestWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): EamListRestWrapper {
        return eamListRest
    }
}
