/*
 * Builds a URL from the BANKKARTYA_LIMIT_MODOSITAS_URL template and the param's path parameters,
 * then sends the param's httpBody as a signed PUT. The GeneralRestResponseWrapper reply is wrapped
 * in a GeneralResponseAdapter. It differs from
 * BankkartyaLimitModositasFingerprintOnlineDataCollector only in the URL template and the string
 * passed to the base constructor.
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

class BankkartyaLimitModositasOnlineDataCollector(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Bankkártya Limit módosítás", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        val client = NbDroidOAuthClient(app)
        val url = param?.paramsToPathParam(NbDroidURL.BANKKARTYA_LIMIT_MODOSITAS_URL).toString()
        // The response class argument decides which wrapper type comes back, and createAdapter
        // relies on that type.
        return client.signAndSendRequest(url, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT, param?.httpBody)
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        // Passing any other RestWrapperBase subtype here fails with ClassCastException.
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
