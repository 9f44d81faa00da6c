/*
 * Holds a BankszamlaEgyenlegRestWrapper, stored as given, so it can be passed around as an
 * NbDroidAdapter and read back through getRestObject.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;

public class BankszamlaEgyenlegAdapter implements NbDroidAdapter<BankszamlaEgyenlegRestWrapper> {
    private BankszamlaEgyenlegRestWrapper wrapper;

    public BankszamlaEgyenlegAdapter(BankszamlaEgyenlegRestWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public BankszamlaEgyenlegRestWrapper getRestObject() {
        return wrapper;
    }
}
