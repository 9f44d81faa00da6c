/*
 * Sends the signature for one transaction as a PUT request and presents the reply through a
 * SingleTransactionRestAdapter. Unlike the path-building collectors, collectDatas uses the
 * signature URL constant as it stands. Everything identifying the transaction therefore travels in
 * the params' HTTP body. The response is requested as a SingleTransactionRestWrapper, the type
 * createAdapter casts to. Constructors accept a Context or a Fragment, with an optional
 * critical-error handler for the Context form.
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

/**
 * Egy db tranzakció aláírás hívás.
 */
public class TranzakcioAlairasCollector extends BaseOnlineDataCollector<SingleTransactionRestAdapter> {

    public TranzakcioAlairasCollector(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback) {
        super(context, callback, "tranzakció aláírás küldés");
    }

    public TranzakcioAlairasCollector(Fragment fragment, CollectFinishedCallback<SingleTransactionRestAdapter> callback) {
        super(fragment, callback, "tranzakció aláírás küldés");

    }

    public TranzakcioAlairasCollector(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback, CriticalErrorCallbackHandler errorCallback) {
        super(context, callback, "tranzakció aláírás küldés", errorCallback);

    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        NbDroidOAuthClient oclient = new NbDroidOAuthClient(app);

        // No path parameters are applied here. Params still must not be null, because its body is
        // read.
        return oclient.signAndSendRequest(NbDroidURL.TRANZAKCIO_ALAIRAS_URL, token, secret, SingleTransactionRestWrapper.class, RestHttpMethodEnum.PUT, params.getHttpBody());

    }

    @Override
    protected SingleTransactionRestAdapter createAdapter(RestWrapperBase pReobj) throws Exception {
        // The cast relies on collectDatas having asked for SingleTransactionRestWrapper. Any other
        // type would throw ClassCastException.
        return new SingleTransactionRestAdapter((SingleTransactionRestWrapper) pReobj);
    }
}
