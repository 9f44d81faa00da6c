/*
 * Creates the collector that fetches a Celmegtak image, delivering a CelmegtakImageRestAdapter to
 * the completion callback. Both createCollector variants are rejected with
 * UnsupportedOperationException. The version that also accepts a CriticalErrorCallbackHandler is
 * the one callers must use.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.CelmegtakImageOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakImageRestAdapter

class CelmegtakImageCollectorFactory : CollectorFactory<CelmegtakImageRestAdapter>() {
    /**
     * Fragment-based creation always throws UnsupportedOperationException.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<CelmegtakImageRestAdapter>
    ): DataCollector<CelmegtakImageRestAdapter> = throw UnsupportedOperationException()

    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<CelmegtakImageRestAdapter>
    ): DataCollector<CelmegtakImageRestAdapter> = throw UnsupportedOperationException()

    /**
     * Each call yields a separate CelmegtakImageOnlineDataCollector built from the unchanged
     * context, callback and critical-error handler.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<CelmegtakImageRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<CelmegtakImageRestAdapter> = CelmegtakImageOnlineDataCollector(
        ctx, callback, criticalErrorCallbackHandler
    )
}
