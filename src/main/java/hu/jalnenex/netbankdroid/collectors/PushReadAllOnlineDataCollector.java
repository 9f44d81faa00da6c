/*
 * Marks all push messages as handled in a single signed PUT request and wraps the general reply.
 * collectDatas ignores its parameter entirely and sends PUSH_OLVASAS_ALL_URL unchanged, signed
 * with the inherited token and secret and with no body argument. createAdapter wraps the resulting
 * GeneralRestResponseWrapper in a GeneralResponseAdapter.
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

public class PushReadAllOnlineDataCollector extends BaseOnlineDataCollector<GeneralResponseAdapter> {

    public PushReadAllOnlineDataCollector(Context pContext, CollectFinishedCallback<GeneralResponseAdapter> pCallBack) {
        super(pContext, pCallBack, "Push read");
    }

    /**
     * Same as the two-argument constructor, but also forwards a CriticalErrorCallbackHandler to
     * the base class.
     */
    public PushReadAllOnlineDataCollector(Context pContext, CollectFinishedCallback<GeneralResponseAdapter> pCallBack, CriticalErrorCallbackHandler pCriticalErrorCallback) {
        super(pContext, pCallBack, "Push read", pCriticalErrorCallback);
    }

    @Override
    protected RestWrapperBase collectDatas(final AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // pParam is never read, so callers may pass null; the URL has no path or query parameters.
        return nbDroidOAuthClient.signAndSendRequest(NbDroidURL.PUSH_OLVASAS_ALL_URL, token, secret, GeneralRestResponseWrapper.class, RestHttpMethodEnum.PUT);
    }

    @Override
    protected GeneralResponseAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // Valid only because collectDatas requests GeneralRestResponseWrapper; any other type
        // throws ClassCastException.
        return new GeneralResponseAdapter((GeneralRestResponseWrapper) pRestWrapperBase);
    }
}
