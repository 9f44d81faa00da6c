/*
 * Reads from the CELMEGTAK_KOD_URL template filled with the param's path parameters, with no
 * explicit HTTP method or body. The CelMegTakDetailsRestWrapper reply is exposed through a
 * CelmegtakDetailsRestAdapter.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakDetailsRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.CelMegTakDetailsRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class CelmegtakDetailsOnlineDataCollector(ctx: Context,
                                         callback: CollectFinishedCallback<CelmegtakDetailsRestAdapter>,
                                         criticalErrorCallbackHandler: CriticalErrorCallbackHandler)
    : BaseOnlineDataCollector<CelmegtakDetailsRestAdapter>(ctx, callback, "Celmegtak details", criticalErrorCallbackHandler) {
    /**
     * A non-null param is required because the whole URL is built from its path parameters.
     */
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {
        val sb = param.paramsToPathParam(NbDroidURL.CELMEGTAK_KOD_URL)
        return NbDroidOAuthClient(app).signAndSendRequest(
                sb.toString(),
                token, secret, CelMegTakDetailsRestWrapper::class.java)
    }

    /**
     * The cast to CelMegTakDetailsRestWrapper matches the response class passed in collectDatas,
     * and any other wrapper type throws ClassCastException.
     */
    @Throws(Exception::class)
    override fun createAdapter(result: RestWrapperBase): CelmegtakDetailsRestAdapter? {
        return CelmegtakDetailsRestAdapter(result as CelMegTakDetailsRestWrapper)
    }
}
