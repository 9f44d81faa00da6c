/*
 * Sends a DELETE request for one transaction and turns the server's reply into a
 * GeneralResponseAdapter. collectDatas builds the endpoint path from the params and sends a
 * request signed with the collector's token and secret, asking for a GeneralRestResponseWrapper.
 * createAdapter then wraps that same wrapper type. The three constructors differ only in whether
 * they start from a Context or a Fragment, and in whether a critical-error handler is passed.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

/**
 * Tranzakció törlése.
 */
public class TransferDeleteOnlineDataCollector extends BaseOnlineDataCollector<GeneralResponseAdapter> {

    public TransferDeleteOnlineDataCollector(Context context, CollectFinishedCallback<GeneralResponseAdapter> callback) {
        super(context, callback, "Transfer delete");
    }

    public TransferDeleteOnlineDataCollector(Fragment fragment, CollectFinishedCallback<GeneralResponseAdapter> callback) {
        super(fragment, callback, "Transfer delete");

    }

    public TransferDeleteOnlineDataCollector(Context context, CollectFinishedCallback<GeneralResponseAdapter> callback, CriticalErrorCallbackHandler errorCallback) {
        super(context, callback, "Transfer delete", errorCallback);

    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        // The path comes from the params applied to the delete URL constant, so params must
        // identify what is deleted. A null params throws NullPointerException here.
        StringBuilder path = params.paramsToPathParam(NbDroidURL.TRANZAKCIO_TORLES_URL);

        NbDroidOAuthClient oclient = new NbDroidOAuthClient(app);
        // The params' body is sent even with DELETE. The response class given here must match the
        // cast in createAdapter.
        return oclient.signAndSendRequest(path.toString(), token,
                secret, GeneralRestResponseWrapper.class, RestHttpMethodEnum.DELETE, params.getHttpBody());

    }

    @Override
    protected GeneralResponseAdapter createAdapter(RestWrapperBase pReobj) {

        return new GeneralResponseAdapter((GeneralRestResponseWrapper) pReobj);
    }
}
