/*
 * Retrieves token information with a signed GET and wraps it in a TokenInfoAdapter. collectDatas
 * obtains its URL from getDeveloperUrl, passing TOKEN_URL and the key DEV_REST_TOKEN_LEJARAT. It
 * ignores its parameter and sends the request with an explicit null body, signed with the
 * inherited token and secret. createAdapter casts the reply to the TokenResponseWrapper class
 * requested in collectDatas.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.TokenInfoAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.TokenResponseWrapper;

public class TokenInfoOnlineDataCollector extends BaseOnlineDataCollector<TokenInfoAdapter> {

    public TokenInfoOnlineDataCollector(Context pContext, CollectFinishedCallback<TokenInfoAdapter> pCallBack) {
        super(pContext, pCallBack, "Token lejárat");
    }

    public TokenInfoOnlineDataCollector(Fragment pCalledFragment, CollectFinishedCallback<TokenInfoAdapter> pCallBack) {
        super(pCalledFragment, pCallBack, "Token lejárat");
    }

    @Override
    protected RestWrapperBase collectDatas(final AbstractCollectorParam pParam) throws Exception {
        // No path or query parameters are applied, so pParam may be null here.
        String url = getDeveloperUrl(NbDroidURL.TOKEN_URL, "DEV_REST_TOKEN_LEJARAT");
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // The six-argument overload is used only to name GET explicitly; the body argument is
        // deliberately null.
        return nbDroidOAuthClient.signAndSendRequest(url, token, secret, TokenResponseWrapper.class, RestHttpMethodEnum.GET, null);
    }

    @Override
    protected TokenInfoAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // A wrapper of any class other than TokenResponseWrapper makes this cast throw
        // ClassCastException.
        return new TokenInfoAdapter((TokenResponseWrapper) pRestWrapperBase);
    }
}
