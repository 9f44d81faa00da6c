/*
 * Fetches the data of a single transaction and wraps it in a SingleTransactionRestAdapter.
 * collectDatas fills the path parameters of TRANZAKCIO_DATA_URL from the parameter object. It then
 * sends a signed GET with the inherited token and secret, passing the body from that same
 * parameter object. createAdapter casts the reply to the SingleTransactionRestWrapper class
 * requested in collectDatas. Three constructors accept a Context, a Fragment, or a Context with a
 * critical-error handler.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;

public class TransferDataOnlineDataCollector extends BaseOnlineDataCollector<SingleTransactionRestAdapter> {

    public TransferDataOnlineDataCollector(Context pContext, CollectFinishedCallback<SingleTransactionRestAdapter> pCallback) {
        super(pContext, pCallback, "Transfer data");
    }

    public TransferDataOnlineDataCollector(Fragment pCalledFragment, CollectFinishedCallback<SingleTransactionRestAdapter> pCallBack) {
        super(pCalledFragment, pCallBack, "Transfer data");
    }

    /**
     * Like the Context constructor, but it also forwards a CriticalErrorCallbackHandler to the
     * base class.
     */
    public TransferDataOnlineDataCollector(Context pContext, CollectFinishedCallback<SingleTransactionRestAdapter> pCallback, CriticalErrorCallbackHandler pCriticalErrorCallback) {
        super(pContext, pCallback, "Transfer data", pCriticalErrorCallback);
    }


    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        String url = NbDroidURL.TRANZAKCIO_DATA_URL;
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // pParam must be non-null; it is first dereferenced here, after the OAuth client has been
        // created, so a null parameter throws NullPointerException before any request is sent.
        url = pParam.paramsToPathParam(url).toString();
        // A body is passed even though the method is GET; it is whatever pParam.getHttpBody
        // returns, possibly null.
        return nbDroidOAuthClient.signAndSendRequest(url, token, secret, SingleTransactionRestWrapper.class, RestHttpMethodEnum.GET, pParam.getHttpBody());
    }

    @Override
    protected SingleTransactionRestAdapter createAdapter(RestWrapperBase pRestWrapperBase) {
        // This override declares no checked exception; the cast still throws ClassCastException if
        // the wrapper is not a SingleTransactionRestWrapper.
        return new SingleTransactionRestAdapter((SingleTransactionRestWrapper) pRestWrapperBase);
    }
}
