/*
 * Builds the collector behind the quick bank card info page, whose results arrive as a
 * BankkartyaPageAdapter. The fragment overload narrows its return type to BaseOnlineDataCollector,
 * which Java allows for overrides, so callers holding this concrete factory get that type without
 * a cast. The context and protected overloads throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BankkartyaGyorsinfoOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaPageAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class BankkartyaGyorsinfoCollectorFactory extends CollectorFactory<BankkartyaPageAdapter> {
    /**
     * Throws NbOfflineException when DroidTools reports the fragment's activity offline; otherwise
     * returns a fresh collector for the fragment.
     */
    @Override
    public BaseOnlineDataCollector<BankkartyaPageAdapter> createCollector(Fragment parent, CollectFinishedCallback<BankkartyaPageAdapter> callback) throws NbOfflineException {
        if(!DroidTools.isThisDeviceOnline(parent.getActivity())) {
            throw new NbOfflineException();
        }
        return new BankkartyaGyorsinfoOnlineDataCollector(parent, callback);
    }

    @Override
    public DataCollector<BankkartyaPageAdapter> createCollector(Context parent, CollectFinishedCallback<BankkartyaPageAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws UnsupportedOperationException; the error handler variant is not available for this
     * collector.
     */
    @Override
    protected DataCollector<BankkartyaPageAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<BankkartyaPageAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        throw new UnsupportedOperationException();
    }
}
