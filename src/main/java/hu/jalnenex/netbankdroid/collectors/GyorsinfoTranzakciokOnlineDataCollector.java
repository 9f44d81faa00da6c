/*
 * Fetches the transactions of one quick-info account and wraps them in a
 * SzamlaGyorsTranzakciokAdapter. collectDatas requires a collector parameter, puts its values into
 * the path of the transaction URL and sends a request signed with the inherited token and secret.
 * createAdapter casts the result and builds the default adapter with the inherited context.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.exceptions.NbDroidBaseException;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaGyorsTranzakciokAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsinfoTranzakciokRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class GyorsinfoTranzakciokOnlineDataCollector  extends BaseOnlineDataCollector<SzamlaGyorsTranzakciokAdapter>{

    public GyorsinfoTranzakciokOnlineDataCollector(Activity pActivityRef, CollectFinishedCallback<SzamlaGyorsTranzakciokAdapter> pCallback) {
        super(pActivityRef, pCallback, "GyorsinfoTranzakcio");
    }

    public GyorsinfoTranzakciokOnlineDataCollector(Fragment pFragmentRef, CollectFinishedCallback<SzamlaGyorsTranzakciokAdapter> pCallback) {
        super(pFragmentRef, pCallback, "GyorsinfoTranzakcio");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {

        // Rejects a missing parameter with an NbDroidBaseException before any request is built,
        // because the URL cannot be completed without the account number path parameter.
        if(pParam == null){
            throw new NbDroidBaseException("Gyorsinfo tranzakciókhoz szükséges a számlaszám paraméter megadása!!");
        }

        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.GYORSINFO_TRANZAKCIO_URL;
        String urlMod = pParam.paramsToPathParam(url).toString();

        // Unlike the GET-with-body collectors, this call passes no HTTP method or body, only the
        // filled URL.
        GyorsinfoTranzakciokRestWrapper lResponse = oauthClient.signAndSendRequest(urlMod, token, secret, GyorsinfoTranzakciokRestWrapper.class);

        return lResponse;
    }

    @Override
    protected SzamlaGyorsTranzakciokAdapter createAdapter(RestWrapperBase pWrapper) throws Exception {
        SzamlaGyorsTranzakciokAdapter lAdapter = SzamlaGyorsTranzakciokAdapter.createDefaultAdapter((GyorsinfoTranzakciokRestWrapper) pWrapper, context);
        return lAdapter;
    }
}
