/*
 * Builds the collector for SzferaPluszHitelcelAdapter from a fragment, and refuses to build one
 * when the device reports no connection. Only the Fragment overload produces a collector. The
 * Context overload and the handler-taking protected variant both throw
 * UnsupportedOperationException, so any caller holding this factory as a CollectorFactory must use
 * the fragment route.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.SzferaPluszHitelcelOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SzferaPluszHitelcelAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class SzferaPluszHitelcelCollectorFactory extends CollectorFactory<SzferaPluszHitelcelAdapter> {
    /**
     * Checks connectivity through DroidTools against the fragment's context before building, so an
     * offline device gets NbOfflineException and no collector is created. The fragment should be
     * attached, because Fragment.getContext returns null otherwise.
     */
    @Override
    public DataCollector<SzferaPluszHitelcelAdapter> createCollector(Fragment fragment, CollectFinishedCallback<SzferaPluszHitelcelAdapter> callback) throws NbOfflineException {
        if (!DroidTools.isThisDeviceOnline(fragment.getContext())) throw new NbOfflineException();
        return new SzferaPluszHitelcelOnlineDataCollector(fragment, callback);
    }

    @Override
    public DataCollector<SzferaPluszHitelcelAdapter> createCollector(Context context, CollectFinishedCallback<SzferaPluszHitelcelAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<SzferaPluszHitelcelAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<SzferaPluszHitelcelAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        throw new UnsupportedOperationException();
    }
}
