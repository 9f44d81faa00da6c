/*
 * Creates an EamDeclineFingerprintOnlineDataCollector that reports a GeneralResponseAdapter to its
 * callback. Only createCollectorWithoutException builds one, taking the context, callback and a
 * critical-error handler. The two createCollector overloads throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.EamDeclineFingerprintOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

/**
 * Differs from EamDeclineCodewordCollectorFactory only in the collector class it constructs.
 */
class EamDeclineFingerprintCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {

    /**
     * Throws unconditionally, so code that calls this overload must be ready for
     * UnsupportedOperationException.
     */
    @Throws(NbOfflineException::class)
    override fun createCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>): DataCollector<GeneralResponseAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<GeneralResponseAdapter> {
        // The arguments reach the collector constructor unchanged and in the order received.
        return EamDeclineFingerprintOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
    }

    /**
     * The Fragment overload throws in the same way.
     */
    override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<GeneralResponseAdapter>): DataCollector<GeneralResponseAdapter> {
        throw UnsupportedOperationException()
    }
}
