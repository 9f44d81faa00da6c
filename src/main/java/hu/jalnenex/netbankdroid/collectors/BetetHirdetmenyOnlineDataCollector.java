/*
 * Fetches data from BETET_HIRDETMENY_URL with a signed GET built from the collector parameters,
 * and wraps the BetetHirdetmenyResponseWrapper reply in a BetetHirdetmenyAdapter. No developer
 * short_error query is added. The parameter body is passed to the client alongside the GET.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetHirdetmenyAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.BetetHirdetmenyResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class BetetHirdetmenyOnlineDataCollector extends BaseOnlineDataCollector<BetetHirdetmenyAdapter> {


    public BetetHirdetmenyOnlineDataCollector(Activity activity, CollectFinishedCallback<BetetHirdetmenyAdapter>callback) {
        super(activity,callback, "Betet hirdetmeny");
    }

    public BetetHirdetmenyOnlineDataCollector(Fragment fragment, CollectFinishedCallback<BetetHirdetmenyAdapter> callback) {
        super(fragment,callback, "Betet hirdetmeny");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam par) throws Exception {
        String url = NbDroidURL.BETET_HIRDETMENY_URL;
        // Path parameters are applied directly to the constant URL because there is no
        // getDeveloperUrl step here.
        StringBuilder b = par.paramsToPathParam(url);
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        // The requested class must stay in step with the cast in createAdapter; a mismatch throws
        // ClassCastException.
        return client.signAndSendRequest(b.toString(), token, secret, BetetHirdetmenyResponseWrapper.class, RestHttpMethodEnum.GET,par.getHttpBody());
    }

    @Override
    protected BetetHirdetmenyAdapter createAdapter(RestWrapperBase rest) throws Exception {
        // Each call builds a new adapter around the given wrapper.
        return new BetetHirdetmenyAdapter((BetetHirdetmenyResponseWrapper)rest);
    }
}
