/*
 * Shows either a card hold or, when no hold is given, a pending fee booking as label and value
 * rows built in toList. newInstance reads the partner name and the hold from the bundle, and reads
 * the booking only when the hold is missing, so at most one of them is set. onCreateView hides the
 * inherited transaction header for a booking. The overridden getters supply amount, currency,
 * partner and value date from the hold, and return null whenever no hold is set.
 */
package hu.jalnenex.netbankdroid.fragments.szamlainfo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.ProcCodeEnum;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.FoglalasRest;
import hu.jalnenex.restlib.dto.response.ZarolasPaginatorDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * a zarolás részletes adatait mutatja
 */
public class ZarolasAdatFragment extends AbstractTranzakcioFragment {

    public static String FRAGMENT_NAME = "ZarolasAdatlap";

    // osztalyon beluli hasznalatra
    private static final String TAG = "ZarolasAdatFragment";

    /**
     * Partner name from PARTNER_NEV; it is always the first row, and an empty string is shown when
     * it is absent.
     */
    private String partnerNev;

    /**
     * When the bundle has neither ZAROLAS nor FOGLALAS, both fields stay null and toList builds
     * only the partner row.
     */
    private ZarolasPaginatorDto zaroltFedezetRest;
    private FoglalasRest foglalasRest;

    /**
     * Keys of each row map: LABEL holds the localized caption and VALUE the formatted text.
     */
    private static final String VALUE = "value";
    private static final String LABEL = "label";

    public static Fragment newInstance(Bundle bundle){
        Fragment fragment = new ZarolasAdatFragment();
        ((ZarolasAdatFragment)fragment).partnerNev = bundle.getString("PARTNER_NEV");

        ((ZarolasAdatFragment) fragment).setBundle(bundle);
        ((ZarolasAdatFragment) fragment).zaroltFedezetRest = (ZarolasPaginatorDto)bundle.getSerializable("ZAROLAS");
        // The booking is read only if no hold was passed, so a bundle carrying both is shown as a
        // hold.
        if(((ZarolasAdatFragment) fragment).zaroltFedezetRest == null){
            ((ZarolasAdatFragment) fragment).foglalasRest = (FoglalasRest)bundle.getSerializable("FOGLALAS");
        }
        return fragment ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (container != null) {
            container.clearDisappearingChildren();
        }

        // A booking has no transaction header data, so the header inherited from the base class is
        // hidden.
        if(foglalasRest != null){
            tranzakcioHeader.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    protected boolean toList(List<HashMap<String, String>> list) {

        if(null == list){
            return false;
        }

        try{
            // Clearing first means repeated calls do not duplicate rows.
            list.clear();

            // party
            HashMap<String, String> item = new HashMap<String, String>();
            item.put(LABEL, getString(R.string.TranzakcioAdatPartnerNev));
            item.put(VALUE, partnerNev==null?"":partnerNev);
            list.add(item);

            // A hold yields nine rows after the partner row; a booking yields two: its name and
            // its amount.
            if(zaroltFedezetRest != null){
                // zarolás azonosító
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ZarolasAzonosito));
                item.put(VALUE, zaroltFedezetRest.getAzonosito()==null?"":zaroltFedezetRest.getAzonosito().toString());
                list.add(item);

                // zarol összege
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ZarolasOsszeg));
                // The amount is formatted with the hold's currency string.
                item.put(VALUE, DroidTools.numberToString(zaroltFedezetRest.getOsszeg(), null, zaroltFedezetRest.getDeviza()));
                list.add(item);

                // várhatóan levonás napja
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ZarolasEsedekessegNapja));
                // The expected debit day is formatted as a date only, from the card usage
                // timestamp.
                item.put(VALUE, DroidTools.dateToString(zaroltFedezetRest.getKartyaHasznalatanakIdeje()));
                list.add(item);

                // megjegyzés
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ZarolasMegjegyzes));
                item.put(VALUE, zaroltFedezetRest.getMegjegyzes()==null?"":zaroltFedezetRest.getMegjegyzes());
                list.add(item);

                // kartyaszam
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ZarolasKartyaszam));
                // A missing card number gives an empty string; otherwise the number goes through
                // the card number formatter.
                item.put(VALUE, zaroltFedezetRest.getKartyaSzam()==null?"":DroidTools.kartyaszamFormat(zaroltFedezetRest.getKartyaSzam()));
                list.add(item);

                // kartyahasznalat ideje
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ZarolasKartyaHasznalatanakIdeje));
                // The same timestamp, this time shown with date and time.
                item.put(VALUE, DroidTools.dateTimeToString(zaroltFedezetRest.getKartyaHasznalatanakIdeje()));
                list.add(item);

                // elfogado neve
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ZarolasElfogadohely));
                item.put(VALUE, zaroltFedezetRest.getElfogadohelyNev()==null?"":zaroltFedezetRest.getElfogadohelyNev());
                list.add(item);

                // elfogado azonosito
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ZarolasElfogadohelyAzonosito));
                item.put(VALUE, zaroltFedezetRest.getElfogadohelyAzon()==null?"":zaroltFedezetRest.getElfogadohelyAzon());
                list.add(item);

                // kartya tranzakcio tipus
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ZarolasKartyaTrTipus));
                // A transaction type code that fromCode does not recognise gives an empty string
                // instead of a translated name.
                item.put(VALUE, ProcCodeEnum.fromCode(zaroltFedezetRest.getTranzakcioTipus())==null?"":ProcCodeEnum.fromCode(zaroltFedezetRest.getTranzakcioTipus()).getForditas(getActivity()));
                list.add(item);
            }else if(foglalasRest != null){
                // megnevezes
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ElojegyzettJutalekMegnevezes));
                item.put(VALUE, foglalasRest.getNev() == null ? "" : foglalasRest.getNev());
                list.add(item);

                // osszeg
                item = new HashMap<String, String>();
                item.put(LABEL, getString(R.string.ElojegyzettJutalekOsszeg));
                // The booking's currency is an object, so its symbol is passed to the formatter.
                item.put(VALUE, DroidTools.numberToString(foglalasRest.getElojegy(), null, foglalasRest.getDeviza().getJel()));
                list.add(item);
            }


            return true;
        }catch (Exception e){
            // Rows added before the failure stay in the list even though false is returned.
            Log.e(TAG, "", e);
        }
        return false;
    }

    @Override
    protected BigDecimal getOsszegSigned() {
        // Amount of the hold; a booking or missing data gives null.
        if(zaroltFedezetRest != null){
            return zaroltFedezetRest.getOsszeg();
        }else{
            return null;
        }
    }

    @Override
    protected String getDevizaJel() {
        // Currency of the hold, or null when no hold is set.
        if(zaroltFedezetRest != null){
            return zaroltFedezetRest.getDeviza();
        }else{
            return null;
        }
    }

    @Override
    protected String getEpartner() {
        // The merchant name stands in as the partner for a hold; otherwise the result is null.
        if(zaroltFedezetRest != null){
            return zaroltFedezetRest.getElfogadohelyNev();
        }else{
            return null;
        }
    }

    @Override
    protected Date getErteknap() {
        // The card usage time serves as the value date for a hold; otherwise the result is null.
        if(zaroltFedezetRest != null){
            return zaroltFedezetRest.getKartyaHasznalatanakIdeje();
        }else{
            return null;
        }
    }

}
