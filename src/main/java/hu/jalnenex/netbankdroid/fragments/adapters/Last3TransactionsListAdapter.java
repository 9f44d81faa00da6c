/*
 * Holds the TranzakciokRestWrapper given at construction and hands it back from getRestObject,
 * whose return type narrows the interface's RestWrapperBase to the concrete wrapper so callers
 * need no cast.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokRestWrapper;

/**
 * Az utolsó 3 tranzakció megjelenítéséhez használt egyedi Adapter.
 */
public class Last3TransactionsListAdapter implements NbDroidAdapter<RestWrapperBase> {
    private final TranzakciokRestWrapper tranzakciokRestWrapper;

    public Last3TransactionsListAdapter(TranzakciokRestWrapper tranzakciokRestWrapper) {
        super();
        // The reference is stored as given, with no null check.
        this.tranzakciokRestWrapper = tranzakciokRestWrapper;
    }

    @Override
    public TranzakciokRestWrapper getRestObject() {
        return tranzakciokRestWrapper;
    }
}
