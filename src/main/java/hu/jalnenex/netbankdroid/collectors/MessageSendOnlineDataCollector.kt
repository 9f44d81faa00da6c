/*
 * Sends a signed PUT request to NbDroidURL.LEVELEZES_KULDES with a body taken from the caller's
 * param, and wraps the server's reply for the callback. collectDatas asks the OAuth client for a
 * GeneralRestResponseWrapper, and createAdapter casts its input to that same class, so the two
 * methods must name the same wrapper type.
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

class MessageSendOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Levél küldés", criticalErrorCallbackHandler) {
    /**
     * A new NbDroidOAuthClient is built on every call. The body is param?.httpBody, so a null
     * param sends a null body.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.LEVELEZES_KULDES, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT, param?.httpBody )
    }

    /**
     * The cast throws ClassCastException if result is any RestWrapperBase subtype other than
     * GeneralRestResponseWrapper.
     */
    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
