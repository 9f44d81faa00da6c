/*
 * Supplies the collector that loads a bank card's data sheet, delivered as a
 * BankkartyaAdatlapAdapter. Only the fragment overload creates anything: it checks connectivity
 * with DroidTools and throws NbOfflineException when offline. The context overload and the
 * protected error-handler overload both throw UnsupportedOperationException, so callers without a
 * fragment cannot use this factory.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BankkartyaAdatlapOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaAdatlapAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class BankkartyaAdatlapCollectorFactory extends CollectorFactory<BankkartyaAdatlapAdapter> {
    @Override
    public DataCollector<BankkartyaAdatlapAdapter> createCollector(Fragment parent, CollectFinishedCallback<BankkartyaAdatlapAdapter> callback) throws NbOfflineException {
        // Uses DroidTools rather than NBApplication for the online test, reading it through the
        // fragment's context.
        if(!DroidTools.isThisDeviceOnline(parent.getContext())) {
            throw new NbOfflineException();
        }
        return new BankkartyaAdatlapOnlineDataCollector(parent, callback);
    }

    /**
     * Throws UnsupportedOperationException whatever is passed, so no offline check is reached.
     */
    @Override
    public DataCollector<BankkartyaAdatlapAdapter> createCollector(Context parent, CollectFinishedCallback<BankkartyaAdatlapAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<BankkartyaAdatlapAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<BankkartyaAdatlapAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        throw new UnsupportedOperationException();
    }
}
