/*
 * Registers the token's push registration on the backend through a signed PUT and returns the
 * generic response as an adapter. collectDatas fills the FCM_REGISTRATION_ID_BACKEND path from the
 * collector parameter and requests a GeneralRestResponseWrapper. createAdapter wraps that result
 * for the callback.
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

/**
 * A token Push cloud regisztráció továbbítását elvégző adatgyűjtő.
 */
class TokenRegistrationOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Token regisztráció backenden", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        // All data travels in the path: unlike the other collectors, no httpBody argument is
        // passed, so whatever the param holds must be expressed through paramsToPathParam.
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.FCM_REGISTRATION_ID_BACKEND).toString(), token, secret, GeneralRestResponseWrapper::class.java, RestHttpMethodEnum.PUT)
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        // Works only when the result is the GeneralRestResponseWrapper requested above; otherwise
        // the cast throws ClassCastException.
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)

    }

}
