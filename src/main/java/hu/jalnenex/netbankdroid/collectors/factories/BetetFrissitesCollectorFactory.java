/*
 * Creates BetetFrissitesOnlineDataCollector, which delivers data in the same BetetListaAdapter
 * type that BetetCollectorFactory uses. Here the fragment overload keeps the plain DataCollector
 * return type. It throws NbOfflineException when DroidTools reports the fragment's activity
 * offline. The context and protected overloads throw UnsupportedOperationException, so only
 * fragments can request the refresh.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BetetFrissitesOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetListaAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class BetetFrissitesCollectorFactory extends CollectorFactory<BetetListaAdapter> {
    @Override
    public DataCollector<BetetListaAdapter> createCollector(Fragment parent, CollectFinishedCallback<BetetListaAdapter> callback) throws NbOfflineException {
        // Checks the fragment's activity, then builds the collector from the fragment and
        // callback.
        if(!DroidTools.isThisDeviceOnline(parent.getActivity())) {
            throw new NbOfflineException();
        }
        return new BetetFrissitesOnlineDataCollector(parent, callback);
    }

    @Override
    public DataCollector<BetetListaAdapter> createCollector(Context parent, CollectFinishedCallback<BetetListaAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws UnsupportedOperationException; the error handler path is not offered.
     */
    @Override
    protected DataCollector<BetetListaAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<BetetListaAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        throw new UnsupportedOperationException();
    }
}
