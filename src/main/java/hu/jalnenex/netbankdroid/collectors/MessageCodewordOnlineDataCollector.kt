/*
 * Defines one PUT call with a body for BaseOnlineDataCollector. collectDatas sends the parameter's
 * httpBody to NbDroidURL.LEVELEZES_KODSZO_KERES, filled in by paramsToPathParam, and expects a
 * KodszoKuldesResultWrapper. createAdapter wraps that result in a KodszoKuldesResultAdapter.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class MessageCodewordOnlineDataCollector(ctx: Context,
                                         callback: CollectFinishedCallback<KodszoKuldesResultAdapter>,
                                         criticalErrorCallbackHandler: CriticalErrorCallbackHandler
): BaseOnlineDataCollector<KodszoKuldesResultAdapter>(ctx, callback, "Kódszó kérés levélhez", criticalErrorCallbackHandler) {
    /**
     * The address and the body both come from the same param. With null, the address becomes the
     * text "null" and the body argument is null. The request is signed by a freshly created
     * NbDroidOAuthClient using the collector's token and secret.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest((param?.paramsToPathParam(NbDroidURL.LEVELEZES_KODSZO_KERES).toString()), token, secret, KodszoKuldesResultWrapper::class.java, RestHttpMethodEnum.PUT, param?.httpBody)
    }

    /**
     * Only a KodszoKuldesResultWrapper passes this cast; other wrapper types throw
     * ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): KodszoKuldesResultAdapter? {
        return KodszoKuldesResultAdapter(result as KodszoKuldesResultWrapper)
    }

}
