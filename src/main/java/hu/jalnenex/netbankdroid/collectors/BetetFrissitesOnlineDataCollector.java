/*
 * Loads data from BETET_FRISSITES_URL with a signed GET and builds the list adapter from the
 * BetetRestWrapper through BetetListaAdapter.createDefaultAdapter. Unlike the POST and PUT
 * collectors in this package, it passes the parameter body along with a GET. The developer query
 * comes from DEV_REST_BETET_EGYEDI_FRISSITES.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetListaAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.BetetRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class BetetFrissitesOnlineDataCollector extends BaseOnlineDataCollector<BetetListaAdapter> {


    public BetetFrissitesOnlineDataCollector(Activity activity, CollectFinishedCallback<BetetListaAdapter> callBack) {
        super(activity,callBack, "Betét frissites");
    }

    public BetetFrissitesOnlineDataCollector(Fragment fragment, CollectFinishedCallback<BetetListaAdapter> callBack) {
        super(fragment,callBack, "Betét frissites");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam par) throws Exception {
        String url = NbDroidURL.BETET_FRISSITES_URL;
        // With no stored preference the URL gains ?short_error=NORMAL before path parameters are
        // applied.
        url = getDeveloperUrl(url, "DEV_REST_BETET_EGYEDI_FRISSITES");
        // Keeps the StringBuilder and converts it only when sending; the result is the same as
        // calling toString here.
        StringBuilder b = par.paramsToPathParam(url);
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        return client.signAndSendRequest(b.toString(), token, secret, BetetRestWrapper.class, RestHttpMethodEnum.GET,par.getHttpBody());
    }

    @Override
    protected BetetListaAdapter createAdapter(RestWrapperBase rest) throws Exception {
        // Uses the factory with the collector's context instead of a constructor, the same way
        // BetetOnlineDataCollector builds its adapter.
        return BetetListaAdapter.createDefaultAdapter((BetetRestWrapper)rest, context);
    }
}
