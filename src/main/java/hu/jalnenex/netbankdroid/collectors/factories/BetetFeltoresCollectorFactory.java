/*
 * Supplies BetetFeltoresOnlineDataCollector, whose result comes back as a GeneralResponseAdapter.
 * The fragment overload throws NbOfflineException when DroidTools reports the fragment's activity
 * offline, and otherwise returns a new collector bound to that fragment and callback. The context
 * and protected overloads throw UnsupportedOperationException, so this is the only working entry
 * point.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BetetFeltoresOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class BetetFeltoresCollectorFactory extends CollectorFactory<GeneralResponseAdapter> {
    @Override
    public DataCollector<GeneralResponseAdapter> createCollector(Fragment parent, CollectFinishedCallback<GeneralResponseAdapter> callback) throws NbOfflineException {
        // Connectivity is taken from the activity; the collector receives the fragment itself.
        if(!DroidTools.isThisDeviceOnline(parent.getActivity())) {
            throw new NbOfflineException();
        }
        return new BetetFeltoresOnlineDataCollector(parent, callback);
    }

    /**
     * Throws UnsupportedOperationException before any connectivity check.
     */
    @Override
    public DataCollector<GeneralResponseAdapter> createCollector(Context parent, CollectFinishedCallback<GeneralResponseAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<GeneralResponseAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<GeneralResponseAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        throw new UnsupportedOperationException();
    }
}
