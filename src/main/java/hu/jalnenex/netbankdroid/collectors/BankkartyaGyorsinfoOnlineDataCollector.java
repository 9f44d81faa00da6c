/*
 * Collector that fetches a BankkartyaAttekintoWrapper with a signed request to BankkartyaURL,
 * using the inherited token and secret. It then builds the default BankkartyaPageAdapter from the
 * wrapper with the context. The parameter object, a developer URL step and an explicit HTTP method
 * are all absent, so the four-argument signAndSendRequest decides the method.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaPageAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaAttekintoWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class BankkartyaGyorsinfoOnlineDataCollector extends BaseOnlineDataCollector<BankkartyaPageAdapter> {

    public BankkartyaGyorsinfoOnlineDataCollector(Activity activity, CollectFinishedCallback<BankkartyaPageAdapter> callback) {
        // The Activity and Fragment constructors differ only in the host passed to the base class;
        // both use the call name Gyorsinfo.
        super(activity, callback, "Gyorsinfo");
    }

    public BankkartyaGyorsinfoOnlineDataCollector(Fragment fragment, CollectFinishedCallback<BankkartyaPageAdapter> callback) {
        super(fragment, callback, "Gyorsinfo");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        NbDroidOAuthClient bankkartyaOauthClient = new NbDroidOAuthClient(app);
        String urlBankkartya = NbDroidURL.BankkartyaURL;
        return bankkartyaOauthClient.signAndSendRequest(urlBankkartya, token, secret, BankkartyaAttekintoWrapper.class);
    }

    @Override
    protected BankkartyaPageAdapter createAdapter(RestWrapperBase restWrapper) throws Exception {
        // The cast matches the response class given to signAndSendRequest.
        return BankkartyaPageAdapter.createDefaultAdapter((BankkartyaAttekintoWrapper) restWrapper, context);
    }
}
