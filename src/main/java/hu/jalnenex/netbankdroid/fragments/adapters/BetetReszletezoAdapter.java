/*
 * Builds a read-only list of label and value rows describing one deposit and binds each row to a
 * layout with two text views. createDefaultAdapter checks its inputs, then appends one map per row
 * in a fixed order. Coded fields are turned into localized text through each enum's fromString and
 * toLiteral, and numbers, dates and account numbers are formatted through DroidTools. Optional
 * rows are added only when their source data is present. The static from and to arrays are shared
 * by the factory, which fills the maps under those keys, and by SimpleAdapter, which copies each
 * key's value into the matching view.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.widget.SimpleAdapter;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.BetetKamatFizGyakEgysegEnum;
import hu.jalnenex.netbankdroid.enums.BetetKamatRendelkezesEnum;
import hu.jalnenex.netbankdroid.enums.BetetKapcsolatTipusEnum;
import hu.jalnenex.netbankdroid.enums.BetetLejaratiRendelkezesEnum;
import hu.jalnenex.netbankdroid.enums.BetetLekotesiIdoEgysegEnum;
import hu.jalnenex.netbankdroid.enums.BetetRendelkezesEnum;
import hu.jalnenex.netbankdroid.enums.BetetStatuszEnum;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.dto.response.betet.BetetPartnerRest;
import hu.jalnenex.restlib.dto.response.betet.BetetRest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetetReszletezoAdapter extends SimpleAdapter {

    /**
     * Map keys for every row. The factory reads them by index (0 for the label, 1 for the value),
     * so their order must stay aligned with the view ids in to.
     */
    private static final String[] from = {"label", "value"};
    /**
     * View ids in the same order as from, so the label lands in BetetAdatNevTextView and the value
     * in BetetAdatErtekTextView.
     */
    private static final int[] to = {R.id.BetetAdatNevTextView, R.id.BetetAdatErtekTextView};

    public BetetReszletezoAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
                                  String[] from, int[] to) {
        super(context, data, resource, from, to);
    }

    /**
     * Returns false for every position, so the list treats no row as clickable or selectable.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Throws a plain Exception if either argument is null. Otherwise it returns an adapter over a
     * newly built list whose row count depends on which optional fields are present.
     */
    public static BetetReszletezoAdapter createDefaultAdapter(BetetRest betetRest, Context context) throws Exception {
        if (betetRest == null) {
            throw new Exception("Given BetetRest instance is null in BetetReszletezoAdapter.createDefaultAdapter...");
        }

        if (context == null) {
            throw new Exception("Given activity is null in BetetReszletezoAdapter.createDefaultAdapter...");
        }

        Map<String, String> item = new HashMap<>();
        List<Map<String, String>> data = new ArrayList<>();
        // These locals hold the key names ("label" and "value"), not row data.
        String keyString = from[0];
        String value = from[1];

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatAzonositoNev));
        // Without a name, only the account-management id is shown; with one, the value reads as
        // the name, then " / ", then the id.
        item.put(value, betetRest.getMegnevezes() == null ? betetRest.getSzlaVezAzonosito() : betetRest.getMegnevezes() + " / " + betetRest.getSzlaVezAzonosito());
        data.add(item);

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatForrasSzamlaNev));
        // A missing source account still produces the row, with an empty value.
        item.put(value, betetRest.getForrasSzamla() == null ? "" : DroidTools.szamlaszamFormat(betetRest.getForrasSzamla().getSzamlaszam()));
        data.add(item);

        // The rate row is left out entirely when there is no rate; otherwise the number gets a "
        // %" suffix.
        if (betetRest.getAktualisKamatLab() != null) {
            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatNormalKamatlabNev));
            item.put(value, DroidTools.numberToString(betetRest.getAktualisKamatLab(), null, " %"));
            data.add(item);
        }

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatRendelkezesNev));
        // A code that fromString does not recognise (it returns null) is shown as empty text
        // instead of failing.
        item.put(value, BetetRendelkezesEnum.fromString(betetRest.getRendelkezes()) == null ? "" : BetetRendelkezesEnum.fromString(betetRest.getRendelkezes()).toLiteral(context));
        data.add(item);

        // Adds one row per partner: the label is the relationship type's literal and the value is
        // the partner's name. The list is iterated directly, so it must not be null.
        for (BetetPartnerRest betetPartnerRest : betetRest.getBetetPartnerList()) {
            item = new HashMap<>();
            item.put(keyString, BetetKapcsolatTipusEnum.fromString(betetPartnerRest.getBetetKapcsTipus()) == null ? ""
                                : BetetKapcsolatTipusEnum.fromString(betetPartnerRest.getBetetKapcsTipus()).toLiteral(context));
            item.put(value, betetPartnerRest.getPartner() == null ? "" : betetPartnerRest.getPartner().getMegnevezes());
            data.add(item);
        }

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatStatuszNev));
        item.put(value, BetetStatuszEnum.fromString(betetRest.getStatusz()) == null ? "" : BetetStatuszEnum.fromString(betetRest.getStatusz()).toLiteral(context));
        data.add(item);

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatLekotesNev));
        item.put(value, DroidTools.dateToString(betetRest.getLekotesDatum()));
        data.add(item);

        // The maturity and rollover date rows appear only when those dates are set.
        if (betetRest.getLejaratDatum() != null) {
            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatLejaratNev));
            item.put(value, DroidTools.dateToString(betetRest.getLejaratDatum()));
            data.add(item);
        }

        if (betetRest.getKovetkezoRulirozasDatuma() != null) {
            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatFordulonapNev));
            item.put(value, DroidTools.dateToString(betetRest.getKovetkezoRulirozasDatuma()));
            data.add(item);
        }

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatLekotesIdoNev));
        // A period of 3 gives "3 " followed by the unit's localized literal. A null period gives
        // an empty value, and in that case the unit is not looked up.
        item.put(value, betetRest.getLekotesiIdo() == null ? "" : betetRest.getLekotesiIdo() + " " + BetetLekotesiIdoEgysegEnum.fromString(betetRest.getLekotesiIdoEgysege()).toLiteral(context));
        data.add(item);

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatTokeNev));
        // The capital and the initial capital are suffixed with the currency symbol from
        // getDeviza(), so the currency must be present for both rows.
        item.put(value, DroidTools.numberToString(betetRest.getToke(), null, " " + betetRest.getDeviza().getJel()));
        data.add(item);

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatIndulotokeNev));
        item.put(value, DroidTools.numberToString(betetRest.getInduloToke(), null, " " + betetRest.getDeviza().getJel()));
        data.add(item);

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatTipusNev));
        item.put(value, betetRest.getBetetTipus() == null ? "" : betetRest.getBetetTipus().getMegnevezes());
        data.add(item);

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatLejaratirendelkezesNev));
        item.put(value, BetetLejaratiRendelkezesEnum.fromString(betetRest.getLejaratRendelkezes()) == null ? ""
                        : BetetLejaratiRendelkezesEnum.fromString(betetRest.getLejaratRendelkezes()).toLiteral(context));
        data.add(item);

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatLejaratiRendelkezesSzlaNev));
        item.put(value, betetRest.getLejaratiRendelkezesSzamla() == null ? "" : DroidTools.szamlaszamFormat(betetRest.getLejaratiRendelkezesSzamla()));
        data.add(item);

        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatKamatRendelkezesNev));
        item.put(value, BetetKamatRendelkezesEnum.fromString(betetRest.getKamatRendelkezes()) == null ? ""
                        : BetetKamatRendelkezesEnum.fromString(betetRest.getKamatRendelkezes()).toLiteral(context));
        data.add(item);

        // The interest-destination account row is added only for a non-null, non-empty account
        // string.
        if (betetRest.getKamatRendelkezesSzamla() != null && !betetRest.getKamatRendelkezesSzamla().isEmpty()) {
            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatKamatRendelkezesSzamlaNev));
            item.put(value, betetRest.getKamatRendelkezesSzamla() == null ? "" : DroidTools.szamlaszamFormat(betetRest.getKamatRendelkezesSzamla()));
            data.add(item);
        }
        item = new HashMap<>();
        item.put(keyString, context.getString(R.string.BetetAdatRulirozasNev));
        // The boolean rollover flag is shown as the localized Yes or No string.
        item.put(value, betetRest.isRulirozo() ? context.getString(R.string.Yes) : context.getString(R.string.No));
        data.add(item);

        if (betetRest.getKamatFizGyak() != null) {
            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatKamatfizetesgyakorisagNev));
            // With no unit code, only the frequency number is shown. With a unit that fromString
            // does not recognise, it is also just the number. Otherwise a frequency of 1 becomes
            // "1 " followed by the unit's literal.
            item.put(value, betetRest.getKamatFizGyak().getKamatFizGyakorisagEgysege() == null ? String.valueOf(betetRest.getKamatFizGyak().getKamatFizGyakorisag()) : betetRest.getKamatFizGyak().getKamatFizGyakorisag() + (BetetKamatFizGyakEgysegEnum.fromString(betetRest.getKamatFizGyak().getKamatFizGyakorisagEgysege()) == null ? "" : " " + BetetKamatFizGyakEgysegEnum.fromString(betetRest.getKamatFizGyak().getKamatFizGyakorisagEgysege()).toLiteral(context)));
            data.add(item);
        }

        // The mentor goal row is added whenever a mentor block exists. The interest-offer row is
        // added only when an offer is set, and it is formatted with numberToStringDefaultZero and
        // a " %" suffix.
        if (betetRest.getBetetMentor() != null) {
            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatMentorCelNev));
            item.put(value, betetRest.getBetetMentor().getMentorCel() == null ? "" : betetRest.getBetetMentor().getMentorCel().getMegnevezes());
            data.add(item);

            if (betetRest.getBetetMentor().getKamatFelajanlas() != null) {
                item = new HashMap<>();
                item.put(keyString, context.getString(R.string.BetetAdatMentorKamatfelajanlasNev));
                item.put(value, DroidTools.numberToStringDefaultZero(betetRest.getBetetMentor().getKamatFelajanlas(), " %"));
                data.add(item);
            }
        }

        // The sphere block uses the same two label strings as the mentor block, so its rows appear
        // with the same captions.
        if (betetRest.getBetetSzfera() != null) {
            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatMentorCelNev));
            item.put(value, betetRest.getBetetSzfera().getSzferaCel() == null ? "" : betetRest.getBetetSzfera().getSzferaCel().getMegnevezes());
            data.add(item);

            if (betetRest.getBetetSzfera().getKamatFelajanlas() != null) {
                item = new HashMap<>();
                item.put(keyString, context.getString(R.string.BetetAdatMentorKamatfelajanlasNev));
                item.put(value, DroidTools.numberToStringDefaultZero(betetRest.getBetetSzfera().getKamatFelajanlas(), " %"));
                data.add(item);
            }
        }

        // The currency-preference block adds three rows: interest frequency (built the same way as
        // above), the capital in HUF, and the exchange rate with no suffix.
        if (betetRest.getBetetKRpDevizaKedv() != null) {
            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatKamatfizetesgyakorisagNev));
            item.put(value, betetRest.getBetetKRpDevizaKedv().getKamatFizGyakorisagEgysege() == null ? String.valueOf(betetRest.getBetetKRpDevizaKedv().getKamatFizGyakorisag()) : betetRest.getBetetKRpDevizaKedv().getKamatFizGyakorisag() + (BetetKamatFizGyakEgysegEnum.fromString(betetRest.getBetetKRpDevizaKedv().getKamatFizGyakorisagEgysege()) == null ? "" : " " + BetetKamatFizGyakEgysegEnum.fromString(betetRest.getBetetKRpDevizaKedv().getKamatFizGyakorisagEgysege()).toLiteral(context)));
            data.add(item);

            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatKRPDKtokeNev));
            item.put(value, DroidTools.numberToString(betetRest.getBetetKRpDevizaKedv().getTokeHuf(), null, " HUF"));
            data.add(item);

            item = new HashMap<>();
            item.put(keyString, context.getString(R.string.BetetAdatKRPDKarfolyamNev));
            item.put(value, DroidTools.numberToString(betetRest.getBetetKRpDevizaKedv().getArfolyam(), null, null));
            data.add(item);
        }

        // Each map is rendered through betetadat_sor_layout using the static key and view-id
        // pairing.
        BetetReszletezoAdapter adapter = new BetetReszletezoAdapter(context, data,
                R.layout.betetadat_sor_layout, from, to);
        return adapter;
    }
}
