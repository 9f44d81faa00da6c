/*
 * Sends a signed POST to an address built from the NbDroidURL.GOOGLEPAY_TAV template and the
 * caller's param, and wraps the SupportTokenizationGoogleRespWrapper reply in a TAVDataAdapter.
 * Like PostCardTokenizedOnlineDataCollector, it sends no body and takes all its input from the
 * path.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.TAVDataAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.SupportTokenizationGoogleRespWrapper

class PostTAVOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<TAVDataAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<TAVDataAdapter>(ctx, callback, "TAV lekérése kártya tokenizáláshoz", criticalErrorCallbackHandler) {
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        // The URL is the filled template turned into a string with toString. When param is null,
        // that string is the literal "null", because the safe call yields null.
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.GOOGLEPAY_TAV).toString(), token, secret, SupportTokenizationGoogleRespWrapper::class.java, RestHttpMethodEnum.POST)
    }

    override fun createAdapter(result: RestWrapperBase): TAVDataAdapter {
        // The cast must match the wrapper class given to signAndSendRequest above, or it throws
        // ClassCastException.
        return TAVDataAdapter(result as SupportTokenizationGoogleRespWrapper)
    }
}
