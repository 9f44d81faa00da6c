/*
 * Defines one parameterless GET call for BaseOnlineDataCollector. collectDatas asks
 * NbDroidURL.GOOGLEPAY_BANNER for a StringRestWrapper. createAdapter wraps that result in a
 * StringAdapter, which matches the callback's type parameter.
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

class GetBannerOnlineDataCollector(ctx: Context,
                                   callback: CollectFinishedCallback<StringAdapter>,
                                   criticalErrorCallbackHandler: CriticalErrorCallbackHandler
): BaseOnlineDataCollector<StringAdapter>(ctx, callback, "Banner szövegezés letöltés", criticalErrorCallbackHandler) {

    /**
     * The parameter is ignored, so the request is the same whatever is passed, including null.
     * Signing uses a newly created NbDroidOAuthClient with the collector's token and secret.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.GOOGLEPAY_BANNER, token, secret, StringRestWrapper::class.java, RestHttpMethodEnum.GET)
    }

    /**
     * The result must be the StringRestWrapper requested above; any other RestWrapperBase subtype
     * fails the cast with ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): StringAdapter? {
        return StringAdapter(result as StringRestWrapper)
    }
}
