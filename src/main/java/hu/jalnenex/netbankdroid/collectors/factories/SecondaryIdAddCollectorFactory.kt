/*
 * Produces SecondaryIdAddOnlineDataCollector instances, which report a
 * SecondaryIdAddResponseRestAdapter through the finished callback. The working route is
 * createCollectorWithoutException; both createCollector overloads throw
 * UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.SecondaryIdAddOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdAddResponseRestAdapter

class SecondaryIdAddCollectorFactory : CollectorFactory<SecondaryIdAddResponseRestAdapter>() {
    /**
     * Throws UnsupportedOperationException on every call, so this factory cannot bind a collector
     * to a Fragment.
     */
    override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<SecondaryIdAddResponseRestAdapter>
    ): DataCollector<SecondaryIdAddResponseRestAdapter> = throw UnsupportedOperationException()

    @Throws(NbOfflineException::class)
    override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<SecondaryIdAddResponseRestAdapter>
    ): DataCollector<SecondaryIdAddResponseRestAdapter> = throw UnsupportedOperationException()

    /**
     * Creates a separate SecondaryIdAddOnlineDataCollector per call, forwarding ctx, callback and
     * the critical error handler untouched; repeated calls never share an instance.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<SecondaryIdAddResponseRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<SecondaryIdAddResponseRestAdapter> =
        SecondaryIdAddOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
