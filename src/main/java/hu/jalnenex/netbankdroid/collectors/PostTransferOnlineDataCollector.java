/*
 * Submits a transfer and wraps the SingleTransactionRestWrapper reply in a
 * SingleTransactionRestAdapter. collectDatas POSTs the collector parameter's HTTP body to the
 * fixed transfer URL, signed with the inherited token and secret. The only constructor takes a
 * context and a critical error handler.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;

public class PostTransferOnlineDataCollector extends BaseOnlineDataCollector<SingleTransactionRestAdapter> {

    public PostTransferOnlineDataCollector(Context contextRef, CollectFinishedCallback<SingleTransactionRestAdapter> pCallback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        super(contextRef, pCallback, "Tranzakció feladás", criticalErrorCallbackHandler);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.POST_TRANSFER_URL;

        // The URL has no path parameters, so only the body from pParam is used. pParam must still
        // be non-null because getHttpBody is called on it.
        SingleTransactionRestWrapper lResponse = oauthClient.signAndSendRequest(url, token, secret, SingleTransactionRestWrapper.class, RestHttpMethodEnum.POST, pParam.getHttpBody());
        return lResponse;
    }

    @Override
    protected SingleTransactionRestAdapter createAdapter(RestWrapperBase pWrapper) {
        // The adapter is built without a context; the cast fails for any other wrapper type.
        SingleTransactionRestAdapter adapter = new SingleTransactionRestAdapter((SingleTransactionRestWrapper) pWrapper);
        return adapter;
    }
}
