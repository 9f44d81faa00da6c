/*
 * Hands out collectors that finish with a CelmegtakDetailsRestAdapter. Of the three overrides, two
 * are stubs throwing UnsupportedOperationException. The third, createCollectorWithoutException, is
 * the only one that returns a collector. Callers must therefore have a
 * CriticalErrorCallbackHandler ready, alongside the context and completion callback.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.CelmegtakDetailsOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakDetailsRestAdapter

/**
 * A CelmegtakDetailsOnlineDataCollector példányosítását egyszerűsíti
 */
class CelmegtakDetailsCollectorFactory : CollectorFactory<CelmegtakDetailsRestAdapter>() {

    /**
     * Narrows the declared result to BaseOnlineDataCollector, but since the body unconditionally
     * throws UnsupportedOperationException, that type is never actually produced.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<CelmegtakDetailsRestAdapter>
    ): BaseOnlineDataCollector<CelmegtakDetailsRestAdapter> = throw UnsupportedOperationException()

    /**
     * Throws UnsupportedOperationException; the context and callback go unused.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<CelmegtakDetailsRestAdapter>
    ): DataCollector<CelmegtakDetailsRestAdapter> = throw UnsupportedOperationException()

    /**
     * Returns a newly built CelmegtakDetailsOnlineDataCollector, typed as DataCollector, with all
     * three arguments forwarded as received.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<CelmegtakDetailsRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<CelmegtakDetailsRestAdapter> = CelmegtakDetailsOnlineDataCollector(
        ctx, callback, criticalErrorCallbackHandler
    )
}
