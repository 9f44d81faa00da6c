/*
 * Loads the SzferaPluszHitelcel data with a signed GET and builds its adapter. collectDatas
 * ignores its parameter and requests SZFERAPLUSZ_HITELCEL_URL, signed with the inherited token and
 * secret. createAdapter passes the inherited context and the cast SzferaPluszHitelcelWrapper to
 * the adapter. The logic matches the SzferaHitelcel collector apart from the URL, the wrapper and
 * the adapter types.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum;
import hu.jalnenex.netbankdroid.fragments.adapters.SzferaPluszHitelcelAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.SzferaPluszHitelcelWrapper;

public class SzferaPluszHitelcelOnlineDataCollector extends BaseOnlineDataCollector<SzferaPluszHitelcelAdapter> {

    public SzferaPluszHitelcelOnlineDataCollector(Activity pCalledActivity, CollectFinishedCallback<SzferaPluszHitelcelAdapter> pCallBack) {
        super(pCalledActivity, pCallBack, "Szféraplusz hitelcél");
    }

    public SzferaPluszHitelcelOnlineDataCollector(Fragment pCalledFragment, CollectFinishedCallback<SzferaPluszHitelcelAdapter> pCallBack) {
        super(pCalledFragment, pCallBack, "Szféraplusz hitelcél");
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // The URL is constant and pParam is unused, so callers may pass null; GET is given
        // explicitly and no body is sent.
        return nbDroidOAuthClient.signAndSendRequest(NbDroidURL.SZFERAPLUSZ_HITELCEL_URL, token, secret, SzferaPluszHitelcelWrapper.class, RestHttpMethodEnum.GET);
    }

    @Override
    protected SzferaPluszHitelcelAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // The cast relies on collectDatas having requested SzferaPluszHitelcelWrapper; a different
        // wrapper class throws ClassCastException.
        return new SzferaPluszHitelcelAdapter(context, (SzferaPluszHitelcelWrapper) pRestWrapperBase);
    }
}
