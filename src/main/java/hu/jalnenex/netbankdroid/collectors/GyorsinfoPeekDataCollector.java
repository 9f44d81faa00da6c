/*
 * Fetches the quick-info account list through a signed OAuth request and wraps it for the caller.
 * collectDatas makes the call with the token and secret inherited from the base collector.
 * createAdapter casts whatever wrapper it receives, so both methods rely on the response being a
 * GyorsInfoRestWrapper.
 */
package hu.jalnenex.netbankdroid.collectors;

import android.content.Context;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.WidgetApplication;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsInfoRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

/**
 * The account list with balances, read with the peek token for the home-screen widget.
 */
public class GyorsinfoPeekDataCollector extends BaseOnlineDataCollectorSyncedWithPeek<NbDroidAdapter<GyorsInfoRestWrapper>> {

    public GyorsinfoPeekDataCollector(Context context, CollectFinishedCallback<NbDroidAdapter<GyorsInfoRestWrapper>> callback) {
        super(context, callback, "GyorsinfoPeek");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        // A new OAuth client is built on every collection, bound to a WidgetApplication around the
        // current context.
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(new WidgetApplication(context));
        return oauthClient.signAndSendRequest(NbDroidURL.GYORSINFO_URL, token, secret, GyorsInfoRestWrapper.class);
    }

    @Override
    protected NbDroidAdapter<GyorsInfoRestWrapper> createAdapter(RestWrapperBase pWrapper) throws Exception {
        // The cast runs inside the lambda, so a wrong wrapper type fails only when the adapter is
        // read.
        return () -> (GyorsInfoRestWrapper) pWrapper;
    }
}
