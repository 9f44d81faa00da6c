/*
 * Creates MessageCodewordOnlineDataCollector objects that report a KodszoKuldesResultAdapter
 * through the supplied callback. The two-argument createCollector overrides throw
 * UnsupportedOperationException, so the three-argument createCollectorWithoutException is the only
 * path that returns a collector.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.MessageCodewordOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter

class MessageCodewordCollectorFactory : CollectorFactory<KodszoKuldesResultAdapter>() {

    /**
     * Always throws UnsupportedOperationException; the fragment and callback are ignored.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<KodszoKuldesResultAdapter>): DataCollector<KodszoKuldesResultAdapter> {
        throw UnsupportedOperationException()
    }

    /**
     * Annotated with NbOfflineException for callers, but any call to this method ends in
     * UnsupportedOperationException.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<KodszoKuldesResultAdapter>): DataCollector<KodszoKuldesResultAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<KodszoKuldesResultAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<KodszoKuldesResultAdapter> {
        // Builds the collector from the context, callback and critical-error handler, then casts
        // it to DataCollector<KodszoKuldesResultAdapter>.
        return MessageCodewordOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<KodszoKuldesResultAdapter>
    }




}
