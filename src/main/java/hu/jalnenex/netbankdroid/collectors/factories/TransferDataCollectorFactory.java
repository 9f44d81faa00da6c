/*
 * Supplies TransferDataOnlineDataCollector only through the protected
 * createCollectorWithoutException path. That path passes the context, the finish callback and the
 * critical-error handler straight to the collector. Both public createCollector overloads throw
 * UnsupportedOperationException, so a collector can be obtained only through the protected
 * variant, and there is no connectivity check on that path.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.TransferDataOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter;

public class TransferDataCollectorFactory extends CollectorFactory<SingleTransactionRestAdapter> {

    /**
     * Omits the throws clause, so code holding this concrete type need not handle
     * NbOfflineException. Every call still throws UnsupportedOperationException.
     */
    @Override
    public DataCollector<SingleTransactionRestAdapter> createCollector(Fragment fragment, CollectFinishedCallback<SingleTransactionRestAdapter> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DataCollector<SingleTransactionRestAdapter> createCollector(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * Builds the collector with no online check, so an offline device still receives a collector
     * here.
     */
    @Override
    protected DataCollector<SingleTransactionRestAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        return new TransferDataOnlineDataCollector(context, callback, criticalErrorCallbackHandler);
    }
}
