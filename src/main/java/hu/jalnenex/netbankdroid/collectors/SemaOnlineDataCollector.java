/*
 * Loads the list of Sema entries from a fixed endpoint and builds a SemaAdapter for it.
 * collectDatas ignores its parameter and sends a signed request to SEMAK_URL, using the inherited
 * token and secret and the overload without an HTTP method. createAdapter passes the
 * SemaRestWrapper and the inherited context to SemaAdapter.createDefaultAdapter.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.SemaAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.SemaRestWrapper;

public class SemaOnlineDataCollector extends BaseOnlineDataCollector<SemaAdapter> {

    public SemaOnlineDataCollector(Activity pCalledActivity, CollectFinishedCallback<SemaAdapter> pCallBack) {
        super(pCalledActivity, pCallBack, "Séma");
    }

    public SemaOnlineDataCollector(Fragment pCalledFragment, CollectFinishedCallback<SemaAdapter> pCallBack) {
        super(pCalledFragment, pCallBack, "Séma");
    }

    @Override
    protected RestWrapperBase collectDatas(final AbstractCollectorParam pParam) throws Exception {
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // pParam is unused, so a null parameter is accepted and the URL never varies between
        // calls.
        return nbDroidOAuthClient.signAndSendRequest(NbDroidURL.SEMAK_URL, token, secret, SemaRestWrapper.class);
    }

    @Override
    protected SemaAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // The cast depends on collectDatas having requested SemaRestWrapper; a mismatch throws
        // ClassCastException.
        return SemaAdapter.createDefaultAdapter((SemaRestWrapper) pRestWrapperBase, context);
    }
}
