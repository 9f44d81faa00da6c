/*
 * Creates BankAlapAdatokOnlineDataCollector instances from either a fragment or a plain context.
 * Both public overloads first ask NBApplication whether the device is online and throw
 * NbOfflineException when it is not, so they return a collector only when a network is reported.
 * The protected variant builds the same collector with no check.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BankAlapAdatokOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.BankAlapAdatokAdapter;

public class BankAlapAdatokCollectorFactory extends CollectorFactory<BankAlapAdatokAdapter> {
    @Override
    public DataCollector<BankAlapAdatokAdapter> createCollector(Fragment parent, CollectFinishedCallback<BankAlapAdatokAdapter> callback) throws NbOfflineException {
        // Connectivity is read through the fragment's context, but the collector is then given the
        // fragment itself.
        if(!NBApplication.isThisDeviceOnline(parent.getContext())) {
            throw new NbOfflineException();
        }
        return new BankAlapAdatokOnlineDataCollector(parent, callback);
    }

    @Override
    public DataCollector<BankAlapAdatokAdapter> createCollector(Context parent, CollectFinishedCallback<BankAlapAdatokAdapter> callback) throws NbOfflineException {
        // The context is checked directly, so this overload works without any fragment.
        if(!NBApplication.isThisDeviceOnline(parent)) {
            throw new NbOfflineException();
        }
        return new BankAlapAdatokOnlineDataCollector(parent, callback);
    }

    /**
     * Skips the online check; errorCallbackHandler is accepted, but only the context and callback
     * reach the collector.
     */
    @Override
    protected DataCollector<BankAlapAdatokAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<BankAlapAdatokAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        return new BankAlapAdatokOnlineDataCollector(parent, callback);
    }
}
