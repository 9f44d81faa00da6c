/*
 * Sends the fingerprint-based EAM signature as a signed POST to the fixed EAM_SIGN_FINGERPRINT
 * address with the param's body. The reply is requested as a SingleTransactionRestWrapper, and
 * createAdapter casts to that class, so a change to one must be matched in the other.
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
 * EAM Ujjlenyomat alapú aláírás
 */
class EamSignFingerprintOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<SingleTransactionRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<SingleTransactionRestAdapter>(ctx, callback, "EAM ujjlenyomat aláírás", criticalErrorCallbackHandler)
{

    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        // Each request gets a new OAuth client built from the inherited app, and signing uses the
        // inherited token and secret.
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(NbDroidURL.EAM_SIGN_FINGERPRINT, token, secret, SingleTransactionRestWrapper::class.java, RestHttpMethodEnum.POST, param?.httpBody);
    }

    override fun createAdapter(result: RestWrapperBase): SingleTransactionRestAdapter
    {
        // Other wrapper classes throw ClassCastException.
        return SingleTransactionRestAdapter(result as SingleTransactionRestWrapper);
    }
}
