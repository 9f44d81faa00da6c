/*
 * Supplies TransferRequestCodewordInSmsOnlineDataCollector, which shares the
 * KodszoKuldesResultAdapter result type with the push counterpart. A collector comes only from the
 * protected variant, which forwards the context, the callback and the critical-error handler
 * unchanged. Both public createCollector overloads throw UnsupportedOperationException, so neither
 * a fragment nor a plain context call yields a collector.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.TransferRequestCodewordInSmsOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter;

public class TransferRequestCodewordInSmsCollectorFactory extends CollectorFactory<KodszoKuldesResultAdapter> {
    /**
     * Has no throws clause, and every call ends in UnsupportedOperationException.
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
     * Does not check connectivity, unlike factories whose public overloads test DroidTools first,
     * so an offline device still gets a collector.
     */
    @Override
    protected DataCollector<KodszoKuldesResultAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<KodszoKuldesResultAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        return new TransferRequestCodewordInSmsOnlineDataCollector(context, callback, criticalErrorCallbackHandler);
    }
}
