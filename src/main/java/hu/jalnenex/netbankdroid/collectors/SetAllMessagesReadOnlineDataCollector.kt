/*
 * Issues a signed PUT with no body to a fixed endpoint and wraps the generic reply in a
 * GeneralResponseAdapter. The param is never read, so callers may pass null or any parameter
 * object.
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

class SetAllMessagesReadOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Minden levél olvasottra állítása", criticalErrorCallbackHandler) {
	@Throws(Exception::class)
	override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase? {
		// This overload takes an HTTP method but no body, unlike the PUT collectors that forward
		// param?.httpBody.
		return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.LEVELEZES_OLVASOTT_MIND, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT)
	}

	override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter? {
		// A null result passes the nullable cast. Any other wrapper type throws
		// ClassCastException.
		return GeneralResponseAdapter(result as GeneralRestResponseWrapper?)
	}

}
