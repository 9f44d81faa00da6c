/*
 * Defines one parameterised GET call for BaseOnlineDataCollector. collectDatas fills
 * NbDroidURL.EAM_LIST_URL through the parameter's paramsToPathParam and expects an
 * EamListRestWrapper. createAdapter wraps that result in an EamListRestAdapter for the callback.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.EamListRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.EamListRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class GetEamListOnlineDataCollector(ctx: Context,
                                    callback: CollectFinishedCallback<EamListRestAdapter>,
                                    criticalErrorCallbackHandler: CriticalErrorCallbackHandler
): BaseOnlineDataCollector<EamListRestAdapter>(ctx, callback, "EAM lista betöltése", criticalErrorCallbackHandler) {
    /**
     * A non-null param is required to get a real address; with null, the chain ends in toString()
     * on null and yields the text "null". Each call builds its own NbDroidOAuthClient.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.EAM_LIST_URL).toString(), token, secret, EamListRestWrapper::class.java, RestHttpMethodEnum.GET)
    }

    /**
     * The cast assumes the EamListRestWrapper asked for above and throws ClassCastException for
     * any other wrapper.
     */
    override fun createAdapter(result: RestWrapperBase): EamListRestAdapter? {
        return EamListRestAdapter(result as EamListRestWrapper)
    }

}
