/*
 * Builds TranzakcioKeresoPaginatorOnlineDataCollector, whose result type is
 * TranzakcioZarolasPaginatorListAdapter, and only from a fragment. That route requires DroidTools
 * to report the device online and throws NbOfflineException otherwise. The Context overload and
 * the protected handler-taking variant both throw UnsupportedOperationException, so code reaching
 * this factory through CollectorFactory must call the fragment overload.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.TranzakcioKeresoPaginatorOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.TranzakcioZarolasPaginatorListAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class TranzakcioKeresoPaginatorCollectorFactory extends CollectorFactory<TranzakcioZarolasPaginatorListAdapter> {
    /**
     * Uses a covariant return type, so code holding this concrete factory gets a
     * BaseOnlineDataCollector without casting. The online check reads the fragment's context, so
     * the fragment should be attached.
     */
    @Override
    public BaseOnlineDataCollector<TranzakcioZarolasPaginatorListAdapter> createCollector(Fragment fragment, CollectFinishedCallback<TranzakcioZarolasPaginatorListAdapter> callback) throws NbOfflineException {
        if (!DroidTools.isThisDeviceOnline(fragment.getContext())) throw new NbOfflineException();
        return new TranzakcioKeresoPaginatorOnlineDataCollector(fragment, callback);
    }

    /**
     * Always throws UnsupportedOperationException, before any connectivity check or
     * NbOfflineException.
     */
    @Override
    public DataCollector<TranzakcioZarolasPaginatorListAdapter> createCollector(Context context, CollectFinishedCallback<TranzakcioZarolasPaginatorListAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws UnsupportedOperationException, so no collector is built with a critical-error
     * handler here.
     */
    @Override
    protected DataCollector<TranzakcioZarolasPaginatorListAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<TranzakcioZarolasPaginatorListAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        throw new UnsupportedOperationException();
    }
}
