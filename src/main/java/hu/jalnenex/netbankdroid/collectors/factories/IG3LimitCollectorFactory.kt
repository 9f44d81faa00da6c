/*
 * Produces IG3LimitOnlineDataCollector objects typed for IG3LimitRestAdapter results. Only the
 * variant that takes a CriticalErrorCallbackHandler is usable; the two createCollector overrides
 * throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.IG3LimitOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.IG3LimitRestAdapter

class IG3LimitCollectorFactory : CollectorFactory<IG3LimitRestAdapter> (){

    /**
     * Throws UnsupportedOperationException whatever Fragment is passed.
     */
    override fun createCollector(frg: Fragment, callback: CollectFinishedCallback<IG3LimitRestAdapter>): DataCollector<IG3LimitRestAdapter> {
        throw UnsupportedOperationException()
    }

    @Throws(NbOfflineException::class)
    override fun createCollector(ctx: Context, callback: CollectFinishedCallback<IG3LimitRestAdapter>): DataCollector<IG3LimitRestAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<IG3LimitRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<IG3LimitRestAdapter> {
        // Wires the context, result callback and critical-error handler into a new
        // IG3LimitOnlineDataCollector and returns it as the generic DataCollector type.
        return IG3LimitOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<IG3LimitRestAdapter>
    }

}
