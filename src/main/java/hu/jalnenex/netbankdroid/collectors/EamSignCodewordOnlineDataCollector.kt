/*
 * Sends the codeword-based EAM signature as a signed POST to the fixed EAM_SIGN_CODEWORD address,
 * carrying the param's body. The reply, requested as a SingleTransactionRestWrapper, comes back
 * wrapped in a SingleTransactionRestAdapter. It mirrors the fingerprint signing collector except
 * for its URL and label.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper

/**
 * Kódszó alapú aláírás
 */
class EamSignCodewordOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<SingleTransactionRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<SingleTransactionRestAdapter>(ctx, callback, "EAM kódszavas aláírás", criticalErrorCallbackHandler)
{

    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        val client = NbDroidOAuthClient(app)
        // Only the param's body is used. With a null param, null is passed as the body argument.
        return client.signAndSendRequest(NbDroidURL.EAM_SIGN_CODEWORD, token, secret, SingleTransactionRestWrapper::class.java, RestHttpMethodEnum.POST, param?.httpBody);
    }

    override fun createAdapter(result: RestWrapperBase): SingleTransactionRestAdapter
    {
        // The cast matches the class requested in collectDatas; anything else throws
        // ClassCastException.
        return SingleTransactionRestAdapter(result as SingleTransactionRestWrapper);
    }
}
