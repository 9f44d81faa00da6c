/*
 * Holds a KodszoKezelesBeallitasokWrapper response so it can be passed around as an NbDroidAdapter
 * and read back through getRestObject.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKezelesBeallitasokWrapper;

public class AvailableCodewordSendMethodsResultAdapter implements NbDroidAdapter<KodszoKezelesBeallitasokWrapper> {

    private KodszoKezelesBeallitasokWrapper response;


    public AvailableCodewordSendMethodsResultAdapter(KodszoKezelesBeallitasokWrapper response) {
        this.response = response;
    }

    public KodszoKezelesBeallitasokWrapper getRestObject() {
        return response;
    }


    /**
     * Follows the createDefaultAdapter shape of the other adapters; the context is accepted but
     * not kept, and the result is stored as given, without a null check.
     */
    public static AvailableCodewordSendMethodsResultAdapter createDefaultAdapter(KodszoKezelesBeallitasokWrapper result, Context context) {
        return new AvailableCodewordSendMethodsResultAdapter(result);
    }
}
