/*
 * Factory for the collector that carries out a Celmegtak delete request and reports a
 * GeneralResponseAdapter. It keeps the common CollectorFactory shape. Only
 * createCollectorWithoutException is implemented. The other two methods exist to satisfy the
 * contract and throw.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.CelmegtakDeleteOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class CelmegtakDeleteCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {
    /**
     * Always fails with UnsupportedOperationException; fragment-based creation is not offered
     * here.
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
     * Each invocation returns its own CelmegtakDeleteOnlineDataCollector built from the given
     * context, callback and critical-error handler.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<GeneralResponseAdapter> = CelmegtakDeleteOnlineDataCollector(
        ctx, callback, criticalErrorCallbackHandler
    )
}
