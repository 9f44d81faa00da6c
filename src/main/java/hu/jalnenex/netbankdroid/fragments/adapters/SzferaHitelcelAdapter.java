/*
 * Spinner adapter for BetetSzferaCelRest items, in which a null item stands for a prompt entry and
 * position 0 cannot be selected. The closed spinner right-aligns its text, and the dropdown reuses
 * the same view but left-aligns it.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.restlib.dto.response.betet.BetetSzferaCelRest;
import hu.jalnenex.restlib.dto.response.wrappers.SzferaHitelcelWrapper;

public class SzferaHitelcelAdapter extends ArrayAdapter<BetetSzferaCelRest> implements NbDroidAdapter<SzferaHitelcelWrapper> {

    private SzferaHitelcelWrapper hitelcel;

    public SzferaHitelcelAdapter(Context context, SzferaHitelcelWrapper result) {
        // No list is passed, so the adapter starts empty and items must be added with add. The
        // wrapper is kept only for getRestObject.
        super(context, R.layout.simple_textview_spinner_item_layout);
        hitelcel = result;
    }

    @Override
    public SzferaHitelcelWrapper getRestObject() {
        return hitelcel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View ret = null;
        if (convertView == null) {
            ret = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.simple_textview_spinner_item_layout, null);
        } else {
            ret = convertView;
        }

        if (ret != null) {

            BetetSzferaCelRest bankvalto = getItem(position);

            TextView tw = (TextView) ret.findViewById(R.id.SimpleTextView);
            // A null item shows the prompt string and disables the text view so it looks inactive.
            tw.setText(bankvalto == null ? getContext().getString(R.string.KeremValasszonSzferaHitelCel) : bankvalto.getMegnevezes());
            tw.setEnabled(bankvalto != null);
            tw.setGravity(Gravity.RIGHT);
        }

        return ret;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        view = getView(position, view, parent);

        TextView tw = (TextView) view.findViewById(R.id.SimpleTextView);

        tw.setGravity(Gravity.LEFT);

        return view;
    }

    /**
     * Position 0 cannot be selected in the dropdown, which fits a prompt or null entry placed
     * first.
     */
    @Override
    public boolean isEnabled(int position) {
        return position > 0;
    }

}
