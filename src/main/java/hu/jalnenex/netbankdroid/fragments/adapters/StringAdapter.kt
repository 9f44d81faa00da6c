/*
 * Holds a StringRestWrapper behind NbDroidAdapter, and getRestObject returns that same instance
 * under its concrete type.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.StringRestWrapper

class StringAdapter(private val stringData: StringRestWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): StringRestWrapper {
        return stringData
    }
}
