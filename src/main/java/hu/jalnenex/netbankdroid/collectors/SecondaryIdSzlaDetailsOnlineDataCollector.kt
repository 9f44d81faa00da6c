/*
 * Fetches one record by sending a signed GET whose path is built from the caller's parameters,
 * then wraps the typed reply in an adapter. collectDatas makes the network call and returns the
 * raw wrapper. createAdapter casts its input to the wrapper class that collectDatas requested, so
 * both methods must keep naming the same type.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaMasodlagosAzonositoRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.SzamlaMasodlagosAzonositoRestWrapper

class SecondaryIdSzlaDetailsOnlineDataCollector(ctx: Context, callback : CollectFinishedCallback<SzamlaMasodlagosAzonositoRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<SzamlaMasodlagosAzonositoRestAdapter>(ctx, callback, "SecondaryId Details Szla", criticalErrorCallbackHandler) {
	@Throws(Exception::class)
	override fun collectDatas(param: AbstractCollectorParam): RestWrapperBase {

		return NbDroidOAuthClient(app)
				.signAndSendRequest(
						param.paramsToPathParam(NbDroidURL.MASODLAGOS_AZONOSITO_DETAILS_SZLA_URL).toString(),
						token, secret,
						SzamlaMasodlagosAzonositoRestWrapper::class.java,
						RestHttpMethodEnum.GET, param.httpBody)

	}

	override fun createAdapter(result: RestWrapperBase): SzamlaMasodlagosAzonositoRestAdapter {
		// The cast is non-null, so any other wrapper type throws ClassCastException.
		return SzamlaMasodlagosAzonositoRestAdapter(result as SzamlaMasodlagosAzonositoRestWrapper)
	}
}
