/*
 * Creates the collector that requests a codeword for changing a bank card limit, with results
 * delivered as a KodszoKuldesResultAdapter. The fragment overload checks connectivity and throws
 * NbOfflineException when offline. The context overload throws UnsupportedOperationException. The
 * protected overload builds a collector from a context and also passes the
 * CriticalErrorCallbackHandler, so it works without a fragment.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BankkartyaLimitModositasCodewordRequestOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class BankkartyaLimitModositasCodewordRequestCollectorFactory extends CollectorFactory<KodszoKuldesResultAdapter> {
    @Override
    public DataCollector<KodszoKuldesResultAdapter> createCollector(Fragment parent, CollectFinishedCallback<KodszoKuldesResultAdapter> callback) throws NbOfflineException {
        // Connectivity is judged from the fragment's context via DroidTools; only the fragment and
        // callback reach the collector.
        if(!DroidTools.isThisDeviceOnline(parent.getContext())) {
            throw new NbOfflineException();
        }
        return new BankkartyaLimitModositasCodewordRequestOnlineDataCollector(parent, callback);
    }

    @Override
    public DataCollector<KodszoKuldesResultAdapter> createCollector(Context parent, CollectFinishedCallback<KodszoKuldesResultAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * No offline check here; the error handler goes into the collector alongside the context and
     * callback.
     */
    @Override
    protected DataCollector<KodszoKuldesResultAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<KodszoKuldesResultAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        return new BankkartyaLimitModositasCodewordRequestOnlineDataCollector(parent, callback, errorCallbackHandler);
    }
}
