/*
 * Provides the collector that sends the primary public key and reports a GeneralResponseAdapter to
 * its callback. Collectors can be obtained only through createCollectorWithoutException, because
 * both createCollector overloads throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.PrimaryPublicKeySendOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class PrimaryPublicKeySendCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {
    /**
     * Rejects Fragment-based creation outright by throwing UnsupportedOperationException on every
     * call.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> =
        throw UnsupportedOperationException()

    /**
     * Java callers see NbOfflineException in the signature, yet this body throws
     * UnsupportedOperationException every time.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> =
        throw UnsupportedOperationException()

    /**
     * Each invocation returns a new PrimaryPublicKeySendOnlineDataCollector built from ctx,
     * callback and the critical error handler exactly as received.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<GeneralResponseAdapter> =
        PrimaryPublicKeySendOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
