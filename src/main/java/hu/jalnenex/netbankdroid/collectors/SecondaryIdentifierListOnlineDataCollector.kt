/*
 * Loads a list by sending a signed request to a fixed URL and wraps the typed reply in an adapter.
 * Unlike the other collectors, it reads nothing from the param, so a null param is accepted and
 * ignored.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdentifierListRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.MasodlagosAzonositoListWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class SecondaryIdentifierListOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<SecondaryIdentifierListRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<SecondaryIdentifierListRestAdapter>(ctx, callback, "Másodlagos azonosítók listája", criticalErrorCallbackHandler) {
	@Throws(Exception::class)
	override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
		// The four-argument overload passes no HTTP method and no body, so the method used is
		// whatever signAndSendRequest defaults to.
		return NbDroidOAuthClient(app).signAndSendRequest(
				NbDroidURL.MASODLAGOS_AZONOSITO,
				token, secret,
				MasodlagosAzonositoListWrapper::class.java
		)
	}

	override fun createAdapter(result: RestWrapperBase): SecondaryIdentifierListRestAdapter? {
		// Throws ClassCastException if the result is not a MasodlagosAzonositoListWrapper.
		return SecondaryIdentifierListRestAdapter(result as MasodlagosAzonositoListWrapper)
	}

}
