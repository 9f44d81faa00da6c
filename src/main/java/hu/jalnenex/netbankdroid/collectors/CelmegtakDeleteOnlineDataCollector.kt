/*
 * Sends a signed DELETE, carrying the param's httpBody, to the CELMEGTAK_KOD_URL template filled
 * with the param's path parameters. The GeneralRestResponseWrapper reply is wrapped in a
 * GeneralResponseAdapter.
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

class CelmegtakDeleteOnlineDataCollector(ctx: Context,
                                         callback: CollectFinishedCallback<GeneralResponseAdapter>,
                                         criticalErrorCallbackHandler: CriticalErrorCallbackHandler)
    : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Celmegtak Delete", criticalErrorCallbackHandler) {
    /**
     * param is non-nullable here, unlike the collectors taking AbstractCollectorParam?, so Kotlin
     * requires a param for both the path and the body.
     */
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {
        // CelmegtakDetailsOnlineDataCollector uses the same CELMEGTAK_KOD_URL template, and only
        // the HTTP method, body and response type set the two requests apart.
        val sb = param.paramsToPathParam(NbDroidURL.CELMEGTAK_KOD_URL)
        return NbDroidOAuthClient(app).signAndSendRequest(
                sb.toString(),
                token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.DELETE, param.httpBody)
    }

    /**
     * The return type is nullable, but this body always returns a new adapter, and a result of the
     * wrong type throws ClassCastException in the cast.
     */
    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter? {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
