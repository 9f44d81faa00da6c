/*
 * Sends a signed PUT built from the param and wraps the reply in
 * BankkartyaStatikusJelszoBeallitasEredmenyAdapter. The path comes from the
 * STATIKUS_JELSZO_DIGI_ALL template and the body from param?.httpBody. collectDatas returns the
 * raw wrapper, and createAdapter converts it, expecting the exact wrapper class requested in the
 * call.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaStatikusJelszoBeallitasEredmenyAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaStatikusJelszoBeallitasEredmenyWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class StaticPwSignAllDigiOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>(ctx, callback, "Static password aláírás összes", criticalErrorCallbackHandler) {
	@Throws(Exception::class)
	override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase? {
		return NbDroidOAuthClient(app).signAndSendRequest(
				param?.paramsToPathParam(NbDroidURL.STATIKUS_JELSZO_DIGI_ALL).toString(),
				token, secret,
				BankkartyaStatikusJelszoBeallitasEredmenyWrapper::class.java,
				RestHttpMethodEnum.PUT, param?.httpBody
		)
	}

	override fun createAdapter(result: RestWrapperBase): BankkartyaStatikusJelszoBeallitasEredmenyAdapter {
		// Unlike most collectors here, this cast is non-null, so a result of another wrapper type
		// throws ClassCastException before the adapter is built.
		return BankkartyaStatikusJelszoBeallitasEredmenyAdapter(result as BankkartyaStatikusJelszoBeallitasEredmenyWrapper)
	}
}
