/*
 * Holds a BetetHirdetmenyResponseWrapper, stored as given, so it can be passed around as an
 * NbDroidAdapter and read back through getRestObject.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.BetetHirdetmenyResponseWrapper;

public class BetetHirdetmenyAdapter implements NbDroidAdapter<BetetHirdetmenyResponseWrapper> {
    private BetetHirdetmenyResponseWrapper wrapper;

    public BetetHirdetmenyAdapter(BetetHirdetmenyResponseWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public BetetHirdetmenyResponseWrapper getRestObject() {
        return wrapper;
    }
}
