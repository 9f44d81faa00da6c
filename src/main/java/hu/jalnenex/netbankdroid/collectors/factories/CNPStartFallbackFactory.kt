/*
 * Gives out the collector for the CNP start fallback request, typed on GeneralResponseAdapter. The
 * context-only and fragment-based createCollector overloads are closed off by throwing. Callers
 * therefore use createCollectorWithoutException and provide a CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.CNPStartFallbackOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class CNPStartFallbackFactory : CollectorFactory<GeneralResponseAdapter>() {

    /**
     * Throws UnsupportedOperationException without touching its arguments.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Never returns normally; the declared NbOfflineException is not what the body raises, it
     * throws UnsupportedOperationException.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Constructs a fresh CNPStartFallbackOnlineDataCollector on every call with context, callback
     * and critical-error handler in that order.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<GeneralResponseAdapter> = CNPStartFallbackOnlineDataCollector(
        ctx, callback, criticalErrorCallbackHandler
    )
}
