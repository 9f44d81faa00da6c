/*
 * Fetches the recent transactions of one account through a signed OAuth request. collectDatas
 * fills the URL template from the param and signs the request with the inherited token and secret.
 * It returns the typed wrapper, which createAdapter then exposes through a lambda.
 */
package hu.jalnenex.netbankdroid.collectors;

import android.content.Context;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.WidgetApplication;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsinfoTranzakciokRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

/**
 * An account's last transactions, read with the peek token for the home-screen widget. The param
 * fills the {bszla} placeholder.
 */
public class GyorsinfoTranzakciokPeekDataCollector extends BaseOnlineDataCollectorSyncedWithPeek<NbDroidAdapter<GyorsinfoTranzakciokRestWrapper>> {

    public GyorsinfoTranzakciokPeekDataCollector(Context context, CollectFinishedCallback<NbDroidAdapter<GyorsinfoTranzakciokRestWrapper>> callback) {
        super(context, callback, "GyorsinfoTranzakcioPeek");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(new WidgetApplication(context));
        // The path is resolved before the call, so the string that is signed and sent is the
        // concrete URL, not the template.
        String url = pParam.paramsToPathParam(NbDroidURL.GYORSINFO_TRANZAKCIO_URL).toString();
        return oauthClient.signAndSendRequest(url, token, secret, GyorsinfoTranzakciokRestWrapper.class);
    }

    @Override
    protected NbDroidAdapter<GyorsinfoTranzakciokRestWrapper> createAdapter(RestWrapperBase pWrapper) throws Exception {
        // The cast is deferred to each call of the lambda, so a mismatched wrapper surfaces as
        // ClassCastException when the adapter is read, not when it is built.
        return () -> (GyorsinfoTranzakciokRestWrapper) pWrapper;
    }
}
