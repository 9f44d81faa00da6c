/*
 * Defines the contract each per-adapter collector factory fills in: three ways to get a
 * DataCollector for one adapter type. The collector can be built from a fragment, from a context,
 * or from a context with a critical-error handler. The first two may throw NbOfflineException. The
 * third, implemented here, reports the offline state to the handler and returns null instead, and
 * leaves online creation to createCollectorWithoutException. DroidStaticCollectorFactory, in the
 * same package, instantiates subclasses and calls these package-private methods.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.enums.CriticalError;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

/**
 * A collector cratoryja, feladata, hogy letrehozza a nekunk szuksegest DataCollectorokta.
 * Ezen osztalyok egyetlen dolga, hogy DataCollector-okkal ternek vissza
 */
public abstract class CollectorFactory<A extends NbDroidAdapter<? extends RestWrapperBase>> {

    abstract DataCollector<A> createCollector(Fragment fragment, CollectFinishedCallback<A> onFinshedCollectCallback)
            throws NbOfflineException;

    abstract DataCollector<A> createCollector(Context context, CollectFinishedCallback<A> onFinshedCollectCallback)
            throws NbOfflineException;

    protected abstract DataCollector<A> createCollectorWithoutException(Context context, CollectFinishedCallback<A> onFinshedCollectCallback,
                                                                        CriticalErrorCallbackHandler criticalErrorHandler);

    DataCollector<A> createCollector(Context context, CollectFinishedCallback<A> onFinshedCollectCallback,
                                                         CriticalErrorCallbackHandler criticalErrorHandler) {
        // When the device is offline, the handler receives DEVICE_OFFLINE and null comes back, so
        // callers must handle null; DroidStaticCollectorFactory turns that null into
        // NoCollectorFoundException.
        if (DroidTools.isThisDeviceOnline(context)) {
            return createCollectorWithoutException(context, onFinshedCollectCallback, criticalErrorHandler);
        } else {
            criticalErrorHandler.handleCriticalError(CriticalError.DEVICE_OFFLINE);
            return null;
        }
    }
}
