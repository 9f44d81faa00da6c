/*
 * Sends the param's httpBody as a signed PUT to the fixed CNP_FALLBACK URL. The
 * GeneralRestResponseWrapper reply is wrapped in a GeneralResponseAdapter.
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

class CNPStartFallbackOnlineDataCollector(
        ctx: Context ,
        callback: CollectFinishedCallback<GeneralResponseAdapter> ,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<GeneralResponseAdapter>(
        ctx , callback ,  "CNP Fallback indítás" , criticalErrorCallbackHandler
) {

    /**
     * No path parameters are filled in, so param only supplies the request body, and a null param
     * sends a null body argument.
     */
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        val client = NbDroidOAuthClient(app)

        val res = client.signAndSendRequest(NbDroidURL.CNP_FALLBACK, token, secret , GeneralRestResponseWrapper::class.java  , RestHttpMethodEnum.PUT  , param?.httpBody)

        return res;
    }

    override fun createAdapter(result: RestWrapperBase): GeneralResponseAdapter {
        // The cast holds only for the GeneralRestResponseWrapper requested in collectDatas and
        // throws ClassCastException for any other wrapper.
        return GeneralResponseAdapter(result as GeneralRestResponseWrapper);
    }
}
