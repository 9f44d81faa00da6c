/*
 * Requests a codeword for the old card limit change endpoint. collectDatas builds the URL in two
 * steps: it appends the developer short_error query, then applies the collector parameters to that
 * string. It sends the URL as a signed GET using the token and secret fields inherited from the
 * task. createAdapter wraps the typed reply in a KodszoKuldesResultAdapter. All three constructors
 * pass callName as the human-readable name.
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
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class BankkartyaOldLimitModositasCodewordRequestOnlineDataCollector extends BaseOnlineDataCollector<KodszoKuldesResultAdapter> {

    /**
     * Public, static and not final, so any code can reassign it. Each constructor reads the
     * current value when it runs, so a change only affects collectors built afterwards.
     */
    public static String callName = "Bankkártya régi limit modositas kódszó kérés";

    public BankkartyaOldLimitModositasCodewordRequestOnlineDataCollector(Activity activity, CollectFinishedCallback<KodszoKuldesResultAdapter>callBack) {
        super(activity,callBack,callName);
    }

    public BankkartyaOldLimitModositasCodewordRequestOnlineDataCollector(Fragment fragment, CollectFinishedCallback<KodszoKuldesResultAdapter>callBack) {
        super(fragment,callBack,callName);
    }

    /**
     * Only this constructor passes a CriticalErrorCallbackHandler; the Activity and Fragment
     * constructors pass none.
     */
    public BankkartyaOldLimitModositasCodewordRequestOnlineDataCollector(Context context, CollectFinishedCallback<KodszoKuldesResultAdapter>callBack, CriticalErrorCallbackHandler errorHandler) {
        super(context, callBack, callName, errorHandler);
    }

    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        // If nothing is stored under DEV_REST_BANKKARTYA_LIMIT_MODOSITAS, a base URL U becomes
        // U?short_error=NORMAL before path parameters are applied on the next line.
        String url =        getDeveloperUrl(NbDroidURL.BANKKARTYA_OLD_LIMIT_KODSZO_URL,"DEV_REST_BANKKARTYA_LIMIT_MODOSITAS");
        url =               params.paramsToPathParam(url).toString();
        NbDroidOAuthClient client = new NbDroidOAuthClient(app);
        return client.signAndSendRequest(url, token, secret, KodszoKuldesResultWrapper.class, RestHttpMethodEnum.GET);
    }

    @Override
    protected KodszoKuldesResultAdapter createAdapter(RestWrapperBase rest) throws Exception {
        // The cast matches the KodszoKuldesResultWrapper.class requested in collectDatas; any
        // other wrapper type here throws ClassCastException.
        return new KodszoKuldesResultAdapter((KodszoKuldesResultWrapper)rest);
    }
}
