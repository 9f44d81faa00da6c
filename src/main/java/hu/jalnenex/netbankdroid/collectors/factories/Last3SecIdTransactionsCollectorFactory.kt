/*
 * Supplies Last3SecIdTransactionsOnlineDataCollector instances whose finished data arrives as a
 * Last3TransactionsListAdapter. Callers get a collector only from createCollectorWithoutException,
 * which also needs a CriticalErrorCallbackHandler. The Fragment and Context createCollector
 * overloads both throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.Last3SecIdTransactionsOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.Last3TransactionsListAdapter

class Last3SecIdTransactionsCollectorFactory : CollectorFactory<Last3TransactionsListAdapter>() {

    /**
     * Unsupported: throws on every call, so this factory offers no Fragment-scoped collector.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<Last3TransactionsListAdapter>): DataCollector<Last3TransactionsListAdapter> {
        throw  UnsupportedOperationException()
    }

    /**
     * The declared NbOfflineException is never thrown from this body;
     * UnsupportedOperationException is raised unconditionally.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<Last3TransactionsListAdapter>): DataCollector<Last3TransactionsListAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<Last3TransactionsListAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<Last3TransactionsListAdapter> {
        // Returns a new collector built from the three arguments. The cast to
        // DataCollector<Last3TransactionsListAdapter> verifies only the raw DataCollector type at
        // runtime.
        return Last3SecIdTransactionsOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<Last3TransactionsListAdapter>
    }


}
