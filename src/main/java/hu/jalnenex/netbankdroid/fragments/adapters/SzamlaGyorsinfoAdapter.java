/*
 * Builds and drives a two-level expandable list of account balances, grouped by partner, from a
 * GyorsInfoRestWrapper. createDefaultAdapter first reorders the data. It then flattens each
 * partner into a group map and each account into a child map of display strings, and hands both
 * lists and the key-to-view bindings to the SimpleExpandableListAdapter constructor. getChildView
 * and getGroupView read those same string keys back through getChildText and getGroupText to
 * choose row styling and icons, so the keys written in the factory and the keys read in the views
 * must stay in step. The context must be an Activity, because the constructor casts it and
 * getChildView inflates through it.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.GyorsInfoRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsInfoRestWrapper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SzamlaGyorsinfoAdapter extends SimpleExpandableListAdapter implements NbDroidAdapter<GyorsInfoRestWrapper> {

    /**
     * Held as an Activity so getChildView can use its layout inflater; the constructor's cast
     * throws ClassCastException for any other Context.
     */
    private Activity context = null;
    /**
     * Group icons are loaded once in the constructor. getGroupView shows lakossagi for partners
     * without a tax number and vallalati for the rest.
     */
    private final Drawable lakossagi;
    private final Drawable vallalati;

    /**
     * When the adapter comes from createDefaultAdapter, this is the reordered copy built there,
     * not the caller's wrapper; getRestObject returns it.
     */
    private GyorsInfoRestWrapper wrapper;

    @Override
    public GyorsInfoRestWrapper getRestObject() {
        return wrapper;
    }

    public SzamlaGyorsinfoAdapter(GyorsInfoRestWrapper result, Context context, List<? extends Map<String, ?>> groupData,
                                  int groupLayout, String[] groupFrom, int[] groupTo, List<? extends List<? extends Map<String, ?>>> childData,
                                  int childLayout, String[] childFrom, int[] childTo) {
        super(context, groupData, groupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);
        this.context = (Activity) context;
        this.wrapper = result;
        this.lakossagi = context.getResources().getDrawable(R.drawable.ic_user_list);
        this.vallalati = context.getResources().getDrawable(R.drawable.ic_university_list);
    }

    /**
     * Works in two passes: first it builds a reordered copy of the partner list, then the group
     * and child maps the list view binds to.
     */
    public static SzamlaGyorsinfoAdapter createDefaultAdapter(GyorsInfoRestWrapper result, Context context) {
        GyorsInfoRestWrapper restObject = new GyorsInfoRestWrapper();
        List<GyorsInfoRest> list = new ArrayList<>();

        // Each partner is copied with a fresh account list. Accounts flagged isAlapertelmezett are
        // inserted at index 0, so flagged accounts A then B come out as B, A, followed by the
        // unflagged ones in their original order.
        for (GyorsInfoRest rest : result.getGyorsInfoList()) {
            GyorsInfoRest i = new GyorsInfoRest();
            i.setPartner(rest.getPartner());
            List<BankszamlaEgyenlegRestWrapper> bankszamLaics = new ArrayList<>();
            boolean nem_lakossagi = false;
            for (BankszamlaEgyenlegRestWrapper bankszamlaEgyenlegVS : rest.getBankszamlaEgyenleg()) {
                if (bankszamlaEgyenlegVS.getBankszamla().isAlapertelmezett()) {
                    bankszamLaics.add(0, bankszamlaEgyenlegVS);
                    nem_lakossagi = true;
                } else {
                    bankszamLaics.add(bankszamlaEgyenlegVS);
                }
            }

            i.setBankszamlaEgyenleg(bankszamLaics);

            // A partner owning at least one flagged account is moved to the front of the partner
            // list, again in reverse order of arrival, so all such partners come before the
            // others.
            if (nem_lakossagi) {
                list.add(0, i);
            } else {
                list.add(i);
            }
        }
        restObject.setGyorsInfoList(list);

        ArrayList<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
        ArrayList<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();

        for (GyorsInfoRest group : restObject.getGyorsInfoList()) {
            LinkedHashMap<String, String> gmap = new LinkedHashMap<String, String>();
            gmap.put("PARTNER_KOD", String.valueOf(group.getPartner().getKod()));
            gmap.put("PARTNER_NEV", group.getPartner().getMegnevezes());
            // Stored as the string "true" when the partner has no tax number and "false"
            // otherwise; getGroupView parses it back with Boolean.valueOf.
            gmap.put("LAKOSSAGI", String.valueOf(null == group.getPartner().getAdoszam()));
            groupData.add(gmap);

            ArrayList<Map<String, String>> children = new ArrayList<Map<String, String>>();
            for (BankszamlaEgyenlegRestWrapper se : group.getBankszamlaEgyenleg()) {
                LinkedHashMap<String, String> cmap = new LinkedHashMap<String, String>();
                cmap.put("_ID", String.valueOf(se.getBankszamla().getKod()));
                cmap.put("SZAMLASZAM", DroidTools.szamlaszamFormat(se.getBankszamla().getSzamlaszam()));
                // An account name that is null or empty falls back to the account type's name.
                String megnevezes = se.getBankszamla().getMegnevezes() == null || "".equals(se.getBankszamla().getMegnevezes()) ?
                        se.getBankszamla().getBankszamlaTipus().getMegnevezes() : se.getBankszamla().getMegnevezes();
                cmap.put("MEGNEVEZES", megnevezes);
                // Formatted with the device's default locale, so grouping and decimal separators
                // follow the phone's settings.
                cmap.put("EGYENLEG", NumberFormat.getInstance(Locale.getDefault()).format(se.getPozicio()));
                cmap.put("DEVIZA", se.getBankszamla().getDeviza().getJel());
                // Kept as "1" or "0" because the child maps hold only strings; getChildView
                // compares against "1" to show the star.
                cmap.put("ALAPERTELMEZETT", se.getBankszamla().isAlapertelmezett() ? "1" : "0");
                children.add(cmap);
            }

            // A partner without accounts is dropped from groupData and gets no child list. This
            // keeps groupData and childData index-aligned, since the base adapter pairs group i
            // with childData entry i.
            if(children.isEmpty()) {
                groupData.remove(gmap);
            } else {
                childData.add(children);
            }
        }

        // Only PARTNER_NEV is bound automatically for groups. The child bindings are passed here,
        // but getChildView inflates and fills its rows itself.
        SzamlaGyorsinfoAdapter adapter = new SzamlaGyorsinfoAdapter(restObject, context, groupData, R.layout.szamlagyorsinfolista_szamlalista, new String[]{"PARTNER_NEV"},
                new int[]{R.id.SzamlaGyorsinfoListaPartnerTextView}, childData, R.layout.blue_list_item, new String[]{"SZAMLASZAM", "MEGNEVEZES", "EGYENLEG", "DEVIZA"}, new int[]{R.id.SmallText, R.id.largeText, R.id.amountTextView, R.id.CurrencyTextView});

        return adapter;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so each row starts
        // from the layout's default visibilities.
        convertView = context.getLayoutInflater().inflate(R.layout.blue_list_item, parent, false);

        if (convertView == null) {
            return null;
        }

        TextView largeText = (TextView) convertView.findViewById(R.id.largeText);
        TextView amountText = (TextView) convertView.findViewById(R.id.amountTextView);
        TextView currencyText = (TextView) convertView.findViewById(R.id.CurrencyTextView);
        TextView smallText = (TextView) convertView.findViewById(R.id.SmallText);

        largeText.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        amountText.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        currencyText.setTypeface(MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", context));
        smallText.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));

        View item = convertView.findViewById(R.id.item);
        ImageView HeaderImage = (ImageView) convertView.findViewById(R.id.HeaderImage);
        ImageView Dot = (ImageView) convertView.findViewById(R.id.Dot);
        ImageView WhiteDot = (ImageView) convertView.findViewById(R.id.WhiteDot);
        ImageView StarDot = (ImageView) convertView.findViewById(R.id.StarDot);

        // Counts the children of all earlier groups to get this row's position in the whole list.
        // With groups of 3 and 2 children, group 1 child 0 gets 3 + 0 = 3, which is odd, so it
        // takes the light background. Collapsed groups are counted too.
        int items = 0;
        for (int i = 0; i < groupPosition; i++) {
            items += getChildrenCount(i);
        }

        //paros a sor, donthetoan lehet megkulonboztetni hatterszin alapjan
        if ((items + childPosition) % 2 == 0) {
            item.setBackgroundResource(R.drawable.blue_list_item_dark);
            HeaderImage.setImageResource(R.drawable.plant_header_dark_selector);
            Dot.setImageResource(R.drawable.blue_list_item_dark_dot);
        } else {
            item.setBackgroundResource(R.drawable.blue_list_item_light);
            HeaderImage.setImageResource(R.drawable.plant_header_light_selector);
            Dot.setImageResource(R.drawable.blue_list_item_light_dot);
        }

        // For a default account, the plain and white dots are hidden and the star is shown
        // instead.
        boolean starDis = getChildText(groupPosition, childPosition, "ALAPERTELMEZETT").equals("1");

        if (starDis) {
            Dot.setVisibility(View.GONE);
            WhiteDot.setVisibility(View.GONE);
            StarDot.setVisibility(View.VISIBLE);
        }

        largeText.setText(getChildText(groupPosition, childPosition, "MEGNEVEZES"));
        amountText.setText(getChildText(groupPosition, childPosition, "EGYENLEG"));
        currencyText.setText(getChildText(groupPosition, childPosition, "DEVIZA"));
        smallText.setText(getChildText(groupPosition, childPosition, "SZAMLASZAM"));
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = super.getGroupView(groupPosition, isExpanded, convertView, parent);
        ImageView iv = (ImageView) v.findViewById(R.id.imageView);
        // The null checks let this method work with group layouts that lack the icon or the
        // partner text view.
        if (iv != null) {
            // Any LAKOSSAGI value other than "true" (case-insensitive) selects the vallalati icon.
            boolean lakossagi = Boolean.valueOf(getGroupText(groupPosition, "LAKOSSAGI"));
            iv.setImageDrawable(lakossagi ? this.lakossagi : this.vallalati);
        }
        TextView tv = (TextView) v.findViewById(R.id.SzamlaGyorsinfoListaPartnerTextView);
        if (tv != null) {
            tv.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        }
        return v;
    }

    /**
     * Reads a value from a group map built in createDefaultAdapter; a missing key or a null value
     * makes the toString call throw NullPointerException.
     */
    private String getGroupText(int groupPosition, String key) {
        Map<String, String> gr = (Map<String, String>) getGroup(groupPosition);
        return gr.get(key).toString();
    }

    /**
     * Same lookup for a child map, addressed by group and child position.
     */
    private String getChildText(int groupPosition, int childPosition, String key) {
        Map<String, String> gr = (Map<String, String>) getChild(groupPosition, childPosition);
        return gr.get(key).toString();
    }
}
