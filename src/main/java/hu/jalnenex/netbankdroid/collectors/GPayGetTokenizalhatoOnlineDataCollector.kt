/*
 * Defines one fixed GET call for BaseOnlineDataCollector. collectDatas requests
 * NbDroidURL.GPAY_SPLASH_TOKENIZALHATO and expects a TokenizalhatoKartyaListWrapper. createAdapter
 * turns such a result into the TokenizalhatoKartyaListAdapter type that the callback is declared
 * with.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.TokenizalhatoKartyaListAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.TokenizalhatoKartyaListWrapper

class GPayGetTokenizalhatoOnlineDataCollector(ctx: Context,
                                              callback: CollectFinishedCallback<TokenizalhatoKartyaListAdapter>,
                                             criticalErrorCallbackHandler: CriticalErrorCallbackHandler
): BaseOnlineDataCollector<TokenizalhatoKartyaListAdapter>(ctx, callback, "Tokenizálható kártyák letöltése", criticalErrorCallbackHandler) {
    /**
     * param is never read, so null is accepted and every call hits the same address. A new
     * NbDroidOAuthClient signs each request with the collector's token and secret, and the method
     * is given explicitly as GET.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.GPAY_SPLASH_TOKENIZALHATO, token, secret, TokenizalhatoKartyaListWrapper::class.java, RestHttpMethodEnum.GET)
    }

    /**
     * The unchecked "as" cast means only a TokenizalhatoKartyaListWrapper result works here; other
     * wrapper types throw ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): TokenizalhatoKartyaListAdapter? {
        return TokenizalhatoKartyaListAdapter(result as TokenizalhatoKartyaListWrapper)
    }
}
