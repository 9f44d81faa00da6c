/*
 * Sends a signed PUT carrying the parameter body to BETET_FELTORES_URL and wraps the reply in a
 * GeneralResponseAdapter. The URL is built in two steps: the developer short_error query from the
 * DEV_REST_BETETFELTORES preference is added first, and then the parameters are applied to that
 * string.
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

public class BetetFeltoresOnlineDataCollector extends BaseOnlineDataCollector<GeneralResponseAdapter> {

    public BetetFeltoresOnlineDataCollector(Activity activity, CollectFinishedCallback<GeneralResponseAdapter> callBack) {
        super(activity,callBack, "Betét feltörés");
    }

    public BetetFeltoresOnlineDataCollector(Fragment fragment, CollectFinishedCallback<GeneralResponseAdapter>callBack) {
        super(fragment,callBack, "Betét feltörés");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        String url =        NbDroidURL.BETET_FELTORES_URL;
        // Must run before paramsToPathParam, because that call works on whatever string it is
        // given, here one that already ends in ?short_error=value.
        url = getDeveloperUrl(url, "DEV_REST_BETETFELTORES");
        url = params.paramsToPathParam(url).toString();
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        // The body comes from params.getHttpBody(), so the same parameter object supplies both the
        // path values and the request body.
        return client.signAndSendRequest(url, token, secret, GeneralRestResponseWrapper.class, RestHttpMethodEnum.PUT, params.getHttpBody());
    }

    @Override
    protected GeneralResponseAdapter createAdapter(RestWrapperBase rest) throws Exception {
        // The cast matches the GeneralRestResponseWrapper.class requested in collectDatas; any
        // other reply type throws ClassCastException.
        return new GeneralResponseAdapter((GeneralRestResponseWrapper)rest);
    }
}
