/*
 * Shows the entries of a string map as list rows, with the key in a regular font and the value in
 * bold. The entries are copied into an internal list once, at construction, so row order follows
 * the map's iteration order, and entries added to the map later do not appear.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;

import java.util.ArrayList;
import java.util.Map;

public class DialogListAdapter extends BaseAdapter {

    /**
     * Raw list of Map.Entry objects; getItem casts each element back to an entry.
     */
    private final ArrayList mData = new ArrayList();
    private final Context ctx;

    public DialogListAdapter(Map<String, String> map, Context ctx) {
        mData.addAll(map.entrySet());
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Map.Entry<String, String> getItem(int position) {
        return (Map.Entry) mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View result;
        // Inflates a new row only when no recycled view is supplied. Recycled rows have both texts
        // and typefaces overwritten below, so no stale content remains.
        if (convertView == null) {
            result = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_list_item, parent, false);
        } else {
            result = convertView;
        }

        Map.Entry<String, String> item = getItem(position);

        ((TextView) result.findViewById(R.id.key)).setText(item.getKey());
        ((TextView) result.findViewById(R.id.key)).setTypeface(MainActivity.getTypeFace("SourceSansPro-Regular.ttf", ctx));
        ((TextView) result.findViewById(R.id.value)).setText(item.getValue());
        ((TextView) result.findViewById(R.id.value)).setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", ctx));

        return result;
    }
}
