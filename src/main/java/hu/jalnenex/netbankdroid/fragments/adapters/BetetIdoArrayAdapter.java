/*
 * Spinner adapter over BetetIdotartam values that shows each value's string resource in a bold
 * typeface. getView uses the closed spinner layout and getDropDownView uses the item layout, and
 * each inflates only when no recycled view is given. setupFields then sets the SpinnerTextView
 * text. Every item must be non-null, since its resource id is read directly.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;

import java.util.List;

public class BetetIdoArrayAdapter extends ArrayAdapter<BetetIdotartam> {

    public BetetIdoArrayAdapter(Context context, List<BetetIdotartam> objects) {
        // spinner_item_layout is passed as ArrayAdapter's own layout, but both overrides below
        // inflate their own layouts.
        super(context, R.layout.spinner_item_layout, objects);
    }

    private View getSpinnerItemLayout(View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView =   inflater.inflate(R.layout.spinner_item_layout, null);
        }
        return  convertView;
    }

    private View getSpinnerLayout(View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView =   inflater.inflate(R.layout.spinner_layout, null);
        }
        return  convertView;
    }

    private View setupFields(int position, View convertView) {
        if (convertView != null) {
            BetetIdotartam item = getItem(position);
            TextView textView = (TextView) convertView.findViewById(R.id.SpinnerTextView);
            Typeface typeFace = MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext());
            // setText(int) treats the value as a string resource id, so an id that does not exist
            // throws Resources.NotFoundException.
            textView.setText(item.getStringResourceId());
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
