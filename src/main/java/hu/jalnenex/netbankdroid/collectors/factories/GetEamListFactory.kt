/*
 * Builds GetEamListOnlineDataCollector objects whose results are typed as EamListRestAdapter. Of
 * the three CollectorFactory entry points, only the one taking a CriticalErrorCallbackHandler
 * yields a collector; the other two raise UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.GetEamListOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.EamListRestAdapter

class GetEamListFactory : CollectorFactory<EamListRestAdapter>() {

    /**
     * No collector can be built from a Fragment here; the call throws.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<EamListRestAdapter>): DataCollector<EamListRestAdapter> {
        throw UnsupportedOperationException()
    }

    /**
     * Despite the declared NbOfflineException, this Context overload fails with
     * UnsupportedOperationException regardless of its arguments.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<EamListRestAdapter>): DataCollector<EamListRestAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<EamListRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<EamListRestAdapter> {
        // Each call creates a new collector bound to the given context, callback and
        // critical-error handler, then casts it to DataCollector<EamListRestAdapter>.
        return GetEamListOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<EamListRestAdapter>
    }


}
