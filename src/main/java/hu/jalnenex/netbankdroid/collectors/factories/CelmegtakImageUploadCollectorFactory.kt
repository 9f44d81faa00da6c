/*
 * Builds the collector for a Celmegtak image upload, whose outcome is reported as a
 * GeneralResponseAdapter. Like its sibling factories, it fills the CollectorFactory contract with
 * two throwing createCollector overrides. It puts the real construction in
 * createCollectorWithoutException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.CelmegtakImageUploadOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class CelmegtakImageUploadCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {

    /**
     * Rejects every call with UnsupportedOperationException; the arguments are ignored.
     */
    override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    @Throws(NbOfflineException::class)
    override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Creates a new CelmegtakImageUploadOnlineDataCollector per call, forwarding context, callback
     * and critical-error handler in order.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<GeneralResponseAdapter> = CelmegtakImageUploadOnlineDataCollector(
        ctx, callback, criticalErrorCallbackHandler
    )
}
