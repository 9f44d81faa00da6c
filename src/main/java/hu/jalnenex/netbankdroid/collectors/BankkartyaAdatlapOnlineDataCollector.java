/*
 * Collector that requests a BankkartyaWrapper from BankkartyaAdatlapURL. collectDatas passes the
 * URL through getDeveloperUrl with the DEV_REST_BANKKARTYA_EGYEDI_FRISSITES key, fills path
 * parameters from the parameter object, and sends a signed GET with that object's body.
 * createAdapter wraps the result in a new BankkartyaAdatlapAdapter.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaAdatlapAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class BankkartyaAdatlapOnlineDataCollector extends BaseOnlineDataCollector<BankkartyaAdatlapAdapter> {

    public BankkartyaAdatlapOnlineDataCollector(Activity activity, CollectFinishedCallback<BankkartyaAdatlapAdapter> callback) {
        super(activity, callback, "Bankkartya adatlap");
    }

    public BankkartyaAdatlapOnlineDataCollector(Fragment fragment, CollectFinishedCallback<BankkartyaAdatlapAdapter> callback) {
        super(fragment, callback, "Bankkartya adatlap");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        String url = NbDroidURL.BankkartyaAdatlapURL;
        // The key tells getDeveloperUrl which setting belongs to this call.
        String developerUrl = getDeveloperUrl(url, "DEV_REST_BANKKARTYA_EGYEDI_FRISSITES");

        // params must not be null here; the path parameters are filled into whatever URL
        // getDeveloperUrl returned.
        String finalUrl = params.paramsToPathParam(developerUrl).toString();
        // A GET that still passes params.getHttpBody(), with the token and secret taken from the
        // base class.
        return client.signAndSendRequest(finalUrl, token, secret, BankkartyaWrapper.class, RestHttpMethodEnum.GET, params.getHttpBody());
    }

    @Override
    protected BankkartyaAdatlapAdapter createAdapter(RestWrapperBase restWrapper) throws Exception {
        return new BankkartyaAdatlapAdapter((BankkartyaWrapper) restWrapper);
    }

}
