/*
 * Sends the codeword-based EAM decline as a signed POST to EAM_DECLINE_CODEWORD that carries the
 * param's HTTP body. The GeneralRestResponseWrapper reply is wrapped in a GeneralResponseAdapter.
 * Apart from the URL and the label given to the base class, it matches the fingerprint decline
 * collector.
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
 * Kódszavas elutasítás
 */
class EamDeclineCodewordOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Eam kódszavas elutasítás", criticalErrorCallbackHandler)
{

    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        val client = NbDroidOAuthClient(app)
        // The URL is fixed rather than built from the param, so only the param's body is sent. A
        // null param passes null as the body argument.
        return client.signAndSendRequest(NbDroidURL.EAM_DECLINE_CODEWORD, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.POST, param?.httpBody);
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter
    {
        // Casting fails with ClassCastException for other wrapper classes.
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper);
    }
}
