/*
 * Supplies SecIdExistsOnlineDataCollector, whose boolean-style result arrives as a
 * BooleanRestAdapter. Because both createCollector overloads throw, callers must use
 * createCollectorWithoutException and pass a CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.SecIdExistsOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.BooleanRestAdapter

class SecIdExistsCollectorFactory : CollectorFactory<BooleanRestAdapter>() {
    /**
     * Fragment-based creation always throws UnsupportedOperationException.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<BooleanRestAdapter>
    ): DataCollector<BooleanRestAdapter> = throw UnsupportedOperationException()

    /**
     * NbOfflineException is listed for Java callers, but this body throws
     * UnsupportedOperationException on every call.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<BooleanRestAdapter>
    ): DataCollector<BooleanRestAdapter> = throw UnsupportedOperationException()

    /**
     * Returns a new SecIdExistsOnlineDataCollector each time, passing the three arguments directly
     * to its constructor with no validation.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<BooleanRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<BooleanRestAdapter> = SecIdExistsOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)

}
