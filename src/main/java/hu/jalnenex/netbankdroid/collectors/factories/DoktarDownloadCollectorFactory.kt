/*
 * Builds the collector behind the Doktar download flow, whose result is a FilePathRestAdapter.
 * Only createCollectorWithoutException, which also takes a critical-error handler, yields a
 * collector, and both createCollector overloads refuse.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.DoktarDownloadOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.FilePathRestAdapter

class DoktarDownloadCollectorFactory : CollectorFactory<FilePathRestAdapter>() {

    /**
     * Any call throws UnsupportedOperationException, so callers holding only a Context and
     * callback get no collector here.
     */
    @Throws(NbOfflineException::class)
    override fun createCollector(ctx: Context, callback: CollectFinishedCallback<FilePathRestAdapter>): DataCollector<FilePathRestAdapter> {
        throw UnsupportedOperationException()
    }

    /**
     * The Fragment overload is equally unsupported and throws on every call.
     */
    override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<FilePathRestAdapter>): DataCollector<FilePathRestAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<FilePathRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<FilePathRestAdapter> {
        // Builds a new collector on each call, handing over the context, callback and
        // critical-error handler in the same order.
        return DoktarDownloadOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
    }
}
