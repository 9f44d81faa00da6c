/*
 * Sends a signed POST to the fixed NbDroidURL.TOKEN_ECDSA_PUBLIC_KEY_SEND address, with a body
 * taken from the caller's param, and wraps the GeneralRestResponseWrapper reply in a
 * GeneralResponseAdapter. Unlike the CNP accept and decline collectors, it uses POST rather than
 * PUT, but it reads the same param field.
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

class PrimaryPublicKeySendOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Elsődleges Publikus kulcs küldés", criticalErrorCallbackHandler) {

    override fun collectDatas(param:AbstractCollectorParam?): RestWrapperBase {
        // The body is param?.httpBody, so a null param sends a null body. A fresh OAuth client
        // signs each request.
        return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.TOKEN_ECDSA_PUBLIC_KEY_SEND, token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.POST,param?.httpBody)
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        // The cast throws ClassCastException for any result type other than
        // GeneralRestResponseWrapper.
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)
    }
}
