/*
 * POSTs the caller's body to NbDroidURL.MASODLAGOS_AZONOSITO with a signed OAuth request and wraps
 * the MasodlagosAzonositoRestWrapper reply in a SecondaryIdAddResponseRestAdapter.
 * SecondaryIdSignOnlineDataCollector uses the same URL constant with PUT, so the HTTP method is
 * what separates these two calls.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdAddResponseRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.MasodlagosAzonositoRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class SecondaryIdAddOnlineDataCollector(ctx: Context,
                                        callback: CollectFinishedCallback<SecondaryIdAddResponseRestAdapter>,
                                        criticalErrorCallbackHandler: CriticalErrorCallbackHandler)
    : BaseOnlineDataCollector<SecondaryIdAddResponseRestAdapter>(ctx, callback, "Másodlagos azonosító hozzáadás", criticalErrorCallbackHandler) {
    /**
     * param must be non-null, and its httpBody is the POST payload. The client is created inline
     * and not kept after this call returns.
     */
    override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.MASODLAGOS_AZONOSITO, token, secret, MasodlagosAzonositoRestWrapper::class.java, RestHttpMethodEnum.POST, param.httpBody)
    }

    /**
     * Works only because collectDatas asked for MasodlagosAzonositoRestWrapper; passing any other
     * RestWrapperBase subtype throws ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): SecondaryIdAddResponseRestAdapter {
        return SecondaryIdAddResponseRestAdapter(result as MasodlagosAzonositoRestWrapper)
    }
}
