/*
 * Sends a signed PUT carrying the caller's body to NbDroidURL.TOKEN_SCA_VERIFICATION and returns
 * the reply as a GeneralResponseAdapter. collectDatas builds a new client from the inherited app
 * and signs with the inherited token and secret. createAdapter then turns the
 * GeneralRestResponseWrapper result into the adapter.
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

class ScaVerifyCodewordOnlineDataCollector(ctx: Context,
                                           callback: CollectFinishedCallback<GeneralResponseAdapter>,
                                           criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "SCA Verifikáció", criticalErrorCallbackHandler) {
    /**
     * param may be null here. The safe call then hands null to signAndSendRequest as the body
     * instead of failing in this method, and the PUT method and URL stay the same.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(NbDroidURL.TOKEN_SCA_VERIFICATION, token, secret,
                GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT, param?.httpBody)
    }

    /**
     * The cast relies on collectDatas having requested GeneralRestResponseWrapper; any other
     * wrapper type throws ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
