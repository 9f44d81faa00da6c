/*
 * Collector that sends a signed PUT to BankkartyaLetiltasURL, after getDeveloperUrl with the
 * DEV_REST_BANKKARTYA_LETILTAS key and the filling of path parameters from the parameter object.
 * The request body comes from params.getHttpBody(). createAdapter wraps the
 * GeneralRestResponseWrapper reply in a GeneralResponseAdapter.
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

public class BankkartyaLetiltasOnlineDataCollector extends BaseOnlineDataCollector<GeneralResponseAdapter> {

    public BankkartyaLetiltasOnlineDataCollector(Activity activity, CollectFinishedCallback<GeneralResponseAdapter> callback) {
        super(activity, callback, "Bankkártya letiltás");
    }

    public BankkartyaLetiltasOnlineDataCollector(Fragment fragment, CollectFinishedCallback<GeneralResponseAdapter> callback) {
        super(fragment, callback, "Bankkártya letiltás");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        String url = NbDroidURL.BankkartyaLetiltasURL;
        String developerUrl = getDeveloperUrl(url, "DEV_REST_BANKKARTYA_LETILTAS");

        // Path parameters go into the URL returned by getDeveloperUrl, so params must not be null.
        String finalUrl = params.paramsToPathParam(developerUrl).toString();
        // PUT, unlike the GET used by the other card collectors, and the body comes from the same
        // parameter object.
        return client.signAndSendRequest(finalUrl, token, secret, GeneralRestResponseWrapper.class, RestHttpMethodEnum.PUT, params.getHttpBody());
    }

    @Override
    protected GeneralResponseAdapter createAdapter(RestWrapperBase restWrapper) throws Exception {

        // The cast matches the GeneralRestResponseWrapper class requested in collectDatas.
        return new GeneralResponseAdapter((GeneralRestResponseWrapper) restWrapper);
    }
}
