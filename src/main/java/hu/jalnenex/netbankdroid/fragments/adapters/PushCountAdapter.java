/*
 * Keeps the CountRestWrapper handed to the constructor and returns that same reference from
 * getRestObject; the field is set only in the constructor.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.CountRestWrapper;

/**
 * Aktualis push-elemek szamat tarolo Adapter.
 */
public class PushCountAdapter implements NbDroidAdapter<CountRestWrapper> {
    private CountRestWrapper wrapper;

    public PushCountAdapter(CountRestWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public CountRestWrapper getRestObject() {
        return wrapper;
    }
}
