/*
 * Requests the deletion of all push registrations with a signed DELETE to a fixed URL and wraps
 * the GeneralRestResponseWrapper reply in a GeneralResponseAdapter. The request uses the inherited
 * token and secret and sends no body or path parameters, so the collector parameter is not needed.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

/**
 * Az összes push regisztráció törlése (DELETE kérés)
 *
 */
public class PushDeleteAllOnlineDataCollector extends BaseOnlineDataCollector<GeneralResponseAdapter> {

    /**
     * The two constructors differ only in whether a critical error handler is passed to the base
     * class.
     */
    public PushDeleteAllOnlineDataCollector(Context pContextRef, CollectFinishedCallback<GeneralResponseAdapter> pCallback) {
        super(pContextRef, pCallback, "Push delete all");
    }

    public PushDeleteAllOnlineDataCollector(Context contextRef, CollectFinishedCallback<GeneralResponseAdapter> pCallback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        super(contextRef, pCallback, "Push delete all", criticalErrorCallbackHandler);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {

        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.PUSH_DELETE_ALL_URL;
        // pParam is ignored, so the collector can run with a null parameter.
        GeneralRestResponseWrapper response = oauthClient.signAndSendRequest(url,token, secret, GeneralRestResponseWrapper.class, RestHttpMethodEnum.DELETE);
        return response;
    }

    @Override
    protected GeneralResponseAdapter createAdapter(RestWrapperBase pWrapper) throws Exception {
        // Casts to GeneralRestResponseWrapper; any other wrapper type raises ClassCastException.
        return new GeneralResponseAdapter((GeneralRestResponseWrapper)pWrapper);
    }
}
