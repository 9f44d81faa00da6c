/*
 * Retrieves the list of deposit types that can be opened and presents them through a
 * KothetoBetetAdapter. collectDatas fills the path parameters of the deposit list URL from the
 * collector parameter and sends a signed GET carrying the parameter's HTTP body. createAdapter
 * passes the inherited context and the cast BetetTipusokRestWrapper to the adapter constructor.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.KothetoBetetAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.BetetTipusokRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class KothetoBetetOnlineDataCollector extends BaseOnlineDataCollector<KothetoBetetAdapter> {

    public KothetoBetetOnlineDataCollector(Activity pActivityRef, CollectFinishedCallback<KothetoBetetAdapter> pCallback) {
        super(pActivityRef, pCallback, "Köthető betétek");
    }

    public KothetoBetetOnlineDataCollector(Fragment pFragmentRef, CollectFinishedCallback<KothetoBetetAdapter> pCallback) {
        super(pFragmentRef, pCallback, "Köthető betétek");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);

        String url = NbDroidURL.BETET_KOTHETO_LISTA_URL;
        // paramsToPathParam is called on pParam directly, so this collector needs a non-null
        // parameter.
        String urlMod = pParam.paramsToPathParam(url).toString();

        BetetTipusokRestWrapper lResponse = oauthClient.signAndSendRequest(urlMod, token, secret, BetetTipusokRestWrapper.class, RestHttpMethodEnum.GET, pParam.getHttpBody());
        return lResponse;
    }

    @Override
    protected KothetoBetetAdapter createAdapter(RestWrapperBase pWrapper) throws Exception {
        // Built with the constructor rather than a factory method. The cast fails with
        // ClassCastException if the wrapper is not a BetetTipusokRestWrapper.
        KothetoBetetAdapter lAdapter = new KothetoBetetAdapter(context, (BetetTipusokRestWrapper) pWrapper);
        return lAdapter;
    }
}
