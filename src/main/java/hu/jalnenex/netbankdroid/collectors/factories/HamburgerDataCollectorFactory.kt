/*
 * Creates HamburgerDataOnlineDataCollector instances that deliver HamburgerDataAdapter results.
 * The factory keeps no state, so each createCollectorWithoutException call yields an independent
 * collector. Both createCollector overloads are rejected with UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.HamburgerDataOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.HamburgerDataAdapter

class HamburgerDataCollectorFactory : CollectorFactory<HamburgerDataAdapter>() {


    /**
     * Rejected entry point: throws without using the fragment or the callback.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<HamburgerDataAdapter>): DataCollector<HamburgerDataAdapter> {
        throw UnsupportedOperationException()
    }

    /**
     * Declares NbOfflineException, but UnsupportedOperationException is thrown first, so nothing
     * in this body can raise it.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<HamburgerDataAdapter>): DataCollector<HamburgerDataAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<HamburgerDataAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<HamburgerDataAdapter> {
        // Forwards all three arguments to the collector constructor and narrows the result to
        // DataCollector<HamburgerDataAdapter>. The type argument is not checked at runtime.
        return HamburgerDataOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<HamburgerDataAdapter>
    }

}
