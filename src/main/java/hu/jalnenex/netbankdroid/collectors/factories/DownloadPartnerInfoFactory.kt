/*
 * Creates the DownloadPartnerInfoOnlineDataCollector, whose finished result is a
 * PartnerInfoAdapter. The only working entry is createCollectorWithoutException, which needs a
 * critical-error handler, while the Context and Fragment createCollector overloads throw instead.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.DownloadPartnerInfoOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerInfoAdapter

class DownloadPartnerInfoFactory : CollectorFactory<PartnerInfoAdapter>() {

    /**
     * Throws UnsupportedOperationException on every call rather than building a collector,
     * whatever context is passed.
     */
    @Throws(NbOfflineException::class)
    override fun createCollector(ctx: Context, callback: CollectFinishedCallback<PartnerInfoAdapter>): DataCollector<PartnerInfoAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<PartnerInfoAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<PartnerInfoAdapter> {
        // Each call builds a fresh collector, and the handler given here is the one that collector
        // receives for critical errors.
        return DownloadPartnerInfoOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
    }

    /**
     * Fragment-based callers are refused the same way, with UnsupportedOperationException.
     */
    override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<PartnerInfoAdapter>): DataCollector<PartnerInfoAdapter> {
        throw UnsupportedOperationException()
    }
}
