/*
 * Defines one parameterised call for BaseOnlineDataCollector. The address is
 * NbDroidURL.TRANZAKCIO_MAZ_UTOLSO_3_URL filled in by the caller's parameter, and the expected
 * response is a TranzakciokRestWrapper. createAdapter then builds a Last3TransactionsListAdapter
 * from it. The label string passed to the base class is fixed per collector.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.Last3TransactionsListAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokRestWrapper

/**
 * Online data collector for 3 last transactions
 */
class Last3SecIdTransactionsOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<Last3TransactionsListAdapter>,
                                                criticalErrorCallbackHandler: CriticalErrorCallbackHandler): BaseOnlineDataCollector<Last3TransactionsListAdapter>(
        ctx,
        callback,
        "3 utolsó maz tranzakció",
        criticalErrorCallbackHandler) {

    /**
     * No HTTP method argument is given here. param must be non-null; otherwise the safe call
     * yields null and toString() produces the address text "null". Each call constructs a new
     * NbDroidOAuthClient.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(param?.paramsToPathParam(NbDroidURL.TRANZAKCIO_MAZ_UTOLSO_3_URL).toString(), token, secret, TranzakciokRestWrapper::class.java)
    }

    /**
     * Accepts only a TranzakciokRestWrapper; any other RestWrapperBase makes the cast throw
     * ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): Last3TransactionsListAdapter? {
        return Last3TransactionsListAdapter(result as TranzakciokRestWrapper)
    }
}
