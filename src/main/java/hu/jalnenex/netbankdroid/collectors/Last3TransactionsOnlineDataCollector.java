/*
 * Fetches the latest three transactions for the given path parameters and exposes them through a
 * Last3TransactionsListAdapter. collectDatas builds the URL from the collector parameter and sends
 * a signed GET with the parameter's HTTP body. createAdapter casts the response to
 * TranzakciokRestWrapper and hands it to the adapter, which takes no context.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.Last3TransactionsListAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokRestWrapper;

public class Last3TransactionsOnlineDataCollector extends BaseOnlineDataCollector<Last3TransactionsListAdapter> {

    /**
     * This is the only constructor, so this collector is always created with a context and a
     * critical error handler.
     */
    public Last3TransactionsOnlineDataCollector(Context pContextRef, CollectFinishedCallback<Last3TransactionsListAdapter> pCallback, CriticalErrorCallbackHandler criticalErrorCallbackHandler){
        super(pContextRef, pCallback, "3 utolsó tranzakció", criticalErrorCallbackHandler);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.TRANZAKCIO_UTOLSO_3_URL;
        // Requires a non-null pParam, whose values are put into the path of the fixed URL.
        String urlMod = pParam.paramsToPathParam(url).toString();

        TranzakciokRestWrapper lResponse = oauthClient.signAndSendRequest(urlMod, token, secret, TranzakciokRestWrapper.class, RestHttpMethodEnum.GET, pParam.getHttpBody());
        return lResponse;
    }

    @Override
    protected Last3TransactionsListAdapter createAdapter(RestWrapperBase pWrapper) {
        TranzakciokRestWrapper tranzakcikListWrapper = (TranzakciokRestWrapper) pWrapper;
        // The adapter receives only the cast wrapper; a wrapper of another type raises
        // ClassCastException on the line before.
        Last3TransactionsListAdapter adapter = new Last3TransactionsListAdapter(tranzakcikListWrapper);
        return adapter;
    }
}
