/*
 * Asks for a BooleanRestWrapper answer with a signed GET and exposes it as a BooleanRestAdapter.
 * The URL constant NbDroidURL.IG3_SECONDARY_ID_EXISTS is not sent as is: param first derives the
 * actual request path from it. createAdapter then wraps the returned wrapper.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.BooleanRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.BooleanRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class SecIdExistsOnlineDataCollector(
        ctx: Context,
        callback: CollectFinishedCallback<BooleanRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<BooleanRestAdapter>(ctx, callback, "MAZ ellenőrzés", criticalErrorCallbackHandler) {
    /**
     * param.paramsToPathParam combines the URL constant with param's values to build the request
     * path, and toString() turns that result into the String the client takes. No body argument is
     * passed.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(param?.paramsToPathParam(NbDroidURL.IG3_SECONDARY_ID_EXISTS).toString(), token, secret, BooleanRestWrapper::class.java, RestHttpMethodEnum.GET)
    }

    /**
     * Cast matches the BooleanRestWrapper class requested in collectDatas; another subtype would
     * throw ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): BooleanRestAdapter {
        return BooleanRestAdapter(result as BooleanRestWrapper)
    }
}
