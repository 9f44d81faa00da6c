/*
 * Turns the SemaRest entries of a SemaRestWrapper into string maps and shows each as a
 * blue_list_item row with the name, the amount limit with its currency, and the epartner text.
 * Instances come only from createDefaultAdapter, which runs the private constructor and then
 * fillAdapterFromRest. Rows are read from the private values list because getCount and getItem are
 * overridden, so items added through the inherited ArrayAdapter methods would not show.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.SemaRest;
import hu.jalnenex.restlib.dto.response.wrappers.SemaRestWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sémák és összeghatáraik listába történő elrakásához kitalált Adapter.
 */
public class SemaAdapter extends ArrayAdapter<Map<String, String>> implements NbDroidAdapter<SemaRestWrapper> {
    private final Context context;
    private final int layoutResourceId;
    /**
     * Backing store for the rows; each map uses the keys kod, nev, osszeghatar, deviza, publikus
     * and epartner, with deviza present only when a limit is set.
     */
    private final ArrayList<Map<String, String>> values = new ArrayList<>();
    private final SemaRestWrapper wrapper;
    private static final String MAP_OSSZEGHATAR = "osszeghatar";


    private SemaAdapter(SemaRestWrapper wrapper, Context context){
        super(context, R.layout.blue_list_item);
        this.layoutResourceId = R.layout.blue_list_item;

        this.context = context;
        this.wrapper = wrapper;
    }

    public static SemaAdapter createDefaultAdapter(SemaRestWrapper wrapper, Context context){
        SemaAdapter adapter = new SemaAdapter(wrapper, context);
        // A null semaList leaves the adapter empty, but the wrapper itself must be non-null.
        adapter.fillAdapterFromRest(wrapper.getSemaList());

        return adapter;
    }

    @Override
    public Context getContext(){
        // The context is kept in a field, and getView casts it to Activity, so
        // createDefaultAdapter must receive an Activity or getView throws ClassCastException.
        return context;
    }

    private void fillAdapterFromRest(List<SemaRest> semaRestList){
        if (semaRestList == null){
            return;
        }

        for(SemaRest sema: semaRestList){
            Map<String, String> elem = new HashMap<>();
            // getKod must be non-null, since toString is called on it.
            elem.put("kod", sema.getKod().toString());
            elem.put("nev", sema.getNev());

            // compareTo rather than equals is used, so a limit of 0.00 also counts as zero; such a
            // limit, or a null one, is stored as null and getView then shows the no-limit text. A
            // nonzero limit such as 50000 is stored as "50000" together with the currency's jel,
            // so its deviza must be non-null.
            if(sema.getOsszeghatar() != null && BigDecimal.ZERO.compareTo(sema.getOsszeghatar()) != 0) {
                elem.put(MAP_OSSZEGHATAR, sema.getOsszeghatar().toString());
                elem.put("deviza", sema.getDeviza().getJel());
            } else {
                elem.put(MAP_OSSZEGHATAR, null);
            }

            elem.put("publikus", String.valueOf(sema.isPublikus()));
            elem.put("epartner", sema.getEpartner());

            values.add(elem);
        }
    }

    @Override
    public int getCount(){
        return values.size();
    }

    @Override
    public Map<String, String> getItem(int position){
        return values.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        Map<String, String> item = getItem(position);

        View rowView;
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        // A recycled row is reused, so every later line must set each view's text, background and
        // visibility again, or values from another position would remain.
        if(convertView == null){
            rowView = inflater.inflate(layoutResourceId, parent, false);
        } else {
            rowView = convertView;
        }

        TextView nevTextView = (TextView) rowView.findViewById(R.id.largeText);
        TextView osszegTextView = (TextView) rowView.findViewById(R.id.amountTextView);
        TextView devizaTextView = (TextView) rowView.findViewById(R.id.currencyTextView);
        TextView epartnerTextView = (TextView) rowView.findViewById(R.id.SmallText);
        TextView tovabbiUzenetekTextView = (TextView) rowView.findViewById(R.id.label);

        nevTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        osszegTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        devizaTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", context));
        epartnerTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        tovabbiUzenetekTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", context));

        tovabbiUzenetekTextView.setVisibility(View.VISIBLE);

        View rowBackground = rowView.findViewById(R.id.rowBackground);
        ImageView listPlantImage = (ImageView) rowView.findViewById(R.id.listPlantImage);
        ImageView listDots = (ImageView) rowView.findViewById(R.id.listDots);

        // Even positions get the dark drawables and odd ones the light drawables, so positions 0,
        // 1, 2 show dark, light, dark.
        if (position % 2 == 0){
            rowBackground.setBackgroundResource(R.drawable.blue_list_item_dark);
            listPlantImage.setImageResource(R.drawable.plant_header_dark_selector);
            listDots.setImageResource(R.drawable.blue_list_item_dark_dot);
        } else {
            rowBackground.setBackgroundResource(R.drawable.blue_list_item_light);
            listPlantImage.setImageResource(R.drawable.plant_header_light_selector);
            listDots.setImageResource(R.drawable.blue_list_item_light_dot);
        }

        if(item.get(MAP_OSSZEGHATAR) != null){
            // The stored string is parsed back into a BigDecimal before it is formatted for
            // display.
            osszegTextView.setText(DroidTools.numberToStringDefaultZero(new BigDecimal(item.get(MAP_OSSZEGHATAR)), null));
            devizaTextView.setText(item.get("deviza"));

            tovabbiUzenetekTextView.setVisibility(View.VISIBLE);
            devizaTextView.setVisibility(View.VISIBLE);
        } else {
            // Without a limit, the currency and label views are hidden and the amount view carries
            // the no-limit message instead of a number.
            tovabbiUzenetekTextView.setVisibility(View.GONE);
            devizaTextView.setVisibility(View.GONE);
            osszegTextView.setText(context.getString(R.string.SemaNincsOsszeghatar));
        }

        nevTextView.setText(item.get("nev"));
        epartnerTextView.setText(item.get("epartner"));

        return rowView;
    }

    @Override
    public SemaRestWrapper getRestObject(){
        return wrapper;
    }
}
