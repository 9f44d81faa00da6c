/*
 * Shows the user's deposits in an expandable list and lets them open one, start a new one or break
 * one early. frissites asks a collector for deposits in three statuses; its callback stores the
 * adapter and raw data, and its onFinally calls setup to pick which of the list and the two
 * empty-state texts is visible. onCreateView finds only the progress and content views, while
 * onResume finds the rest, so setup depends on onResume having run. The frissitesFolyamatban flag
 * is shared by loading and breaking: it stops onResume from starting a second load and turns off
 * pull-to-refresh. Breaking a deposit reports only its first error, and on success or on certain
 * server answers it reloads the list.
 */
package hu.jalnenex.netbankdroid.fragments.betet;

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
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.BetetCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BetetFeltoresCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.BetetGyujtoStatuszParam;
import hu.jalnenex.netbankdroid.collectors.params.BetetKodParam;
import hu.jalnenex.netbankdroid.enums.BetetStatuszGyujtoEnum;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetListaAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.fragments.base.Feltorheto;
import hu.jalnenex.netbankdroid.fragments.base.Frissitheto;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.betet.BetetRest;
import hu.jalnenex.restlib.dto.response.wrappers.BetetRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Works as the list's child-click handler, and as the Feltorheto and Frissitheto target through
 * feltores and frissites.
 */
public class BetetListaFragment extends NBFragment implements ExpandableListView.OnChildClickListener, Feltorheto, Frissitheto {

    public static final String FRAGMENT_NAME = "BetetListaFragment";
    private static final String TAG = "BetetListaFragment";
    private View rootView;

    private FloatingActionButton newBetetButton;

    private TextView noBetetAdatTextView;
    private TextView nincsFutoBetetTextView;

    private ExpandableListView betetLista;

    /**
     * True while a load or a break request is running; changed only through
     * setFrissitesFolyamatban, so the menu and the swipe layout stay in step with it.
     */
    private boolean frissitesFolyamatban = false;
    private SwipeRefreshLayout p2rLayout;
    /**
     * Set by the first error of a break request, so the error callbacks that follow for the same
     * request log without showing another dialog.
     */
    private boolean feltores_volt_hiba;
    /**
     * Set when the break answer shows the deposit's state changed; a reload is then started, and
     * the break's onFinally leaves the progress view and the flag for that reload to clear.
     */
    private boolean feltores_allapot_hiba;
    /**
     * Set by a failed load and cleared by a successful one; while it is set, onResume does not
     * reload on its own, so the user has to pull to refresh.
     */
    private boolean voltHiba = false;
    private View progressView;
    private View contentView;
    /**
     * Null means nothing is loaded yet or a load is running, because frissites clears it before
     * each request.
     */
    private BetetListaAdapter betetAdapter;
    /**
     * Raw data the adapter was built from; onChildClick searches it for the full deposit object.
     */
    private BetetRestWrapper betetAdatok;

    public static Fragment newInstance(Bundle bundle) {
        BetetListaFragment fragment = new BetetListaFragment();
        fragment.setBundle(bundle);
        return fragment;
    }

    public BetetListaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setTitleLabel();
        View v = inflater.inflate(R.layout.fragment_betet_lista, container, false);

        // Removes views of the container that are still animating out, so a leaving screen does
        // not draw over this one.
        if (container != null) {
            container.clearDisappearingChildren();
        }
        // Found here rather than in onResume because showProgression and hideProgression may run
        // before the other views are looked up.
        progressView = v.findViewById(R.id.progress);
        contentView = v.findViewById(R.id.content);
        this.rootView = v;

        return v;
    }

    /**
     * Chooses one of three displays. If data arrived with a null or empty deposit list, the "no
     * deposit" text shows and the method returns. If the adapter has no groups, the "no running
     * deposit" text shows. Otherwise the list gets the adapter and its groups are opened or
     * closed.
     */
    private void setup() {

        // Checked before the adapter because an empty server answer needs its own message; the
        // menu is rebuilt for this state too.
        if (betetAdatok != null && (betetAdatok.getBetetList() == null || betetAdatok.getBetetList().isEmpty())) {
            betetLista.setVisibility(View.GONE);
            noBetetAdatTextView.setVisibility(View.VISIBLE);
            getActivity().invalidateOptionsMenu();
            return;
        }

        if (betetAdapter != null) {
            // Reached when the data holds deposits, or getRestObject returned null, yet the
            // adapter built no groups.
            if (betetAdapter.getGroupCount() == 0) {
                nincsFutoBetetTextView.setVisibility(View.VISIBLE);
                noBetetAdatTextView.setVisibility(View.GONE);
                betetLista.setVisibility(View.GONE);
            } else {
                betetLista.setVisibility(View.VISIBLE);
                noBetetAdatTextView.setVisibility(View.GONE);
                betetLista.setAdapter(betetAdapter);
                nincsFutoBetetTextView.setVisibility(View.GONE);

                if (betetAdapter != null) {
                    // Each group is set explicitly, opened when isBetetOnGroup is true and closed
                    // otherwise, so no group keeps an open state from earlier data. With three
                    // groups where only group 1 holds deposits, groups 0 and 2 are closed and
                    // group 1 is opened.
                    for (int i = 0; i < betetAdapter.getGroupCount(); i++) {
                        if (betetAdapter.getGroupCount() > 0 && betetAdapter.isBetetOnGroup(i)) {
                            betetLista.expandGroup(i);
                        } else {
                            betetLista.collapseGroup(i);
                        }
                    }
                }
            }
        } else if (betetLista != null && betetAdapter != null){
                betetLista.setAdapter(betetAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "resuming...");

        // Looked up again on every resume from the view built in onCreateView.
        newBetetButton = rootView.findViewById(R.id.NewBetetButton);
        // Hidden while the list is wired up, then shown again once its click listener is set at
        // the end of this method.
        newBetetButton.setVisibility(View.GONE);

        noBetetAdatTextView = rootView.findViewById(R.id.NoBetetAdatTextView);
        nincsFutoBetetTextView = rootView.findViewById(R.id.NincsFutoBetetTextView);

        betetLista = rootView.findViewById(R.id.BetetGyorsinfoExpandableListview);
        betetLista.setOnChildClickListener(this);

        p2rLayout = rootView.findViewById(R.id.p2r_layout);

        setupSwipeRefreshLayout(betetLista);

        // Loads only on first show, and only if no load is running and the last load did not fail.
        // If the data is already there, as when coming back from a detail screen, the list is just
        // drawn again.
        if (betetAdapter == null) {
            if (!isFrissitesFolyamatban() && !voltHiba) {
                frissites();
            }
        } else {
            setup();
        }

        newBetetButton.setVisibility(View.VISIBLE);
        newBetetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new-deposit screen gets its title through the bundle; the cast assumes the
                // host activity is MainActivity.
                Bundle args = new Bundle();
                args.putString("BUNDLE_KEY_TITLE", getString(R.string.BetetLekotes));
                Fragment fragment = BetetLekotesFragment.newInstance(args);
                ((MainActivity) getActivity()).addFragment(fragment, BetetLekotesFragment.FRAGMENT_NAME, R.string.BetetLekotes);
            }
        });
    }

    /**
     * Each child row is a map whose "KOD" value is the deposit code as text. It is parsed to an
     * Integer and matched against the loaded deposits; for "1234" the deposit whose getKod is 1234
     * is passed to the detail screen. A non-numeric code or a wrong row type ends in the catch,
     * which logs and returns false, meaning the click was not handled.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        try {
            if (betetAdatok == null) {
                return false;
            }
            HashMap<String, String> bwd = (HashMap<String, String>) betetAdapter
                    .getChild(groupPosition, childPosition);
            if (bwd.get("KOD") == null) {
                return false;
            }
            Integer kod = Integer.valueOf(bwd.get("KOD"));

            BetetRest b = null;
            for (BetetRest betet : betetAdatok.getBetetList()) {
                // equals compares Integer values; == would compare references, which agree only
                // for small cached values.
                if (betet.getKod().equals(kod)) {
                    b = betet;
                    break;
                }
            }

            Bundle b2 = new Bundle();
            b2.putSerializable("BETETREST", b);
            b2.putString("BUNDLE_KEY_TITLE", getString(R.string.BetetAdatai));
            Fragment fragment = BetetAdatlapFragment.newInstance(b2);
            ((MainActivity) getActivity()).addFragment(fragment, "BetetAdatlapFragment",
                    R.string.BetetAdatai);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "", e);
            return false;
        }
    }

    /**
     * Loads the deposit list again. The progress view is shown and the adapter cleared until the
     * callback stores the new one. Each error path marks voltHiba, except 401, 404 and 503, which
     * only show their messages. onFinally ends the loading state and draws the result with setup.
     */
    @Override
    public void frissites() {
        try {
            setFrissitesFolyamatban(true);
            showProgression();
            betetAdapter = null;
            // Only deposits in these three statuses are requested.
            ArrayList<BetetStatuszGyujtoEnum> stv = new ArrayList<>();
            stv.add(BetetStatuszGyujtoEnum.ELO);
            stv.add(BetetStatuszGyujtoEnum.FELTOR_FOLYAMATBAN);
            stv.add(BetetStatuszGyujtoEnum.LEKOT_FOLYAMATBAN);

            DroidStaticCollectorFactory.collectDatas(this, BetetCollectorFactory.class, new BetetGyujtoStatuszParam(stv), new CollectFinishedCallback<BetetListaAdapter>() {
                @Override
                public void onDetachedCollectFinished(BetetListaAdapter responseAdapter) {
                    betetAdapter = responseAdapter;
                    // A null adapter gives null data too, so setup and onChildClick do not read
                    // data from an earlier load.
                    betetAdatok = betetAdapter == null ? null : betetAdapter.getRestObject();
                    voltHiba = false;
                }

                @Override
                public void onRestError(RestErrorEnum ree) {
                    DroidTools.handleRestError(ree, getActivity());
                    voltHiba = true;
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper rs) {
                    // A wrapped error response is handled as an unexpected error.
                    onRestError(RestErrorEnum.VARATLAN_HIBA);
                }

                @Override
                public void onException(Exception exception) {
                    try {
                        // Rethrown so the catch clauses can sort it by type: an unknown OAuth
                        // server error is recorded remotely and gets its own dialog, and anything
                        // else is logged and reported.
                        throw exception;
                    } catch (NbUnknownOauthServerException e) {
                        RemoteLogManager.Companion.record(e);
                        getParentActivity().showUnknownOAuthError();
                        voltHiba = true;
                    } catch (Exception e) {
                        Log.e(TAG, "", e);
                        DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
                        voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(int statusCode) {
                    // 401 shows the token error; 404 and 503 show the unavailable message and end
                    // the loading state at once. Any other status, 500 for example, is wrapped as
                    // NbUnknownOauthServerException and goes through onException.
                    switch (statusCode) {
                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                            getParentActivity().showTokenError();
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND:
                        case HttpURLConnection.HTTP_UNAVAILABLE:
                            getParentActivity().showUnavailableError();
                            setFrissitesFolyamatban(false);
                            break;
                        default:
                            onException(new NbUnknownOauthServerException(statusCode));
                    }
                }

                @Override
                public void onFinally() {
                    setFrissitesFolyamatban(false);
                    hideProgression();
                    setup();
                }

                @Override
                public void onCollectFinished(BetetListaAdapter responseAdapter) {
                    // Both completion paths store the result the same way.
                    onDetachedCollectFinished(responseAdapter);
                }
            });
        } catch (Exception e) {
            // A failure while starting the request is handled here, undoing the loading state and
            // the progress view directly.
            Log.e(TAG, "Exception on frissites()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }


    /**
     * Sends a break request for the deposit code; betetTipus is used only as the analytics label.
     * Both error flags are cleared first, so each request starts with its own error state.
     */
    private void betetFeltores(final int kod, final String betetTipus) {
        try {
            showProgression();
            setFrissitesFolyamatban(true);
            feltores_volt_hiba = false;
            feltores_allapot_hiba = false;

            DroidStaticCollectorFactory.collectDatas(this, BetetFeltoresCollectorFactory.class, new BetetKodParam(kod), new CollectFinishedCallback<GeneralResponseAdapter>() {
                @Override
                public void onDetachedCollectFinished(GeneralResponseAdapter responseAdapter) {
                    feltores_volt_hiba = false;
                }

                @Override
                public void onCollectFinished(GeneralResponseAdapter responseAdapter) {
                    onDetachedCollectFinished(responseAdapter);
                    // The break is recorded as a Google Analytics event, labelled with the deposit
                    // type, and as a Firebase event with the type as a parameter.
                    getTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(getString(R.string.GA_Category_Betet))
                            .setAction(getString(R.string.GA_Action_BetetFeltores))
                            .setLabel(betetTipus)
                            .build());

                    Bundle params = new Bundle();
                    params.putString(getString(R.string.FBParameterDepositType), betetTipus);
                    getFirebaseTracker().logEvent(getString(R.string.FBActionBreakDeposit), params);
                    setupBetetFeltoresUtan();
                }

                @Override
                public void onRestError(RestErrorEnum ree) {
                    // Only the first error of this request gets a dialog; the flag is set
                    // afterwards, so this call still sees it clear.
                    if (!feltores_volt_hiba) {
                        setupBetetFeltoresUtan(ree);
                    }
                    feltores_volt_hiba = true;
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper rs) {
                    if (!feltores_volt_hiba) {
                        setupBetetFeltoresUtan(rs);
                    }
                    feltores_volt_hiba = true;
                }

                @Override
                public void onException(Exception exception) {
                    try {
                        throw exception;
                    } catch (NbUnknownOauthServerException e) {
                        RemoteLogManager.Companion.record(e);
                        if (!feltores_volt_hiba) {
                            getParentActivity().showUnknownOAuthError();
                        }
                        feltores_volt_hiba = true;
                    } catch (Exception e) {
                        Log.e(TAG, "", e);

                        if (!feltores_volt_hiba) {
                            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
                        } else {
                            RemoteLogManager.Companion.record(e);
                        }
                        feltores_volt_hiba = true;
                    }
                }

                @Override
                public void onHttpError(int statusCode) {
                    switch (statusCode) {
                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                            if (!feltores_volt_hiba) {
                                getParentActivity().showTokenError();
                            }
                            feltores_volt_hiba = true;
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND:
                        case HttpURLConnection.HTTP_UNAVAILABLE:
                            // Unlike the other errors, this branch hides the progress and clears
                            // the flag itself, and it leaves feltores_volt_hiba unset, so
                            // onFinally does nothing more.
                            if (!feltores_volt_hiba) {
                                getParentActivity().showUnavailableError();
                            }
                            setFrissitesFolyamatban(false);
                            hideProgression();
                            break;
                        default:
                            onException(new NbUnknownOauthServerException(statusCode));
                    }
                }

                @Override
                public void onFinally() {
                    // Acts only after an error; on success the reload started by
                    // setupBetetFeltoresUtan owns the progress view. For a ROSSZ_STATUSZ answer
                    // both flags are true, so nothing happens here and the reload's own onFinally
                    // hides the progress.
                    if (feltores_volt_hiba) {
                        if (!feltores_allapot_hiba) {
                            hideProgression();
                        }
                        if (!feltores_allapot_hiba) {
                            setFrissitesFolyamatban(false);
                        }
                    }
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception on beteFeltores()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
            feltores_volt_hiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }

    /**
     * The message is taken from two string arrays keyed by the answer's short message. For five
     * state codes, cutoff, closed account, wrong status, not breakable and timeout, the deposit
     * state is marked changed and the list is reloaded. Wrong status and not breakable get the
     * error title, the other three the info title. Any other code shows an error dialog and the
     * list is not reloaded.
     */
    private void setupBetetFeltoresUtan(GeneralRestResponseWrapper ge) {
        String message = DroidTools.getRESTExceptionMessage(getActivity(), R.array.BetetFeltoresShortMessage,
                R.array.BetetFeltoresLongMessage, ge.getShortMessage());
        if ("SZLAVEZ.CUTOFF".equals(ge.getShortMessage())
                || "SZLAVEZ.SZAMLAVEZETO_ZART".equals(ge.getShortMessage())
                || "BETET_FELTORES.ROSSZ_STATUSZ".equals(ge.getShortMessage())
                || "BETET_FELTORES.NEM_FELTORHETO".equals(ge.getShortMessage()) || "JMS.TIMEOUT".equals(ge.getShortMessage())) {
            feltores_allapot_hiba = true;

            if ("BETET_FELTORES.ROSSZ_STATUSZ".equals(ge.getShortMessage())
                    || "BETET_FELTORES.NEM_FELTORHETO".equals(ge.getShortMessage())) {
                alertDialog = DroidTools.showAlertDialog(getActivity(), getActivity()
                        .getString(R.string.BetetFeltoresHiba), message, null);
            } else {
                alertDialog = DroidTools.showAlertDialog(getActivity(), getActivity()
                        .getString(R.string.BetetFeltoresInfo), message, null);
            }
            frissites();
        } else {
            alertDialog = DroidTools.showAlertDialog(getActivity(), getActivity()
                    .getString(R.string.BetetFeltoresHiba), message, null);
        }
    }

    /**
     * A non-null error goes to the shared REST error handling and the list is not reloaded; null
     * is treated as success, with the success dialog and a reload.
     */
    private void setupBetetFeltoresUtan(RestErrorEnum ree) {
        String message;
        if (ree != null) {
            DroidTools.handleRestError(ree, getActivity());
        } else {
            message = getActivity().getString(R.string.betetFeltoresSikeres);
            alertDialog = DroidTools.showAlertDialog(getActivity(), getActivity()
                    .getString(R.string.BetetFeltoresInfo), message, null);
            frissites();
        }
    }

    /**
     * After a successful break, the success dialog is shown and the list reloaded so the broken
     * deposit's new status appears.
     */
    private void setupBetetFeltoresUtan() {
        String message = getActivity().getString(R.string.betetFeltoresSikeres);
        alertDialog = DroidTools.showAlertDialog(getActivity(), getActivity()
                .getString(R.string.BetetFeltoresInfo), message, null);
        frissites();
    }

    @Override
    public void feltores(int kod, String betetTipus) {
        // Entry point from Feltorheto; the work is done in betetFeltores.
        betetFeltores(kod, betetTipus);

    }

    private boolean isFrissitesFolyamatban() {
        return frissitesFolyamatban;
    }

    /**
     * The menu is rebuilt so it can follow the loading state, and pull-to-refresh is turned off
     * while loading. Both are skipped if the fragment is not attached or the layout was not found.
     */
    private void setFrissitesFolyamatban(boolean frissitesFolyamatban) {
        this.frissitesFolyamatban = frissitesFolyamatban;
        FragmentActivity act = getActivity();
        if (act != null) {
            act.supportInvalidateOptionsMenu();
        }
        if (p2rLayout != null) {
            p2rLayout.setEnabled(!isFrissitesFolyamatban());
        }
    }

    private void setupSwipeRefreshLayout(final ListView list) {
        if (p2rLayout != null) {
            p2rLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is stopped at once because frissites shows its own
                    // progress view.
                    p2rLayout.setRefreshing(false);
                    frissites();
                }
            });
            list.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Pull-to-refresh is on only when the list is at its very top: the first row
                    // is visible and its top is not above the list's edge. With firstVisibleItem 0
                    // and a top of -12 the swipe is off, so dragging down scrolls the list instead
                    // of reloading.
                    int topRowVerticalPosition = (list == null || list.getChildCount() == 0) ? 0 : list.getChildAt(0)
                            .getTop();
                    p2rLayout.setEnabled((firstVisibleItem == 0) && (topRowVerticalPosition >= 0));
                }
            });
        }
    }

    /**
     * The null checks cover calls made before onCreateView has set these views.
     */
    private void hideProgression() {
        if (progressView != null) {
            hideItemWithFade(progressView);
        }
        if (contentView != null) {
            showItemWithFade(contentView);
        }
    }

    private void showProgression() {
        if (progressView != null) {
            showItemWithFade(progressView);
        }
        if (contentView != null) {
            hideItemWithFade(contentView);
        }
    }
}
