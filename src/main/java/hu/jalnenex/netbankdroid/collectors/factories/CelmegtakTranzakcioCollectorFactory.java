/*
 * Supplies the collector for this adapter only through CollectorFactory's handler-based route.
 * That base method checks connectivity and reports DEVICE_OFFLINE to the handler; only when the
 * device is online does it call the override here. The override passes the context, finish
 * callback and error handler to a new online collector. Both plain createCollector overloads throw
 * UnsupportedOperationException, which DroidStaticCollectorFactory's fragment and two-argument
 * context overloads rethrow as is.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.CelmegtakTranzakcioOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakTranzakcioListRestAdapter;

public class CelmegtakTranzakcioCollectorFactory extends CollectorFactory<CelmegtakTranzakcioListRestAdapter> {
    @Override
    public BaseOnlineDataCollector<CelmegtakTranzakcioListRestAdapter> createCollector(Fragment fragment, CollectFinishedCallback<CelmegtakTranzakcioListRestAdapter> onFinshedCollectCallback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DataCollector<CelmegtakTranzakcioListRestAdapter> createCollector(Context context, CollectFinishedCallback<CelmegtakTranzakcioListRestAdapter> onFinshedCollectCallback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DataCollector<CelmegtakTranzakcioListRestAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<CelmegtakTranzakcioListRestAdapter> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) {
        return new CelmegtakTranzakcioOnlineDataCollector(context, onFinshedCollectCallback, criticalErrorHandler);
    }
}
