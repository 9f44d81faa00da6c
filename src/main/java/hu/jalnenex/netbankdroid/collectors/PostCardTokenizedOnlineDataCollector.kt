/*
 * Sends a signed POST to an address built from the NbDroidURL.GOOGLEPAY_TOKENIZED template and the
 * caller's param, and wraps the StringRestWrapper reply in a StringAdapter. No body is sent, so
 * all request data travels in the path.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.StringAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.StringRestWrapper

class PostCardTokenizedOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<StringAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<StringAdapter>(ctx, callback, "Kártya tokenizálás felküldés", criticalErrorCallbackHandler) {
    /**
     * paramsToPathParam fills the template and toString turns the result into the URL. A null
     * param gives null, which becomes the text "null".
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.GOOGLEPAY_TOKENIZED).toString(), token, secret, StringRestWrapper::class.java, RestHttpMethodEnum.POST)
    }

    /**
     * The cast throws ClassCastException unless result is the StringRestWrapper requested in
     * collectDatas.
     */
    override fun createAdapter(result: RestWrapperBase): StringAdapter {
        return StringAdapter(result as StringRestWrapper)
    }
}
