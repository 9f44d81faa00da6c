/*
 * Sends a signed request to the fixed NbDroidURL.LEVELEZES_TIPUSOK address and wraps the
 * LevelTipusokResponseWrapper reply in a MessageTypeRestAdapter. The wrapper class passed to the
 * client in collectDatas is the one createAdapter casts to, so changing one means changing the
 * other.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.MessageTypeRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.LevelTipusokResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class MessageSendableTypeOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<MessageTypeRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<MessageTypeRestAdapter>(ctx, callback, "Küldhető levéltípusok", criticalErrorCallbackHandler) {
    /**
     * No HTTP method and no body are passed, and param is not read at all, so the request is the
     * same for any param, including null.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.LEVELEZES_TIPUSOK, token, secret, LevelTipusokResponseWrapper::class.java)
    }

    /**
     * Casting to any type other than the one requested above fails with ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): MessageTypeRestAdapter {
        return MessageTypeRestAdapter(result as LevelTipusokResponseWrapper)
    }
}
