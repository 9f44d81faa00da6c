/*
 * Splits a GyorsinfoTranzakciokRestWrapper into two TranzakcioListAdapter instances, one filled
 * from the previous transactions and one from the pending ones, both using the same row layout.
 * Both are built and filled eagerly in the constructor, and the getters return those same
 * instances, so showing a new wrapper needs a new adapter.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsinfoTranzakciokRestWrapper;

/**
 * Számlaszintű gyorsinformáció tranzakcióihoz Adapter.
 */
public class SzamlaGyorsTranzakciokAdapter implements NbDroidAdapter<GyorsinfoTranzakciokRestWrapper> {
    private GyorsinfoTranzakciokRestWrapper wrapper;
    private TranzakcioListAdapter varakozoTranzakciokAdapter;
    private TranzakcioListAdapter utolsoTranzakciokAdapter;

    public SzamlaGyorsTranzakciokAdapter(Context context, GyorsinfoTranzakciokRestWrapper wrapper,
                                         int resourceId){
        this.wrapper = wrapper;

        utolsoTranzakciokAdapter = new TranzakcioListAdapter(context, resourceId);
        // The wrapper must be non-null, since both of its lists are read here during construction.
        utolsoTranzakciokAdapter.fillAdapterFromRest(wrapper.getElozoTranzakciok());

        varakozoTranzakciokAdapter = new TranzakcioListAdapter(context, resourceId);
        varakozoTranzakciokAdapter.fillAdapterFromRest(wrapper.getVarakozoTranzakciok());
    }

    public static SzamlaGyorsTranzakciokAdapter createDefaultAdapter(
            GyorsinfoTranzakciokRestWrapper wrapper, Context context){
        // Fixes the row layout to napitranzakcio_lista_elem_layout_nagy_lent for both lists.
        return new SzamlaGyorsTranzakciokAdapter(context, wrapper,
                R.layout.napitranzakcio_lista_elem_layout_nagy_lent);
    }

    @Override
    public GyorsinfoTranzakciokRestWrapper getRestObject(){
        return wrapper;
    }

    public TranzakcioListAdapter getUtolsoTranzakciokAdapter(){
        return utolsoTranzakciokAdapter;
    }

    public TranzakcioListAdapter getVarakozoTranzakciokAdapter(){
        return varakozoTranzakciokAdapter;
    }
}
