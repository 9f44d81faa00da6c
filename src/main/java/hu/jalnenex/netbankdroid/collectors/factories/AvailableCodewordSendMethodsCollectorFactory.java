/*
 * Builds the collector that fetches the available codeword send methods, whose results reach the
 * caller as an AvailableCodewordSendMethodsResultAdapter through the callback. Only the protected
 * variant that takes a CriticalErrorCallbackHandler produces a collector. Both public
 * createCollector overloads throw UnsupportedOperationException, so this factory can be used only
 * through that path.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.AvailableCodewordSendMethodsOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.AvailableCodewordSendMethodsResultAdapter;

public class AvailableCodewordSendMethodsCollectorFactory extends CollectorFactory<AvailableCodewordSendMethodsResultAdapter> {
    /**
     * Throws UnsupportedOperationException for any arguments, before any connectivity check, so
     * NbOfflineException never comes from here.
     */
    @Override
    public DataCollector<AvailableCodewordSendMethodsResultAdapter> createCollector(Fragment parent, CollectFinishedCallback<AvailableCodewordSendMethodsResultAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DataCollector<AvailableCodewordSendMethodsResultAdapter> createCollector(Context parent, CollectFinishedCallback<AvailableCodewordSendMethodsResultAdapter> callback) throws NbOfflineException {
        throw new UnsupportedOperationException();
    }

    /**
     * No online check is made here; the context, callback and error handler go straight into the
     * new collector, and startCollector is left to the caller.
     */
    @Override
    protected DataCollector<AvailableCodewordSendMethodsResultAdapter> createCollectorWithoutException(Context parent, CollectFinishedCallback<AvailableCodewordSendMethodsResultAdapter> callback, CriticalErrorCallbackHandler errorCallbackHandler) {
        AvailableCodewordSendMethodsOnlineDataCollector res = new AvailableCodewordSendMethodsOnlineDataCollector(parent, callback, errorCallbackHandler);

        return res;
    }
}
