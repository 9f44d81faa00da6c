/*
 * Hands out PostTAVOnlineDataCollector instances that report a TAVDataAdapter to the given
 * callback. Creation succeeds only through createCollectorWithoutException, because both plain
 * createCollector variants throw before building anything.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.PostTAVOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.TAVDataAdapter

class PostTAVFactory : CollectorFactory<TAVDataAdapter>() {
    /**
     * Every call throws UnsupportedOperationException, whatever Fragment is passed.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<TAVDataAdapter>
    ): DataCollector<TAVDataAdapter> = throw UnsupportedOperationException()

    /**
     * The declared NbOfflineException is visible to Java callers only; in practice this body
     * throws UnsupportedOperationException on every call.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<TAVDataAdapter>
    ): DataCollector<TAVDataAdapter> = throw UnsupportedOperationException()

    /**
     * A new PostTAVOnlineDataCollector is built on each call from the three arguments as given,
     * and no instance is kept.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<TAVDataAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<TAVDataAdapter> = PostTAVOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
