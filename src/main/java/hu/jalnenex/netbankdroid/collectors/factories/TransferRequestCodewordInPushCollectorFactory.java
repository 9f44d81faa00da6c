/*
 * Supplies TransferRequestCodewordInPushOnlineDataCollector, whose result type is
 * KodszoKuldesResultAdapter, the same adapter type as the SMS counterpart factory. Only the
 * protected variant builds a collector, passing the context, the callback and the critical-error
 * handler through unchanged. Both public createCollector overloads throw
 * UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.TransferRequestCodewordInPushOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter;

public class TransferRequestCodewordInPushCollectorFactory extends CollectorFactory<KodszoKuldesResultAdapter> {
    /**
     * Has no throws clause, and every call ends in UnsupportedOperationException, so
     * fragment-based callers cannot use this factory.
     */
    @Override
    public DataCollector<KodszoKuldesResultAdapter> createCollector(Fragment fragment, CollectFinishedCallback<KodszoKuldesResultAdapter> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DataCollector<KodszoKuldesResultAdapter> createCollector(Context context, CollectFinishedCallback<KodszoKuldesResultAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * Does not check connectivity first, so a collector is built even when the device is offline.
     */
    @Override
    protected DataCollector<KodszoKuldesResultAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<KodszoKuldesResultAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        return new TransferRequestCodewordInPushOnlineDataCollector(context, callback, criticalErrorCallbackHandler);
    }
}
