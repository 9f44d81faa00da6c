/*
 * Sends a transaction signature with a codeword as a signed PUT and returns the resulting single
 * transaction. collectDatas always targets TRANZAKCIO_ALAIRAS_KODSZO_URL with no path or query
 * parameters. The data travels only in the body taken from the parameter object. The call is
 * signed with the inherited token and secret. createAdapter wraps the returned
 * SingleTransactionRestWrapper in a SingleTransactionRestAdapter. Three constructors accept either
 * a Context or a Fragment, and one also takes a CriticalErrorCallbackHandler.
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

public class SignTransferWithCodewordOnlineDataCollector extends BaseOnlineDataCollector<SingleTransactionRestAdapter> {

    public SignTransferWithCodewordOnlineDataCollector(Context pContext, CollectFinishedCallback<SingleTransactionRestAdapter> pCallback) {
        super(pContext, pCallback, "tranzakció kódszavas aláírás küldés");
    }

    public SignTransferWithCodewordOnlineDataCollector(Fragment pCalledFragment, CollectFinishedCallback<SingleTransactionRestAdapter> pCallBack) {
        super(pCalledFragment, pCallBack, "tranzakció kódszavas aláírás küldés");
    }

    /**
     * Variant of the Context constructor that also forwards a critical-error handler to the base
     * class.
     */
    public SignTransferWithCodewordOnlineDataCollector(Context pContext, CollectFinishedCallback<SingleTransactionRestAdapter> pCallback, CriticalErrorCallbackHandler pCriticalErrorCallback) {
        super(pContext, pCallback, "tranzakció kódszavas aláírás küldés", pCriticalErrorCallback);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        // The URL is fixed; unlike most collectors here, nothing from pParam is applied to it.
        String url = NbDroidURL.TRANZAKCIO_ALAIRAS_KODSZO_URL;
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // pParam must be non-null because its body is read here; a null parameter throws
        // NullPointerException only after the OAuth client has been created.
        return nbDroidOAuthClient.signAndSendRequest(url, token, secret, SingleTransactionRestWrapper.class, RestHttpMethodEnum.PUT, pParam.getHttpBody());
    }

    @Override
    protected SingleTransactionRestAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // Works only with the SingleTransactionRestWrapper requested above; another wrapper class
        // throws ClassCastException.
        return new SingleTransactionRestAdapter((SingleTransactionRestWrapper) pRestWrapperBase);
    }
}
