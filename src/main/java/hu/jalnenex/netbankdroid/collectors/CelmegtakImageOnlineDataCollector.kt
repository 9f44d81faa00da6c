/*
 * Requests the CELMEGTAK_KEP template filled with the param's path parameters, with no explicit
 * HTTP method or body. The CelMegTakImageRestWrapper reply is wrapped in a
 * CelmegtakImageRestAdapter.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakImageRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.CelMegTakImageRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class CelmegtakImageOnlineDataCollector(ctx: Context,
                                         callback: CollectFinishedCallback<CelmegtakImageRestAdapter>,
                                         criticalErrorCallbackHandler: CriticalErrorCallbackHandler)
    : BaseOnlineDataCollector<CelmegtakImageRestAdapter>(ctx, callback, "Apránként célhoz tartozó kép", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {
        // CelmegtakImageUploadOnlineDataCollector sends a POST to this same template, while here
        // the method is left to signAndSendRequest's own choice.
        val sb = param.paramsToPathParam(NbDroidURL.CELMEGTAK_KEP)

        return NbDroidOAuthClient(app).signAndSendRequest(
                sb.toString(),
                token, secret, CelMegTakImageRestWrapper::class.java)
    }

    /**
     * result must be the CelMegTakImageRestWrapper requested above, or the cast throws
     * ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): CelmegtakImageRestAdapter? {
        return CelmegtakImageRestAdapter(result as CelMegTakImageRestWrapper)
    }
}
