/*
 * Wraps a LevelListaPaginatedRestWrapper as an NbDroidAdapter. getRestObject returns that same
 * wrapper, declared with its specific type rather than RestWrapperBase.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.LevelListaPaginatedRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class MessageListRestAdapter(private val levelListaPaginatedRestWrapper: LevelListaPaginatedRestWrapper) :
    NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): LevelListaPaginatedRestWrapper
        = levelListaPaginatedRestWrapper
}
