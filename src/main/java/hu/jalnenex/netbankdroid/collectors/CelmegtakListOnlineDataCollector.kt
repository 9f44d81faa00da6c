/*
 * Requests the CELMEGTAK_LISTA endpoint with a signed request and no explicit HTTP method or body.
 * The CelMegTakRestWrapper reply is exposed through a CelmegtakListRestAdapter.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakListRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.CelMegTakRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class CelmegtakListOnlineDataCollector(ctx: Context,
                                         callback: CollectFinishedCallback<CelmegtakListRestAdapter>,
                                         criticalErrorCallbackHandler: CriticalErrorCallbackHandler)
    : BaseOnlineDataCollector<CelmegtakListRestAdapter>(ctx, callback, "Apránként aktív célok listája", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        // With a null param, the Elvis operator falls back to the bare CELMEGTAK_LISTA constant,
        // so the request goes out without path parameters. Otherwise paramsToPathParam fills them
        // into the template.
        val sb = param?.paramsToPathParam(NbDroidURL.CELMEGTAK_LISTA) ?: NbDroidURL.CELMEGTAK_LISTA

        return NbDroidOAuthClient(app).signAndSendRequest(
                sb.toString(),
                token, secret, CelMegTakRestWrapper::class.java)
    }

    override fun createAdapter(result: RestWrapperBase): CelmegtakListRestAdapter? {
        // The cast holds only for the CelMegTakRestWrapper requested in collectDatas and throws
        // ClassCastException for any other wrapper.
        return CelmegtakListRestAdapter(result as CelMegTakRestWrapper)
    }
}
