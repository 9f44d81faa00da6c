/*
 * Holds a BankkartyaWrapper as an NbDroidAdapter; BankkartyaPageAdapter.updateCard reads the card
 * out of it through getRestObject to replace a page.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaWrapper;

public class BankkartyaAdatlapAdapter implements NbDroidAdapter<BankkartyaWrapper> {
    private BankkartyaWrapper wrapper;


    public BankkartyaAdatlapAdapter(BankkartyaWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public BankkartyaWrapper getRestObject() {
        return wrapper;
    }
}
