/*
 * Fetches the possible counterparties and templates for a one-off transfer and turns the response
 * into an EllenpartnerSemaAdapter. collectDatas fills the path parameters of a fixed URL from the
 * collector parameter. It then sends a GET, signed with the inherited token and secret, that
 * carries the parameter's HTTP body. createAdapter casts the returned wrapper and builds the
 * default adapter from it with the inherited context.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.EllenpartnerSemaAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.PartnerSemaRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class EsetiutalasEllenpartnerSemaOnlineDataCollector extends BaseOnlineDataCollector<EllenpartnerSemaAdapter> {

    /**
     * The three constructors differ only in what they bind to (activity, fragment or bare context)
     * and whether a critical error handler is passed on; all three use the same label.
     */
    public EsetiutalasEllenpartnerSemaOnlineDataCollector(Activity pActivityRef, CollectFinishedCallback<EllenpartnerSemaAdapter> pCallback) {
        super(pActivityRef, pCallback, "Lehetséges ellenpartnerek/sémák");
    }

    public EsetiutalasEllenpartnerSemaOnlineDataCollector(Fragment pFragmentRef, CollectFinishedCallback<EllenpartnerSemaAdapter> pCallback) {
        super(pFragmentRef, pCallback, "Lehetséges ellenpartnerek/sémák");
    }

    public EsetiutalasEllenpartnerSemaOnlineDataCollector(Context pContextRef, CollectFinishedCallback<EllenpartnerSemaAdapter> pCallback, CriticalErrorCallbackHandler criticalErrorCallbackHandler) {
        super(pContextRef, pCallback, "Lehetséges ellenpartnerek/sémák", criticalErrorCallbackHandler);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient oauthClient = new NbDroidOAuthClient(app);
        String url = NbDroidURL.ESETI_UTALAS_ELLENPARTNER_SEMA_URL;
        // paramsToPathParam is called on pParam directly, so pParam must not be null here; a null
        // parameter ends in a NullPointerException.
        String urlMod = pParam.paramsToPathParam(url).toString();

        PartnerSemaRestWrapper lResponse = oauthClient.signAndSendRequest(urlMod, token, secret, PartnerSemaRestWrapper.class, RestHttpMethodEnum.GET, pParam.getHttpBody());
        return lResponse;
    }

    @Override
    protected EllenpartnerSemaAdapter createAdapter(RestWrapperBase pWrapper) throws Exception {
        // The cast expects the PartnerSemaRestWrapper produced by collectDatas; any other wrapper
        // type raises ClassCastException.
        PartnerSemaRestWrapper lWrapper = (PartnerSemaRestWrapper) pWrapper;
        return EllenpartnerSemaAdapter.createDefaultAdapter(lWrapper, context);
    }

}
