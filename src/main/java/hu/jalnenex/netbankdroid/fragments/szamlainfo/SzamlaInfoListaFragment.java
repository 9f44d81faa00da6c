/*
 * Lists the user's accounts grouped by partner in an expandable list, with pull-to-refresh
 * support. newInstance takes the quick-info data and an error flag from the bundle, onCreateView
 * finds the views, and onStart builds the adapter from that data. onResume wires the child-click
 * and swipe handlers. It then either shows the list through setup or asks the parent activity to
 * refresh it. Tapping an account matches its formatted number against the data and opens the
 * account detail fragment. The refresh-in-progress flag disables swipe-to-refresh while a refresh
 * runs.
 */
package hu.jalnenex.netbankdroid.fragments.szamlainfo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaGyorsinfoAdapter;
import hu.jalnenex.netbankdroid.fragments.base.Frissitheto;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.GyorsInfoRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GyorsInfoRestWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Számla info lista fragmens.
 * 
 */
public class SzamlaInfoListaFragment extends NBFragment implements
	Frissitheto
{
    public static String FRAGMENT_NAME = "Szamlainfo";
    private static final String TAG = "SzamlaInfListController";
    private ExpandableListView szamlaLista;
    /**
     * Set from the bundle's voltHiba entry, defaulting to false; together with the arguments it
     * decides in onResume whether to show the list after a failed refresh.
     */
    private boolean voltHiba = false;
    protected View contentView;
    protected View progressView;
    protected SwipeRefreshLayout p2rLayout;

    private TextView noPartnerAndAccount;

    /**
     * Built in onStart only when quick-info data is present; null means there is nothing to
     * display yet.
     */
    private SzamlaGyorsinfoAdapter szamlaAdapter = null;

    /**
     * Quick-info data from the GYORSINFO bundle entry; it feeds both the adapter and the account
     * lookup on child click.
     */
    private GyorsInfoRestWrapper szamlaEgyenleg = null;

    public static SzamlaInfoListaFragment newInstance(final Bundle bundle) {
	SzamlaInfoListaFragment szamlaInfoListaFragment = new SzamlaInfoListaFragment();
	szamlaInfoListaFragment.setBundle(bundle);
	szamlaInfoListaFragment.szamlaEgyenleg = (GyorsInfoRestWrapper) bundle
		.getSerializable("GYORSINFO");
	szamlaInfoListaFragment.voltHiba = bundle.getBoolean("voltHiba", false);
	return szamlaInfoListaFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
	setTitleLabel();
	View view = inflater.inflate(R.layout.szamlagyorsinfolista_main,
		container, false);

	if (container != null)
	    container.clearDisappearingChildren();

	// setup and the handlers in onResume use these views, so they must be looked up here before
	// onResume runs.
	p2rLayout = (SwipeRefreshLayout) view.findViewById(R.id.p2r_layout);
	noPartnerAndAccount = (TextView) view
		.findViewById(R.id.NoPartnerAndAccount);
	szamlaLista = (ExpandableListView) view
		.findViewById(R.id.SzamlaGyorsinfoExpandableListview);

	return view;
    }

    @Override
    public void onAttach(Context context) {
	super.onAttach(context);
    }

    @Override
    public void onStart() {
	super.onStart();
	// The adapter is rebuilt on each start from the current data, so without data it keeps its
	// previous value.
	if (szamlaEgyenleg != null)
	    szamlaAdapter = SzamlaGyorsinfoAdapter.createDefaultAdapter(
		    szamlaEgyenleg, getContext());

	getParentActivity().clearTrKereses();
    }

    @Override
    public void frissites() {
	// Delegates the refresh to the parent activity, passing false.
	getParentActivity().frissitesGyorsinfo(false);
    }

    protected void setup() {
	// The list is shown only when an adapter exists and the data is either absent or has at least
	// one partner entry. For example, an adapter over data with an empty list still shows the
	// no-partner-and-account message.
	if (szamlaAdapter != null
		&& (szamlaEgyenleg == null || (szamlaEgyenleg
			.getGyorsInfoList() != null && !szamlaEgyenleg
			.getGyorsInfoList().isEmpty()))) {
	    if (szamlaAdapter != null) {
		szamlaLista.setVisibility(View.VISIBLE);
		noPartnerAndAccount.setVisibility(View.GONE);
		szamlaLista.setAdapter(szamlaAdapter);
		// Only groups whose map has entries are expanded, so empty groups stay collapsed.
		for (int i = 0; i < szamlaAdapter.getGroupCount(); i++) {
		    if (!((HashMap) szamlaAdapter.getGroup(i)).isEmpty()) {
			szamlaLista.expandGroup(i);
		    }
		}
	    } else {
		if (szamlaLista != null && szamlaAdapter != null)
		    szamlaLista.setAdapter(szamlaAdapter);
	    }
	} else {
	    // Without usable data, the list is hidden and the empty-state text is shown in its place.
	    noPartnerAndAccount.setVisibility(View.VISIBLE);
	    szamlaLista.setVisibility(View.GONE);
	}
    }

    @Override
    public void onResume() {
	super.onResume();

	Log.d(TAG, "resuming...");

	getParentActivity().setBannerDisplayText(
		p2rLayout.findViewById(R.id.gpayBannerLayout));

	// The child row carries a formatted account number under SZAMLASZAM, which is compared with
	// each account's number after the same formatting.
	szamlaLista.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
	    @SuppressWarnings({
		    "rawtypes", "unchecked"
	    })
	    @Override
	    public boolean onChildClick(ExpandableListView parent, View vw,
		    int groupPosition, int childPosition, long id) {
		try {
		    LinkedHashMap map = (LinkedHashMap) szamlaAdapter.getChild(
			    groupPosition, childPosition);
		    String szamlaszamString = (String) map.get("SZAMLASZAM");
		    boolean talalt = false;

		    for (GyorsInfoRest gyorsInfoRest : szamlaEgyenleg
			    .getGyorsInfoList()) {
			for (BankszamlaEgyenlegRestWrapper b : gyorsInfoRest
				.getBankszamlaEgyenleg()) {
			    String szamlaszam = b.getBankszamla().getSzamlaszam();

			    // Comparing after formatting lets the display string match the raw account number
			    // stored in the data.
			    if (szamlaszamString.equals(DroidTools
				    .szamlaszamFormat(szamlaszam))) {
				startReszletezoFragment(b);
				talalt = true;
				break;
			    }
			}
			// Leaves the outer loop too after the first match, so at most one detail fragment
			// opens per click.
			if (talalt)
			    break;
		    }

		    // The click counts as handled even when no account matches; only an exception returns
		    // false.
		    return true;
		} catch (Exception ex) {
		    Log.e(
			    "SzamlaInfListController", "", ex);
		}

		return false;
	    }
	});

	setupSwipeRefreshLayout(szamlaLista);

	// With an adapter and an up-to-date balance, the list is shown at once. While a refresh runs
	// or after an error, it is shown only if this error flag came from the arguments. Otherwise a
	// refresh is started.
	if (szamlaAdapter != null && !getParentActivity().isEredetiEgyenlegElavult()) {
	    // ha van már egyenleg és nem akarunk frissíteni
	    setup();
	} else if (isFrissitesFolyamatban() || voltHiba) {
	    if (voltHiba && getArguments().containsKey("voltHiba")) {
		setup();
	    }
	} else {
	    // ha nincs friss egyenleg és nem folyamatban a frissítés
	    frissites();
	}
    }

    private void startReszletezoFragment(
	    BankszamlaEgyenlegRestWrapper bankszamlakereses) {
	// The detail fragment gets the account, its starting position and the title, and CSAKEGYSZAMLA
	// is false for this caller.
	Bundle bundle = new Bundle();
	bundle.putSerializable("SZAMLA", bankszamlakereses.getBankszamla());
	bundle.putBoolean("CSAKEGYSZAMLA", false);
	bundle.putSerializable("EREDETI_EGYENLEG",
		bankszamlakereses.getPozicio());
	bundle.putString("BUNDLE_KEY_TITLE",
		getString(R.string.FragmentSzamlainfoTitle));

	Fragment bf = SzamlaReszletezoFragment
		.newInstance(bundle);
	getParentActivity().addFragment(bf, "SzamlaReszletezo",
		R.string.FragmentSzamlainfoTitle);
    }

    public void hideProgression() {
	getParentActivity().hideProgression();
    }

    public void showProgression() {
	getParentActivity().showProgression();
    }

    /**
     * Állítja, hogy fut-e éppen frissítés, és ahoz mit állítson be
     * 
     * @param value fut-e éppen frissítés
     */
    protected void setFrissitesFolyamatban(boolean value) {
	// Swipe-to-refresh is disabled while a refresh runs and enabled again when it ends, provided
	// the layout exists.
	frissitesFolyamatban = value;
	if (p2rLayout != null)
	    p2rLayout.setEnabled(!isFrissitesFolyamatban());
    }

    /**
     * @return the frissitesFolyamatban
     */
    protected boolean isFrissitesFolyamatban() {
	return frissitesFolyamatban;
    }

    private boolean frissitesFolyamatban = false;

    /**
     * Beállítja a swipe to refresh-t.
     */
    protected void setupSwipeRefreshLayout(final ListView list) {
	// Without the swipe layout, neither the refresh handler nor the scroll listener is installed.
	if (p2rLayout != null) {
	    // Setup Swipe toRefresh
	    p2rLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
		    // The spinner stops at once, and progress is left to frissites and the parent
		    // activity.
		    p2rLayout.setRefreshing(false);
		    frissites();
		}
	    });

	    // Set Scroll Listener
	    list.setOnScrollListener(new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view,
			int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		    // An empty list counts as top position 0, so swipe stays possible there.
		    int topRowVerticalPosition = (list == null || list
			    .getChildCount() == 0) ? 0 : list.getChildAt(0)
			    .getTop();

		    // Swipe is enabled only when the first row is fully at the top and no refresh runs.
		    // For example, firstVisibleItem 0 with a top of -12 pixels disables it.
		    p2rLayout.setEnabled(firstVisibleItem == 0
			    && topRowVerticalPosition >= 0
			    && !isFrissitesFolyamatban());
		    // topRowVerticalPosition >= 0 tetejére scrollolva
		}
	    });
	}
    }

}
