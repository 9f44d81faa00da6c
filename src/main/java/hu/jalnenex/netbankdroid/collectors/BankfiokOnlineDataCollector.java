/*
 * Collector that fetches a BankfiokWrapper with an unsigned request to BANKFIOK_URL. Before
 * returning it, collectDatas sorts the entries by getMegnevezes using the device's default locale.
 * createAdapter then builds the default BankfiokAdapter from the result with the context. Because
 * the sorting happens in collectDatas, it runs before the adapter is created.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.BankfiokAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.BankfiokRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankfiokWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class BankfiokOnlineDataCollector extends BaseOnlineDataCollector<BankfiokAdapter> {

    public BankfiokOnlineDataCollector(Context context, CollectFinishedCallback<BankfiokAdapter> callback) {
        super(context, callback, "Bankfiok");
    }

    public BankfiokOnlineDataCollector(Fragment fragment, CollectFinishedCallback<BankfiokAdapter> callback) {
        super(fragment, callback, "Bankfiok");
    }

    /**
     * The empty override skips the base class's pre-execution step.
     */
    @Override
    protected void onPreExecute() {

    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);

        String urlBankfiok = NbDroidURL.BANKFIOK_URL;
        BankfiokWrapper wrapper = client.sendRequest(urlBankfiok, BankfiokWrapper.class);

        // A null wrapper or a null list skips sorting rather than failing, and the wrapper, even
        // when null, still goes back to the base class.
        if (wrapper != null && wrapper.getBankfiokRestList() != null) {
            Collections.sort(wrapper.getBankfiokRestList(), new Comparator<BankfiokRest>() {

                @Override
                public int compare(BankfiokRest lhs, BankfiokRest rhs) {
                    // Names are compared through DroidTools.compareStringLocal with
                    // Locale.getDefault(), so the order follows the current device locale's rules,
                    // not raw character codes.
                    return DroidTools.compareStringLocal(lhs.getMegnevezes(), rhs.getMegnevezes(), Locale.getDefault());
                }
            });
        }

        return wrapper;
    }

    @Override
    protected BankfiokAdapter createAdapter(RestWrapperBase restWrapper) throws Exception {
        // The cast matches the class requested in collectDatas.
        return BankfiokAdapter.createDefaultAdapter((BankfiokWrapper) restWrapper, context);
    }

}
