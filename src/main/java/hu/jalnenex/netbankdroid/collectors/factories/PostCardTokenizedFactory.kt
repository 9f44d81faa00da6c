/*
 * Builds the collector that delivers a StringAdapter result through
 * PostCardTokenizedOnlineDataCollector. Only the Context route that also takes a
 * CriticalErrorCallbackHandler yields a collector, so callers must use
 * createCollectorWithoutException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.PostCardTokenizedOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.StringAdapter

class PostCardTokenizedFactory : CollectorFactory<StringAdapter>() {
    /**
     * Fragment-based creation is not offered here: every call throws
     * UnsupportedOperationException.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<StringAdapter>
    ): DataCollector<StringAdapter> = throw UnsupportedOperationException()

    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<StringAdapter>
    ): DataCollector<StringAdapter> = throw UnsupportedOperationException()

    /**
     * Each call constructs a new collector and passes ctx, callback and the error handler to it
     * unchanged, with no caching.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<StringAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<StringAdapter> = PostCardTokenizedOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
