/*
 * Fetches a LevelListaPaginatedRestWrapper through a signed OAuth request whose URL comes from the
 * caller's param, then wraps the reply in a MessageListRestAdapter. The param fills the
 * LEVELEZES_PAGINATOR template, and createAdapter casts to the same wrapper class that
 * collectDatas requests.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.MessageListRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.LevelListaPaginatedRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class MessagesListOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<MessageListRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<MessageListRestAdapter>(ctx, callback, "Levél listázó", criticalErrorCallbackHandler) {
    /**
     * The URL is param.paramsToPathParam applied to the template, then toString. If param is null,
     * the safe call yields null, and Kotlin's nullable toString turns that into the text "null".
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.LEVELEZES_PAGINATOR).toString(), token, secret, LevelListaPaginatedRestWrapper::class.java)
    }

    /**
     * The cast throws ClassCastException if result is not a LevelListaPaginatedRestWrapper.
     */
    override fun createAdapter(result: RestWrapperBase): MessageListRestAdapter {
        return MessageListRestAdapter(result as LevelListaPaginatedRestWrapper)
    }
}
