/*
 * Exposes an EAM wrapper through NbDroidAdapter typed on RestWrapperBase, while getRestObject
 * narrows the return type to EamRestWrapper.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.EamRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class EamAdapter(private val eamRest: EamRestWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): EamRestWrapper = eamRest
}
