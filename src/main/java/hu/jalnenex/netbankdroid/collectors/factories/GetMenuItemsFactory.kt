/*
 * Hands out GetMenuItemsOnlineDataCollector objects that report HamburgerMenuListAdapter results
 * to a CollectFinishedCallback. Callers must go through createCollectorWithoutException, because
 * the Fragment and Context overloads of createCollector both throw before building anything.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.GetMenuItemsOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.HamburgerMenuListAdapter

class GetMenuItemsFactory : CollectorFactory<HamburgerMenuListAdapter>() {

    /**
     * Throws UnsupportedOperationException; the fragment is never read.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<HamburgerMenuListAdapter>): DataCollector<HamburgerMenuListAdapter> {
        throw UnsupportedOperationException()
    }

    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<HamburgerMenuListAdapter>): DataCollector<HamburgerMenuListAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<HamburgerMenuListAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<HamburgerMenuListAdapter> {
        // The critical-error handler is forwarded to the collector's constructor alongside the
        // context and callback, and each call returns a fresh instance.
        return GetMenuItemsOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<HamburgerMenuListAdapter>
    }


}
