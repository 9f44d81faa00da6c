/*
 * Produces the data collector for one request type behind the shared
 * CollectorFactory<GeneralResponseAdapter> contract. Only createCollectorWithoutException yields
 * an object. Both createCollector overloads throw, so callers must supply a
 * CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.BankkartyaLimitModositasOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class BankkartyaLimitModositasCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {

    /**
     * Always throws UnsupportedOperationException; the Fragment and callback are never read.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Each call builds a fresh BankkartyaLimitModositasOnlineDataCollector from the three
     * arguments, in the same order; nothing is cached between calls.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<GeneralResponseAdapter> = BankkartyaLimitModositasOnlineDataCollector(
        ctx, callback, criticalErrorCallbackHandler
    )
}
