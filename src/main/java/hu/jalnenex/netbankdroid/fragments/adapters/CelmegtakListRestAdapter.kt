/*
 * Wraps a CelMegTakRestWrapper so it can be passed as an NbDroidAdapter, and getRestObject returns
 * that same wrapper unchanged.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.CelMegTakRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class CelmegtakListRestAdapter(private val celMegTakRestWrapper: CelMegTakRestWrapper) : NbDroidAdapter<RestWrapperBase> {

    override fun getRestObject(): CelMegTakRestWrapper
        = celMegTakRestWrapper
}
