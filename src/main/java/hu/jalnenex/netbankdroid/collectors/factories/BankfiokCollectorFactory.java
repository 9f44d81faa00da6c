/*
 * Produces BankfiokOnlineDataCollector instances for a fragment or a context. The two public
 * overloads throw NbOfflineException when NBApplication reports the device offline, and otherwise
 * return a new collector that has not been started. The protected overload returns the same kind
 * of collector without that check, for callers that must not handle the checked exception.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BankfiokOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.BankfiokAdapter;

public class BankfiokCollectorFactory extends CollectorFactory<BankfiokAdapter> {
    @Override
    public DataCollector<BankfiokAdapter> createCollector(Fragment parent, CollectFinishedCallback<BankfiokAdapter> callback) throws NbOfflineException {
        // Same online test as the context overload, applied to the fragment's context before the
        // fragment is passed on.
        if(!NBApplication.isThisDeviceOnline(parent.getContext())) {
            throw new NbOfflineException();
        }
        return new BankfiokOnlineDataCollector(parent, callback);
    }

    @Override
    public DataCollector<BankfiokAdapter> createCollector(Context parent, CollectFinishedCallback<BankfiokAdapter> callback) throws NbOfflineException {
        if(!NBApplication.isThisDeviceOnline(parent)) {
            throw new NbOfflineException();
        }
        return new BankfiokOnlineDataCollector(parent, callback);
    }

    /**
     * No connectivity check and no NbOfflineException; the error handler is not forwarded to the
     * collector.
     */
    @Override
    protected DataCollector<BankfiokAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<BankfiokAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        return new BankfiokOnlineDataCollector(parent, callback);
    }
}
