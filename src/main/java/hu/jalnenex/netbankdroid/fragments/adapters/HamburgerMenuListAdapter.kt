/*
 * Wraps one HamburgerMenuListsRestWrapper as an NbDroidAdapter; getRestObject returns the
 * constructor's instance declared as HamburgerMenuListsRestWrapper, while the type argument is
 * RestWrapperBase.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.HamburgerMenuListsRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

@Suppress("unused")
class HamburgerMenuListAdapter(private val hamburgerMenuListRestWrapper: HamburgerMenuListsRestWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): HamburgerMenuListsRestWrapper {
        return hamburgerMenuListRestWrapper
    }
}
