/*
 * Holds the result of a code-word send request as an NbDroidAdapter; getRestObject returns the
 * stored wrapper unchanged.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper;

public class KodszoKuldesResultAdapter implements NbDroidAdapter<KodszoKuldesResultWrapper> {

    private KodszoKuldesResultWrapper response;

    public KodszoKuldesResultAdapter(KodszoKuldesResultWrapper response) {
        this.response = response;
    }

    @Override
    public KodszoKuldesResultWrapper getRestObject() {
        return response;
    }
}
