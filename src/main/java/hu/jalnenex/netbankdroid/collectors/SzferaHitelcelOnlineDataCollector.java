/*
 * Loads the SzferaHitelcel data with a signed GET and builds an adapter for it. collectDatas
 * ignores its parameter and requests SZFERA_HITELCEL_URL with the inherited token and secret,
 * naming GET explicitly. createAdapter passes both the inherited context and the cast
 * SzferaHitelcelWrapper to the adapter constructor.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.SzferaHitelcelAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.SzferaHitelcelWrapper;

public class SzferaHitelcelOnlineDataCollector extends BaseOnlineDataCollector<SzferaHitelcelAdapter> {

    public SzferaHitelcelOnlineDataCollector(Activity pCalledActivity, CollectFinishedCallback<SzferaHitelcelAdapter> pCallBack) {
        super(pCalledActivity, pCallBack, "Szféra hitelcél");
    }

    public SzferaHitelcelOnlineDataCollector(Fragment pCalledFragment, CollectFinishedCallback<SzferaHitelcelAdapter> pCallBack) {
        super(pCalledFragment, pCallBack, "Szféra hitelcél");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // pParam is never read, so null is accepted; the call uses the overload that names the
        // HTTP method but sends no body.
        return nbDroidOAuthClient.signAndSendRequest(NbDroidURL.SZFERA_HITELCEL_URL, token, secret, SzferaHitelcelWrapper.class, RestHttpMethodEnum.GET);
    }

    @Override
    protected SzferaHitelcelAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // The context is passed first, then the wrapper; the cast holds only for the
        // SzferaHitelcelWrapper requested above.
        return new SzferaHitelcelAdapter(context, (SzferaHitelcelWrapper) pRestWrapperBase);
    }
}
