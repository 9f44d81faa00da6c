/*
 * Creates the collector for EllenpartnerSemaAdapter either from a fragment or through the
 * handler-based route. The fragment overload checks connectivity via the fragment's context,
 * throws NbOfflineException when offline, and otherwise returns a new collector that holds the
 * fragment. The handler route relies on CollectorFactory's online check. It then builds the same
 * collector type from the context, finish callback and error handler. The two-argument context
 * overload throws UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.EsetiutalasEllenpartnerSemaOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.EllenpartnerSemaAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class EllenpartnerSemaCollectorFactory extends CollectorFactory<EllenpartnerSemaAdapter> {


    @Override
    public DataCollector<EllenpartnerSemaAdapter> createCollector(Fragment fragment, CollectFinishedCallback<EllenpartnerSemaAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        // The connectivity check reads the fragment's context, so the fragment should be attached
        // at this point.
        if (!DroidTools.isThisDeviceOnline(fragment.getContext())) {
            throw new NbOfflineException();
        }

        EsetiutalasEllenpartnerSemaOnlineDataCollector collector = new EsetiutalasEllenpartnerSemaOnlineDataCollector(fragment, onFinshedCollectCallback);

        return collector;
    }

    @Override
    public DataCollector<EllenpartnerSemaAdapter> createCollector(Context context, CollectFinishedCallback<EllenpartnerSemaAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<EllenpartnerSemaAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<EllenpartnerSemaAdapter> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) {
        return new EsetiutalasEllenpartnerSemaOnlineDataCollector(context, onFinshedCollectCallback, criticalErrorHandler);
    }

}
