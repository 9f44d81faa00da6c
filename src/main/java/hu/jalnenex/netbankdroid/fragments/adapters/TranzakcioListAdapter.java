/*
 * Turns TranzakcioRest rows, plus ZaroltFedezetRest rows once addZarolasok has supplied them, into
 * string-keyed maps held in values, and renders each map as a list row grouped by day.
 * fillAdapterFromRest builds the maps and keeps the transaction list, so that addZarolasok can
 * rebuild with the extra rows. The constructors build nothing, so callers other than
 * createDefaultAdapter must call fillAdapterFromRest themselves. getCount and getItem read values,
 * and getView compares each row's date with the row above to choose the layout and whether the
 * date is shown. Views are inflated through the context cast to Activity, so the context must be
 * an Activity.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.adapters.holders.TranzakcioHolder;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.TranzakcioRest;
import hu.jalnenex.restlib.dto.response.ZaroltFedezetRest;
import hu.jalnenex.restlib.dto.response.wrappers.TranzakciokRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.ZarolasokRestWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;

public class TranzakcioListAdapter extends ArrayAdapter<Map<String, Object>> implements NbDroidAdapter<TranzakciokRestWrapper> {

    private Context context;
    /**
     * Kept by fillAdapterFromRest so addZarolasok can rebuild from the same transactions; stays
     * null until a non-null list has been filled, and until then addZarolasok only stores its
     * wrapper.
     */
    private List<TranzakcioRest> lastTransactions;

    /**
     * Returned by getRestObject; only createDefaultAdapter reads its rows, while the
     * three-argument constructor merely stores it.
     */
    private TranzakciokRestWrapper wrapper;

    /**
     * Rows shown by the list. Each map carries "value" (the source object), "_id", "statusz",
     * "erteknap" as a date string, "epartner", "osszeg" as a signed number string and "jel". Every
     * fill with a non-null list clears and rebuilds it.
     */
    private List<Map<String, Object>> values = new ArrayList<Map<String, Object>>();

    /**
     * Passed to the superclass; getView does not read it and picks its own small or tall layout
     * per row.
     */
    private int layoutResourceId = -1;

    private List<String> filters = null;
    private String order;
    private int limit;

    public static TranzakcioListAdapter createDefaultAdapter(TranzakciokRestWrapper wrapper, Context context) {

        // The layout given here only reaches the superclass; the rows are then built from the
        // wrapper's transactions.
        TranzakcioListAdapter adapter = new TranzakcioListAdapter(wrapper, context, R.layout.napitranzakcio_lista_elem_layout_nagy_lent);

        adapter.fillAdapterFromRest(wrapper.getTranzakciok());

        return adapter;
    }

    public TranzakcioListAdapter(Context context, int layoutResourceId) {

        super(context, layoutResourceId);

        this.layoutResourceId = layoutResourceId;
        this.context = context;
    }

    public TranzakcioListAdapter(TranzakciokRestWrapper wrapper, Context context, int layoutResourceId) {

        super(context, layoutResourceId);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.wrapper = wrapper;
    }

    public Context getContext() {

        return context;
    }

    public void setContext(Context context) {

        this.context = context;
    }

    public int getLayoutResourceId() {

        return layoutResourceId;
    }

    public void setLayoutResourceId(int layoutResourceId) {

        this.layoutResourceId = layoutResourceId;
    }

    public List<String> getFilters() {

        return filters;
    }

    public void setFilters(List<String> filters) {

        this.filters = filters;
    }

    public String getOrder() {

        return order;
    }

    public void setOrder(String order) {

        this.order = order;
    }

    public int getLimit() {

        return limit;
    }

    public void setLimit(int limit) {

        this.limit = limit;
    }

    public List<Map<String, Object>> getValues() {

        return values;
    }

    public void fillAdapterFromRest(List<TranzakcioRest> lastTransactions) {

        // A null list leaves values and lastTransactions untouched, so a call to addZarolasok
        // before any fill only stores its wrapper.
        if (lastTransactions == null) {

            return;
        }

        values.clear();

        this.lastTransactions = lastTransactions;

        for (TranzakcioRest row : lastTransactions) {

            Map<String, Object> listElem = new HashMap<String, Object>();
            listElem.put("value", row);
            listElem.put("_id", row.getKod().toString());
            listElem.put("statusz", row.getStatusz());
            listElem.put("erteknap", DroidTools.dateToString(row.getErteknap()));
            listElem.put("epartner", row.getEpartner());
            // The amount is kept as BigDecimal text and parsed back with new BigDecimal in
            // getView, where its sign decides the dot color.
            listElem.put("osszeg", row.getOsszegSigned().toString());
            listElem.put("jel", row.getDeviza().getJel());

            values.add(listElem);
        }

        // Block rows get the same keys so getView treats both kinds alike. The date is the card
        // usage time, epartner falls back to getMegjegyzes when getElfogadohelyNev is null, and
        // the amount is negated, so a block of 1500 is listed as -1500.
        if (zarolasWrapper != null) {

            for (ZaroltFedezetRest row : zarolasWrapper.getZarolasok()) {

                Map<String, Object> listElem = new HashMap<String, Object>();

                // Common data
                listElem.put("value", row);
                listElem.put("_id", row.getAzonosito());
                listElem.put("statusz", row.getTipus());
                listElem.put("erteknap", DroidTools.dateToString(row.getKartyaHasznalatanakIdeje()));
                listElem.put("epartner", (row.getElfogadohelyNev() != null) ? row.getElfogadohelyNev() : row.getMegjegyzes());
                listElem.put("osszeg", row.getOsszeg().multiply(new BigDecimal(-1)).toString());
                listElem.put("jel", row.getDeviza());

                values.add(listElem);
            }

            // Order by DATE ASC
            Collections.sort(values, new Comparator<Map<String, Object>>() {

                // Sorting happens only when blocks were merged; without them the transactions keep
                // their received order and are only reversed. Dates are compared after a round
                // trip through DroidTools string conversion, so only the precision that string
                // keeps counts.
                public int compare(Map<String, Object> elem0, Map<String, Object> elem1) {

                    String dateString0 = (String) elem0.get("erteknap");
                    String dateString1 = (String) elem1.get("erteknap");

                    DateTime d0 = new DateTime(DroidTools.stringToDate(dateString0));
                    DateTime d1 = new DateTime(DroidTools.stringToDate(dateString1));

                    // Ascending order which the reverse below turns newest-first: dates 3, 1, 2
                    // sort to 1, 2, 3 and end as 3, 2, 1. Because the sort is stable, rows on an
                    // equal date also end in the opposite order to how they were added.
                    return d0.compareTo(d1);
                }
            });
        }

        // Reverse the list order
        Collections.reverse(values);
    }

    /**
     * Overridden because the superclass was built without items, so the list must read values
     * instead.
     */
    @Override
    public int getCount() {

        return values.size();
    }

    @Override
    public Map<String, Object> getItem(int position) {

        return values.get(position);
    }

    /**
     * Holds the date of the row at position - 1, set at the start of getView; null at position 0.
     */
    private DateTime prevErteknap = null;
    /**
     * Joda-Time pattern for the short month name in the default locale.
     */
    private static final String DATE_FORMAT_MONTH = "MMM";
    private static final String DECIMAL_FORMAT = "";

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Map<String, Object> transactionRow = getItem(position);

        // Both values are parsed back from the strings stored in the row map.
        DateTime erteknapDt = new DateTime(DroidTools.stringToDate((String) transactionRow.get("erteknap")));
        BigDecimal osszeg = new BigDecimal((String) transactionRow.get("osszeg"));

        prevErteknap = (position == 0) ? null : new DateTime(DroidTools.stringToDate((String) getItem(position - 1).get("erteknap")));

        // The small layout is the default. For example, rows dated 5, 5, 4 get small, small, tall,
        // since only the third differs from its predecessor.
        int layoutResourceId = R.layout.napitranzakcio_lista_elem_layout_kicsi;

        // A new day gets the tall header layout except at position 0, which always uses the small
        // one. This check runs after prevErteknap is set to the previous row's date.
        if (position != 0 && !erteknapDt.equals(prevErteknap)) {

            layoutResourceId = R.layout.napitranzakcio_lista_elem_layout_nagy_fent;
        }

        // Inflate a new view with the corresponding layout
        View itemLayout = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);

        // Fill holder fields
        TranzakcioHolder holder = new TranzakcioHolder();

        holder.erteknapTextView = (TextView) itemLayout.findViewById(R.id.nap);
        holder.erteknapHoTextView = (TextView) itemLayout.findViewById(R.id.ho);
        holder.osszegTextView = (TextView) itemLayout.findViewById(R.id.amountTextView);
        holder.epartnerTextView = (TextView) itemLayout.findViewById(R.id.largeText);
        holder.devizaTextView = (TextView) itemLayout.findViewById(R.id.smallTextRight);

        View nagyFentBackground = itemLayout.findViewById(R.id.blue_list_item_background);

        // With prevErteknap holding the previous row's date, day and month are hidden only on a
        // repeated date, so each day's date shows on its first row.
        if (prevErteknap == null) {

            // First transaction, display the date
            holder.erteknapTextView.setVisibility(View.VISIBLE);
            holder.erteknapHoTextView.setVisibility(View.VISIBLE);
        }
        else if (prevErteknap != null && erteknapDt.equals(prevErteknap)) {

            // The current transaction date matches the date of the previous transaction, hide the date elements
            holder.erteknapTextView.setVisibility(View.INVISIBLE);
            holder.erteknapHoTextView.setVisibility(View.INVISIBLE);
        }
        else {

            // Default is to display the date for the current transaction
            holder.erteknapTextView.setVisibility(View.VISIBLE);
            holder.erteknapHoTextView.setVisibility(View.VISIBLE);
        }

        ImageView pontszines = (ImageView) itemLayout.findViewById(R.id.pontszines);

        holder.osszegTextView.setText(DroidTools.numberToString(osszeg, DECIMAL_FORMAT, null));

        // BigDecimal.compareTo returns only -1, 0 or 1, so every amount lands in a case: zero and
        // negative get the blue dot, positive the green one.
        switch (osszeg.compareTo(BigDecimal.ZERO)) {

            case -1:
                // osszeg < 0
                pontszines.setBackgroundResource(R.drawable.dot_blue);
                break;

            case 0:
                // osszeg == 0
                pontszines.setBackgroundResource(R.drawable.dot_blue);
                break;

            case 1:
                // osszeg > 0
                pontszines.setBackgroundResource(R.drawable.dot_green);
                break;
        }

        holder.erteknapTextView.setText(String.valueOf(erteknapDt.get(DateTimeFieldType.dayOfMonth())));
        // The month is the locale's short name, uppercased with dots removed, so an abbreviation
        // such as "jan." shows as "JAN".
        holder.erteknapHoTextView.setText(String.valueOf(erteknapDt.toString(DATE_FORMAT_MONTH)).toUpperCase().replaceAll("\\.", ""));

        prevErteknap = erteknapDt;

        holder.devizaTextView.setText((String) transactionRow.get("jel"));
        holder.epartnerTextView.setText((String) transactionRow.get("epartner"));

        // Set the watermark image
        holder.watermark = (ImageView) itemLayout.findViewById(R.id.blue_list_item_watermark);
        // Even positions get the dark watermark and background, odd ones the light variant, so
        // rows alternate.
        holder.watermark.setImageResource((position % 2 == 0) ? R.drawable.plant_header_dark_selector : R.drawable.plant_header_light_selector);

        // Set the background
        nagyFentBackground.setBackgroundResource((position % 2 == 0) ? R.drawable.blue_list_item_dark : R.drawable.blue_list_item_light);

        // Set the row's value (the original response object)
        itemLayout.setTag(transactionRow.get("value"));

        // The view's tag is the source TranzakcioRest or ZaroltFedezetRest, so code holding the
        // view can get it back with getTag.
        return itemLayout;
    }

    /**
     * Returns the wrapper given at construction; it does not include blocks added later.
     */
    @Override
    public TranzakciokRestWrapper getRestObject() {

        return wrapper;
    }

    /**
     * Set by addZarolasok and read by every later fillAdapterFromRest, so once it is set, its
     * blocks are merged into each rebuild.
     */
    private ZarolasokRestWrapper zarolasWrapper;

    /**
     * Zárolások beillesztése a listába,
     * a lista újratöltése, amely immár
     * a zárolásokat és tranzakciókat is tartalmazza
     */
    public void addZarolasok(ZarolasokRestWrapper zarolasokRestWrapper) {

        this.zarolasWrapper = zarolasokRestWrapper;

        // Rebuilds from the last transaction list, so the blocks are merged without the caller
        // passing the transactions again.
        fillAdapterFromRest(lastTransactions);
    }
}
