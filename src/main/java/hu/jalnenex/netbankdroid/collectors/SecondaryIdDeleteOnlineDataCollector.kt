/*
 * Sends a signed PUT carrying the caller's body to NbDroidURL.MASODLAGOS_AZONOSITO_TORLES_URL and
 * exposes the GeneralRestResponseWrapper reply as a GeneralResponseAdapter. collectDatas uses the
 * inherited app, token and secret, while createAdapter only converts its result.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class SecondaryIdDeleteOnlineDataCollector(ctx: Context,
                                              callback: CollectFinishedCallback<GeneralResponseAdapter>
    ,
                                              criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "SecondaryId Delete", criticalErrorCallbackHandler) {
    /**
     * The URL takes no path values, so everything that varies per request travels in
     * param.httpBody. For that reason param must be non-null.
     */
    override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(NbDroidURL.MASODLAGOS_AZONOSITO_TORLES_URL, token, secret,
                GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT, param.httpBody)
    }

    /**
     * Valid only for the GeneralRestResponseWrapper that collectDatas requests; other subtypes
     * throw ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
