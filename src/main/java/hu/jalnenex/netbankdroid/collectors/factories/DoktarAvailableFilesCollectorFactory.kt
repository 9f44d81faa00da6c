/*
 * Supplies the collector behind the available-files request, which reports a FileListRestAdapter.
 * Only createCollectorWithoutException builds anything. The Fragment and Context overloads of
 * createCollector exist for the CollectorFactory contract and throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.DoktarAvailableFilesOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.FileListRestAdapter

/**
 * Elérhető fájlok lekéréséhez
 */
class DoktarAvailableFilesCollectorFactory : CollectorFactory<FileListRestAdapter>() {
    /**
     * Throws UnsupportedOperationException without reading the fragment or callback.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<FileListRestAdapter>
    ): DataCollector<FileListRestAdapter> = throw UnsupportedOperationException()

    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<FileListRestAdapter>):
        DataCollector<FileListRestAdapter> = throw UnsupportedOperationException()

    /**
     * Each call constructs a new DoktarAvailableFilesOnlineDataCollector with context, callback
     * and critical-error handler forwarded as received.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<FileListRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<FileListRestAdapter> = DoktarAvailableFilesOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
