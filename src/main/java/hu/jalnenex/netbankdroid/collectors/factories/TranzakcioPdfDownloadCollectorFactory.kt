/*
 * Creates TranzakcioPdfDownloadOnlineDataCollector instances that report through a
 * FilePathRestAdapter. Only createCollectorWithoutException produces one. The two createCollector
 * overloads throw UnsupportedOperationException, so callers must use the variant taking a
 * CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.TranzakcioPdfDownloadOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.FilePathRestAdapter

class TranzakcioPdfDownloadCollectorFactory : CollectorFactory<FilePathRestAdapter>() {
    /**
     * Fragment-based creation always throws UnsupportedOperationException.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<FilePathRestAdapter>
    ): DataCollector<FilePathRestAdapter> = throw UnsupportedOperationException()

    /**
     * NbOfflineException is declared but unreachable; every call throws
     * UnsupportedOperationException.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<FilePathRestAdapter>
    ): DataCollector<FilePathRestAdapter> = throw UnsupportedOperationException()

    /**
     * A new collector per call, receiving the context, callback and critical-error handler
     * unchanged.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<FilePathRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<FilePathRestAdapter> = TranzakcioPdfDownloadOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
