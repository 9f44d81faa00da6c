/*
 * Spinner adapter over ArfolyamSor rows that shows each row's getDeviza text in a bold typeface.
 * getView builds the closed spinner from the narrow spinner layout, and getDropDownView builds
 * each row from the narrow item layout. Both reuse the recycled view when there is one and then
 * pass it to setupFields, which fills the SpinnerTextView. The views come from these overrides,
 * not from the resource id passed to the constructor.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.ArfolyamSor;

import java.util.List;

public class ArfolyamValtoDevizaAdapter extends ArrayAdapter<ArfolyamSor> implements SpinnerAdapter {

    public ArfolyamValtoDevizaAdapter(Context context, int resource, List<ArfolyamSor> objects) {
        super(context, resource, objects);
    }


    /**
     * Inflated with no parent, so layout_ attributes on the row's root are not applied by the
     * drop-down list.
     */
    private View getSpinnerItemLayout(View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView =   inflater.inflate(R.layout.spinner_item_narrow_layout, null);
        }
        return  convertView;
    }

    private View getSpinnerLayout(View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView =   inflater.inflate(R.layout.spinner_narrow_layout, null);
        }
        return  convertView;
    }

    /**
     * A null item shows empty, disabled text so the row looks inactive. The typeface is fetched on
     * every call, recycled views included.
     */
    private View setupFields(int position, View convertView) {
        if (convertView != null) {
           ArfolyamSor item = getItem(position);
           TextView textView = (TextView) convertView.findViewById(R.id.SpinnerTextView);
           textView.setText(item != null ? item.getDeviza() : "");
           textView.setEnabled(item != null);

           Typeface typeFace = MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext());
           textView.setTypeface(typeFace);
        }
        return  convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return setupFields(position, getSpinnerLayout(convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return setupFields(position, getSpinnerItemLayout(convertView, parent));
    }
}
