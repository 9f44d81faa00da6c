/*
 * Posts the caller's body to a fixed endpoint as a signed request and wraps the generic reply in a
 * GeneralResponseAdapter. It is the only collector here that uses POST. The result type and the
 * adapter are shared with the accept, decline and mark-all-read collectors.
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

class SecondaryPublicKeySendOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "MPIN Publikus kulcs küldés", criticalErrorCallbackHandler) {
	@Throws(Exception::class)
	override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase? {
		// Each call builds a fresh client from the inherited app and signs the request with the
		// inherited token and secret. A null param sends a null body.
		return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.TOKEN_PUBLIC_KEY_SECONDARY_SEND, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.POST, param?.httpBody)
	}

	override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter? {
		return GeneralResponseAdapter(result as GeneralRestResponseWrapper?)
	}
}
