/*
 * Asks the server to send a transaction codeword by push notification and wraps the result in a
 * KodszoKuldesResultAdapter. collectDatas signs a GET request with the collector's token and
 * secret against a path built from the params, requesting a KodszoKuldesResultWrapper.
 * createAdapter casts the reply back to that type. The SMS collector differs only in its URL
 * constant and label.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class TransferRequestCodewordInPushOnlineDataCollector extends BaseOnlineDataCollector<KodszoKuldesResultAdapter> {

    public TransferRequestCodewordInPushOnlineDataCollector(Context context, CollectFinishedCallback<KodszoKuldesResultAdapter> callback, CriticalErrorCallbackHandler errorCallback) {
        super(context, callback, "Transfer request codeword in push", errorCallback);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        NbDroidOAuthClient oclient = new NbDroidOAuthClient(app);

        // The request path is built from the push codeword URL constant and the params, so params
        // must not be null.
        StringBuilder endPointSb=params.paramsToPathParam(NbDroidURL.TRANZAKCIO_KODSZO_PUSH);

        // The params' body is passed along with the GET. The wrapper class here must match the
        // cast in createAdapter, or that cast fails with ClassCastException.
        return oclient.signAndSendRequest(endPointSb.toString(), token, secret, KodszoKuldesResultWrapper.class,RestHttpMethodEnum.GET,params.getHttpBody());

    }

    @Override
    protected KodszoKuldesResultAdapter createAdapter(RestWrapperBase pReobj) {
        return new KodszoKuldesResultAdapter((KodszoKuldesResultWrapper) pReobj);
    }
}
