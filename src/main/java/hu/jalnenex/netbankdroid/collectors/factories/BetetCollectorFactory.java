/*
 * Builds BetetOnlineDataCollector, which fills a BetetListaAdapter with deposit list data. The
 * fragment overload narrows the return type to BaseOnlineDataCollector and throws
 * NbOfflineException when DroidTools reports the fragment's activity offline. The context and
 * protected overloads both throw UnsupportedOperationException, so this collector needs a
 * fragment.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.BetetOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetListaAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class BetetCollectorFactory extends CollectorFactory<BetetListaAdapter> {
    @Override
    public BaseOnlineDataCollector<BetetListaAdapter> createCollector(Fragment parent, CollectFinishedCallback<BetetListaAdapter> callback) throws NbOfflineException {
        // Offline check runs against the activity; on success a new, unstarted collector is
        // returned.
        if(!DroidTools.isThisDeviceOnline(parent.getActivity())) {
            throw new NbOfflineException();
        }
        return new BetetOnlineDataCollector(parent, callback);
    }

    @Override
    public DataCollector<BetetListaAdapter> createCollector(Context parent, CollectFinishedCallback<BetetListaAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws UnsupportedOperationException; no collector is made without a fragment.
     */
    @Override
    protected DataCollector<BetetListaAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<BetetListaAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        throw new UnsupportedOperationException();
    }
}
