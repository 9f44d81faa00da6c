/*
 * Fetches a KodszoKuldesResultWrapper from NbDroidURL.TOKEN_SMS_URL with a signed OAuth request
 * and hands it back as a KodszoKuldesResultAdapter. collectDatas makes the call using app, token
 * and secret inherited from BaseOnlineDataCollector, and createAdapter converts what it returned.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class ScaRequestCodewordOnlineDataCollector(ctx: Context,
                                            callback: CollectFinishedCallback<KodszoKuldesResultAdapter>,
                                            criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<KodszoKuldesResultAdapter>(ctx, callback, "SCA SMS kódszó kérés", criticalErrorCallbackHandler) {
    /**
     * param is never read, so a null param is fine here. No HTTP method or body is passed, so
     * signAndSendRequest applies its own defaults. A new client is built on every call.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(NbDroidURL.TOKEN_SMS_URL, token, secret, KodszoKuldesResultWrapper::class.java)
    }

    /**
     * The cast succeeds only because collectDatas asked the client for a
     * KodszoKuldesResultWrapper; any other RestWrapperBase subtype would throw ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): KodszoKuldesResultAdapter {
        return KodszoKuldesResultAdapter(result as KodszoKuldesResultWrapper)
    }
}
