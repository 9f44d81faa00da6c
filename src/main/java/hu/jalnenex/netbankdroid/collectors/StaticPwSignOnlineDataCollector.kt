/*
 * Sends a signed PUT for the static password setting to the STATIKUS_JELSZO endpoint and gives the
 * reply back as an adapter. collectDatas fills the path from the collector parameter, signs with
 * the inherited token and secret and requests a BankkartyaStatikusJelszoBeallitasEredmenyWrapper.
 * createAdapter converts that wrapper into the adapter type the CollectFinishedCallback expects.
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
 * A statikus jelszó beállítás aláírását az online backendre küldő adatgyűjtő.
 */
class StaticPwSignOnlineDataCollector(ctx:Context, callback: CollectFinishedCallback<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>(ctx, callback, "Static password aláírás", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        // Path parameters and the PUT body both come from the same param, so a null param leaves
        // the request without either.
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.STATIKUS_JELSZO).toString(), token, secret, BankkartyaStatikusJelszoBeallitasEredmenyWrapper::class.java, RestHttpMethodEnum.PUT,param?.httpBody)
    }

    override fun createAdapter(result: RestWrapperBase): BankkartyaStatikusJelszoBeallitasEredmenyAdapter {
        // Only the wrapper class requested in collectDatas passes this cast; any other result type
        // throws ClassCastException.
        return BankkartyaStatikusJelszoBeallitasEredmenyAdapter(result as BankkartyaStatikusJelszoBeallitasEredmenyWrapper)

    }

}
