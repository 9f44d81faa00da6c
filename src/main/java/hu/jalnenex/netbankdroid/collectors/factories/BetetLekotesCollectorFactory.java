/*
 * Builds the collector that fills a GeneralResponseAdapter, and only from a fragment. The fragment
 * overload tests connectivity with the fragment's context and throws NbOfflineException when
 * offline. Otherwise it returns a new online collector that holds the fragment and the finish
 * callback. Both context overloads throw UnsupportedOperationException, so a call through
 * CollectorFactory's handler-based path fails only after that path's own online check has passed.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BetetLekotesOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class BetetLekotesCollectorFactory extends CollectorFactory<GeneralResponseAdapter> {

    @Override
    public DataCollector<GeneralResponseAdapter> createCollector(Fragment fragment, CollectFinishedCallback<GeneralResponseAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        // The connectivity check reads the fragment's context, so the fragment should be attached
        // when a collector is requested; the collector is never built when this check fails.
        if (!DroidTools.isThisDeviceOnline(fragment.getContext())) {
            throw new NbOfflineException();
        }

        BetetLekotesOnlineDataCollector collector = new BetetLekotesOnlineDataCollector(fragment, onFinshedCollectCallback);

        return collector;
    }

    @Override
    public DataCollector<GeneralResponseAdapter> createCollector(Context context, CollectFinishedCallback<GeneralResponseAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<GeneralResponseAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<GeneralResponseAdapter> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) {
        throw new UnsupportedOperationException();
    }

}
