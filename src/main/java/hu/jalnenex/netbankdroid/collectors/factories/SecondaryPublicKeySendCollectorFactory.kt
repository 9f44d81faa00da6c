/*
 * Creates SecondaryPublicKeySendOnlineDataCollector objects for a CollectorFactory typed to
 * GeneralResponseAdapter. Of the three overrides, only createCollectorWithoutException returns a
 * collector. The Fragment and Context overloads of createCollector both throw
 * UnsupportedOperationException, so a CriticalErrorCallbackHandler must always be supplied through
 * the three-argument method.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.SecondaryPublicKeySendOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class SecondaryPublicKeySendCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {

    /**
     * Not supported for Fragments: every call throws UnsupportedOperationException.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<GeneralResponseAdapter>): DataCollector<GeneralResponseAdapter> {
        throw UnsupportedOperationException()
    }

    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>): DataCollector<GeneralResponseAdapter> {
        throw UnsupportedOperationException()
    }

    /**
     * Each call returns a new collector, built from ctx, callback and the critical-error handler
     * exactly as passed.
     */
    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<GeneralResponseAdapter> {
        return SecondaryPublicKeySendOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
    }

}
