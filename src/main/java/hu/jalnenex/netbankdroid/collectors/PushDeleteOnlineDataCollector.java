/*
 * Deletes a push message on the server and wraps the reply for the caller. collectDatas applies
 * the parameter object's path parameters to the URL that getDeveloperUrl returns, then signs and
 * sends a DELETE request with the inherited token and secret. createAdapter wraps the
 * GeneralRestResponseWrapper that collectDatas asked for in a GeneralResponseAdapter. The Context
 * and Fragment constructors differ only in what they hand to the base class.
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

public class PushDeleteOnlineDataCollector extends BaseOnlineDataCollector<GeneralResponseAdapter> {

    public PushDeleteOnlineDataCollector(Context pContext, CollectFinishedCallback<GeneralResponseAdapter> pCallBack) {
        super(pContext, pCallBack, "Push delete");
    }

    public PushDeleteOnlineDataCollector(Fragment pCalledFragment, CollectFinishedCallback<GeneralResponseAdapter> pCallBack) {
        super(pCalledFragment, pCallBack, "Push delete");
    }

    @Override
    protected RestWrapperBase collectDatas(final AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // pParam must not be null: it is dereferenced here, so a null parameter throws
        // NullPointerException before any request is built or sent.
        String signUrl = pParam.paramsToPathParam(getDeveloperUrl(NbDroidURL.PUSH_DELETE_URL, "DEV_REST_PUSH_DELETE")).toString();
        // The body also comes from pParam, so this DELETE can carry both path parameters and a
        // request body.
        return nbDroidOAuthClient.signAndSendRequest(signUrl, token, secret, GeneralRestResponseWrapper.class, RestHttpMethodEnum.DELETE, pParam.getHttpBody());
    }

    @Override
    protected GeneralResponseAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // The cast holds only for the GeneralRestResponseWrapper class requested in collectDatas;
        // any other wrapper type fails with ClassCastException.
        return new GeneralResponseAdapter((GeneralRestResponseWrapper) pRestWrapperBase);
    }
}
