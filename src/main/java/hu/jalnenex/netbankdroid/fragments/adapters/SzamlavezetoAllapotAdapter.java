/*
 * Holds a SzamlavezetoAllapotRestWrapper and returns it unchanged through getRestObject, so the
 * response can be passed around as an NbDroidAdapter without any view binding.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.restlib.dto.response.wrappers.SzamlavezetoAllapotRestWrapper;

public class SzamlavezetoAllapotAdapter implements NbDroidAdapter<SzamlavezetoAllapotRestWrapper> {

    private SzamlavezetoAllapotRestWrapper wrapper;

    public SzamlavezetoAllapotAdapter(SzamlavezetoAllapotRestWrapper szamlavezetoAllapotRestToWrapper) {
        this.wrapper = szamlavezetoAllapotRestToWrapper;
    }

    @Override
    public SzamlavezetoAllapotRestWrapper getRestObject() {
        return wrapper;
    }
}
