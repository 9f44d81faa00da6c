/*
 * Builds the interest-rate table for a chosen deposit type from a BetetHirdetmenyResponseWrapper
 * and places it in the hirdReszletezo container. Subclasses supply the next-button logic through
 * setupNextButton. setupHirdetmeny uses the fragment's refresh flag, and whether the response type
 * matches the selected type, to decide whether to show progress, hide the table or rebuild it. A
 * rebuild uses one of three row arrangements, chosen by deposit type. Two static tables map each
 * type to the string resources that label its rows. The row builders index those tables by the
 * same positions they use for response rows, so label lists and response rows must line up.
 * Analytics trackers are fetched lazily from the application and cached.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.BetetTipusEnum;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.fragments.controllers.AbstractController;
import hu.jalnenex.restlib.dto.response.wrappers.BetetHirdetmenyResponseWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractBetetLekotesController extends AbstractController{
    /**
     * Null until the first getTracker call, which caches it here.
     */
    private Tracker          tracker;
    private FirebaseAnalytics firebaseTracker;
    
    /**
     * setupHirdetmeny searches this root for the hirdReszletezo container without a null check, so
     * a subclass must assign it before that call.
     */
    protected SwipeRefreshLayout actualScrollView;
    
    /**
     * Sets the decimal places for every displayed rate. With HALF_UP, 2.345 shows as 2.35 and 1.5
     * as 1.50.
     */
    private static final int DISPLAY_SCALE = 2;
    
    View betetKamatLayout;
    View betetKamatProgress;
    
    /**
     * Labels for the single-column table, where entry i labels response row i. A type's list must
     * be at least as long as its hirdetmenySorok, and getLongestPeriodLabel scans the whole list.
     */
    private static final HashMap<BetetTipusEnum, List<Integer>> periodLabels = new HashMap<BetetTipusEnum, List<Integer>>();
    /**
     * Labels for the multi-value rows. The outer list is indexed by period number. In each inner
     * list, element 0 names the period and elements 1 onward label the values shown in that row.
     */
    private static final HashMap<BetetTipusEnum, List<List<Integer>>> multiPeriodLabels;
    
    static
    {        
        periodLabels.put(BetetTipusEnum.STANDARD, Arrays.asList(new Integer[] { R.string.BetetHird1Ho, R.string.BetetHird2Ho,
                R.string.BetetHird3Ho, R.string.BetetHird4Ho, R.string.BetetHird6Ho,
                R.string.BetetHird9Ho, R.string.BetetHird12Ho }));
        
        periodLabels.put(BetetTipusEnum.HATARIDOS_LEKOTOTT_NETBANK, Arrays.asList(new Integer[] { R.string.BetetHird1530nap, R.string.BetetHird3160nap,
                R.string.BetetHird6190nap, R.string.BetetHird91180nap,
                R.string.BetetHird181270nap, R.string.BetetHird271365nap }));

        periodLabels.put(BetetTipusEnum.STANDARD_CHF, Arrays.asList(new Integer[] { R.string.BetetHird1Ho, R.string.BetetHird3Ho,
                R.string.BetetHird6Ho, R.string.BetetHird12Ho }));
        periodLabels.put(BetetTipusEnum.STANDARD_DEVIZA, Arrays.asList(new Integer[] { R.string.BetetHird1Ho, R.string.BetetHird3Ho,
                R.string.BetetHird6Ho, R.string.BetetHird12Ho }));
        periodLabels.put(BetetTipusEnum.STANDARD_EUR, Arrays.asList(new Integer[] { R.string.BetetHird1Ho, R.string.BetetHird3Ho,
                R.string.BetetHird6Ho, R.string.BetetHird12Ho }));
        periodLabels.put(BetetTipusEnum.STANDARD_USD, Arrays.asList(new Integer[] { R.string.BetetHird1Ho, R.string.BetetHird3Ho,
                R.string.BetetHird6Ho, R.string.BetetHird12Ho }));
              
        periodLabels.put(BetetTipusEnum.MAGNET_PRIZMA_HUF_LAKOSSAGI, Arrays.asList(new Integer[] { R.string.BetetHird3Ho, R.string.BetetHird6Ho, R.string.BetetHird12Ho, R.string.BetetHirdFelmondasiKamat }));
        periodLabels.put(BetetTipusEnum.MAGNET_PRIZMA_EUR_LAKOSSAGI, Arrays.asList(new Integer[] { R.string.BetetHird3Ho, R.string.BetetHird6Ho, R.string.BetetHirdFelmondasiKamat }));
        
        periodLabels.put(BetetTipusEnum.MAGNET_PRIZMA_HUF_VALLALATI, Arrays.asList(new Integer[] { R.string.BetetHird1Ho, R.string.BetetHird3Ho, R.string.BetetHirdFelmondasiKamat }));
        periodLabels.put(BetetTipusEnum.MAGNET_PRIZMA_EUR_VALLALATI, Arrays.asList(new Integer[] { R.string.BetetHird1Ho, R.string.BetetHird3Ho, R.string.BetetHirdFelmondasiKamat }));
        
        multiPeriodLabels = new HashMap<BetetTipusEnum, List<List<Integer>>>();
        
        List<List<Integer>> periodList = new ArrayList<List<Integer>>();         
        periodList.add(Arrays.asList(new Integer[] { R.string.BetetHird3Ho, R.string.EvesKamat, R.string.KamatPremimum3ev,
                R.string.BetetHirdFelmondasiKamat }));
        
        // Both types share the same list object, so a change to it affects both.
        multiPeriodLabels.put(BetetTipusEnum.MENTOR_PLUSZ_BETET, periodList);
        multiPeriodLabels.put(BetetTipusEnum.SZFERA_PLUSZ_BETET, periodList);
        
        periodList = new ArrayList<List<Integer>>();
        periodList.add(Arrays.asList(new Integer[] { R.string.BetetHird3Ho, R.string.AktivBetetHirdKiemeltKamat,
                R.string.AktivBetetHirdNormalKamat, R.string.BetetHirdFelmondasiKamat }));
        
        multiPeriodLabels.put(BetetTipusEnum.AKTIV_PLUSZ_KOZOSSEGI_MENTOR, periodList);
        multiPeriodLabels.put(BetetTipusEnum.AKTIV_PLUSZ_KOZOSSEGI_SZFERA, periodList);
        
        periodList = new ArrayList<List<Integer>>();
        periodList.add(Arrays.asList(new Integer[] { R.string.BetetHird3Ho, R.string.KiemeltKamatElsoIdoszak,
                R.string.KiemeltKamatMasodikIdoszak, R.string.KiemeltKamatHarmadikIdoszak }));
        
        periodList.add(Arrays.asList(new Integer[] { R.string.BetetHird4Ho, R.string.KiemeltKamatElsoIdoszak,
                R.string.KiemeltKamatMasodikIdoszak, R.string.KiemeltKamatHarmadikIdoszak }));
        
        periodList.add(Arrays.asList(new Integer[] { R.string.BetetHird6Ho, R.string.KiemeltKamatElsoIdoszak,
                R.string.KiemeltKamatMasodikIdoszak, R.string.KiemeltKamatHarmadikIdoszak }));
        
        // Holds three periods (3, 4 and 6 months), each with three highlighted-rate labels.
        multiPeriodLabels.put(BetetTipusEnum.HUSEG, periodList);
        
        periodList = new ArrayList<List<Integer>>();
        periodList.add(Arrays.asList(new Integer[] { R.string.BetetHird3Ho, R.string.KiemeltKamatElsoIdoszak,
                R.string.KiemeltKamatMasodikIdoszak }));
        
        periodList.add(Arrays.asList(new Integer[] { R.string.BetetHird6Ho, R.string.KiemeltKamatElsoIdoszak,
                R.string.KiemeltKamatMasodikIdoszak }));
        
        // Holds two periods with two value labels each. setupHirdetmeny skips period 0 for these
        // types, so with two response rows only the 6-month entry is used.
        multiPeriodLabels.put(BetetTipusEnum.HUSEG_DEVIZA, periodList);
        multiPeriodLabels.put(BetetTipusEnum.HUSEG_EUR, periodList);
        multiPeriodLabels.put(BetetTipusEnum.HUSEG_USD, periodList);
    }
    
    final BetetLekotesFragment betetLekotesFragment;
    
    public AbstractBetetLekotesController( MainActivity parentActivity, final BetetLekotesFragment betetLekotesFragment, View mainContent ){
        super( parentActivity, betetLekotesFragment, R.id.BetetLekotesViewFlipper, mainContent );
        this.betetLekotesFragment = betetLekotesFragment;
    }
    /**
     * Fetched once from NBApplication and then cached. The activity's application must be an
     * NBApplication or the cast fails.
     */
    public Tracker getTracker(){
        if( tracker == null ){
            tracker = ( (NBApplication) parentActivity.getApplication() ).getDefaultTracker();
        }
        return tracker;
    }    
    
    /**
     * Lazily fetched and cached in the same way as getTracker, with the same NBApplication cast.
     */
    public FirebaseAnalytics getFirebaseTracker(){
        if( firebaseTracker == null ){
        	firebaseTracker = ( (NBApplication) parentActivity.getApplication() ).getFirebaseTracker();
        }
        return firebaseTracker;
    }
    
    /**
     * Decides the state of the rate table. Without the container, only progress is hidden. With a
     * response while no refresh is running, a type mismatch hides the table and a match rebuilds
     * it. Otherwise progress is shown during a refresh, or the table is hidden. setupNextButton
     * runs on every path except the missing-container and rebuild paths.
     */
    public void setupHirdetmeny( BetetHirdetmenyResponseWrapper hirdetmenyResponseWrapper ) {
        LinearLayout hirdReszleterCont = (LinearLayout) actualScrollView.findViewById(R.id.hirdReszletezo);
        if (null == hirdReszleterCont) {
        	hideProgression();

        } else if( null != hirdetmenyResponseWrapper &&
        		!betetLekotesFragment.isFrissitesFolyamatbanBetetHirdetmeny()){

        	// Compares type codes, so a response for a type other than the one currently selected
        	// is hidden instead of drawn.
        	if (!hirdetmenyResponseWrapper.getBetetTipus().getKod().equals(betetLekotesFragment.getSelectedBetetTipus().getKod())) {
        		hideProgression();
        		setupNextButton();
        		hirdReszleterCont.setVisibility(View.GONE);

        	} else {
        		hideProgression();
        		hirdReszleterCont.setVisibility(View.VISIBLE);
        		// Clears rows from an earlier call so repeated calls do not stack duplicate rows.
        		hirdReszleterCont.removeAllViews();
        		final BetetTipusEnum betetTipus = BetetTipusEnum.fromInt(hirdetmenyResponseWrapper.getBetetTipus().getKod());
        		// Types not listed below add no rows, leaving the container visible but empty.
        		switch (betetTipus) {
        		case STANDARD:
        		case HATARIDOS_LEKOTOTT_NETBANK:
        		case STANDARD_USD:
        		case STANDARD_DEVIZA:
        		case STANDARD_EUR:
        		case STANDARD_CHF:
        		case MAGNET_PRIZMA_HUF_LAKOSSAGI:
        		case MAGNET_PRIZMA_EUR_LAKOSSAGI:
        		case MAGNET_PRIZMA_HUF_VALLALATI:
        		case MAGNET_PRIZMA_EUR_VALLALATI:
        			// Runs from -1 to size inclusive. Index -1 adds the header, size adds the
        			// notice-rate row, and each index between adds period row i. With 4 response
        			// rows this gives the header, rows 0 to 3, then the notice row at index 4,
        			// which takes the even, middle-grey background.
        			for (int i = -1; i < hirdetmenyResponseWrapper.getHirdetmenySorok().size() + 1; i++) {
        				hirdReszleterCont.addView(i == -1 ? createHirdetmenyHeader()
        						: (i == hirdetmenyResponseWrapper
        						.getHirdetmenySorok().size() ? createHirdetmenySorFelmondasiKamatlab(
        								hirdetmenyResponseWrapper,
        								i)
        								: getHirdetmenySorPeriodusKamat(
        										hirdetmenyResponseWrapper, betetTipus, i)));
        			}
        			break;
        		case HUSEG:
        		case HUSEG_DEVIZA:
        		case HUSEG_EUR:
        		case HUSEG_USD:

        			// With n response rows, the period rows are followed by a premium row at index
        			// n and a notice-rate row at n+1, so the alternating backgrounds continue
        			// after the period rows.
        			final int periodusokSorainakSzama = hirdetmenyResponseWrapper
        			.getHirdetmenySorok().size();
        			for (int i = 0; i < periodusokSorainakSzama; i++) {
        				// Only HUSEG shows period 0, and the foreign-currency variants start at
        				// period 1. For example, HUSEG_EUR with 2 rows draws period 1 only, then
        				// premium at index 2 and notice rate at index 3.
        				if (i != 0 || betetTipus.equals(BetetTipusEnum.HUSEG))
        					hirdReszleterCont.addView(createHirdetmenySorPeriodus(betetTipus,
        							hirdetmenyResponseWrapper,
        							i));
        			}

        			hirdReszleterCont.addView(createHirdetmenySorPremium(
        					hirdetmenyResponseWrapper, periodusokSorainakSzama));
        			hirdReszleterCont.addView(createHirdetmenySorFelmondasiKamatlab(
        					hirdetmenyResponseWrapper, periodusokSorainakSzama + 1));
        			break;
        		case SZFERA_PLUSZ_BETET:
        		case MENTOR_PLUSZ_BETET:
        		case AKTIV_PLUSZ_KOZOSSEGI_SZFERA:
        		case AKTIV_PLUSZ_KOZOSSEGI_MENTOR:
        			// These types get one combined row built from response row 0, the premium and
        			// the notice rate.
        			hirdReszleterCont.addView(createHirdetmenySorPeriodus(betetTipus,
        					hirdetmenyResponseWrapper, 0));
        			break;
        		}

        	}
        }else{
        	if (betetLekotesFragment.isFrissitesFolyamatbanBetetHirdetmeny()) {
        		showProgression();
        		setupNextButton();
        	} else {
        		hideProgression();
        		setupNextButton();
        		hirdReszleterCont.setVisibility(View.GONE);

        	}
        	
        }
    }

    /**
     * Builds one period row: a header naming the period, then up to three label/value pairs. For
     * the HUSEG types, periodusNum selects both the label list in multiPeriodLabels and the
     * response row, so the two must be in the same order.
     */
    private View createHirdetmenySorPeriodus(
    		final BetetTipusEnum betetTipus,
    		final BetetHirdetmenyResponseWrapper hirdetmenyResponseWrapper,
    		final int periodusNum) {

    	final List<Integer> periodusIds = multiPeriodLabels.get(betetTipus).get(
    			periodusNum);

    	final View hirdetmenySorView = getLayoutInflater().inflate(
    			R.layout.betet_hirdetmeny_sor_periodus, null);
    	final TextView hirdetmenySorFejlec = (TextView) hirdetmenySorView
    			.findViewById(R.id.Title);

    	hirdetmenySorFejlec.setTypeface(parentActivity
    			.getTypeFace("SourceSansPro-Bold.ttf"));
    	// Element 0 of the inner list is the period name. The remaining elements label the values
    	// below it.
    	hirdetmenySorFejlec.setText(getString(R.string.BetetHirdKamatFizIdoszak)
    			+ " - " + getString(periodusIds.get(0)));
    	// Backgrounds alternate by period number, with even numbers getting middle grey and odd
    	// numbers dark grey.
    	hirdetmenySorFejlec.setBackgroundResource(isEven(periodusNum)
    			? R.drawable.lekerekitett_kozepszurke_panel
    					: R.drawable.lekerekitett_sotetszurke_panel);
    	final int[] labelIds = new int[] { R.id.Label1, R.id.Label2, R.id.Label3 };
    	final int[] valueIds = new int[] { R.id.Value1, R.id.Value2, R.id.Value3 };
    	String[] values = new String[3];

    	// The PLUSZ types show the row-0 rate, premium and notice rate. The AKTIV types swap the
    	// first two. In both cases this matches the order of their label lists.
    	if (BetetTipusEnum.MENTOR_PLUSZ_BETET.equals(betetTipus) 
    			|| BetetTipusEnum.SZFERA_PLUSZ_BETET.equals(betetTipus)) {
    		values = new String[] {
    				"" + hirdetmenyResponseWrapper
    						.getHirdetmenySorok().get(0).getKamatErtekek().get(0)
    						.setScale(DISPLAY_SCALE, RoundingMode.HALF_UP) + " %",
								hirdetmenyResponseWrapper.getKamatPremium()
								.setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
								+ " %",
								hirdetmenyResponseWrapper.getFelmondasiEvesKamatlab()
								.setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
								+ " %" };
    	} else if (BetetTipusEnum.AKTIV_PLUSZ_KOZOSSEGI_MENTOR
    			.equals(betetTipus) || BetetTipusEnum.AKTIV_PLUSZ_KOZOSSEGI_SZFERA
    			.equals(betetTipus)) {
    		values = new String[] {
    				"" + hirdetmenyResponseWrapper.getKamatPremium()
    						.setScale(DISPLAY_SCALE, RoundingMode.HALF_UP) + " %",
								hirdetmenyResponseWrapper
										.getHirdetmenySorok().get(0).getKamatErtekek().get(0)
										.setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
										+ " %",
										hirdetmenyResponseWrapper.getFelmondasiEvesKamatlab()
										.setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
										+ " %" };
    	} else if (BetetTipusEnum.HUSEG.equals(betetTipus)) {
			// HUSEG reads three rates from its own response row, so each such row needs at least
			// three kamatErtekek.
			values = new String[] {
					hirdetmenyResponseWrapper
							.getHirdetmenySorok().get(periodusNum).getKamatErtekek()
							.get(0).setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
							+ " %",
							hirdetmenyResponseWrapper
									.getHirdetmenySorok().get(periodusNum).getKamatErtekek()
									.get(1).setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
									+ " %",
									hirdetmenyResponseWrapper
											.getHirdetmenySorok().get(periodusNum).getKamatErtekek()
											.get(2).setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
											+ " %" };
		} else if (BetetTipusEnum.HUSEG_DEVIZA.equals(betetTipus)
				|| BetetTipusEnum.HUSEG_EUR.equals(betetTipus)
				|| BetetTipusEnum.HUSEG_USD.equals(betetTipus)) {
			// Only two rates are shown per row here, so the third label/value pair stays hidden.
			values = new String[] {
					hirdetmenyResponseWrapper
							.getHirdetmenySorok().get(periodusNum).getKamatErtekek()
							.get(0).setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
							+ " %",
							hirdetmenyResponseWrapper
									.getHirdetmenySorok().get(periodusNum).getKamatErtekek()
									.get(1).setScale(DISPLAY_SCALE, RoundingMode.HALF_UP)
									+ " %" };
    	}

    	// All three pairs are hidden first, so any pair beyond values.length stays hidden whatever
    	// the layout's default visibility.
    	for (int i = 0; i < 3; i++) {
    		hirdetmenySorView.findViewById(labelIds[i]).setVisibility(View.GONE);
    	}

    	for (int i = 0; i < 3; i++) {
    		hirdetmenySorView.findViewById(valueIds[i]).setVisibility(View.GONE);
    	}

    	for (int i = 0; i < values.length; i++) {
    		final TextView periodusLabel = (TextView) hirdetmenySorView
    				.findViewById(labelIds[i]);
    		// Offset by one because inner-list element 0 is the period title. values.length plus
    		// one must not exceed the inner list's size.
    		periodusLabel.setText(periodusIds
    				.get(i
    						+ 1));
    		periodusLabel.setTypeface(parentActivity
    				.getTypeFace("SourceSansPro-Regular.ttf"));
    		periodusLabel.setVisibility(View.VISIBLE);

    		final TextView periodusLabelValue = (TextView) hirdetmenySorView
    				.findViewById(valueIds[i]);
    		periodusLabelValue.setText(values[i]);
    		periodusLabelValue.setTypeface(parentActivity
    				.getTypeFace("SourceSansPro-Bold.ttf"));
    		periodusLabelValue.setVisibility(View.VISIBLE);
    	}

    	return hirdetmenySorView;
    }

    /**
     * Inflates one single-value row. The label resource goes into Label1 and maxHossz goes into
     * Label1Size. Period rows pass the table's longest label, so those rows all put the same text
     * in Label1Size. The premium and notice rows pass their own label text. sorszam only picks the
     * background.
     */
    private View getHirdetmenySor(final int megtakaritasIdoLabelId,
    		final String maxHossz, final String kamatErtek, final int sorszam) {
    	final View hirdetmenySorView = getLayoutInflater().inflate(
    			R.layout.betet_hirdetmeny_sor_honap, null);

    	final TextView rotatingLabelText = (TextView) hirdetmenySorView
    			.findViewById(R.id.Label1Size);
    	rotatingLabelText.setTypeface(parentActivity
    			.getTypeFace("SourceSansPro-Bold.ttf"));
    	rotatingLabelText.setText(maxHossz);

    	final TextView megtakaritasIdo = (TextView) hirdetmenySorView
    			.findViewById(R.id.Label1);
    	megtakaritasIdo.setText(megtakaritasIdoLabelId);
    	megtakaritasIdo.setTypeface(parentActivity
    			.getTypeFace("SourceSansPro-Bold.ttf"));
    	megtakaritasIdo.setBackgroundResource(isEven(sorszam)
    			? R.drawable.lekerekitett_kozepszurke_panel
    					: R.drawable.lekerekitett_sotetszurke_panel);

    	final TextView kamatErtekHonap = (TextView) hirdetmenySorView
    			.findViewById(R.id.Label2);
    	kamatErtekHonap.setText(kamatErtek);
    	kamatErtekHonap.setTypeface(parentActivity
    			.getTypeFace("SourceSansPro-Bold.ttf"));

    	return hirdetmenySorView;
    }

    private View getHirdetmenySorPeriodusKamat(
    		final BetetHirdetmenyResponseWrapper hirdetmenyResponseWrapper,
    		final BetetTipusEnum betetTipus, final int periodusIndex) {
    	// Only the first kamatErtekek value of the row is shown; for example, 3.456 becomes "3.46
    	// %".
    	final String kamatErtek = ""
    			+ hirdetmenyResponseWrapper
    					.getHirdetmenySorok().get(periodusIndex).getKamatErtekek().get(0)
    					.setScale(DISPLAY_SCALE, RoundingMode.HALF_UP) + " %";

    	// The label comes from periodLabels at the same index as the response row, and
    	// getLongestPeriodLabel is recomputed for each row.
    	return getHirdetmenySor(periodLabels.get(betetTipus).get(periodusIndex),
    			getLongestPeriodLabel(betetTipus), kamatErtek, periodusIndex);
    }

    /**
     * index only sets the background parity. The label and the Label1Size text are both the
     * notice-rate string.
     */
    private View createHirdetmenySorFelmondasiKamatlab(
    		final BetetHirdetmenyResponseWrapper hirdetmenyResponseWrapper,
    		final int index) {

    	return getHirdetmenySor(
    			R.string.BetetHirdFelmondasiEvesKamatLab,
    			getString(R.string.BetetHirdFelmondasiEvesKamatLab),
    			""
    					+ hirdetmenyResponseWrapper.getFelmondasiEvesKamatlab().setScale(
    							DISPLAY_SCALE, RoundingMode.HALF_UP) + " %", index);
    }

    private View createHirdetmenySorPremium(
    		final BetetHirdetmenyResponseWrapper hirdetmenyResponseWrapper,
    		final int index) {
    	// Uses the KamatPremimum2ev label for every HUSEG variant. index only sets the background.
    	return getHirdetmenySor(R.string.KamatPremimum2ev,
    			getString(R.string.KamatPremimum2ev),
    			""
    					+ hirdetmenyResponseWrapper.getKamatPremium().setScale(
    							DISPLAY_SCALE, RoundingMode.HALF_UP) + " %", index);
    }

    /**
     * Header row with fixed column titles; it reads nothing from the response.
     */
    private View createHirdetmenyHeader() {
    	final View hirdetmenySorView = getLayoutInflater().inflate(
    			R.layout.betet_hirdetmeny_fejlec, null);

    	final TextView megtakaritasIdoText1 = (TextView) hirdetmenySorView
    			.findViewById(R.id.Label1);
    	megtakaritasIdoText1.setText(R.string.BetetAdatLekotesIdoNev);
    	megtakaritasIdoText1.setTypeface(parentActivity
    			.getTypeFace("SourceSansPro-Bold.ttf"));

    	final TextView megtakaritasIdoText2 = (TextView) hirdetmenySorView
    			.findViewById(R.id.Label2);
    	megtakaritasIdoText2.setText(R.string.BetetHirdKamat);
    	megtakaritasIdoText2.setTypeface(parentActivity
    			.getTypeFace("SourceSansPro-Bold.ttf"));
    	return hirdetmenySorView;
    }

    /**
     * Called by setupHirdetmeny when the table is hidden or progress state changes, but not after
     * a rebuild.
     */
    public abstract void setupNextButton();
    /**
     * Returns the label text with the most characters, and ties keep the first in list order. An
     * empty list returns an empty string. The type must have an entry in periodLabels.
     */
    private String getLongestPeriodLabel(final BetetTipusEnum betetTipus) {
    	int max = 0;
    	String longestPeriodus = "";

    	for (Integer periodusLabel : periodLabels.get(betetTipus)) {
    		String period = getString(periodusLabel);
    		if (period.length() > max) {
    			max = period.length();
    			longestPeriodus = period;
    		}
    	}
    	return longestPeriodus;
    }

    private boolean isEven(final int i) {
    	// Tests the low bit, which also handles negative values: -1 counts as odd.
    	return (i & 1) == 0;
    }
}
