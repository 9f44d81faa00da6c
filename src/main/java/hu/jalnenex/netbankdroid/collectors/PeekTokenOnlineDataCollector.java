/*
 * Queries token details using a token and secret supplied by the caller and wraps the
 * FullTokenResponseWrapper response in a PeekTokenAdapter. Each constructor stores the given pair
 * in the inherited token and secret fields. collectDatas then signs a GET to the fixed peek URL
 * with that pair.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.PeekTokenAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.FullTokenResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class PeekTokenOnlineDataCollector extends BaseOnlineDataCollector<PeekTokenAdapter> {

    // A token és a secret a konstruktorban érkezik
    public PeekTokenOnlineDataCollector(Activity pActivityRef, CollectFinishedCallback<PeekTokenAdapter> pCallback, String pToken, String pSecret) {
        super(pActivityRef, pCallback, "Peek token");
        // Assigned after super returns, so the caller's pair replaces whatever the inherited
        // fields hold once the base constructor has finished.
        token = pToken;
        secret = pSecret;
    }

    public PeekTokenOnlineDataCollector(Fragment pFragmentRef, CollectFinishedCallback<PeekTokenAdapter> pCallback, String pToken, String pSecret) {
        super(pFragmentRef, pCallback, "Peek token");
        token = pToken;
        secret = pSecret;
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {

        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.PEEK_TOKEN_URL;
        // Sends a GET with an explicit null body and no path parameters; pParam is not read.
        FullTokenResponseWrapper response = oauthClient.signAndSendRequest(url,token, secret, FullTokenResponseWrapper.class, RestHttpMethodEnum.GET, null);
        return response;
    }

    @Override
    protected PeekTokenAdapter createAdapter(RestWrapperBase pWrapper) throws Exception {
        // The cast assumes the FullTokenResponseWrapper returned by collectDatas; any other type
        // raises ClassCastException.
        return new PeekTokenAdapter((FullTokenResponseWrapper)pWrapper);
    }
}
