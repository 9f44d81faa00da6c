/*
 * Wraps one HamburgerMenuRestWrapper as an NbDroidAdapter, returning that same instance, typed as
 * HamburgerMenuRestWrapper, from getRestObject.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.HamburgerMenuRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

@Suppress("unused")
class HamburgerDataAdapter(private val hamburgerData: HamburgerMenuRestWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): HamburgerMenuRestWrapper {
        return hamburgerData
    }
}
