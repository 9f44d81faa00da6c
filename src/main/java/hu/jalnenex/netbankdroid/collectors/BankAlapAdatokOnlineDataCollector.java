/*
 * Collector that fetches BankfiokAlapAdatWrapper data from BANKALAPADATOK_URL and turns it into
 * the default BankAlapAdatokAdapter with the context. It can be built from a Context or from a
 * Fragment, and both use the same call name.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.BankAlapAdatokAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.BankfiokAlapAdatWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class BankAlapAdatokOnlineDataCollector extends BaseOnlineDataCollector<BankAlapAdatokAdapter> {

    public BankAlapAdatokOnlineDataCollector(Context context, CollectFinishedCallback<BankAlapAdatokAdapter> callback) {
        super(context, callback, "Bank alapadatok");
    }

    public BankAlapAdatokOnlineDataCollector(Fragment fragment, CollectFinishedCallback<BankAlapAdatokAdapter> callback) {
        super(fragment, callback, "Bank alapadatok");
    }

    /**
     * The empty override replaces the base class's pre-execution step with nothing for this
     * collector.
     */
    @Override
    protected void onPreExecute() {

    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {
        NbDroidOAuthClient oAuthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.BANKALAPADATOK_URL;
        // Uses the plain sendRequest: no token, secret or HTTP method is passed, unlike the signed
        // collectors.
        return oAuthClient.sendRequest(url, BankfiokAlapAdatWrapper.class);
    }

    @Override
    protected BankAlapAdatokAdapter createAdapter(RestWrapperBase restWrapper) throws Exception {
        // The cast matches the class passed to sendRequest above.
        return BankAlapAdatokAdapter.createDefaultAdapter((BankfiokAlapAdatWrapper) restWrapper, context);
    }

}
