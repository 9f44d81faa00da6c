/*
 * Issues a signed GET to a path derived from NbDroidURL.MASODLAGOS_AZONOSITO_KODSZO_URL and
 * returns the GeneralRestResponseWrapper reply as a GeneralResponseAdapter. param is required
 * because it supplies both the path values and the body passed to the client. createAdapter wraps
 * whatever collectDatas returned.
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

class SecondaryIdCodewordOnlineDataCollector(ctx: Context,
                                        callback: CollectFinishedCallback<GeneralResponseAdapter>,
                                             criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "SecondaryId Codeword", criticalErrorCallbackHandler) {
    /**
     * paramsToPathParam builds the concrete path from the URL constant and param's values, and
     * toString() converts it for the client. param.httpBody is forwarded together with the GET
     * method.
     */
    override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(param.paramsToPathParam(NbDroidURL.MASODLAGOS_AZONOSITO_KODSZO_URL).toString(), token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.GET, param.httpBody)
    }

    /**
     * The cast depends on collectDatas requesting GeneralRestResponseWrapper; any other result
     * type throws ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
