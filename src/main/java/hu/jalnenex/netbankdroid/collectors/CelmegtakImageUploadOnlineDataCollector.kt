/*
 * Sends the param's httpBody as a signed POST to the CELMEGTAK_KEP template filled with the
 * param's path parameters. The GeneralRestResponseWrapper reply is wrapped in a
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

class CelmegtakImageUploadOnlineDataCollector (ctx: Context,
                                        callback: CollectFinishedCallback<GeneralResponseAdapter>,
                                        criticalErrorCallbackHandler: CriticalErrorCallbackHandler)
    : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Célmegtak kép feltöltés", criticalErrorCallbackHandler) {
    /**
     * The URL matches CelmegtakImageOnlineDataCollector, and only the explicit POST method, the
     * body and the response class set this request apart from that one.
     */
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {
        val sb = param.paramsToPathParam(NbDroidURL.CELMEGTAK_KEP)
        return NbDroidOAuthClient(app).signAndSendRequest(
                sb.toString(),
                token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.POST, param.httpBody)
    }

    /**
     * The return type is nullable, but a non-null adapter is always returned, and a result of the
     * wrong type throws ClassCastException in the cast.
     */
    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter? {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
