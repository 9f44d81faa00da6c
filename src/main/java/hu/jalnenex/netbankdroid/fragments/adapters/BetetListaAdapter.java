/*
 * Builds and shows an expandable Android list of deposits grouped by partner, on top of
 * SimpleExpandableListAdapter. The static createDefaultAdapter walks every deposit in the wrapper,
 * makes one group map per distinct partner holding its name and per-currency totals, and one child
 * map per deposit of that partner, sorted by start date. It then drops groups with no deposit and
 * passes the three parallel lists to the constructor. The constructor sorts the distinct partner,
 * status and type lists by their display text. getGroupView and getChildView then read the
 * prepared string maps back by key to fill the rows.
 */
package hu.jalnenex.netbankdroid.fragments.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.BetetStatuszEnum;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.response.PartnerRest;
import hu.jalnenex.restlib.dto.response.betet.BetetPartnerRest;
import hu.jalnenex.restlib.dto.response.betet.BetetRest;
import hu.jalnenex.restlib.dto.response.betet.BetetTipusRest;
import hu.jalnenex.restlib.dto.response.wrappers.BetetRestWrapper;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A betétek partnerek szerint csoportosított, kinyitható listájának adaptere.
 */
public class BetetListaAdapter extends SimpleExpandableListAdapter implements NbDroidAdapter<BetetRestWrapper> {

    /**
     * Log tag shared by the nested comparator and the adapter, built from the class by a helper.
     */
    static private final String TAG = DroidTools.createLogTagFromAdapter(BetetListaAdapter.class);

    /**
     * Kept so the views can inflate layouts, load fonts and translate statuses after construction.
     */
    private final Context context;

    /**
     * Returned unchanged by getRestObject.
     */
    private BetetRestWrapper wrapper;
    /**
     * Distinct partners met in the wrapper, sorted in place by name in the constructor.
     */
    private List<PartnerRest> osszesVisszakapottPartner;
    /**
     * Distinct statuses, sorted in place by their localized text in the constructor.
     */
    private List<BetetStatuszEnum> osszesVisszakapottStatusz;
    /**
     * Distinct deposit types, sorted in place by name in the constructor.
     */
    private List<BetetTipusRest> osszesVisszakapottBetetTipus;
    public final static String BETET_KOD = "KOD";                          // Betét kód
    public final static String BETET_TOKE = "TOKE";                         // Betét tőke
    public final static String BETET_TOKE_DEVIZA = "DEVIZA";              // Betét tőke devizaneme
    /**
     * For a running deposit this holds a date, otherwise the translated status text, so the child
     * row shows one field either way.
     */
    public final static String BETET_LEJARAT = "LEJARAT";                  // Betét lejárati dátuma, vagy a nem futó betét státusza
    public final static String BETET_LEKOTES = "LEKOTES";                  // Betét lekötési dátuma
    public final static String BETET_STATUSZ = "STATUSZ";                  // Betét státusza
    public final static String MEGNEVEZES = "MEGNEVEZES";                  // Betét megnevezése
    public final static String MEGNEVEZES_DISPLAY = "MEGNEVEZES_DISPLAY";  // Megjelenített név: a megnevezés, vagy ha az nincs, a betét típusának neve
    public final static String BETET_AZONOSITO = "AZONOSITO";                 // Betét számlavezetői azonosítója
    public final static String BETET_TIPUS = "TIPUS";                         // Betét típusának megnevezése
    public final static String PARTNER_NEV = "PARTNER_NEV";                      // A hozzá tartozó partner neve
    public final static String PARTNER_KOD = "PARTNER_KOD";                      // A hozzá tartozó partner kódja
    public final static String PARTNER_TIPUS_LAKOSSAGI = "PARTNER_TIPUS_LAKOSSAGI";                      // Lakossági-e a partner (nincs adószáma)
    public final static String BETET_VAN_FUTO_BETET = "VAN_FUTO_BETET";          // Van-e a partnernek betétje
    /**
     * Group maps store the hashCode of a random UUID as a string here, child maps the full UUID
     * string.
     */
    public final static String ID = "_ID";          // Véletlen azonosító
    /**
     * Holds one line per currency, such as an amount, a space and the currency sign, joined with
     * newlines.
     */
    public final static String PARTNER_BETET_OSSZEG = "BETET_OSSZEG";          // A partner betéteinek devizánkénti összege
    public final static String BETET_URES_ITEM = "URES_ITEM";          // Üres (betét nélküli) elem jelzője
    public final static String FELTORHETO = "FELTORHETO";            // Feltörhető-e a betét
    /**
     * Icon for groups whose partner has no tax number, chosen in getGroupView.
     */
    private final Drawable lakossagi;
    /**
     * Icon for groups whose partner has a tax number.
     */
    private final Drawable vallalati;

    /**
     * Lekötési dátum szerint csökkenő sorrendbe rendező comparator.
     */
    private static class MapBetetLekotesComparator implements Comparator<Map<String, String>> {
        /**
         * Each comparator instance creates its own formatter, so one sort never shares parse state
         * with another.
         */
        private DateFormat formatter;

        public MapBetetLekotesComparator() {
            formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        }


        /**
         * Returns the dates in reverse order, so a deposit started later sorts first, e.g. a later
         * date in the first map and an earlier one in the second gives a negative result. A parse
         * failure is logged, sent to the remote log and treated as equal, so the sort still
         * finishes with those items left unordered.
         */
        @Override
        public int compare(Map<String, String> stringStringMap, Map<String, String> stringStringMap1) {
            try {
                Date lekotesDatum1 = formatter.parse(stringStringMap.get(BETET_LEKOTES));
                Date lekotesDatum2 = formatter.parse(stringStringMap1.get(BETET_LEKOTES));
                return lekotesDatum2.compareTo(lekotesDatum1);

            } catch (ParseException e) {
                Log.e(TAG, "ParseException ", e);
                RemoteLogManager.Companion.record(e);
                return 0;
            }
        }
    }

    /**
     * Constructor...
     * @param restWrapper         - a JSON-ból generált Java objektum
     * @param context             - kontextus
     * @param groupData           - a szülő elemek adatait tartalmazó map-ek listája
     * @param groupLayout         - a szülő elemek layoutja
     * @param groupFrom           - a szülők megjelenítendő kulcsai
     * @param groupTo             - a szülők view elemeinek azonosítói
     * @param childData           - a gyerekek adatainak listáinak listája
     * @param childLayout         - a gyerek elemek layoutja
     */
    public BetetListaAdapter(BetetRestWrapper restWrapper,
                             List<PartnerRest> visszakapottPartnerLista,
                             List<BetetStatuszEnum> visszakapottStatusz,
                             List<BetetTipusRest> visszakapottBetetTipus,
                             List<PartnerRest> currentPartnerLista,
                             List<BetetStatuszEnum> currentStatusz,
                             List<BetetTipusRest> currentBetetTipus,
                             Context context,
                             List<? extends Map<String, ?>> groupData,
                             int groupLayout,
                             String groupFrom[],
                             int groupTo[],
                             List<? extends List<? extends Map<String, ?>>> childData,
                             int childLayout,
                             String childFrom[],
                             int childTo[]) {

        // The superclass keeps groupData and childData and binds group rows through groupFrom and
        // groupTo, while child rows are bound by hand in getChildView.
        super(context, groupData, groupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);
        this.context = context;
        this.wrapper = restWrapper;
        this.osszesVisszakapottPartner = visszakapottPartnerLista;
        this.osszesVisszakapottStatusz = visszakapottStatusz;
        this.osszesVisszakapottBetetTipus = visszakapottBetetTipus;

        // Both icons are loaded once here, not on every getGroupView call.
        lakossagi = ContextCompat.getDrawable(context, R.drawable.ic_user_list);
        vallalati = ContextCompat.getDrawable(context, R.drawable.ic_university_list);


        // Each of the three sorts is skipped when its list is null, and each reorders the caller's
        // list in place.
        if (this.osszesVisszakapottPartner != null) {
            Collections.sort(this.osszesVisszakapottPartner, new Comparator<PartnerRest>() {
                @Override
                public int compare(PartnerRest lhs, PartnerRest rhs) {
                    // Uses the default locale for a locale-aware compare, so accented names sort
                    // in their alphabetical place.
                    return DroidTools.compareStringLocal(lhs.getMegnevezes(), rhs.getMegnevezes(), Locale.getDefault());   // Az ékezetekre is!
                }
            });
        }


        if (this.osszesVisszakapottStatusz != null) {
            Collections.sort(this.osszesVisszakapottStatusz, new Comparator<BetetStatuszEnum>() {
                @Override
                public int compare(BetetStatuszEnum lhs, BetetStatuszEnum rhs) {
                    // Sorts statuses by the text the user sees, not by enum order, so the order
                    // changes with the device language.
                    return DroidTools.compareStringLocal(lhs.toLiteral(BetetListaAdapter.this.context), rhs.toLiteral(BetetListaAdapter.this.context), Locale.getDefault());   // Az ékezetekre is!
                }
            });
        }


        if (this.osszesVisszakapottBetetTipus != null) {
            Collections.sort(this.osszesVisszakapottBetetTipus, new Comparator<BetetTipusRest>() {
                @Override
                public int compare(BetetTipusRest lhs, BetetTipusRest rhs) {
                    return DroidTools.compareStringLocal(lhs.getMegnevezes(), rhs.getMegnevezes(), Locale.getDefault());   // Az ékezetekre is!
                }
            });
        }

    }


    /**
     * Összes betét listájából felépíti a Betet lista GroupData listáját, a Group elemeket, a szülőket.
     * Ezek egyedi elemei a Wrapper-en belül szereplő összes betét listájának a partnereinek összessége.
     * @param restWrapper        - a JSON-ból generált Java objektum
     * @param context            - kontextus
     * @return BetetListaAdapter példányosítva.
     */
    public static BetetListaAdapter createDefaultAdapter(BetetRestWrapper restWrapper,
                                                         Context context) throws Exception {
        // Both arguments are checked up front, because the wrapper is read at once and the context
        // is needed for status text and the constructor.
        if (restWrapper == null) {
            throw new Exception("Given BetetRestWrapper instance is null in BetetListAdapter.createDefaultAdapter...");
        }
        if (context == null) {
            throw new Exception("Given activity is null in BetetListAdapter.createDefaultAdapter...");
        }

        String[] groupFrom;                                              // a szülők megjelenítendő kulcsai: a név és az összeg
        int[] groupTo;                                                   // Ezen layout elemekbe lesz beépítve a groupFrom-ban definiált érték...
        String[] childFrom;                                              // a gyerekeket a getChildView tölti ki
        int[] childTo;

        // Create lists to hold the data
        List<LinkedHashMap<String, String>> groupData = new ArrayList<LinkedHashMap<String, String>>();                    // Szülők listája
        // The children list is kept index-aligned with groupData and currentPartnerSet, since all
        // three get one entry per new partner at the same time.
        List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();                             // Gyerekek listájának listája

        // Egyedi partnerek, státuszok, típusok
        List<PartnerRest> uniqPartnerek = new ArrayList<PartnerRest>();
        // Filled from every deposit, whichever partner it belongs to, with no repeats.
        List<BetetStatuszEnum> uniqStatusz = new ArrayList<BetetStatuszEnum>();
        List<BetetTipusRest> uniqTipus = new ArrayList<BetetTipusRest>();

        // Unlike the uniq lists, these current lists follow the groups and children actually
        // built, so statuses and types are appended once per child row and may repeat.
        List<PartnerRest> currentPartnerSet = new ArrayList<PartnerRest>();
        List<BetetStatuszEnum> currentStatuszSet = new ArrayList<BetetStatuszEnum>();
        List<BetetTipusRest> currentTipusSet = new ArrayList<BetetTipusRest>();

        // Egy szülő tartalma: a partner neve és a betétek összege
        groupFrom = new String[]{PARTNER_NEV, PARTNER_BETET_OSSZEG};
        // Only the partner name and the totals are bound by the superclass, and these ids match
        // the ones getGroupView restyles.
        groupTo = new int[]{R.id.BetetlistaGroupPartnerNevTextView, R.id.BetetlistaGroupOsszegTextView};

        // Left null because getChildView fills every child row itself.
        childFrom = null;
        childTo = null;

        // The outer pass visits every deposit and every partner link on it, and a partner's group
        // is built the first time that partner is met.
        for (BetetRest betetRest : restWrapper.getBetetList()) {


            // Statuses and types are collected here for every deposit, before the partner check,
            // so they are gathered even for partners already seen.
            BetetStatuszEnum betetStatus = BetetStatuszEnum.fromString(betetRest.getStatusz());
            if (!uniqStatusz.contains(betetStatus)) {
                uniqStatusz.add(betetStatus);
            }


            // Repeats are found through contains, so they depend on how BetetTipusRest defines
            // equality.
            BetetTipusRest betetTipus = betetRest.getBetetTipus();
            if (!uniqTipus.contains(betetTipus)) {
                uniqTipus.add(betetTipus);
            }



            // A deposit with several partners adds a link for each of them, so it can show up
            // under more than one group.
            for (BetetPartnerRest betetPartnerRest : betetRest.getBetetPartnerList()) {

                PartnerRest partnerRest = betetPartnerRest.getPartner();


                // A betéteket partnerek szerint csoportosítjuk; a szülő elem a partner adatait tartalmazza
                LinkedHashMap<String, String> partnerAndOsszegMap = new LinkedHashMap<String, String>();

                // A fresh map is filled for every partner link, but only added to groupData when
                // the partner is new.
                String randID = String.valueOf(UUID.randomUUID().hashCode());
                partnerAndOsszegMap.put(BetetListaAdapter.ID, randID);
                partnerAndOsszegMap.put(BetetListaAdapter.PARTNER_NEV, partnerRest.getMegnevezes());
                partnerAndOsszegMap.put(BetetListaAdapter.PARTNER_KOD, String.valueOf(partnerRest.getKod()));
                partnerAndOsszegMap.put(BetetListaAdapter.PARTNER_BETET_OSSZEG, "0");
                // A missing tax number marks a retail partner, stored as "true" or "false" for
                // getGroupView to parse back.
                partnerAndOsszegMap.put(BetetListaAdapter.PARTNER_TIPUS_LAKOSSAGI, String.valueOf(partnerRest.getAdoszam() == null));
                // Starts as false and is set to true once a matching deposit is found below, and
                // the filter after the loop drops groups still at false.
                partnerAndOsszegMap.put(BetetListaAdapter.BETET_VAN_FUTO_BETET, Boolean.FALSE.toString());

                // Per-partner running totals keyed by currency sign, using BigDecimal so sums of
                // amounts do not pick up rounding.
                Map<String, BigDecimal> osszesenByDeviza = new HashMap<>();

                // Repeats are found with indexOf, which relies on PartnerRest equality, while the
                // inner scan below matches on the partner code.
                int index1 = uniqPartnerek.indexOf(partnerRest);
                if (index1 == -1) {

                    // Új, még nem szereplő partner
                    groupData.add(partnerAndOsszegMap);
                    // These three calls must stay together so that groupData, currentPartnerSet
                    // and the childData added later keep the same indices.
                    currentPartnerSet.add(partnerRest);
                    uniqPartnerek.add(partnerRest);

                    // A partner gyerekei: a hozzá tartozó betétek
                    List<Map<String, String>> childMapBetetLista = new ArrayList<Map<String, String>>();

                    // A new partner's children come from a full second scan of all deposits, so
                    // the work grows with partners times deposits times links.
                    for (BetetRest betetRest1 : restWrapper.getBetetList()) {


                        for (BetetPartnerRest betetPartnerRest1 : betetRest1.getBetetPartnerList()) {
                            // A partner kódjának egyeznie kell

                            if (betetPartnerRest1.getPartner().getKod().equals(partnerRest.getKod())) {

                                // Any deposit that matches, running or not, sets this flag to
                                // true.
                                partnerAndOsszegMap.put(BetetListaAdapter.BETET_VAN_FUTO_BETET, Boolean.TRUE.toString());


                                LinkedHashMap<String, String> betetMap = new LinkedHashMap<String, String>();

                                // Child maps built here always set the empty-item flag to false,
                                // which isBetetOnGroup reads back.
                                betetMap.put(BetetListaAdapter.BETET_URES_ITEM, String.valueOf(false));
                                betetMap.put(BetetListaAdapter.ID, UUID.randomUUID().toString());
                                // The deposit code is kept so a caller can find the deposit behind
                                // a clicked row.
                                betetMap.put(BetetListaAdapter.BETET_KOD, betetRest1.getKod().toString());

                                // A lekötés szerinti rendezéshez
                                betetMap.put(BetetListaAdapter.BETET_LEKOTES, DroidTools.dateToString(betetRest1.getLekotesDatum()));

                                // Not running shows the translated status, running and revolving
                                // shows the next rollover date, and running otherwise shows the
                                // maturity date.
                                if (!BetetStatuszEnum.FUTO.getDbCode().equals(betetRest1.getStatusz())) {     // Hogyha nem FUTÓ, akkor a Statuszt fordítjuk le
                                    BetetStatuszEnum betetStatusz = BetetStatuszEnum.fromString(betetRest1.getStatusz());
                                    betetMap.put(BetetListaAdapter.BETET_LEJARAT, betetStatusz.toLiteral(context));
                                } else {
                                    if (betetRest1.isRulirozo()) {
                                        betetMap.put(BetetListaAdapter.BETET_LEJARAT, DroidTools.dateToString(betetRest1.getKovetkezoRulirozasDatuma()));
                                    } else {
                                        betetMap.put(BetetListaAdapter.BETET_LEJARAT, DroidTools.dateToString(betetRest1.getLejaratDatum()));
                                    }
                                }


                                betetMap.put(BetetListaAdapter.BETET_AZONOSITO, betetRest1.getSzlaVezAzonosito());
                                betetMap.put(BetetListaAdapter.BETET_TIPUS, betetRest1.getBetetTipus().getMegnevezes());

                                betetMap.put(BetetListaAdapter.MEGNEVEZES, betetRest1.getMegnevezes());
                                betetMap.put(BetetListaAdapter.MEGNEVEZES_DISPLAY, betetRest1.getMegnevezes() == null ? betetRest1.getBetetTipus().getMegnevezes() : betetRest1.getMegnevezes());

                                // The principal is formatted for the default locale, so a child
                                // row shows a localized number string, while the unformatted
                                // amount still goes into the totals.
                                betetMap.put(BetetListaAdapter.BETET_TOKE, NumberFormat.getInstance(Locale.getDefault()).format(betetRest1.getToke()));
                                betetMap.put(BetetListaAdapter.BETET_TOKE_DEVIZA, betetRest1.getDeviza().getJel());
                                betetMap.put(BetetListaAdapter.BETET_STATUSZ, betetRest1.getStatusz());
                                betetMap.put(BetetListaAdapter.FELTORHETO, betetRest1.getFeltorheto().toString());

                                // Appended once per child row, so a status or type used by several
                                // rows is added several times.
                                currentStatuszSet.add(BetetStatuszEnum.fromString(betetRest1.getStatusz()));
                                currentTipusSet.add(betetRest1.getBetetTipus());

                                childMapBetetLista.add(betetMap);


                                // Devizánkénti összesítés
                                BigDecimal osszesenByDevizaItem = osszesenByDeviza.get(betetRest1.getDeviza().getJel());
                                // The first deposit in a currency starts its total and later ones
                                // add to it, e.g. 100000 HUF, then 50000 HUF, then 1000 EUR gives
                                // HUF 150000 and EUR 1000.
                                if (osszesenByDevizaItem == null) {
                                    osszesenByDeviza.put(betetRest1.getDeviza().getJel(), betetRest1.getToke());
                                } else {
                                    BigDecimal tmp = osszesenByDevizaItem.add(betetRest1.getToke());
                                    osszesenByDeviza.put(betetRest1.getDeviza().getJel(), tmp);
                                }


                            }

                        }
                    }


                    // Sorted before being added, so each group's children are ordered newest start
                    // date first.
                    Collections.sort(childMapBetetLista, new MapBetetLekotesComparator());
                    childData.add(childMapBetetLista);

                    // Joins one line per currency, e.g. the totals above give two lines, one for
                    // 150000 and the HUF sign and one for 1000 and the EUR sign, with the numbers
                    // in the default locale's format.
                    StringBuilder sb1 = new StringBuilder();
                    // Devizánként egy sor az összeggel és a deviza jelével
                    NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());

                    // Line order follows HashMap key iteration, so the order of currencies is not
                    // fixed.
                    Set<String> strings = osszesenByDeviza.keySet();
                    for (String currency : strings) {
                        if (sb1.length() > 0) {
                            sb1.append("\n");
                        }
                        sb1.append(numberFormat.format(osszesenByDeviza.get(currency)));
                        sb1.append(" ");
                        sb1.append(currency);
                    }
                    // Replaces the "0" placeholder, and a partner with no matched deposit keeps an
                    // empty string here.
                    partnerAndOsszegMap.put(BetetListaAdapter.PARTNER_BETET_OSSZEG, sb1.toString());


                }

            }

        }

        // A betét nélküli partnerek kiszűrése
        for (int i  = groupData.size() - 1; i >= 0; i--) {
            // Walks backwards so that removing an index does not shift the entries still to be
            // checked, and the same index is removed from all three parallel lists.
            LinkedHashMap<String, String> groupItem = groupData.get(i);
            boolean van_futo_betet = Boolean.valueOf(groupItem.get(BETET_VAN_FUTO_BETET));
            if (!van_futo_betet) {
                groupData.remove(i);
                childData.remove(i);
                currentPartnerSet.remove(i);
            }

        }


        // Returns the distinct, not yet sorted lists, so the constructor's sort reorders these
        // same list objects.
        BetetListaAdapter betetDataAdapter = new BetetListaAdapter(
                restWrapper,
                uniqPartnerek,
                uniqStatusz,
                uniqTipus,
                currentPartnerSet,
                currentStatuszSet,
                currentTipusSet,
                context,                          // activity context
                groupData,                           // partner/összesített csoportelemek
                R.layout.betetlista_group,            // a szülő elemek layoutja
                groupFrom,
                groupTo,
                childData,                           // a gyerek elemek adatai
                R.layout.blue_list_item,          // a gyerek elemek layoutja
                childFrom,
                childTo
        );

        return betetDataAdapter;

    }


    /**
     * A szülő elem ikonját a partner típusa szerint állítja be, és beállítja a betűtípust.
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // The superclass inflates or reuses the row and binds the name and totals, and this method
        // then only adds the icon and font.
        final View v = super.getGroupView(groupPosition, isExpanded, convertView, parent);

        ImageView imageView = v.findViewById(R.id.imageView);
        if (imageView != null) {
            // Parses the stored "true" or "false" back, and any other text also counts as false,
            // which gives the company icon.
            Boolean lakossagi1 = Boolean.valueOf(getGroupText(groupPosition, PARTNER_TIPUS_LAKOSSAGI));
            imageView.setImageDrawable(lakossagi1 ? lakossagi : vallalati);
        }

        // Both text views must exist in the group layout, because the font is set on each found
        // view without a null check.
        int[] textviewids = new int[]{R.id.BetetlistaGroupPartnerNevTextView, R.id.BetetlistaGroupOsszegTextView};
        for (int i = 0; i < textviewids.length; i++) {
            final TextView textView = v.findViewById(textviewids[i]);
            textView.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        }


        return v;
    }




    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {



        // A gyerek pozíciója a teljes listában, a váltakozó háttérszínhez
        int flatPosition = 0;
        // Adds up the child counts of all earlier groups to get the row's place across the whole
        // list, e.g. groups with 3 and 2 children and child 1 of group 1 give 3 + 1 = 4.
        for (int i = 0; i < groupPosition; i++) {
            int childrenCount = this.getChildrenCount(i);
            flatPosition += childrenCount;
        }
        flatPosition += childPosition;


        // A new row is inflated only when there is no recycled view, so every call below must
        // reset all state it sets, or a reused row keeps old colors.
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView =  inflator.inflate(R.layout.blue_list_item, parent,
                    false);
        }

        TextView largeText = (TextView) convertView.findViewById(R.id.largeText);
        TextView amountEntry = (TextView) convertView.findViewById(R.id.amountTextView);
        TextView devizaEntry = (TextView) convertView.findViewById(R.id.currencyNameTextView);
        TextView titleEntry = (TextView) convertView.findViewById(R.id.SmallText);

        largeText.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        amountEntry.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));
        devizaEntry.setTypeface(MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", context));
        titleEntry.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", context));


        View background = convertView.findViewById(R.id.rlInner1);
        ImageView logo = (ImageView) convertView.findViewById(R.id.imgLeft);
        ImageView dot = (ImageView) convertView.findViewById(R.id.dotImageView);

        // Alternates by overall position, not by position in the group, so the stripes carry on
        // across group borders, e.g. position 4 is even and gets the dark set.
        if ((flatPosition%2)==0)
        {

            background.setBackgroundResource(R.drawable.blue_list_item_dark);
            logo.setImageResource(R.drawable.plant_header_dark_selector);
            dot.setImageResource(R.drawable.blue_list_item_dark_dot);
        }
        else
        {

            background.setBackgroundResource(R.drawable.blue_list_item_light);
            logo.setImageResource(R.drawable.plant_header_light_selector);
            dot.setImageResource(R.drawable.blue_list_item_light_dot);
        }

        // Each key read here must be present in the child map, since getChildText calls toString
        // on the value it finds.
        largeText.setText(getChildText(groupPosition, childPosition, MEGNEVEZES_DISPLAY));
        amountEntry.setText(getChildText(groupPosition, childPosition, BETET_TOKE));
        devizaEntry.setText(getChildText(groupPosition, childPosition, BETET_TOKE_DEVIZA));
        titleEntry.setText(getChildText(groupPosition, childPosition, BETET_LEJARAT));



        return convertView;
    }


    /**
     * Megadja, hogy a csoportban van-e valódi betét.
     * @param groupPosition - a szülő indexe
     * @return - true, ha a csoportnak több gyereke van, vagy az egyetlen gyereke nem üres elem
     */
    public boolean isBetetOnGroup(int groupPosition) {

        // With more than one child the group counts as having deposits without looking at the
        // children.
        boolean childrentSzamaNagyobb1 = getChildrenCount(groupPosition) > 1;
        if (!childrentSzamaNagyobb1) {

            // With a single child, the answer depends only on the empty-item flag, so a real
            // deposit gives true and a child marked empty gives false.
            HashMap<String, String> currentChild = (HashMap<String, String>) getChild(groupPosition, 0);
            String currentUresItem = currentChild.get(BETET_URES_ITEM);
            return !Boolean.valueOf(currentUresItem);

        } else {
            return childrentSzamaNagyobb1;
        }



    }

    /**
     * Casts the group data back to a string map, so the key must be present with a non-null value.
     */
    private String getGroupText(int groupPosition, String rowText) {
        return ((Map<String, String>) getGroup(groupPosition)).get(rowText).toString();
    }

    /**
     * Reads one field of a child row prepared in createDefaultAdapter, with the same need for a
     * non-null value as getGroupText.
     */
    private String getChildText(int groupPosition, int childPosition, String rowText) {
        return ((Map<String, String>) getChild(groupPosition, childPosition)).get(rowText).toString();
    }

    /**
     * Gives callers the same wrapper the adapter was built from, for example to look up full
     * deposit data by code.
     */
    @Override
    public BetetRestWrapper getRestObject() {
        return wrapper;
    }
}
