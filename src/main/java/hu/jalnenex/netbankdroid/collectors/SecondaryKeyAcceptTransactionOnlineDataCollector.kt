/*
 * Sends a signed PUT that carries the caller's body to a fixed endpoint and wraps the generic
 * reply in GeneralResponseAdapter. Apart from the URL constant and the label string, it is
 * identical to SecondaryKeyDeclineTransactionOnlineDataCollector.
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

class SecondaryKeyAcceptTransactionOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Másodlagos kulcs CNP hitelesítés", criticalErrorCallbackHandler) {
	@Throws(Exception::class)
	override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase? {
		// The URL is used as it is, with no path parameters. A null param gives a null body rather
		// than an exception.
		return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.CNP_MASODLAGOS_HITELESITES, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT, param?.httpBody)
	}

	override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter? {
		// The nullable cast lets a null result through to the adapter, but it still throws on a
		// wrong wrapper type.
		return GeneralResponseAdapter(result as GeneralRestResponseWrapper?)
	} 
}
