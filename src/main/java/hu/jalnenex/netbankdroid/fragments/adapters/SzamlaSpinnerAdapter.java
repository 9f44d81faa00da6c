/*
 * Spinner adapter that shows bank accounts by name, or by formatted account number when the name
 * is blank, optionally followed by the currency symbol in parentheses. getView and getDropDownView
 * differ only in the layout they inflate; both then run setupFields to fill the one text view.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;

import java.util.List;

public class SzamlaSpinnerAdapter extends ArrayAdapter<BankszamlaRest> implements SpinnerAdapter {

    /**
     * Set only by the three-argument constructor; the default false leaves the currency off.
     */
    private boolean kellDeviza = false;

    public SzamlaSpinnerAdapter(Context context, List<BankszamlaRest> value) {
        super(context, R.layout.szamla_spinner_item_layout, value);
    }

    public SzamlaSpinnerAdapter(Context context, List<BankszamlaRest> value, boolean kellDeviza) {
        super(context, R.layout.szamla_spinner_item_layout, value);
        this.kellDeviza = kellDeviza;
    }

    /**
     * Row layout for the open dropdown list. A recycled view is returned as is, and a new one is
     * inflated only when none is given.
     */
    private View getSpinnerItemLayout(View view, ViewGroup parent) {

        View ret = null;
        if (view == null) {
            ret = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.szamla_spinner_item_layout, null);
        } else {
            ret = view;
        }
        return ret;
    }

    /**
     * Layout for the closed spinner showing the current selection. Both layouts must contain a
     * TextView with id Szamla for setupFields to find.
     */
    private View getSpinnerLayout(View view, ViewGroup parent) {
        View ret = null;
        if (view == null) {
            ret = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.szamla_spinner_layout, null);
        } else {
            ret = view;
        }
        return ret;
    }

    private View setupFields(int position, View view) {
        if (view != null) {

            BankszamlaRest szamla = getItem(position);
            TextView szamlaTV = (TextView) view.findViewById(R.id.Szamla);
            String megnevezes = szamla.getMegnevezes();

            // ha kell akkor mutatjuk a devizat is ()-ben
            String deviza = kellDeviza ? " (" + szamla.getDeviza().getJel() + ")" : "";
            // Whitespace-only names count as blank. So a name of "  " with kellDeviza set shows
            // the formatted account number followed by the currency in parentheses.
            szamlaTV.setText((megnevezes != null && !megnevezes.trim().isEmpty()) ? megnevezes + deviza : DroidTools.szamlaszamFormat(szamla.getSzamlaszam()) + deviza);
            szamlaTV.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
        }
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return setupFields(position, getSpinnerLayout(view, parent));
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return setupFields(position, getSpinnerItemLayout(view, parent));
    }
}
