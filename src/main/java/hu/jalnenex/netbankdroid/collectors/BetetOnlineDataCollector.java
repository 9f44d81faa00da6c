/*
 * Fetches the BETET_GYUJTOSATUSZ_URL list with a signed request and sorts the returned deposits
 * before the adapter is built. Sorting happens in place on the list held by the wrapper, so the
 * adapter built later by createAdapter sees the sorted order. The ordering compares the name of
 * the first partner of each entry using the device's default locale. No developer short_error
 * query is added.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetListaAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.betet.BetetPartnerRest;
import hu.jalnenex.restlib.dto.response.betet.BetetRest;
import hu.jalnenex.restlib.dto.response.wrappers.BetetRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class BetetOnlineDataCollector extends BaseOnlineDataCollector<BetetListaAdapter> {
    public BetetOnlineDataCollector(Activity activity, CollectFinishedCallback<BetetListaAdapter> callBack) {
        super(activity,callBack, "Betét");
    }

    public BetetOnlineDataCollector(Fragment fragment, CollectFinishedCallback<BetetListaAdapter> callBack) {
        super(fragment,callBack, "Betét");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam par) throws Exception {
        String s = NbDroidURL.BETET_GYUJTOSATUSZ_URL;
        StringBuilder b = par.paramsToPathParam(s);
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        // Uses the client overload without an HTTP method or body argument, unlike most collectors
        // in this package.
        BetetRestWrapper result = client.signAndSendRequest(b.toString(), token, secret, BetetRestWrapper.class);
        // A null reply or a null list skips sorting, and the value is still returned as is.
        if (result != null && result.getBetetList() != null) {
            // Collections.sort is stable, so entries whose first partner names compare equal keep
            // their server order.
            Collections.sort(result.getBetetList(), new Comparator<BetetRest>() {
                @Override
                public int compare(BetetRest o1, BetetRest o2) {
                    //TODO: mi van ha üres a lista/partner/partnernev?
                    BetetPartnerRest b1 = o1.getBetetPartnerList().get(0);
                    // Only the partner at index 0 is considered; any further partners on an entry
                    // do not affect its position.
                    BetetPartnerRest b2 = o2.getBetetPartnerList().get(0);
                    // Locale.getDefault() is read on each comparison, so the order follows the
                    // device locale in effect when the request completes.
                    return DroidTools.compareStringLocal(b1.getPartner().getMegnevezes(), b2.getPartner().getMegnevezes(), Locale.getDefault());
                }
            });
        }
        return result;
    }

    @Override
    protected BetetListaAdapter createAdapter(RestWrapperBase rest) throws Exception {
        // The cast matches the BetetRestWrapper requested in collectDatas.
        return BetetListaAdapter.createDefaultAdapter((BetetRestWrapper) rest, context);
    }
}
