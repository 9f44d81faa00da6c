/*
 * Sends the token's extra data to the backend with a signed PUT and returns the generic response
 * as an adapter. collectDatas uses the fixed TOKEN_EXTRA_DATA URL, so the collector parameter
 * supplies only the request body. createAdapter wraps the GeneralRestResponseWrapper for the
 * callback.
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
 * A token extra adatainak az online backendre küldését elvégző adatgyűjtő.
 */
class TokenAdditionalDataOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<GeneralResponseAdapter>(ctx, callback, "Token egyéb adat küldés", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        // No path parameters are filled here; the URL is used as it stands, and a null param sends
        // the PUT with a null body.
        return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.TOKEN_EXTRA_DATA,token,secret,GeneralRestResponseWrapper::class.java,RestHttpMethodEnum.PUT,param?.httpBody)
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        // The cast matches the GeneralRestResponseWrapper class requested in collectDatas; another
        // result type throws ClassCastException.
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper)

    }

}
