/*
 * Supplies TokenRootOnlineDataCollector instances whose result is a GeneralResponseAdapter.
 * Collectors come only from createCollectorWithoutException. Both createCollector overloads throw
 * UnsupportedOperationException, so the factory serves only callers that provide a
 * CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.TokenRootOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class TokenRootCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {
    /**
     * Every Fragment-based call ends in UnsupportedOperationException.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Although NbOfflineException is declared, the method always throws
     * UnsupportedOperationException.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Returns a newly built collector for each call, forwarding context, callback and handler.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<GeneralResponseAdapter> = TokenRootOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
