/*
 * Creates BankkartyaOldLimitModositasCodewordRequestOnlineDataCollector instances whose codeword
 * request results arrive as a KodszoKuldesResultAdapter. Two paths build a collector: the fragment
 * overload, which throws NbOfflineException when DroidTools reports the fragment's context
 * offline, and the protected overload, which takes a plain context. The public context overload
 * throws UnsupportedOperationException, so code holding only a context must go through the
 * protected path.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BankkartyaOldLimitModositasCodewordRequestOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class BankkartyaOldLimitModositasCodewordRequestCollectorFactory extends CollectorFactory<KodszoKuldesResultAdapter> {
    @Override
    public DataCollector<KodszoKuldesResultAdapter> createCollector(Fragment parent, CollectFinishedCallback<KodszoKuldesResultAdapter> callback) throws NbOfflineException {
        // The check reads the fragment's context, while the collector receives the fragment itself
        // and the callback.
        if(!DroidTools.isThisDeviceOnline(parent.getContext())) {
            throw new NbOfflineException();
        }
        return new BankkartyaOldLimitModositasCodewordRequestOnlineDataCollector(parent, callback);
    }

    /**
     * Always throws UnsupportedOperationException; no collector is created from a bare context
     * here.
     */
    @Override
    public DataCollector<KodszoKuldesResultAdapter> createCollector(Context parent, CollectFinishedCallback<KodszoKuldesResultAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * It does no connectivity check, and the error handler is passed through.
     */
    @Override
    protected DataCollector<KodszoKuldesResultAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<KodszoKuldesResultAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        return new BankkartyaOldLimitModositasCodewordRequestOnlineDataCollector(parent, callback, errorCallbackHandler);
    }
}
