/*
 * Sends a signed PUT to the fixed NbDroidURL.CNP_HITELESITES address with a body supplied by the
 * caller, and wraps the GeneralRestResponseWrapper reply in a GeneralResponseAdapter. It has the
 * same shape as PrimaryPublicKeyDeclineTransactionOnlineDataCollector, differing only in the URL
 * constant and the label given to the base class.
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

class PrimaryPublicKeyAcceptTransactionOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Elsődleges kulcs CNP hitelesítés", criticalErrorCallbackHandler) {
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        // The request body is param?.httpBody, so a null param sends a null body. A new OAuth
        // client is built for each call.
        return  NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.CNP_HITELESITES, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT,param?.httpBody)
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        // The cast throws ClassCastException for any result type other than
        // GeneralRestResponseWrapper.
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
