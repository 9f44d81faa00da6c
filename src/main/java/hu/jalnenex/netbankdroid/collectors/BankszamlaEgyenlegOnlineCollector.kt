/*
 * Requests the EGYENLEG_URL template filled with the param's path parameters, with no explicit
 * HTTP method or body. The BankszamlaEgyenlegRestWrapper reply is exposed through a
 * BankszamlaEgyenlegAdapter.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.BankszamlaEgyenlegAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class BankszamlaEgyenlegOnlineCollector(ctx: Context,
                                        callback: CollectFinishedCallback<BankszamlaEgyenlegAdapter>,
                                        criticalErrorCallbackHandler: CriticalErrorCallbackHandler)
    : BaseOnlineDataCollector<BankszamlaEgyenlegAdapter>(ctx, callback, "Bankszámla egyenleg", criticalErrorCallbackHandler) {
    @Throws(Exception::class)
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        // sb holds whatever paramsToPathParam builds from the template, and it is only used
        // through toString.
        val sb = param?.paramsToPathParam(NbDroidURL.EGYENLEG_URL)
        // Only the URL, credentials and response class are passed, so the HTTP method and body are
        // whatever signAndSendRequest uses when they are left out.
        return NbDroidOAuthClient(app).signAndSendRequest(
                sb.toString(),
                token, secret, BankszamlaEgyenlegRestWrapper::class.java)
    }

    override fun createAdapter(result: RestWrapperBase): BankszamlaEgyenlegAdapter {
        // result must be the BankszamlaEgyenlegRestWrapper requested in collectDatas, and any
        // other type throws ClassCastException.
        return BankszamlaEgyenlegAdapter(result as BankszamlaEgyenlegRestWrapper)
    }
}
