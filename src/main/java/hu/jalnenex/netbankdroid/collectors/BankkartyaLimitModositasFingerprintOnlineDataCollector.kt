/*
 * Fills the param's path parameters into the BANKKARTYA_LIMIT_MODOSITAS_FP_URL template and sends
 * the param's httpBody there as a signed PUT. It then hands the GeneralRestResponseWrapper reply
 * to a GeneralResponseAdapter through createAdapter.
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

class BankkartyaLimitModositasFingerprintOnlineDataCollector(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Bankkártya Limit módosítás ujjlenyomattal", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        // A fresh NbDroidOAuthClient is built from app on every call, and signAndSendRequest
        // receives token and secret to sign the request.
        val client = NbDroidOAuthClient(app)
        // paramsToPathParam turns the template into the concrete path for this request, and the
        // result is turned into a string before sending.
        val url = param?.paramsToPathParam(NbDroidURL.BANKKARTYA_LIMIT_MODOSITAS_FP_URL).toString()
        return client.signAndSendRequest(url, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT, param?.httpBody)
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        // This unchecked cast throws ClassCastException unless result is the
        // GeneralRestResponseWrapper type that collectDatas asked for.
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
