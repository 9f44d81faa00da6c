/*
 * Sends a signed PUT whose path is built from the param and whose body is the param's body, then
 * wraps the reply in KodszoKuldesResultAdapter. A single param object therefore drives both the
 * URL and the payload of the request.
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

class StaticPwRequestCodewordOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<KodszoKuldesResultAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<KodszoKuldesResultAdapter>(ctx, callback, "Kódszó kérés static password", criticalErrorCallbackHandler) {

	@Throws(Exception::class)
	override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase? {
		// The request has the same shape as in StaticPwSignAllDigiOnlineDataCollector, differing
		// only in the URL constant and the response wrapper class.
		return NbDroidOAuthClient(app).signAndSendRequest(
				param?.paramsToPathParam(NbDroidURL.STATIKUS_JELSZO_KODSZO).toString(),
				token, secret,
				KodszoKuldesResultWrapper::class.java,
				RestHttpMethodEnum.PUT, param?.httpBody
		)
	} 

	override fun createAdapter(result: RestWrapperBase): KodszoKuldesResultAdapter {
		// A null result passes the nullable cast. Any other wrapper type throws
		// ClassCastException.
		return KodszoKuldesResultAdapter(result as KodszoKuldesResultWrapper?)
	}
}
