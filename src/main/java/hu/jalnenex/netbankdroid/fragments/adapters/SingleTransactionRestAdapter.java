/*
 * Wraps one SingleTransactionRestWrapper response; the final field is set once in the constructor
 * and getRestObject returns that reference, so the adapter always exposes the response it was
 * built with.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper;

/**
 * Az egyes tranzakciók adatainak lekérdezéséhez szolgáló Rest-hívás válaszának tárolásához létrehozott Adapter.
 */
public class SingleTransactionRestAdapter implements NbDroidAdapter<SingleTransactionRestWrapper> {
    private final SingleTransactionRestWrapper response;

    public SingleTransactionRestAdapter(SingleTransactionRestWrapper response) {
        this.response = response;
    }

    @Override
    public SingleTransactionRestWrapper getRestObject() {
        return response;
    }
}
