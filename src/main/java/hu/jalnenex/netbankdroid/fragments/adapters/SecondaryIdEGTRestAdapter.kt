/*
 * Wraps an EgtTelefonszamPrefixListWrapper as an NbDroidAdapter; getRestObject returns the same
 * wrapper instance it was given.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.EgtTelefonszamPrefixListWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class SecondaryIdEGTRestAdapter(private val wrapper: EgtTelefonszamPrefixListWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): EgtTelefonszamPrefixListWrapper {
        return wrapper
    }
}
