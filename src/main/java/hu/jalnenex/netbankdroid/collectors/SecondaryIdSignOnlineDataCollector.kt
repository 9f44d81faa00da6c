/*
 * PUTs the caller's body to NbDroidURL.MASODLAGOS_AZONOSITO as a signed OAuth request and returns
 * the reply as a GeneralResponseAdapter. SecondaryIdAddOnlineDataCollector POSTs to the same URL
 * constant, so the method chosen here is what distinguishes this call from that one.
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

class SecondaryIdSignOnlineDataCollector(ctx: Context,
                                   callback: CollectFinishedCallback<GeneralResponseAdapter>
    ,
                                   criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Másodlagos azonosító aláírás", criticalErrorCallbackHandler) {
    /**
     * param must be non-null, and its httpBody becomes the PUT payload. No path values are applied
     * to the URL.
     */
    override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(NbDroidURL.MASODLAGOS_AZONOSITO, token, secret,
                GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT, param.httpBody)
    }

    /**
     * The cast matches the GeneralRestResponseWrapper class passed to the client; any other result
     * type throws ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
