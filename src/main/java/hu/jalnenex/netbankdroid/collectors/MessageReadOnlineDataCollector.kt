/*
 * Defines one PUT call for BaseOnlineDataCollector. collectDatas fills
 * NbDroidURL.LEVELEZES_OLVASOTT with the parameter's path values and expects a
 * GeneralRestResponseWrapper. createAdapter wraps that result in a GeneralResponseAdapter for the
 * callback.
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

class MessageReadOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>,
                                     criticalErrorCallbackHandler: CriticalErrorCallbackHandler
): BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Levél olvasottá tétel", criticalErrorCallbackHandler) {
    /**
     * PUT is sent without a body argument, so only the path carries the caller's data. A null
     * param gives the address text "null". A new NbDroidOAuthClient signs each call with the
     * collector's token and secret.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.LEVELEZES_OLVASOTT).toString(), token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT)
    }

    /**
     * The cast needs the GeneralRestResponseWrapper requested above and throws ClassCastException
     * for any other RestWrapperBase.
     */
    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter? {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
