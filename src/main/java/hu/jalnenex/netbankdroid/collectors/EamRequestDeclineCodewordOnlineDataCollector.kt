/*
 * Requests the EAM decline codeword with a signed PUT; the param fills the URL from the
 * EAM_DECLINE_REQUEST_CODEWORD template and no body is sent. The KodszoKuldesResultWrapper reply
 * is wrapped in a KodszoKuldesResultAdapter, the same adapter the sign-codeword request collector
 * produces.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

/**
 * Eam elutasítás kódszó kérése
 */
class EamRequestDeclineCodewordOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<KodszoKuldesResultAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<KodszoKuldesResultAdapter>(ctx, callback, "EAM aláírás kódszó kérés", criticalErrorCallbackHandler)
{

    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        val client = NbDroidOAuthClient(app)
        // Unlike the sign-codeword request, this PUT passes no body, so only the path values from
        // the param reach the server.
        return client.signAndSendRequest((param?.paramsToPathParam(NbDroidURL.EAM_DECLINE_REQUEST_CODEWORD)).toString(), token, secret, KodszoKuldesResultWrapper::class.java, RestHttpMethodEnum.PUT);
    }

    override fun createAdapter(result: RestWrapperBase): KodszoKuldesResultAdapter
    {
        // Other wrapper classes throw ClassCastException.
        return KodszoKuldesResultAdapter(result as KodszoKuldesResultWrapper);
    }
}
