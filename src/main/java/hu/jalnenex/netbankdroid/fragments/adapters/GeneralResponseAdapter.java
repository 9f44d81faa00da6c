/*
 * Holds a general REST response so it can be passed around as an NbDroidAdapter and read back
 * unchanged through getRestObject.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

public class GeneralResponseAdapter implements NbDroidAdapter<GeneralRestResponseWrapper> {

    private GeneralRestResponseWrapper response;

    public GeneralResponseAdapter(GeneralRestResponseWrapper response) {
        this.response = response;
    }

    @Override
    public GeneralRestResponseWrapper getRestObject() {
        return response;
    }
}
