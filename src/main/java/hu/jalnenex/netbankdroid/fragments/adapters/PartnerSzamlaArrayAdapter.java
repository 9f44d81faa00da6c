/*
 * Shows BankszamlaRest accounts in a Spinner with two lines of text per row: the owning partner's
 * name and an account label. The closed spinner is inflated from partner_szamla_spinner_layout and
 * dropdown rows from partner_szamla_spinner_item_layout. Both paths reach innerView, which fills
 * the SpinnerTextView and Szamla text views of whichever layout it receives, so both layouts need
 * those two ids.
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
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;

import java.util.List;

/**
 * A számla-szemely Spinnerhez kialakitott Adapter.
 */
public class PartnerSzamlaArrayAdapter extends ArrayAdapter<BankszamlaRest> {

    public PartnerSzamlaArrayAdapter(Context context, List<BankszamlaRest> rest) {
        super(context, R.layout.partner_szamla_spinner_item_layout, rest);
    }

    private View getSpinnerItemLayout(View reuseableView, ViewGroup container) {
        // Recycled views are reused as they are, because innerView rewrites every text field, so
        // nothing from an earlier position survives reuse.
        return reuseableView == null ? ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.partner_szamla_spinner_item_layout, null) : reuseableView;
    }

    private View getSpinnerLayout(View reuseableView, ViewGroup container) {
        return reuseableView == null ? ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.partner_szamla_spinner_layout, null) : reuseableView;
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
            BankszamlaRest item = this.getItem(position);
            TextView spinnerTextView = ((TextView) reuseableView.findViewById(R.id.SpinnerTextView));
            // The item and its partner must be non-null here, or this line throws.
            spinnerTextView.setText(item.getPartner().getMegnevezes());
            spinnerTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));

            spinnerTextView = ((TextView) reuseableView.findViewById(R.id.Szamla));
            String szamlaNev = item.getMegnevezes();

            // The account's own name is used when it has any non-space character; a null, empty or
            // all-blank name such as "   " trims to empty and falls back to the account number
            // formatted by DroidTools.szamlaszamFormat.
            spinnerTextView.setText((szamlaNev == null || szamlaNev.trim().isEmpty() ? DroidTools.szamlaszamFormat(item.getSzamlaszam()): szamlaNev));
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
