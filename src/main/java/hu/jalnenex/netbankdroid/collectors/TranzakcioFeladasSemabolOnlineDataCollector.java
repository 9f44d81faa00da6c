/*
 * Submits a transaction as a POST request and wraps the server's reply in a
 * SingleTransactionRestAdapter. collectDatas posts the params' body to the fixed submission URL,
 * signed with the collector's token and secret, asking for a SingleTransactionRestWrapper.
 * createAdapter casts back to that type. Four constructors cover Activity, Fragment and Context
 * callers, and the last also takes a critical-error handler.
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
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;

/**
 * Tranzakció feladása sémából (POST).
 */
public class TranzakcioFeladasSemabolOnlineDataCollector extends BaseOnlineDataCollector<SingleTransactionRestAdapter> {

    /**
     * An Activity is also a Context. Java picks this more specific overload for an Activity
     * argument rather than the two-argument Context constructor below, and both forward to the
     * same super call.
     */
    public TranzakcioFeladasSemabolOnlineDataCollector(Activity context, CollectFinishedCallback<SingleTransactionRestAdapter> callback) {
        super(context, callback, "Tranzakció feladása sémából");
    }

    public TranzakcioFeladasSemabolOnlineDataCollector(Fragment fragment, CollectFinishedCallback<SingleTransactionRestAdapter> callback) {
        super(fragment, callback, "Tranzakció feladása sémából");
    }

    public TranzakcioFeladasSemabolOnlineDataCollector(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback) {
        super(context, callback, "Tranzakció feladása sémából");

    }

    public TranzakcioFeladasSemabolOnlineDataCollector(Context context, CollectFinishedCallback<SingleTransactionRestAdapter> callback, CriticalErrorCallbackHandler errorCallback) {
        super(context, callback, "Tranzakció feladása sémából", errorCallback);

    }


    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam params) throws Exception {

        NbDroidOAuthClient oclient = new NbDroidOAuthClient(app);

        // The URL is used without path parameters, so the whole transaction goes in the body. A
        // null params throws NullPointerException when its body is read.
        return oclient.signAndSendRequest(NbDroidURL.TRANZAKCIO_FELADAS_URL,
                token, secret, SingleTransactionRestWrapper.class, RestHttpMethodEnum.POST, params.getHttpBody());
    }

    @Override
    protected SingleTransactionRestAdapter createAdapter(RestWrapperBase pReobj) {
        // The cast matches the SingleTransactionRestWrapper class requested in collectDatas.
        // Changing one without the other breaks with ClassCastException.
        return new SingleTransactionRestAdapter((SingleTransactionRestWrapper) pReobj);
    }
}
