/*
 * Sends the fingerprint-based EAM decline as a signed POST to EAM_DECLINE_FINGERPRINT with the
 * param's body. The reply is requested as a GeneralRestResponseWrapper, which createAdapter wraps
 * in a GeneralResponseAdapter. It differs from the codeword decline collector only in its URL and
 * label.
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

/**
 * Ujjlenyomatos elutasítás
 */
class EamDeclineFingerprintOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Eam ujjlenyomat elutasítás", criticalErrorCallbackHandler)
{

    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        // A new OAuth client is created for every request from the inherited app, and the
        // inherited token and secret sign it.
        val client = NbDroidOAuthClient(app)
        // Nothing from the param goes into the URL. A null param passes null as the body.
        return client.signAndSendRequest(NbDroidURL.EAM_DECLINE_FINGERPRINT, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.POST, param?.httpBody);
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter
    {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper);
    }
}
