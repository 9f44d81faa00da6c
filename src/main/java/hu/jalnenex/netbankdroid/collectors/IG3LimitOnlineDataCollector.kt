/*
 * Defines one parameterised GET call for BaseOnlineDataCollector. collectDatas builds the address
 * from NbDroidURL.IG3_MAX_LIMIT with the parameter's paramsToPathParam and expects an
 * IG3LimitKeresWrapper. createAdapter wraps that result in an IG3LimitRestAdapter for the
 * callback.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.IG3LimitRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.IG3LimitKeresWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class IG3LimitOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<IG3LimitRestAdapter>,
                                  criticalErrorCallbackHandler: CriticalErrorCallbackHandler
): BaseOnlineDataCollector<IG3LimitRestAdapter>(ctx, callback, "IG3 limit lekérdezés", criticalErrorCallbackHandler) {
    /**
     * The path parameters come only from param, so a null param gives the address text "null"
     * through the safe call and toString(). A fresh NbDroidOAuthClient signs each request with the
     * collector's token and secret.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.IG3_MAX_LIMIT).toString(), token, secret, IG3LimitKeresWrapper::class.java, RestHttpMethodEnum.GET)
    }

    /**
     * The unchecked cast throws ClassCastException unless the result is the IG3LimitKeresWrapper
     * requested above.
     */
    override fun createAdapter(result: RestWrapperBase): IG3LimitRestAdapter? {
        return IG3LimitRestAdapter(result as IG3LimitKeresWrapper)
    }
}
