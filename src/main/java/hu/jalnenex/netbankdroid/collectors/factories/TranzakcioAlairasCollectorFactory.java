/*
 * Builds TranzakcioAlairasCollector through all three routes, each producing a
 * SingleTransactionRestAdapter result. The two public overloads first ask DroidTools whether the
 * device is online and throw NbOfflineException if not. One hands the collector the fragment, the
 * other the context. The protected variant skips the check and is the only route that passes a
 * CriticalErrorCallbackHandler to the collector.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.TranzakcioAlairasCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class TranzakcioAlairasCollectorFactory extends CollectorFactory<SingleTransactionRestAdapter> {
    /**
     * Tests the fragment's context, so the fragment should be attached. The collector then
     * receives the fragment itself rather than that context.
     */
    @Override
    public DataCollector<SingleTransactionRestAdapter> createCollector(Fragment fragment, CollectFinishedCallback<SingleTransactionRestAdapter> callback) throws NbOfflineException {
        if (!DroidTools.isThisDeviceOnline(fragment.getContext())) throw new NbOfflineException();
        return new TranzakcioAlairasCollector(fragment, callback);
    }

    /**
     * The same context serves both the online test and the collector's construction.
     */
    @Override
    public DataCollector<SingleTransactionRestAdapter> createCollector(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback) throws NbOfflineException {
        if (!DroidTools.isThisDeviceOnline(context)) throw new NbOfflineException();
        return new TranzakcioAlairasCollector(context, callback);
    }

    /**
     * Builds without any connectivity test, so it returns a collector even offline. It uses the
     * three-argument constructor that takes the critical-error handler.
     */
    @Override
    protected DataCollector<SingleTransactionRestAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        return new TranzakcioAlairasCollector(context, callback, criticalErrorCallbackHandler);
    }
}
