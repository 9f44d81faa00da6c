/*
 * Builds the collector for KothetoBetetAdapter, and only from a fragment. The fragment overload
 * tests connectivity with the fragment's context and throws NbOfflineException when offline.
 * Otherwise it returns a new online collector holding the fragment and the finish callback. Both
 * context overloads throw UnsupportedOperationException, so the handler-based route in
 * CollectorFactory fails here only after its own online check has passed.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.KothetoBetetOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.KothetoBetetAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class KothetoBetetCollectorFactory extends CollectorFactory<KothetoBetetAdapter> {

    @Override
    public DataCollector<KothetoBetetAdapter> createCollector(Fragment fragment, CollectFinishedCallback<KothetoBetetAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        // The check runs before construction, so an offline device never gets a collector object;
        // DroidStaticCollectorFactory rethrows this exception unchanged.
        if (!DroidTools.isThisDeviceOnline(fragment.getContext())) {
            throw new NbOfflineException();
        }

        KothetoBetetOnlineDataCollector collector = new KothetoBetetOnlineDataCollector(fragment, onFinshedCollectCallback);

        return collector;
    }

    @Override
    public DataCollector<KothetoBetetAdapter> createCollector(Context context, CollectFinishedCallback<KothetoBetetAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<KothetoBetetAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<KothetoBetetAdapter> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) {
        throw new UnsupportedOperationException();
    }

}
