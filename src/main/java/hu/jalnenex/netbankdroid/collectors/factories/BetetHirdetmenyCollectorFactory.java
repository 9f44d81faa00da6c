/*
 * Builds the data collector for BetetHirdetmenyAdapter, and only from a fragment. The fragment
 * overload checks connectivity through the fragment's activity, throws NbOfflineException when
 * offline, and otherwise wraps the fragment and finish callback in a new online collector. Both
 * context-based overloads throw UnsupportedOperationException, so callers must use the fragment
 * path of DroidStaticCollectorFactory. The handler-based path in CollectorFactory still runs its
 * own online check first and fails here only when the device is online.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BetetHirdetmenyOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetHirdetmenyAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class BetetHirdetmenyCollectorFactory extends CollectorFactory<BetetHirdetmenyAdapter> {

    @Override
    public DataCollector<BetetHirdetmenyAdapter> createCollector(Fragment fragment, CollectFinishedCallback<BetetHirdetmenyAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        // The offline test comes before construction, so no collector object exists when the
        // device has no connection; DroidStaticCollectorFactory passes this exception to its
        // caller unchanged.
        if (!DroidTools.isThisDeviceOnline(fragment.getActivity())) {
            throw new NbOfflineException();
        }

        BetetHirdetmenyOnlineDataCollector collector = new BetetHirdetmenyOnlineDataCollector(fragment, onFinshedCollectCallback);

        return collector;
    }

    @Override
    public DataCollector<BetetHirdetmenyAdapter> createCollector(Context context, CollectFinishedCallback<BetetHirdetmenyAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<BetetHirdetmenyAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<BetetHirdetmenyAdapter> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) {
        throw new UnsupportedOperationException();
    }
}
