/*
 * Offers the collector for Last3TransactionsListAdapter only through CollectorFactory's
 * handler-based route. That route checks connectivity, then calls createCollectorWithoutException
 * here, which builds a collector from the context, finish callback and error handler. Both direct
 * createCollector overloads throw UnsupportedOperationException. The fragment overload also omits
 * the throws clause, which an override is allowed to do.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.Last3TransactionsOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.Last3TransactionsListAdapter;

public class Last3TransactionsCollectorFactory extends CollectorFactory<Last3TransactionsListAdapter> {
    @Override
    public DataCollector<Last3TransactionsListAdapter> createCollector(Fragment fragment, CollectFinishedCallback<Last3TransactionsListAdapter> onFinshedCollectCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DataCollector<Last3TransactionsListAdapter> createCollector(Context context, CollectFinishedCallback<Last3TransactionsListAdapter> onFinshedCollectCallback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<Last3TransactionsListAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<Last3TransactionsListAdapter> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) {
        return new Last3TransactionsOnlineDataCollector(context, onFinshedCollectCallback, criticalErrorHandler);
    }
}
