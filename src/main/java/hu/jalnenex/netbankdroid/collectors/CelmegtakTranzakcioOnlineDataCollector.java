/*
 * Fetches the transaction list from CELMEGTAK_TRANZAKCIO_LISTA with the collector parameters
 * filled into the path, and wraps the TranzakciokRestWrapper reply in a
 * CelmegtakTranzakcioListRestAdapter. It adds no developer short_error query and sends no body.
 * The three constructors share the human-readable name Celmegtak tr; only the Context one also
 * takes a CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakTranzakcioListRestAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokRestWrapper;

public class CelmegtakTranzakcioOnlineDataCollector extends BaseOnlineDataCollector<CelmegtakTranzakcioListRestAdapter> {

    public CelmegtakTranzakcioOnlineDataCollector(Activity activity, CollectFinishedCallback<CelmegtakTranzakcioListRestAdapter> callBack) {
        super(activity,callBack, "Celmegtak tr");
    }
    public CelmegtakTranzakcioOnlineDataCollector(Fragment fragment, CollectFinishedCallback<CelmegtakTranzakcioListRestAdapter>callBack) {
        super(fragment,callBack, "Celmegtak tr");
    }
    /**
     * Accepts a plain Context. The base class then gets the application through
     * getApplicationContext, so no fragment or activity needs to be attached.
     */
    public CelmegtakTranzakcioOnlineDataCollector(Context context, CollectFinishedCallback<CelmegtakTranzakcioListRestAdapter>callBack, CriticalErrorCallbackHandler errorHandler) {
        super(context, callBack, "Celmegtak tr", errorHandler);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {
        String url = NbDroidURL.CELMEGTAK_TRANZAKCIO_LISTA;
        StringBuilder b = params.paramsToPathParam(url);
        NbDroidOAuthClient oAuthClient = new NbDroidOAuthClient(app);
        // Uses the client overload without an HTTP method or body argument, and signs with the
        // token and secret inherited from the task.
        return oAuthClient.signAndSendRequest(b.toString(), token, secret, TranzakciokRestWrapper.class);
    }

    @Override
    protected CelmegtakTranzakcioListRestAdapter createAdapter(RestWrapperBase w) throws Exception {
        // Throws ClassCastException if the reply is not the TranzakciokRestWrapper requested
        // above.
        TranzakciokRestWrapper rw = (TranzakciokRestWrapper) w;
        return new CelmegtakTranzakcioListRestAdapter(rw);
    }
}
