/*
 * Builds TokenInfoOnlineDataCollector instances through three routes. The online test here goes
 * through NBApplication, not DroidTools as in the sibling factories. Both public overloads throw
 * NbOfflineException when the device is offline: one passes a Context to the collector, the other
 * passes the Fragment itself. The protected variant builds the same collector from a context with
 * no connectivity check and never throws NbOfflineException.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.TokenInfoOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.TokenInfoAdapter;

public class TokenInfoCollectorFactory extends CollectorFactory<TokenInfoAdapter> {
    /**
     * The connectivity test and the collector both use the same context that the caller supplied.
     */
    @Override
    public DataCollector<TokenInfoAdapter> createCollector(Context context, CollectFinishedCallback<TokenInfoAdapter> callback) throws NbOfflineException {
        if (!NBApplication.isThisDeviceOnline(context)) throw new NbOfflineException();
        return new TokenInfoOnlineDataCollector(context, callback);
    }

    /**
     * Skips the online test, so unlike the two public overloads it returns a collector even on an
     * offline device. The collector is built from the context and callback only.
     */
    @Override
    protected DataCollector<TokenInfoAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<TokenInfoAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        return new TokenInfoOnlineDataCollector(context, callback);
    }

    /**
     * The fragment's context is only used for the online check, so the fragment should be
     * attached. The fragment object itself is what the collector receives.
     */
    @Override
    public DataCollector<TokenInfoAdapter> createCollector(Fragment fragment, CollectFinishedCallback<TokenInfoAdapter> callback) throws NbOfflineException {
        if (!NBApplication.isThisDeviceOnline(fragment.getContext())) throw new NbOfflineException();
        return new TokenInfoOnlineDataCollector(fragment, callback);
    }
}
