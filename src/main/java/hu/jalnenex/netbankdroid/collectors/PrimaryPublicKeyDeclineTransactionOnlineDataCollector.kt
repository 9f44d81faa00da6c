/*
 * Sends a signed PUT to the fixed NbDroidURL.CNP_ELUTASITAS address with a body supplied by the
 * caller, and wraps the GeneralRestResponseWrapper reply in a GeneralResponseAdapter. It matches
 * PrimaryPublicKeyAcceptTransactionOnlineDataCollector except for the URL constant and the label
 * string, so the two classes should be changed together.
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

class PrimaryPublicKeyDeclineTransactionOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Elsődleges kulcs CNP elutasítás", criticalErrorCallbackHandler) {
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        // param?.httpBody is the only caller input, and it is null when param is null.
        return  NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.CNP_ELUTASITAS, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT,param?.httpBody)
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        // The cast throws ClassCastException if result is not the GeneralRestResponseWrapper
        // requested in collectDatas.
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
