/*
 * Fetches a page of push messages and builds the list adapter that shows them. collectDatas fills
 * the path parameters of PUSH_URL from the parameter object, then signs the request with the
 * inherited token and secret. It uses the overload that takes no HTTP method or body and asks for
 * a PushUzenetByIdPaginatorRestWrapper. createAdapter hands that wrapper and the inherited context
 * to ErtesitesekArrayAdapter.createDefaultAdapter.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.ErtesitesekArrayAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.paginator.PushUzenetByIdPaginatorRestWrapper;

public class PushOnlineDataCollector extends BaseOnlineDataCollector<ErtesitesekArrayAdapter> {
    public PushOnlineDataCollector(Activity pCalledActivity, CollectFinishedCallback<ErtesitesekArrayAdapter> pCallBack) {
        super(pCalledActivity, pCallBack, "Push");
    }

    public PushOnlineDataCollector(Fragment pCalledFragment, CollectFinishedCallback<ErtesitesekArrayAdapter> pCallBack) {
        super(pCalledFragment, pCallBack, "Push");
    }

    @Override
    protected RestWrapperBase collectDatas(final AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // Unlike the delete and update collectors, the base URL is used as is, with no
        // getDeveloperUrl lookup; pParam must be non-null here.
        String signUrl = pParam.paramsToPathParam(NbDroidURL.PUSH_URL).toString();
        return nbDroidOAuthClient.signAndSendRequest(signUrl, token, secret, PushUzenetByIdPaginatorRestWrapper.class);
    }

    @Override
    protected ErtesitesekArrayAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // The cast must match the paginator class requested in collectDatas, or it throws
        // ClassCastException.
        return ErtesitesekArrayAdapter.createDefaultAdapter((PushUzenetByIdPaginatorRestWrapper) pRestWrapperBase, context);
    }
}
