/*
 * Collector that fills in the two steps of BaseOnlineDataCollector. collectDatas sends a signed
 * GET with no body to CODEWORD_SEND_METHODS_URL, using the inherited token and secret.
 * createAdapter casts the returned wrapper to KodszoKezelesBeallitasokWrapper and builds the
 * default result adapter with the context. The only constructor also passes a critical-error
 * handler to the base class.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.AvailableCodewordSendMethodsResultAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKezelesBeallitasokWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class AvailableCodewordSendMethodsOnlineDataCollector extends BaseOnlineDataCollector<AvailableCodewordSendMethodsResultAdapter> {

    public AvailableCodewordSendMethodsOnlineDataCollector(Context context, CollectFinishedCallback<AvailableCodewordSendMethodsResultAdapter> callback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        // The string is the call name given to the base class.
        super(context, callback, "Kódszó küldési lehetőségek", criticalErrorCallbackHandler);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        // The parameter object is ignored; this URL has no path parameters to fill in.
        String url = NbDroidURL.CODEWORD_SEND_METHODS_URL;
        return client.signAndSendRequest(url, token, secret, KodszoKezelesBeallitasokWrapper.class, RestHttpMethodEnum.GET, null);
    }

    @Override
    protected AvailableCodewordSendMethodsResultAdapter createAdapter(RestWrapperBase restWrapper) throws Exception {
        // The cast holds because collectDatas requested KodszoKezelesBeallitasokWrapper as the
        // response type.
        return AvailableCodewordSendMethodsResultAdapter.createDefaultAdapter((KodszoKezelesBeallitasokWrapper) restWrapper, context);
    }
}
