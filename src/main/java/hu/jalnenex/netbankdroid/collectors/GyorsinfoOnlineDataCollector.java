/*
 * Fetches the quick-info list, sorts it by the partner name of each entry and wraps the result in
 * a SzamlaGyorsinfoAdapter. Sorting happens inside collectDatas, so the adapter built later sees
 * the list already ordered. The request uses a fixed URL with no path parameters and no body, so
 * the collector parameter is not read.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaGyorsinfoAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.GyorsInfoRest;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsInfoRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Lekéri a gyorsinfó listát, és a partner megnevezése szerint rendezi
 *
 */
public class GyorsinfoOnlineDataCollector extends BaseOnlineDataCollector<SzamlaGyorsinfoAdapter> {

    public GyorsinfoOnlineDataCollector(Context pContextRef, CollectFinishedCallback<SzamlaGyorsinfoAdapter> pCallback) {
        super(pContextRef, pCallback, "Gyorsinfo");
    }

    public GyorsinfoOnlineDataCollector(Fragment pFragmentRef, CollectFinishedCallback<SzamlaGyorsinfoAdapter> pCallback) {
        super(pFragmentRef, pCallback, "Gyorsinfo");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        // Uses the short overload that takes only the URL, the credentials and the response type.
        // pParam is ignored here, so a null parameter is accepted.
        GyorsInfoRestWrapper lResponse = oauthClient.signAndSendRequest(NbDroidURL.GYORSINFO_URL, token, secret, GyorsInfoRestWrapper.class);

        // Feltöltjük a list-et, aztán sort-olunk rajta
        if(lResponse != null){
            // Collections.sort reorders, in place, the list that getGyorsInfoList returns. When
            // the response is null the sort is skipped and null is returned as is.
            Collections.sort(lResponse.getGyorsInfoList(), new Comparator<GyorsInfoRest>() {
                @Override
                public int compare(GyorsInfoRest szamlagyorsinfoRest, GyorsInfoRest otherRest) {
                    // Compares partner names using the device's default locale. An entry whose
                    // getPartner() is null throws a NullPointerException, which stops the sort.
                    return DroidTools.compareStringLocal(
                            szamlagyorsinfoRest.getPartner().getMegnevezes(), otherRest.getPartner().getMegnevezes(),
                            Locale.getDefault());
                }
            });
        }

        return lResponse;
    }

    @Override
    protected SzamlaGyorsinfoAdapter createAdapter(RestWrapperBase pWrapper) throws Exception {
        return SzamlaGyorsinfoAdapter.createDefaultAdapter ((GyorsInfoRestWrapper) pWrapper, context);
    }
}
