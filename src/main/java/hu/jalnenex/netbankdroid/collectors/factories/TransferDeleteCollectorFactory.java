/*
 * Supplies TransferDeleteOnlineDataCollector, whose result type is GeneralResponseAdapter, and
 * only through the protected variant. That variant forwards the context, the finish callback and
 * the critical-error handler unchanged. Both public createCollector overloads throw
 * UnsupportedOperationException, so no collector can be built from a fragment or from a plain
 * context call.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.TransferDeleteOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;

public class TransferDeleteCollectorFactory extends CollectorFactory<GeneralResponseAdapter> {
    /**
     * Declares no checked exception, yet every call ends in UnsupportedOperationException.
     */
    @Override
    public DataCollector<GeneralResponseAdapter> createCollector(Fragment fragment, CollectFinishedCallback<GeneralResponseAdapter> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DataCollector<GeneralResponseAdapter> createCollector(Context context, CollectFinishedCallback<GeneralResponseAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * Performs no connectivity test, so a collector is returned regardless of network state.
     */
    @Override
    protected DataCollector<GeneralResponseAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<GeneralResponseAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        return new TransferDeleteOnlineDataCollector(context, callback, criticalErrorCallbackHandler);
    }
}
