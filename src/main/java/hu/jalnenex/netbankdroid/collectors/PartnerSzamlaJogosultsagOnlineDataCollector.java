/*
 * Fetches the partners and accounts the user is entitled to and lists them, ordered by partner
 * name, in a PartnerSzamlaJogosultsagAdapter. collectDatas fills the path of the entitlement URL
 * from the collector parameter and sends a request signed with the inherited token and secret.
 * Unlike the quick-info collector, this one sorts in createAdapter. It casts the wrapper, lets
 * sortPartnerLista sort the list in place, and only then wraps it in the adapter.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerSzamlaJogosultsagAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest;
import hu.jalnenex.restlib.dto.response.wrappers.PartnerSzamlaRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class PartnerSzamlaJogosultsagOnlineDataCollector extends BaseOnlineDataCollector<PartnerSzamlaJogosultsagAdapter> {

    /**
     * The three constructors differ in whether they bind to a context or a fragment and whether a
     * critical error handler is passed on; all three share one label.
     */
    public PartnerSzamlaJogosultsagOnlineDataCollector(Context pContextRef, CollectFinishedCallback<PartnerSzamlaJogosultsagAdapter> pCallback) {
        super(pContextRef, pCallback, "Partner-számla jogosultság");
    }

    public PartnerSzamlaJogosultsagOnlineDataCollector(Context pContextRef, CollectFinishedCallback<PartnerSzamlaJogosultsagAdapter> pCallback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        super(pContextRef, pCallback, "Partner-számla jogosultság", criticalErrorCallbackHandler);
    }

    public PartnerSzamlaJogosultsagOnlineDataCollector(Fragment pFragmentRef, CollectFinishedCallback<PartnerSzamlaJogosultsagAdapter> pCallback) {
        super(pFragmentRef, pCallback, "Partner-számla jogosultság");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.SZAMLA_JOGOSULTSAG_URL;
        // pParam must not be null, since its path parameters are applied to the URL directly.
        String urlMod = pParam.paramsToPathParam(url).toString();

        PartnerSzamlaRestWrapper lResponse = oauthClient.signAndSendRequest(urlMod, token, secret, PartnerSzamlaRestWrapper.class);// Partnerszámlák kilistázása
        return lResponse;
    }

    @Override
    protected PartnerSzamlaJogosultsagAdapter createAdapter(RestWrapperBase pWrapper) throws Exception {

        PartnerSzamlaRestWrapper lWrapper = (PartnerSzamlaRestWrapper)pWrapper;

        // Partner megnevezése szerint rendezzük
        sortPartnerLista(lWrapper);

        // The adapter receives the already sorted wrapper. A null wrapper passes through
        // sortPartnerLista unchanged and reaches this constructor as null.
        return new PartnerSzamlaJogosultsagAdapter(lWrapper);
    }

    private void sortPartnerLista(PartnerSzamlaRestWrapper pWrapper){

        // A null wrapper is left as is instead of being sorted, so createAdapter does not fail at
        // this step.
        if(pWrapper == null){
            return;
        }

        // Sorts the list returned by getPartnerSzamlaList in place, by partner name compared under
        // the device's default locale. A null partner on any entry makes the comparison throw a
        // NullPointerException.
        Collections.sort(pWrapper.getPartnerSzamlaList(), new Comparator<PartnerSzamlaRest>() {
            @Override
            public int compare(PartnerSzamlaRest partnerSzamlaRest, PartnerSzamlaRest otherRest) {
                return DroidTools.compareStringLocal(
                        partnerSzamlaRest.getPartner().getMegnevezes(), otherRest.getPartner().getMegnevezes(),Locale.getDefault()
                );
            }
        });
    }
}
