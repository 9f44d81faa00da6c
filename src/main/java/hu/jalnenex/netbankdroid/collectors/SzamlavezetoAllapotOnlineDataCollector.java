/*
 * Fetches the account-manager status and wraps it in a SzamlavezetoAllapotAdapter. collectDatas
 * starts from SZAMLAVEZETO_ALLAPOT_URL and adds the parameter object's values as query parameters
 * only when a parameter is given. It signs the request with the inherited token and secret through
 * the overload without an HTTP method. createAdapter casts the returned wrapper to
 * SzamlavezetoAllapotRestWrapper. The constructors take an Activity, a Fragment, or a Context
 * together with a critical-error handler.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlavezetoAllapotAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.SzamlavezetoAllapotRestWrapper;

public class SzamlavezetoAllapotOnlineDataCollector extends BaseOnlineDataCollector<SzamlavezetoAllapotAdapter> {
    public SzamlavezetoAllapotOnlineDataCollector(Activity pActivity, CollectFinishedCallback<SzamlavezetoAllapotAdapter> pCallBack) {
        super(pActivity, pCallBack, "Számlavezető állapot");
    }

    public SzamlavezetoAllapotOnlineDataCollector(Fragment pFragment, CollectFinishedCallback<SzamlavezetoAllapotAdapter> pCallBack) {
        super(pFragment, pCallBack, "Számlavezető állapot");
    }

    /**
     * The only constructor that forwards a CriticalErrorCallbackHandler; it takes a plain Context
     * instead of an Activity or Fragment.
     */
    public SzamlavezetoAllapotOnlineDataCollector(Context pContext, CollectFinishedCallback<SzamlavezetoAllapotAdapter> pCallBack, CriticalErrorCallbackHandler pCriticalErrorCallback) {
        super(pContext, pCallBack, "Számlavezető állapot", pCriticalErrorCallback);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {
        String url = NbDroidURL.SZAMLAVEZETO_ALLAPOT_URL;
        // This null check makes the parameter optional: with null, the bare base URL is requested;
        // otherwise its values are added as a query string instead of path segments.
        if (pParam != null) {
            url = pParam.paramsToQueryParam(url).toString();
        }
        NbDroidOAuthClient nbDroidOAuthClient = new NbDroidOAuthClient(app);
        // The URL may already carry query parameters at this point, so the signature is computed
        // over the full URL string.
        return nbDroidOAuthClient.signAndSendRequest(url, token, secret, SzamlavezetoAllapotRestWrapper.class);
    }

    @Override
    protected SzamlavezetoAllapotAdapter createAdapter(RestWrapperBase pRestWrapperBase) throws Exception {
        // The cast matches the SzamlavezetoAllapotRestWrapper class requested in collectDatas; any
        // other type throws ClassCastException.
        return new SzamlavezetoAllapotAdapter((SzamlavezetoAllapotRestWrapper) pRestWrapperBase);
    }
}
