/*
 * Fetches one transaction by building the request path from the param and sending a signed GET,
 * then wraps the reply in SingleTransactionRestAdapter. createAdapter relies on the result being
 * the SingleTransactionRestWrapper that collectDatas asked for.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper

/**
 * Collects the details of a single transaction, identified by the {kod} path parameter.
 */
class SingleTransactionOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<SingleTransactionRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<SingleTransactionRestAdapter>(ctx, callback, "Tranzakció adat letöltése", criticalErrorCallbackHandler) {
	@Throws(Exception::class)
	override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase? {
		// No body is sent. The only input taken from param is what paramsToPathParam derives from
		// the TRANZAKCIO_DATA_URL template.
		return NbDroidOAuthClient(app).signAndSendRequest(
				param?.paramsToPathParam(NbDroidURL.TRANZAKCIO_DATA_URL).toString(),
				token, secret,
				SingleTransactionRestWrapper::class.java,
				RestHttpMethodEnum.GET)
	}

	override fun createAdapter(result: RestWrapperBase): SingleTransactionRestAdapter {
		// The nullable cast passes a null result straight to the adapter. A wrong wrapper type
		// throws ClassCastException.
		return SingleTransactionRestAdapter(result as SingleTransactionRestWrapper?)
	}
}
