/*
 * Creates PostEamOnlineDataCollector instances whose finished callback receives an EamAdapter. The
 * two createCollector overloads both throw, so the only working path is
 * createCollectorWithoutException with a CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.PostEamOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.EamAdapter

class PostEamFactory : CollectorFactory<EamAdapter>() {
    /**
     * Throws UnsupportedOperationException for any Fragment, so no collector is tied to a fragment
     * here.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<EamAdapter>
    ): DataCollector<EamAdapter> = throw UnsupportedOperationException()

    /**
     * NbOfflineException is declared for Java callers, yet the body always throws
     * UnsupportedOperationException instead.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<EamAdapter>
    ): DataCollector<EamAdapter> = throw UnsupportedOperationException()

    /**
     * Returns a fresh collector on every call, with ctx, callback and handler passed straight to
     * its constructor.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<EamAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<EamAdapter> = PostEamOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
