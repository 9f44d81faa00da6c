/*
 * Sends a signed PUT with the caller's body to a fixed endpoint and turns the generic reply into a
 * GeneralResponseAdapter. The request shape, the body handling and the adapter match the accept
 * collector; only the URL constant and the label string differ.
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

class SecondaryKeyDeclineTransactionOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Másodlagos kulcs CNP elutasítás", criticalErrorCallbackHandler) {
	@Throws(Exception::class)
	override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase? {
		// No path substitution happens here. If param is null, the PUT goes out with a null body.
		return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.CNP_MASODLAGOS_ELUTASITAS, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT, param?.httpBody)
	}

	override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter? {
		return GeneralResponseAdapter(result as GeneralRestResponseWrapper?)
	}
}
