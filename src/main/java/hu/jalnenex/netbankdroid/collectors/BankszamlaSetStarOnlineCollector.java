/*
 * Sends a signed POST to the SZAMLA_ALAPERTELMEZETT endpoint with the collector parameters filled
 * into its path, and wraps the reply in a GeneralResponseAdapter. It adds no developer short_error
 * query and sends no HTTP body, so the path is the only input the server receives from the
 * parameters.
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

public class BankszamlaSetStarOnlineCollector  extends BaseOnlineDataCollector<GeneralResponseAdapter> {

    public BankszamlaSetStarOnlineCollector(Activity activity, CollectFinishedCallback<GeneralResponseAdapter>callBack) {
        super(activity,callBack, "Bankszámla kedvenc");
    }

    public BankszamlaSetStarOnlineCollector(Fragment fragment, CollectFinishedCallback<GeneralResponseAdapter>callBack) {
        super(fragment,callBack, "Bankszámla kedvenc");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        // getDeveloperUrl is not called here, so this URL never carries a short_error query.
        String url = NbDroidURL.SZAMLA_ALAPERTELMEZETT;
        url =                  params.paramsToPathParam(url).toString();
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        // This overload gets no body argument, so params.getHttpBody() is not sent even though the
        // method is POST.
        return client.signAndSendRequest(url, token, secret, GeneralRestResponseWrapper.class,RestHttpMethodEnum.POST);
    }

    @Override
    protected GeneralResponseAdapter createAdapter(RestWrapperBase rest) throws Exception {
        // The cast relies on collectDatas having requested GeneralRestResponseWrapper.class.
        return new GeneralResponseAdapter((GeneralRestResponseWrapper)rest);
    }
}
