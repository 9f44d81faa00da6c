/*
 * Spinner adapter for choosing a deposit type. The constructor adds no items and only keeps the
 * wrapper for getRestObject. Position 0 cannot be picked; a null item there shows a "please
 * choose" prompt in disabled text. The closed spinner uses spinner_layout and the drop-down uses
 * spinner_item_layout, and setupFields fills the text and font for both.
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
import hu.jalnenex.restlib.dto.response.betet.BetetTipusRest;
import hu.jalnenex.restlib.dto.response.wrappers.BetetTipusokRestWrapper;

public class KothetoBetetAdapter extends ArrayAdapter<BetetTipusRest> implements NbDroidAdapter<BetetTipusokRestWrapper> {

    private BetetTipusokRestWrapper wrapper;

    public KothetoBetetAdapter(Context context, BetetTipusokRestWrapper wrapper) {
        super(context, R.layout.simple_textview_spinner_item_layout);
        this.wrapper = wrapper;
    }

    @Override
    public BetetTipusokRestWrapper getRestObject() {
        return wrapper;
    }


    @Override
    public boolean isEnabled(int position) {
        // The first entry, the prompt, cannot be chosen in the drop-down; every later position
        // can.
        return position > 0;
    }

    private View getSpinnerItemLayout(View v, ViewGroup parent) {
        // Inflates only when there is no recycled view. The parent is ignored and the layout is
        // inflated without a root.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.spinner_item_layout, null);
        }
        return v;
    }

    private View getSpinnerLayout(View v, ViewGroup parent) {
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.spinner_layout, null);
        }
        return v;
    }

    private View setupFields(int position, View row) {
        if (row != null) {
            BetetTipusRest item = getItem(position);
            final TextView textView = (TextView) row.findViewById(R.id.SpinnerTextView);
            // A null item shows the prompt string, and its text view is disabled so it is styled
            // as a placeholder; real items show their name in enabled text.
            textView.setText(item == null ? getContext().getString(R.string.KeremValasszonBetetTipus) : item.getMegnevezes());
            textView.setEnabled(item != null);
            textView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
        }
        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        row = getSpinnerLayout(row, parent);
        return setupFields(position, row);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        row = getSpinnerItemLayout(row, parent);
        return setupFields(position, row);
    }
}
