/*
 * Sends a signed POST to the fixed NbDroidURL.EAM_URL address, using the body the caller puts in
 * param, and wraps the EamRestWrapper reply in an EamAdapter. The URL never changes, so the body
 * is the only input from the caller, and createAdapter must cast to the wrapper class collectDatas
 * requests.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.EamAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.EamRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class PostEamOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<EamAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<EamAdapter>(ctx, callback, "EAM felküldése", criticalErrorCallbackHandler) {
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        // param?.httpBody passes a null body when param itself is null. A fresh OAuth client is
        // created on every call.
        return  NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.EAM_URL, token, secret, EamRestWrapper::class.java, RestHttpMethodEnum.POST, param?.httpBody)
    }

    override fun createAdapter(result: RestWrapperBase): EamAdapter {
        // Any result type other than EamRestWrapper makes this cast throw ClassCastException.
        return EamAdapter(result as EamRestWrapper)
    }
}
