/*
 * Stores a FullTokenResponseWrapper at construction and returns the same reference from
 * getRestObject, letting code that works with NbDroidAdapter reach the token response.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.FullTokenResponseWrapper;

/**
 * Token valaszt tarolo Adapter.
 */
public class PeekTokenAdapter implements NbDroidAdapter<FullTokenResponseWrapper> {
    private FullTokenResponseWrapper wrapper;

    public PeekTokenAdapter(FullTokenResponseWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public FullTokenResponseWrapper getRestObject() {
        return wrapper;
    }

}
