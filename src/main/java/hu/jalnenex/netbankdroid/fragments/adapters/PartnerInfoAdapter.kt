/*
 * Wraps a PartnerInfoRestWrapper as an NbDroidAdapter; getRestObject returns the same wrapper
 * instance it was given.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.PartnerInfoRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class PartnerInfoAdapter(private val partnerInfoData: PartnerInfoRestWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): PartnerInfoRestWrapper {
        return partnerInfoData
    }
}
