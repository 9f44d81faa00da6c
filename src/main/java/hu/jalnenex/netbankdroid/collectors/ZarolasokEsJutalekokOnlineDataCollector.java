/*
 * Runs a signed request against ZAROLASOK_ES_ELOJEGYZETT_JUTALEKOK_URL with the params applied to
 * the path, and turns the ZarolasokRestWrapper reply into a ZarolasokEsJutalekokAdapter.
 * collectDatas rejects a missing param up front, then signs the request with the collector's token
 * and secret. createAdapter casts the reply and builds the adapter via createDefaultAdapter with
 * the collector's context. Constructors accept an Activity or a Fragment.
 */
package hu.jalnenex.netbankdroid.collectors;

import hu.jalnenex.netbankdroid.tools.NbDroidURL;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.exceptions.NbDroidBaseException;
import hu.jalnenex.netbankdroid.fragments.adapters.ZarolasokEsJutalekokAdapter;
import hu.jalnenex.oauthclient.NbDroidOAuthClient;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.ZarolasokRestWrapper;

public class ZarolasokEsJutalekokOnlineDataCollector extends BaseOnlineDataCollector<ZarolasokEsJutalekokAdapter> {

    public ZarolasokEsJutalekokOnlineDataCollector(Activity pContext, CollectFinishedCallback<ZarolasokEsJutalekokAdapter> pCallback) {
        super(pContext, pCallback, "ZarolasEsJutalek");
    }

    public ZarolasokEsJutalekokOnlineDataCollector(Fragment pContext, CollectFinishedCallback<ZarolasokEsJutalekokAdapter> pCallback) {
        super(pContext, pCallback, "ZarolasEsJutalek");

    }


    /**
     * A lekérdezés egy param-ra (számlaszám) indul, így az url-ben is azt szerepeltetjük.
     */
    @Override
    protected RestWrapperBase collectDatas(AbstractCollectorParam pParam) throws Exception {

        // A null params is rejected with an NbDroidBaseException carrying a readable message,
        // instead of the NullPointerException the path step below would raise. A non-null params
        // with no usable value is not checked here.
        if (pParam==null)
            throw  new NbDroidBaseException("Zárolások lekérdezéséhez szükséges a számlaszám paraméter megadása!!");

        StringBuilder path = pParam.paramsToPathParam(NbDroidURL.ZAROLASOK_ES_ELOJEGYZETT_JUTALEKOK_URL);


        NbDroidOAuthClient oclient = new NbDroidOAuthClient(app);

        // Uses the overload without HTTP method or body, so the request depends on the path alone.
        return oclient.signAndSendRequest(path.toString(), token,
                secret, ZarolasokRestWrapper.class);
    }

    @Override
    protected ZarolasokEsJutalekokAdapter createAdapter(RestWrapperBase pReobj) throws Exception {
       // The cast relies on collectDatas having requested ZarolasokRestWrapper. The inherited
       // context is handed to the factory along with it.
       return ZarolasokEsJutalekokAdapter.createDefaultAdapter((ZarolasokRestWrapper)pReobj, context);

    }


}
