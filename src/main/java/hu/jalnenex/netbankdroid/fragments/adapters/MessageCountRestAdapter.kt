/*
 * Wraps a CountRestWrapper as an NbDroidAdapter, and getRestObject returns the same wrapper
 * instance it was constructed with.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.CountRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class MessageCountRestAdapter(private val messageCountRestWrapper: CountRestWrapper) :
    NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): CountRestWrapper
        = messageCountRestWrapper

}
