/*
 * Sends a signed PUT for the static password setting that covers all cards and hands the reply
 * back as an adapter. collectDatas fills the endpoint path from the collector parameter, signs the
 * call with the inherited app, token and secret, and asks for a
 * BankkartyaStatikusJelszoBeallitasEredmenyWrapper. createAdapter turns that wrapper into the
 * adapter type the CollectFinishedCallback is declared for.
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
 * A statikus jelszó beállítás (összes kártya) aláírását az online backendre küldő adatgyűjtő.
 */
class StaticPwSignAllOnlineDataCollector(ctx:Context, callback: CollectFinishedCallback<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>(ctx, callback, "Static password aláírás összes", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        // The param both fills the STATIKUS_JELSZO_ALL path and supplies the PUT body, so a
        // non-null param is needed for a usable request.
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.STATIKUS_JELSZO_ALL).toString(), token, secret, BankkartyaStatikusJelszoBeallitasEredmenyWrapper::class.java, RestHttpMethodEnum.PUT,param?.httpBody)


    }

    override fun createAdapter(result: RestWrapperBase): BankkartyaStatikusJelszoBeallitasEredmenyAdapter {
        // The cast holds only when the result is the wrapper class requested in collectDatas; any
        // other RestWrapperBase throws ClassCastException.
        return BankkartyaStatikusJelszoBeallitasEredmenyAdapter(result as BankkartyaStatikusJelszoBeallitasEredmenyWrapper)

    }

}
