/*
 * Wraps a LevelTipusokResponseWrapper as an NbDroidAdapter. getRestObject returns that same
 * wrapper, declared with its specific type rather than RestWrapperBase.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.LevelTipusokResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class MessageTypeRestAdapter(private val messageTypeListResponseWrapper: LevelTipusokResponseWrapper) :
    NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): LevelTipusokResponseWrapper
        = messageTypeListResponseWrapper

}
