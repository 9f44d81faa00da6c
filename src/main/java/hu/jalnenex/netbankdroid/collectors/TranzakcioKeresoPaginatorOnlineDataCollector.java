/*
 * Fetches paginated transaction search results and hands them to a
 * TranzakcioZarolasPaginatorListAdapter. collectDatas applies the params to the paginator search
 * URL, sends a signed request with the collector's token and secret, and asks for a
 * TranzakcioZarolasByIdPaginatorRestWrapper. createAdapter casts to that wrapper and builds the
 * adapter through its createDefaultAdapter factory with the collector's context. Callers start
 * from an Activity or a Fragment, and no constructor takes a critical-error handler.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.TranzakcioZarolasPaginatorListAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.paginator.TranzakcioZarolasByIdPaginatorRestWrapper;

public class TranzakcioKeresoPaginatorOnlineDataCollector extends BaseOnlineDataCollector<TranzakcioZarolasPaginatorListAdapter> {


    public TranzakcioKeresoPaginatorOnlineDataCollector(Activity context, CollectFinishedCallback<TranzakcioZarolasPaginatorListAdapter> pCallback) {
        super(context, pCallback, "Tranzakciok");

    }

    public TranzakcioKeresoPaginatorOnlineDataCollector(Fragment context, CollectFinishedCallback<TranzakcioZarolasPaginatorListAdapter> pCallback) {
        super(context, pCallback, "Tranzakciok");

    }

    /**
     * Szinkron rest hívás
     */
    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {

        // Search criteria reach the server only through this path, since no body is sent below. A
        // null params throws NullPointerException here.
        StringBuilder endPointSb = pParam.paramsToPathParam(NbDroidURL.TRANZAKCIO_KERES_PAGINATOR_URL);

        NbDroidOAuthClient oclient = new NbDroidOAuthClient(app);

        // This overload takes no HTTP method or body, unlike the transfer collectors.
        return oclient.signAndSendRequest(
                endPointSb.toString(), token,
                secret, TranzakcioZarolasByIdPaginatorRestWrapper.class);

    }

    @Override
    protected TranzakcioZarolasPaginatorListAdapter createAdapter(RestWrapperBase pReobj) throws Exception {

        // The inherited context field is passed on to the factory. The cast must match the wrapper
        // class requested in collectDatas.
        return TranzakcioZarolasPaginatorListAdapter.createDefaultAdapter((TranzakcioZarolasByIdPaginatorRestWrapper) pReobj, context);
    }
}
