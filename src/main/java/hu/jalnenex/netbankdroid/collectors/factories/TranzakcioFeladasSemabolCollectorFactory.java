/*
 * Builds TranzakcioFeladasSemabolOnlineDataCollector through all three routes, each yielding a
 * SingleTransactionRestAdapter result. The two public overloads check connectivity through
 * DroidTools first and throw NbOfflineException when offline: one passes the fragment to the
 * collector, the other the context. The protected variant omits the check and also forwards a
 * CriticalErrorCallbackHandler, which the public overloads never supply.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.TranzakcioFeladasSemabolOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class TranzakcioFeladasSemabolCollectorFactory extends CollectorFactory<SingleTransactionRestAdapter> {
    /**
     * The fragment's context is read only for the online test, so the fragment should be attached.
     * The collector is built from the fragment itself.
     */
    @Override
    public DataCollector<SingleTransactionRestAdapter> createCollector(Fragment fragment, CollectFinishedCallback<SingleTransactionRestAdapter> callback) throws NbOfflineException {
        if (!DroidTools.isThisDeviceOnline(fragment.getContext())) throw new NbOfflineException();
        return new TranzakcioFeladasSemabolOnlineDataCollector(fragment, callback);
    }

    /**
     * Uses one context for both the connectivity test and the collector's constructor.
     */
    @Override
    public DataCollector<SingleTransactionRestAdapter> createCollector(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback) throws NbOfflineException {
        if (!DroidTools.isThisDeviceOnline(context)) throw new NbOfflineException();
        return new TranzakcioFeladasSemabolOnlineDataCollector(context, callback);
    }

    /**
     * Has no online test, so an offline device still receives a collector. This is the only route
     * here that hands the collector a critical-error handler.
     */
    @Override
    protected DataCollector<SingleTransactionRestAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        return new TranzakcioFeladasSemabolOnlineDataCollector(context, callback, criticalErrorCallbackHandler);
    }
}
