/*
 * Defines one REST call for BaseOnlineDataCollector. collectDatas sends a signed request to an
 * address built from NbDroidURL.FEATURE and the caller's parameter, and asks for a
 * FeatureResponseWrapper. createAdapter wraps that kind of result in the FeatureResponseAdapter
 * type that the callback expects.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.FeatureResponseAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.FeatureResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class FeatureOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<FeatureResponseAdapter>,
                                 criticalErrorCallbackHandler: CriticalErrorCallbackHandler
): BaseOnlineDataCollector<FeatureResponseAdapter>(ctx, callback, "Feature lekérdezés", criticalErrorCallbackHandler) {
    /**
     * A fresh NbDroidOAuthClient is built on each call and signs with the token and secret the
     * collector holds. No HTTP method argument is passed. If param is null, the safe call gives
     * null, and toString() turns the address into the text "null".
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.FEATURE).toString(), token, secret, FeatureResponseWrapper::class.java)
    }

    /**
     * Any RestWrapperBase other than a FeatureResponseWrapper makes this cast throw
     * ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): FeatureResponseAdapter? {
        return FeatureResponseAdapter(result as FeatureResponseWrapper)
    }
}
