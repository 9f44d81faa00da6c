/*
 * Sends a signed PUT for the static password setting to the STATIKUS_JELSZO_DIGI endpoint and
 * returns the reply as an adapter. collectDatas builds the path from the collector parameter,
 * signs the call with the inherited token and secret and expects a
 * BankkartyaStatikusJelszoBeallitasEredmenyWrapper. createAdapter wraps that result in the adapter
 * the callback is typed for.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaStatikusJelszoBeallitasEredmenyAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaStatikusJelszoBeallitasEredmenyWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

/**
 * A statikus jelszó beállítás digitális aláírását az online backendre küldő adatgyűjtő.
 */
class StaticPwSignDigiOnlineDataCollector(ctx:Context, callback: CollectFinishedCallback<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>(ctx, callback, "Static password digitális aláírás", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        // The param fills the path template and also provides the request body, so both the path
        // and the body depend on a non-null param.
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.STATIKUS_JELSZO_DIGI).toString(), token, secret, BankkartyaStatikusJelszoBeallitasEredmenyWrapper::class.java, RestHttpMethodEnum.PUT,param?.httpBody)
    }

    override fun createAdapter(result: RestWrapperBase): BankkartyaStatikusJelszoBeallitasEredmenyAdapter {
        // Relies on collectDatas having asked for
        // BankkartyaStatikusJelszoBeallitasEredmenyWrapper; a result of another RestWrapperBase
        // subtype makes this cast throw ClassCastException.
        return BankkartyaStatikusJelszoBeallitasEredmenyAdapter(result as BankkartyaStatikusJelszoBeallitasEredmenyWrapper)

    }

}
