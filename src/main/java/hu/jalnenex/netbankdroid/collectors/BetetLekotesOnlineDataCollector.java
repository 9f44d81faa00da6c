/*
 * Sends a signed POST to BETET_LEKOTES_URL with the parameter body and wraps the reply in a
 * GeneralResponseAdapter. It is the only collector here that never calls paramsToPathParam. The
 * URL is the constant plus the short_error query from DEV_REST_BETET_LEKOTES, and the parameters
 * reach the server only through the body.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class BetetLekotesOnlineDataCollector extends BaseOnlineDataCollector<GeneralResponseAdapter> {

    public BetetLekotesOnlineDataCollector(Activity activity, CollectFinishedCallback<GeneralResponseAdapter>callback) {
        super(activity,callback, "Betét lekötésl");
    }

    public BetetLekotesOnlineDataCollector(Fragment fragment, CollectFinishedCallback<GeneralResponseAdapter>callback) {
        super(fragment,callback, "Betét lekötésl");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {
        String url =        NbDroidURL.BETET_LEKOTES_URL;
        // The URL is not passed through paramsToPathParam afterwards, so any path values in params
        // are not used.
        url =  getDeveloperUrl(url,"DEV_REST_BETET_LEKOTES");
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        // params.getHttpBody() is the only request content taken from the parameters.
        return client.signAndSendRequest(url, token, secret, GeneralRestResponseWrapper.class, RestHttpMethodEnum.POST, params.getHttpBody());
    }

    @Override
    protected GeneralResponseAdapter createAdapter(RestWrapperBase rest) throws Exception {
        // The cast matches the GeneralRestResponseWrapper.class requested above.
        return new GeneralResponseAdapter((GeneralRestResponseWrapper)rest);
    }
}
