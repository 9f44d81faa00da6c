/*
 * Provides collectors that complete with a CelmegtakListRestAdapter. The createCollector overloads
 * taking a Fragment or a bare Context both throw UnsupportedOperationException. Collectors
 * therefore come only from createCollectorWithoutException. That route also routes critical errors
 * to the supplied handler object by passing it into the collector.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.CelmegtakListOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakListRestAdapter

/**
 * A CelmegtakListOnlineDataCollector példányosítását egyszerűsíti
 */
class CelmegtakListCollectorFactory : CollectorFactory<CelmegtakListRestAdapter>() {
    /**
     * Always throws UnsupportedOperationException; no collector can be obtained from a Fragment
     * here.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<CelmegtakListRestAdapter>
    ): DataCollector<CelmegtakListRestAdapter> = throw UnsupportedOperationException()

    /**
     * Same for a Context: UnsupportedOperationException every time, so the NbOfflineException
     * declaration never applies in practice.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<CelmegtakListRestAdapter>
    ): DataCollector<CelmegtakListRestAdapter> = throw UnsupportedOperationException()

    /**
     * Returns a fresh CelmegtakListOnlineDataCollector built from the three arguments as given;
     * repeated calls do not share an instance.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<CelmegtakListRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<CelmegtakListRestAdapter> = CelmegtakListOnlineDataCollector(
        ctx, callback, criticalErrorCallbackHandler
    )
}
