/*
 * Builds ZarolasokEsJutalekokOnlineDataCollector for ZarolasokEsJutalekokAdapter results, and only
 * from a fragment. It throws NbOfflineException first if DroidTools reports the device offline.
 * The Context overload and the protected handler-taking variant both throw
 * UnsupportedOperationException, so the fragment overload is the single usable entry point.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.ZarolasokEsJutalekokOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.ZarolasokEsJutalekokAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class ZarolasokEsJutalekokCollectorFactory extends CollectorFactory<ZarolasokEsJutalekokAdapter> {
    /**
     * Uses a covariant return type, so a caller holding this concrete factory receives a
     * BaseOnlineDataCollector directly. The fragment's context drives the online check, so the
     * fragment should be attached.
     */
    @Override
    public BaseOnlineDataCollector<ZarolasokEsJutalekokAdapter> createCollector(Fragment fragment, CollectFinishedCallback<ZarolasokEsJutalekokAdapter> callback) throws NbOfflineException {
        if (!DroidTools.isThisDeviceOnline(fragment.getContext())) throw new NbOfflineException();
        return new ZarolasokEsJutalekokOnlineDataCollector(fragment, callback);
    }

    /**
     * Always throws UnsupportedOperationException, regardless of network state.
     */
    @Override
    public DataCollector<ZarolasokEsJutalekokAdapter> createCollector(Context context, CollectFinishedCallback<ZarolasokEsJutalekokAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws UnsupportedOperationException, so this factory offers no route that accepts a
     * critical-error handler.
     */
    @Override
    protected DataCollector<ZarolasokEsJutalekokAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<ZarolasokEsJutalekokAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        throw new UnsupportedOperationException();
    }
}
