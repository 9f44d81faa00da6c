/*
 * Keeps the PartnerSzamlaRestWrapper passed to the constructor and returns that same reference
 * from getRestObject, with no checks or further processing.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.PartnerSzamlaRestWrapper;

public class PartnerSzamlaJogosultsagAdapter implements NbDroidAdapter<PartnerSzamlaRestWrapper> {
    private PartnerSzamlaRestWrapper wrapper;

    public PartnerSzamlaJogosultsagAdapter(PartnerSzamlaRestWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public PartnerSzamlaRestWrapper getRestObject() {
        return wrapper;
    }
}
