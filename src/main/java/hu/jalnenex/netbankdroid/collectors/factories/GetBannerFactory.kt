/*
 * Supplies GetBannerOnlineDataCollector instances, typed for StringAdapter results, through the
 * CollectorFactory contract. Only createCollectorWithoutException returns a collector. Both
 * two-argument createCollector overloads throw, so callers must also pass a
 * CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.GetBannerOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.StringAdapter

class GetBannerFactory : CollectorFactory<StringAdapter>() {

    /**
     * The Fragment-based overload throws UnsupportedOperationException on every call.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<StringAdapter>): DataCollector<StringAdapter> {
        throw UnsupportedOperationException()
    }

    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<StringAdapter>): DataCollector<StringAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<StringAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<StringAdapter> {
        // Passes the context, callback and error handler straight to the collector. The cast
        // checks only the DataCollector type, since its type argument is erased at runtime.
        return GetBannerOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<StringAdapter>
    }


}
