/*
 * Sends a signed PUT request that updates one push message and wraps the general reply.
 * collectDatas applies the parameter object's path parameters to the URL that getDeveloperUrl
 * returns for PUSH_OLVASAS_URL and the key DEV_REST_PUSH_OLVASAS. It signs the request with the
 * inherited token and secret and sends the body taken from the same parameter object.
 * createAdapter then turns the returned GeneralRestResponseWrapper into a GeneralResponseAdapter.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class PushOlvasottOnlineDataCollector extends BaseOnlineDataCollector<GeneralResponseAdapter> {

    public PushOlvasottOnlineDataCollector(Context pContext, CollectFinishedCallback<GeneralResponseAdapter> pCallBack) {
        super(pContext, pCallBack, "Push olvasas");
    }

    public PushOlvasottOnlineDataCollector(Fragment pCalledFragment, CollectFinishedCallback<GeneralResponseAdapter> pCallBack) {
        super(pCalledFragment, pCallBack, "Push olvasas");
    }

    @Override
    protected RestWrapperBase collectDatas(final AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // pParam is required: both the URL and the body are read from it, so a null parameter
        // throws NullPointerException before any network call.
        String signUrl = pParam.paramsToPathParam(getDeveloperUrl(NbDroidURL.PUSH_OLVASAS_URL, "DEV_REST_PUSH_OLVASAS")).toString();
        return nbDroidOAuthClient.signAndSendRequest(signUrl, token, secret, GeneralRestResponseWrapper.class, RestHttpMethodEnum.PUT, pParam.getHttpBody());
    }

    @Override
    protected GeneralResponseAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // The cast relies on collectDatas having requested GeneralRestResponseWrapper; a wrapper
        // of any other class throws ClassCastException here.
        return new GeneralResponseAdapter((GeneralRestResponseWrapper) pRestWrapperBase);
    }
}
