/*
 * Builds single list-row views on request from one ZarolasokRestWrapper: getZarolasView renders
 * its ZaroltFedezetRest entries and getJutalekView renders its FoglalasRest entries. It is not a
 * list adapter, so callers ask for each position themselves. getZarolasView keeps the date of the
 * last view it built in prevKiirtErteknap and groups rows by that date, so date headers only match
 * the list when positions are requested in ascending order without gaps. Both methods inflate
 * through the context cast to Activity.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.adapters.holders.TranzakcioHolder;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.FoglalasRest;
import hu.jalnenex.restlib.dto.response.ZaroltFedezetRest;
import hu.jalnenex.restlib.dto.response.wrappers.ZarolasokRestWrapper;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;

public class ZarolasokEsJutalekokAdapter implements NbDroidAdapter<ZarolasokRestWrapper> {

    private Context context;
    /**
     * Also returned by getRestObject; both view builders read it on each call and return null
     * while it is null.
     */
    private ZarolasokRestWrapper wrapper;

    public static ZarolasokEsJutalekokAdapter createDefaultAdapter(ZarolasokRestWrapper wrapper, Context context) {

        return new ZarolasokEsJutalekokAdapter(context, wrapper);
    }

    public ZarolasokEsJutalekokAdapter(Context context, ZarolasokRestWrapper wrapper) {

        this.wrapper = wrapper;
        this.context = context;
    }

    @Override
    public ZarolasokRestWrapper getRestObject() {

        return this.wrapper;
    }

    /**
     * Date of the last row built by getZarolasView, kept across calls and compared with the next
     * row's date. It is not reset at position 0, where the checks ignore it.
     */
    private DateTime prevKiirtErteknap = null;
    /**
     * Overwritten with the current row's dot image on every getZarolasView call.
     */
    private ImageView pontszines;

    public View getZarolasView(int position) {

        if (wrapper == null) {

            return null;
        }

        List<ZaroltFedezetRest> zarolasRestList = wrapper.getZarolasok();

        if (zarolasRestList == null || zarolasRestList.isEmpty()) {

            return null;
        }

        // List.get throws for a position outside the list, while a null entry at a valid position
        // yields null.
        ZaroltFedezetRest zaroltFedezetRest = zarolasRestList.get(position);

        if (zaroltFedezetRest == null) {

            return null;
        }

        // Falls back to getLekotes when the card usage time is missing, and truncates to midnight
        // so only the day counts: 14:30 and 09:05 on the same day compare equal.
        DateTime zarolasDatum = new DateTime(zaroltFedezetRest.getKartyaHasznalatanakIdeje() != null ? zaroltFedezetRest.getKartyaHasznalatanakIdeje() : zaroltFedezetRest.getLekotes()).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        // Negated, so a block of 1500 shows as -1500 and gets the blue dot below.
        BigDecimal osszeg = zaroltFedezetRest.getOsszeg().multiply(new BigDecimal(-1));

        int layoutResourceId = R.layout.napitranzakcio_lista_elem_layout_kicsi;

        // The tall layout is used only when an earlier call left a date and this row's date
        // differs from it; position 0 and the first requested row stay small.
        if (position != 0 && prevKiirtErteknap != null && !zarolasDatum.equals(prevKiirtErteknap)) {

            layoutResourceId = R.layout.napitranzakcio_lista_elem_layout_nagy_fent;
        }

        // Inflate the layout
        View itemLayout = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, null, false);

        // Fill holder fields
        TranzakcioHolder holder = new TranzakcioHolder();

        holder.erteknapTextView = (TextView) itemLayout.findViewById(R.id.nap);
        holder.erteknapHoTextView = (TextView) itemLayout.findViewById(R.id.ho);
        holder.osszegTextView = (TextView) itemLayout.findViewById(R.id.amountTextView);
        holder.epartnerTextView = (TextView) itemLayout.findViewById(R.id.largeText);
        holder.devizaTextView = (TextView) itemLayout.findViewById(R.id.smallTextRight);

        View nagyFentBackground = itemLayout.findViewById(R.id.blue_list_item_background);

        // Date elements are hidden only when the date repeats that of the previously built row;
        // position 0, or no earlier row, always shows them.
        if (position != 0 && prevKiirtErteknap != null) {

            if (prevKiirtErteknap != null && zarolasDatum.equals(prevKiirtErteknap)) {

                // The current transaction date matches the date of the previous transaction, hide the date elements
                holder.erteknapTextView.setVisibility(View.INVISIBLE);
                holder.erteknapHoTextView.setVisibility(View.INVISIBLE);
            }
            else {

                // Default is to display the date for the current transaction
                holder.erteknapTextView.setVisibility(View.VISIBLE);
                holder.erteknapHoTextView.setVisibility(View.VISIBLE);
            }
        }
        else {

            // Default is to display the date for the current transaction
            holder.erteknapTextView.setVisibility(View.VISIBLE);
            holder.erteknapHoTextView.setVisibility(View.VISIBLE);
        }

        pontszines = (ImageView) itemLayout.findViewById(R.id.pontszines);

        holder.osszegTextView.setText(DroidTools.numberToString(osszeg, DECIMAL_FORMAT, null));

        // As BigDecimal.compareTo returns only -1, 0 or 1, every amount lands in a case: positive
        // is green, otherwise blue.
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

        holder.erteknapTextView.setText(String.valueOf(zarolasDatum.get(DateTimeFieldType.dayOfMonth())));
        holder.erteknapHoTextView.setText(String.valueOf(zarolasDatum.toString(DATE_FORMAT_MONTH)).toUpperCase().replaceAll("\\.", ""));

        prevKiirtErteknap = zarolasDatum;

        holder.devizaTextView.setText(zaroltFedezetRest.getDeviza());
        // Only getMegjegyzes is shown here; the acceptor name is not used.
        holder.epartnerTextView.setText(zaroltFedezetRest.getMegjegyzes());

        // Set the watermark image
        holder.watermark = (ImageView) itemLayout.findViewById(R.id.blue_list_item_watermark);
        // The watermark stays the dark variant on every row, while the background below still
        // alternates by position parity.
        holder.watermark.setImageResource(R.drawable.plant_header_dark_selector);

        // Set the background
        nagyFentBackground.setBackgroundResource((position % 2 == 0) ? R.drawable.blue_list_item_dark : R.drawable.blue_list_item_light);

        return itemLayout;
    }

    public View getJutalekView(int position) {

        if (context == null) {

            return null;
        }

        if (wrapper == null) {

            return null;
        }

        // Indexes getFoglalasok directly, so an out-of-range position throws rather than returning
        // null.
        FoglalasRest jutalek = wrapper.getFoglalasok().get(position);

        View itemLayout = ((Activity) context).getLayoutInflater().inflate(R.layout.blue_list_item, null, false);

        if (itemLayout == null) {

            return null;
        }

        // Hide fields that are not applicable
        itemLayout.findViewById(R.id.largeText).setVisibility(View.INVISIBLE);
        itemLayout.findViewById(R.id.SmallText).setVisibility(View.INVISIBLE);

        // Amount
        TextView osszegTextView = (TextView) itemLayout.findViewById(R.id.amountTextView);

        // Currency
        TextView devizaTextView = (TextView) itemLayout.findViewById(R.id.smallTextRight);

        // Name of the commission
        TextView nev = (TextView) itemLayout.findViewById(R.id.MidText);
        nev.setVisibility(View.VISIBLE);

        // The fonts are fetched from MainActivity.getTypeFace for each view built.
        osszegTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        devizaTextView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", context));
        nev.setTypeface(MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", context));

        View nagyFentBackground = itemLayout.findViewById(R.id.blue_list_item_background);
        ImageView itemWatermark = (ImageView) itemLayout.findViewById(R.id.blue_list_item_watermark);

        ImageView pont = (ImageView) itemLayout.findViewById(R.id.pont);

        // Set background images and colors
        if (position % 2 == 0) {

            // Even positions get the dark background, watermark and dot, odd ones the light set.
            nagyFentBackground.setBackgroundResource(R.drawable.blue_list_item_dark);
            itemWatermark.setImageResource(R.drawable.plant_header_dark_selector);
            pont.setImageResource(R.drawable.blue_list_item_dark_dot);
        }
        else {

            nagyFentBackground.setBackgroundResource(R.drawable.blue_list_item_light);
            itemWatermark.setImageResource(R.drawable.plant_header_light_selector);
            pont.setImageResource(R.drawable.blue_list_item_light_dot);
        }

        // Shows getElojegy through DroidTools formatting, next to the symbol of the FoglalasRest's
        // currency and its name.
        osszegTextView.setText(DroidTools.numberToString(jutalek.getElojegy(), null, ""));
        devizaTextView.setText(jutalek.getDeviza().getJel());
        nev.setText(jutalek.getNev());

        return itemLayout;
    }

    /**
     * Joda-Time pattern for the short month name in the default locale, used for the month label
     * in getZarolasView.
     */
    private static final String DATE_FORMAT_MONTH = "MMM";
    private static final String DECIMAL_FORMAT = "";
}
