/*
 * Shows PartnerSzamlaRest items in a Spinner by the name of each item's partner, using
 * spinner_layout for the closed spinner and spinner_item_layout for dropdown rows. The list given
 * to the constructor becomes ArrayAdapter's backing list. Both getView and getDropDownView first
 * obtain a view, recycled or freshly inflated, and then pass it to innerView to fill the text and
 * typeface.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest;

import java.util.List;

/**
 * Partner-szemely Spinnerhez kialakitott Adapter.
 */
public class PartnerArrayAdapter extends ArrayAdapter<PartnerSzamlaRest> {

    public PartnerArrayAdapter(Context context, List<PartnerSzamlaRest> rest) {
        super(context, R.layout.spinner_item_layout, rest);
    }

    private View getSpinnerItemLayout(View reuseableView, ViewGroup container) {
        // A recycled view is returned untouched, because innerView overwrites its text and
        // typeface on every call; the container argument is not used.
        return reuseableView == null ? ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_item_layout, null) : reuseableView;
    }

    private View getSpinnerLayout(View reuseableView, ViewGroup container) {
        return reuseableView == null ? ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_layout, null) : reuseableView;
    }

    /**
     * Set up field values to be displayed.
     *
     * @param reuseableView is the root view to parse.
     * @return the laid out view.
     */
    private View innerView(int position, View reuseableView) {
        View v = reuseableView;
        if (reuseableView != null) {
            PartnerSzamlaRest item = this.getItem(position);
            TextView spinnerTextView = ((TextView) reuseableView.findViewById(R.id.SpinnerTextView));

            // Each item, and the partner it returns, must be non-null here or this line throws;
            // there is no placeholder text for a missing item.
            spinnerTextView.setText(item.getPartner().getMegnevezes());
            spinnerTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
        }

        return v;
    }

    @Override
    public View getView(int position, View reuseableView, ViewGroup container) {
        reuseableView = getSpinnerLayout(reuseableView, container);
        return innerView(position, reuseableView);
    }

    @Override
    public View getDropDownView(int position, View reuseableView, ViewGroup container) {
        reuseableView = getSpinnerItemLayout(reuseableView, container);
        return innerView(position, reuseableView);
    }

}
