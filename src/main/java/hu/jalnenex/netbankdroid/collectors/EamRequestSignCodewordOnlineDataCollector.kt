/*
 * Requests the EAM signing codeword with a signed PUT. The param fills the
 * EAM_SIGN_REQUEST_CODEWORD template and also supplies the body. The reply is requested as a
 * KodszoKuldesResultWrapper, and createAdapter casts to that same class, so the two must stay in
 * step.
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
 * Eam kódszó kérése
 */
class EamRequestSignCodewordOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<KodszoKuldesResultAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<KodszoKuldesResultAdapter>(ctx, callback, "EAM aláírás kódszó kérés", criticalErrorCallbackHandler)
{

    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        val client = NbDroidOAuthClient(app)
        // The param is read twice, once for the path values and once for the body, so it must
        // carry both.
        return client.signAndSendRequest((param?.paramsToPathParam(NbDroidURL.EAM_SIGN_REQUEST_CODEWORD)).toString(), token, secret, KodszoKuldesResultWrapper::class.java, RestHttpMethodEnum.PUT, param?.httpBody);
    }

    override fun createAdapter(result: RestWrapperBase): KodszoKuldesResultAdapter
    {
        // Throws ClassCastException if handed any other wrapper class.
        return KodszoKuldesResultAdapter(result as KodszoKuldesResultWrapper);
    }
}
