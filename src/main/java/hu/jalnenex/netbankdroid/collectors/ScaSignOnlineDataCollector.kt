/*
 * Posts the caller's body to NbDroidURL.KODSZOMENTES_SCA_URL as a signed OAuth request and exposes
 * the reply as a GeneralResponseAdapter. collectDatas performs the call with the inherited app,
 * token and secret, and createAdapter wraps the GeneralRestResponseWrapper it produced.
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

class ScaSignOnlineDataCollector(ctx: Context,
                                            callback: CollectFinishedCallback<GeneralResponseAdapter>,
                                            criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "SCA aláírás kódszómentesen", criticalErrorCallbackHandler) {
    /**
     * param is non-null in this override, and its httpBody becomes the POST payload, so it must
     * carry the data to send. The URL itself is fixed.
     */
    override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(NbDroidURL.KODSZOMENTES_SCA_URL, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.POST, param.httpBody)
    }

    /**
     * Safe to cast only because collectDatas requests GeneralRestResponseWrapper; a result of
     * another type would throw ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
