/*
 * Builds the collector for MentorHitelcelAdapter, and only from a fragment. The fragment overload
 * checks connectivity through the fragment's context and throws NbOfflineException when offline.
 * Otherwise it returns a new online collector holding the fragment and finish callback. Both
 * context overloads throw UnsupportedOperationException. A call through CollectorFactory's handler
 * route therefore reports DEVICE_OFFLINE when offline and fails here when online.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.MentorHitelcelOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.MentorHitelcelAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class MentorHitelcelCollectorFactory extends CollectorFactory<MentorHitelcelAdapter> {

    @Override
    public DataCollector<MentorHitelcelAdapter> createCollector(Fragment fragment,
                                                                CollectFinishedCallback<MentorHitelcelAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        // The connectivity check reads the fragment's context, so the fragment should be attached
        // here; no collector is built when this check fails, and DroidStaticCollectorFactory
        // passes the exception on unchanged.
        if (!DroidTools.isThisDeviceOnline(fragment.getContext())) {
            throw new NbOfflineException();
        }

        MentorHitelcelOnlineDataCollector collector = new MentorHitelcelOnlineDataCollector(fragment, onFinshedCollectCallback);

        return collector;
    }

    @Override
    public DataCollector<MentorHitelcelAdapter> createCollector(Context context, CollectFinishedCallback<MentorHitelcelAdapter> onFinshedCollectCallback)
            throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<MentorHitelcelAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<MentorHitelcelAdapter> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) {
        throw new UnsupportedOperationException();
    }
}
