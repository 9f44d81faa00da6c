/*
 * Spinner adapter for BetetSzferaPluszAlcelRest items that inflates separate layouts for the
 * closed spinner and the dropdown rows, fills both through setupFields, and keeps position 0
 * unselectable. The wrapper is only stored and returned. Items must be added to the adapter
 * separately, because the constructor passes no list.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.restlib.dto.response.betet.BetetSzferaCelRest;
import hu.jalnenex.restlib.dto.response.betet.BetetSzferaPluszAlcelRest;
import hu.jalnenex.restlib.dto.response.wrappers.SzferaPluszHitelcelWrapper;

public class SzferaPluszHitelcelAdapter extends ArrayAdapter<BetetSzferaPluszAlcelRest> implements NbDroidAdapter<SzferaPluszHitelcelWrapper> {

    private SzferaPluszHitelcelWrapper wrapper;

    public SzferaPluszHitelcelAdapter(Context context, SzferaPluszHitelcelWrapper szferaPluszHitelcelAlcelRestToWrapper) {
        super(context, R.layout.simple_textview_spinner_item_layout);
        wrapper = szferaPluszHitelcelAlcelRestToWrapper;
    }

    @Override
    public SzferaPluszHitelcelWrapper getRestObject() {
        return wrapper;
    }

    /**
     * Recycles the given view when there is one; otherwise it inflates the dropdown row layout
     * without a parent.
     */
    private View getSpinnerItemLayout(View view, ViewGroup parent) {

        View ret;
        if (view == null) {
            ret = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_item_layout, null);
        } else {
            ret = view;
        }
        return ret;
    }

    /**
     * Both layouts need a TextView with id SpinnerTextView, since setupFields looks it up by that
     * id.
     */
    private View getSpinnerLayout(View view, ViewGroup parent) {
        View ret;
        if (view == null) {
            ret = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_layout, null);
        } else {
            ret = view;
        }
        return ret;
    }

    private View setupFields(int position, View view) {
        if (view != null) {
            // The item is read through the BetetSzferaCelRest type, which compiles because
            // BetetSzferaPluszAlcelRest is assignable to it. A null item shows the prompt string
            // with disabled-looking text.
            BetetSzferaCelRest bankvalto = getItem(position);

            TextView tw = (TextView) view.findViewById(R.id.SpinnerTextView);
            tw.setText(bankvalto == null ? getContext().getString(R.string.KeremValasszonSzferaHitelCel) : bankvalto.getMegnevezes());
            tw.setEnabled(bankvalto != null);
            tw.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
        }

        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return setupFields(position, getSpinnerLayout(view, parent));
        //valasztaskor
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return setupFields(position, getSpinnerItemLayout(view, parent));
        //legordulo listaban
    }

    /**
     * Position 0 cannot be chosen from the dropdown, so a placeholder added first stays
     * unselectable.
     */
    @Override
    public boolean isEnabled(int position) {
        return position > 0;
    }

}
