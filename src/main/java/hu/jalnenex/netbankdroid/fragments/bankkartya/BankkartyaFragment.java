/*
 * Shows the user's bank cards in a swipeable pager, with one card's details, limits, linked
 * account balance and wallet state below it. frissites loads the card list into kartyaAdapter,
 * setup binds it to the pager, and onPageSelected fills the detail area for selected_page,
 * fetching the balance when the adapter has none cached. A limit change first runs
 * validateFeladandoTranzkacio, which stores the parsed values in fields, then an SCA dialog sends
 * them either with a codeword or with a biometric signature; card blocking passes through three
 * dialogs. After a successful change or block only the current card is reloaded, via
 * frissites_egyedi. The flags frissitesFolyamatban, voltHiba, letiltva and teljes_frissites_kell
 * are shared by the asynchronous callbacks to decide who hides the progress view and whether an
 * error is shown again.
 */
package hu.jalnenex.netbankdroid.fragments.bankkartya;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.BankkartyaPartnerInfoFetchedCallback;
import hu.jalnenex.netbankdroid.callbacks.BankkartyaViewmodelCallback;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.GetPartnerInfoCallback;
import hu.jalnenex.netbankdroid.callbacks.GetPartnerInfoCallbackHandler;
import hu.jalnenex.netbankdroid.callbacks.GetTAVCallbackHandler;
import hu.jalnenex.netbankdroid.callbacks.PostCardTokenizedCallback;
import hu.jalnenex.netbankdroid.callbacks.PostCardTokenizedCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.base.Letilthato;
import hu.jalnenex.netbankdroid.collectors.factories.BankkartyaAdatlapCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BankkartyaGyorsinfoCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BankkartyaLetiltasCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BankkartyaLimitModositasCodewordRequestCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BankkartyaLimitModositasCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BankkartyaLimitModositasFingerprintCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BankkartyaOldLimitModositasCodewordRequestCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BankszamlaEgyenlegCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.BankKartyaAdatlapParam;
import hu.jalnenex.netbankdroid.collectors.params.BankKartyaLetiltasParam;
import hu.jalnenex.netbankdroid.collectors.params.BankKartyaLimitModositasCodewordParam;
import hu.jalnenex.netbankdroid.collectors.params.BankKartyaLimitModositasParam;
import hu.jalnenex.netbankdroid.collectors.params.BankszamlaCollectorParam;
import hu.jalnenex.netbankdroid.components.BackPressableEditText;
import hu.jalnenex.netbankdroid.components.OnSignDialogCallback;
import hu.jalnenex.netbankdroid.components.RequestCodewordListener;
import hu.jalnenex.netbankdroid.components.SCASignDialog;
import hu.jalnenex.netbankdroid.components.WrapContentViewPager;
import hu.jalnenex.netbankdroid.dtos.ButtonDetails;
import hu.jalnenex.netbankdroid.dtos.Result;
import hu.jalnenex.netbankdroid.dtos.ResultType;
import hu.jalnenex.netbankdroid.enums.BankkartyaUgyfelStatuszEnum;
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod;
import hu.jalnenex.netbankdroid.enums.KartyaLetiltasOkaEnum;
import hu.jalnenex.netbankdroid.enums.MenuItem;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.FullScreenResultFragment;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaAdatlapAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaPageAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.BankszamlaEgyenlegAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter;
import hu.jalnenex.netbankdroid.fragments.base.Frissitheto;
import hu.jalnenex.netbankdroid.gpay.GPayTokenData;
import hu.jalnenex.netbankdroid.gpay.MockWalletHandler;
import hu.jalnenex.netbankdroid.gpay.WalletConnection;
import hu.jalnenex.netbankdroid.gpay.WalletConnectionManager;
import hu.jalnenex.netbankdroid.gpay.WalletHandler;
import hu.jalnenex.netbankdroid.gpay.WalletMockActivity;
import hu.jalnenex.netbankdroid.gpay.mock.WalletResultEnum;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.DroidToolsKt;
import hu.jalnenex.netbankdroid.tools.KeyStoreTools;
import hu.jalnenex.netbankdroid.tools.NbConstants;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.netbankdroid.tools.StoreRatingManager;
import hu.jalnenex.netbankdroid.viewmodels.CardTokenizationViewmodel;
import hu.jalnenex.restlib.dto.enums.KodszoKuldesResultEnum;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.request.wrappers.BankkartyaLimitModostiasKodszovalRequestWrapper;
import hu.jalnenex.restlib.dto.request.wrappers.BankkartyaLimitModostitasAlairassalRequestWrapper;
import hu.jalnenex.restlib.dto.response.BankkartyaRest;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.dto.response.PartnerInfoRespRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaAttekintoWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Bankkártyáim
 */
public class BankkartyaFragment extends NBFragment implements Letilthato, Frissitheto, ViewPager.OnPageChangeListener {

    /**
     * Log tag for every Log call in this class.
     */
    private static final String TAG = "BankkartyaFragment";

    /**
     * Raw list response behind kartyaAdapter. It is null until a load finishes, comes from the
     * adapter's rest object on success, and is replaced by a new empty wrapper on a REST error.
     * setup tests its card list for null or empty before it looks at the adapter.
     */
    private BankkartyaAttekintoWrapper kartyaRestWrapper = null;
    /**
     * Pager adapter that holds the card list and a balance string cached per position. It stays
     * null until the first load succeeds, and onResume uses that to choose between a network load
     * and a plain rebind.
     */
    private BankkartyaPageAdapter kartyaAdapter = null;
    /**
     * Result of the single-card reload. frissites_egyedi clears it before the request, so a failed
     * request leaves it null and setup_egyedi skips the merge.
     */
    private BankkartyaAdatlapAdapter kartyaEgyediAdapter;
    private View contentView;
    private View progressView;
    private View egyenlegProgressView;
    private TextView bankkartyaEgyenleg;
    private WrapContentViewPager kartyaViewPager;
    private TabLayout tabLayout;
    private TextView limitChangeTitle;
    /**
     * Index of the card on screen. It is -1 before any card is bound. setup clamps it into
     * 0..count-1, onPageSelected overwrites it, and every button handler uses it to pick the card
     * it acts on.
     */
    private int selected_page = -1;
    /**
     * Set only when a blocking request succeeds. letiltas's onFinally then leaves the progress
     * view up, because the single-card reload started on success shows it and later hides it.
     */
    private boolean letiltva = false;
    /**
     * Set when a failed single-card reload falls back to a full list reload. The single-card
     * onFinally then does nothing, so it does not run setup_egyedi or hide the progress view that
     * the full reload now owns.
     */
    private boolean teljes_frissites_kell = false;
    /**
     * True while a request runs. onResume reads it so that resuming during a load does not start a
     * second one.
     */
    private boolean frissitesFolyamatban = false;
    /**
     * Error flag shared by all requests in this class. Several callbacks show a dialog only while
     * it is still false, so one request does not stack several error screens. onResume also uses
     * it to avoid reloading automatically after a failed load.
     */
    private boolean voltHiba = false;

    private View rootView;

    /**
     * Status value compared with the card's status in setupReadOnlyLimitek; only a card with this
     * status shows the holder-only notice.
     */
    private static final String KARTYA_STATUSZ_AKTIV = "A";

    private View cardLess;
    private View withCards;

    private BackPressableEditText bankkartyaNapiKezpenzLimitET;
    private BackPressableEditText bankkartyaNapiKezpenzDarabET;
    private BackPressableEditText bankkartyaNapiVasarlasLimitET;
    private BackPressableEditText bankkartyaNapiVasarlasDarabET;

    private View bankkartyaNapiKezpenzDarabLayout;
    private View bankkartyaNapiVasarlasDarabLayout;
    private View bankkartyaNapiKezpenzLimitLayout;
    private View bankkartyaNapiVasarlasLimitLayout;

    /**
     * Input order used for the keyboard Next action: cash amount, cash count, purchase amount,
     * purchase count, internet limit. Next on the last field leaves focus where it is.
     */
    private List<BackPressableEditText> editTexts;

    private TextView cardBlockingAprankent;
    private BackPressableEditText bankkartyaInternetesVasarlasLimitET;
    private TextView bankkartyaNapiKezpenzLimitTV;
    private TextView bankkartyaNapiKezpenzDarabTV;
    private TextView bankkartyaNapiVasarlasLimitTV;
    private TextView bankkartyaNapiVasarlasDarabTV;
    private TextView bankkartyaInternetesVasarlasLimitTV;
    private TextView bankkartyaInternetesVasarlasLimitTVLabel;
    private TextView bankkartyaInternetesVasarlasLimitLabel;
    private TextView bankkartyaInternetesVasarlasLimitReadOnlyText;

    private View bankkartyaNapiInternetesVasarlasLimitLayout;

    private View bankkartyaINetLimitModifiableDisabled;

    private View bankkartyaINetReadOnlyLimitLayout;

    /**
     * Internet purchase limit taken from the last validation. It is null when the card type has no
     * internet bounds or the field does not parse. A null value selects the older codeword
     * collector and is left out of both limit requests.
     */
    private Long internetesLimit;

    /**
     * This field and the three below hold the limits parsed by the last validation run. The
     * codeword, signature and request calls read them later, so they send exactly what was
     * checked. Input that does not parse becomes 0 or BigDecimal.ZERO, which then fails its
     * minimum.
     */
    private int napiKpDB;
    private BigDecimal napiKpOsszeg;
    private int napiVasarlasDB;
    private BigDecimal napiVasarlasOsszeg;

    private SwitchMaterial onlineLimitSwitch;

    private View onlinePurchaseLimitReadOnly;

    private BankszamlaEgyenlegAdapter egyenlegAdapter;

    /**
     * Created in onCreateView with this fragment as owner. Its partner, TAV and tokenization
     * results are collected by the callback handlers below, and each collection is set up before
     * the matching download call.
     */
    private CardTokenizationViewmodel viewmodel = null;

    /**
     * Partner info from the last successful download, passed to the wallet when a card is
     * tokenized. A failed download leaves the earlier value, which is null at first.
     */
    private PartnerInfoRespRest partnerAddress = null;

    /**
     * Tag under which showResultScreen adds the full-screen result fragment.
     */
    public static String FRAGMENT_NAME = "BankkartyaLista";

    /**
     * The bundle is attached with setBundle; no view or data is created until the fragment is
     * shown.
     */
    public static Fragment newInstance(Bundle bundle) {
        BankkartyaFragment fragment = new BankkartyaFragment();
        fragment.setBundle(bundle);
        return fragment;
    }

    /**
     * Inflates the layout and binds the views needed before any data arrives: progress views,
     * pager and tab dots. The root is kept in rootView so that onResume can look up the other
     * views. The card list is not requested here; onResume starts it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitleLabel();
        View view = inflater.inflate(R.layout.bankkartyalista_main, container, false);
        // Removes views of the previous fragment that are still animating out of the container, so
        // they do not overlap the new layout during the swap.
        if (container != null) {
            container.clearDisappearingChildren();
        }

        // A ViewModelProvider scoped to this fragment, so the view model lasts as long as the
        // fragment and is shared by every wallet flow in it.
        viewmodel = new ViewModelProvider(this).get(CardTokenizationViewmodel.class);

        progressView = view.findViewById(R.id.progressBar);
        egyenlegProgressView = view.findViewById(R.id.EgyenlegProgress);
        bankkartyaEgyenleg = (TextView) view.findViewById(R.id.BankkartyaEgyenleg);
        contentView = view.findViewById(R.id.content);

        kartyaViewPager = (WrapContentViewPager) view.findViewById(R.id.KartyaViewPager);
        // 20 px gap between neighbouring card pages.
        kartyaViewPager.setPageMargin(20);

        kartyaViewPager.addOnPageChangeListener(this);
        // ViewPager raises limits below 1 to 1, so one page on each side of the current card is
        // still kept built.
        kartyaViewPager.setOffscreenPageLimit(0);

        tabLayout = (TabLayout) view.findViewById(R.id.tabDots);
        // The tabs follow the pager's pages and serve as page dots. The true argument makes them
        // update when the adapter's data changes.
        tabLayout.setupWithViewPager(kartyaViewPager, true);

        limitChangeTitle = view.findViewById(R.id.LimitChangeTitle);

        rootView = view;

        return view;
    }

    /**
     * Csak az adott kartyat frissiti a szerverrol
     */
    private void frissites_egyedi() {
        // Needs kartyaAdapter and a valid selected_page. The card code is read before anything is
        // cleared. Clearing the cached balance at this position makes onPageSelected fetch it
        // again once setup_egyedi runs.
        int kartyaKod = kartyaAdapter.getCardAt(selected_page).getKod();
        // Cleared so that a failed request leaves it null and setup_egyedi keeps the old card
        // data.
        kartyaEgyediAdapter = null;

        kartyaAdapter.clearBalanceByPosition(selected_page);

        // Only the REST error handler below sets this back to true, and only when it starts the
        // full reload.
        teljes_frissites_kell = false;
        try {
            showProgression();

            setFrissitesFolyamatban(true);

            DroidStaticCollectorFactory.collectDatas(
                    this,
                    BankkartyaAdatlapCollectorFactory.class,
                    new BankKartyaAdatlapParam(kartyaKod),
                    new CollectFinishedCallback<>() {
                        // Stores the reloaded card and clears the error flag; onCollectFinished
                        // delegates here, so the attached and detached paths have the same effect.
                        @Override
                        public void onDetachedCollectFinished(BankkartyaAdatlapAdapter bankkartyaAdatlapAdapter) {
                            kartyaEgyediAdapter = bankkartyaAdatlapAdapter;
                            voltHiba = false;
                        }

                        @Override
                        public void onCollectFinished(BankkartyaAdatlapAdapter collectResult) {
                            onDetachedCollectFinished(collectResult);
                        }

                        @Override
                        public void onRestError(RestErrorEnum ree) {
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper grrw) {
                            // The short message chooses the text from the two message arrays and
                            // also decides whether to fall back to a full list reload.
                            String rootMsg = grrw.getShortMessage();
                            String hibaszoveg = DroidTools.getRESTExceptionMessage(
                                    getParentActivity(),
                                    R.array.BankkartyaEgyediFrissitesShortMessage,
                                    R.array.BankkartyaEgyediFrissitesLongMessage,
                                    rootMsg
                            );
                            getParentActivity().showAlertLayout(getString(R.string.BankkartyaFrissitesHiba), hibaszoveg);

                            // Ha nem varatlan hiba volt, akkor lekerjuk az egesz listat
                            if (!rootMsg.equals("VARATLAN_HIBA")) {
                                // With this flag set, the onFinally of this request does nothing;
                                // the full reload started next hides the progress view and clears
                                // the in-progress flag.
                                teljes_frissites_kell = true;
                                frissites();
                                getParentActivity().hideDialogLayout();
                            }
                        }

                        @Override
                        public void onException(Exception e) {
                            // A null exception is ignored. Rethrowing sorts the exception by type:
                            // the unknown OAuth server exception is recorded remotely and gets its
                            // own error screen, and anything else is logged and passed to the
                            // general handler. Both paths set voltHiba.
                            if (e == null) return;
                            try {
                                throw e;
                            } catch (NbUnknownOauthServerException oauth500) {
                                RemoteLogManager.Companion.record(oauth500);

                                getParentActivity().showUnknownOAuthError();
                                voltHiba = true;
                            } catch (Exception exc) {
                                Log.e(TAG, "", exc);
                                DroidTools.handleAppExceptionWithCrashlytics(exc, getParentActivity());

                                voltHiba = true;
                            }
                        }

                        @Override
                        public void onHttpError(int code) {
                            // 404 and 503 show the unavailable screen and clear the in-progress
                            // flag. 401 shows the token error. Any other code, for example 500, is
                            // wrapped as NbUnknownOauthServerException and goes through
                            // onException, which shows the unknown OAuth error.
                            switch (code) {
                                case 404:
                                case 503:
                                    getParentActivity().showUnavailableError();
                                    setFrissitesFolyamatban(false);
                                    break;
                                case 401:
                                    getParentActivity().showTokenError();
                                    break;
                                default:
                                    onException(new NbUnknownOauthServerException(code));
                                    break;
                            }
                        }

                        @Override
                        public void onFinally() {
                            // Skipped when a full reload has taken over. Otherwise the card is
                            // merged if one arrived, the progress view is hidden and the
                            // in-progress flag is cleared.
                            if (!teljes_frissites_kell) {
                                setup_egyedi();

                                hideProgression();

                                setFrissitesFolyamatban(false);
                            }
                        }
                    }
            );
        } catch (Exception e) {
            // The collector call itself failed before any callback ran, so the flag and the
            // progress view are reset here.
            Log.e(TAG, "Exception on frissites()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }

    /**
     * Kitoltjuk az adatokat a frissitesEgyedi megfelelo kartyajanak megfelelo bemenetebol
     */
    private void setup_egyedi() {
        // Runs only when the reload produced a card. The card at selected_page is replaced in the
        // adapter, and kp2 keeps that position for the steps after notifyDataSetChanged.
        // onPageSelected is then called directly to refill the detail area from the new data.
        if (kartyaEgyediAdapter != null) {

            kartyaAdapter.updateCard(getContext(), selected_page, kartyaEgyediAdapter);
            int kp2 = selected_page;

            kartyaAdapter.notifyDataSetChanged();

            onPageSelected(kp2);
            tabLayout.getTabAt(kp2).select();
            // Moves the dot strip 30 px per position, so page 3 scrolls to 90.
            tabLayout.setScrollX(kp2 * 30); // Kezzel allitjuk a gorgetest

        }
    }

    /**
     * Elinditja a bankkartya lista betolteset
     */
    @Override
    public void frissites() {
        try {
            // Removes the error mark left on the limit title by an earlier failed validation.
            limitChangeTitle.setError(null);

            showProgression();

            setFrissitesFolyamatban(true);

            // The list collector takes no parameter, hence null.
            DroidStaticCollectorFactory.collectDatas(
                    this,
                    BankkartyaGyorsinfoCollectorFactory.class,
                    null,
                    new CollectFinishedCallback<>() {
                        @Override
                        public void onDetachedCollectFinished(BankkartyaPageAdapter collectResult) {
                            kartyaAdapter = collectResult;
                            // A null result leaves kartyaRestWrapper null too, so setup skips its
                            // first check and goes on to the adapter checks.
                            kartyaRestWrapper = kartyaAdapter == null ? null : kartyaAdapter.getRestObject();
                            voltHiba = false;
                        }

                        @Override
                        public void onCollectFinished(BankkartyaPageAdapter collectResult) {
                            onDetachedCollectFinished(collectResult);
                        }

                        @Override
                        public void onRestError(RestErrorEnum ree) {
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper grrw) {
                            String hibaszoveg = DroidTools.getRESTExceptionMessage(
                                    getActivity(),
                                    R.array.BankkartyaLekeredezesShortMessage,
                                    R.array.BankkartyaLekeredezesLongMessage,
                                    grrw.getShortMessage()
                                    );

                            // The alert's button is a retry: it starts the full load again and
                            // closes the alert.
                            getParentActivity().showAlertLayout(
                                    getActivity().getString(R.string.BankkartyaListazasHiba),
                                    hibaszoveg,
                                    null,
                                    null,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            frissites();
                                            getParentActivity().hideDialogLayout();
                                        }
                                    });

                            voltHiba = true;
                            // An empty wrapper makes setup look at the card list it carries
                            // instead of stopping at a null wrapper.
                            kartyaRestWrapper = new BankkartyaAttekintoWrapper();
                        }

                        @Override
                        public void onException(Exception e) {
                            if (e == null) return;
                            try {
                                throw e;
                            } catch (NbUnknownOauthServerException oauth500) {
                                RemoteLogManager.Companion.record(oauth500);

                                getParentActivity().showUnknownOAuthError();
                                voltHiba = true;
                            } catch (Exception exc) {
                                Log.e(TAG, "", exc);
                                DroidTools.handleAppExceptionWithCrashlytics(exc, getActivity());
                                voltHiba = true;
                            }
                        }

                        @Override
                        public void onHttpError(int code) {
                            switch (code) {
                                case 404:
                                case 503:
                                    getParentActivity().showUnavailableError();
                                    setFrissitesFolyamatban(false);
                                    break;
                                case 401:
                                    getParentActivity().showTokenError();
                                    break;
                                default:
                                    onException(new NbUnknownOauthServerException(code));
                                    break;
                            }
                        }

                        // Runs after success and after errors. setup then shows the card-less
                        // layout, the card layout, or hides both when the adapter is null.
                        @Override
                        public void onFinally() {
                            hideProgression();
                            setup();
                            setFrissitesFolyamatban(false);
                        }
                    }
            );
        } catch (Exception e) {
            Log.e(TAG, "Exception on frissites()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }

    /**
     * Picks one of four outcomes in this order. If the response has a null or empty card list, the
     * card-less layout is shown. If the adapter exists but has no cards, the card-less layout is
     * shown. If the adapter has cards, the pager is bound. If the adapter is null, both layouts
     * are hidden. cardLess and withCards are looked up in onResume, so setup must run after it.
     */
    private void setup() {
        // Biztos, hogy nincs kartyaja?
        if (kartyaRestWrapper != null && (kartyaRestWrapper.getBankkartyaAttekinto() == null || kartyaRestWrapper.getBankkartyaAttekinto().isEmpty())) {
            cardLess.setVisibility(View.VISIBLE);
            withCards.setVisibility(View.GONE);

            return;
        }

        // Vagy az adapterben nem volt semmi?
        if (kartyaAdapter != null) {
            // An empty adapter returns here, before the clamp below, which would otherwise compute
            // min(0, -1) = -1.
            if (kartyaAdapter.getCount() == 0) {
                cardLess.setVisibility(View.VISIBLE);
                withCards.setVisibility(View.GONE);

                return;
            }

            withCards.setVisibility(View.VISIBLE);
            cardLess.setVisibility(View.GONE);

            // The adapter is set again on every call, including a plain resume, so the pager
            // always shows the current list.
            kartyaViewPager.setAdapter(kartyaAdapter);

            // Clamps the remembered page to the list. Example: -1 with 3 cards gives max(0, -1) =
            // 0 and min(0, 2) = 0; page 5 after the list shrank to 2 cards gives min(5, 1) = 1.
            selected_page = Math.min(
                    Math.max(0, selected_page),
                    kartyaAdapter.getCount() - 1
            );

            // With at least one card the clamp gives 0 or more, so this holds here. setAdapter
            // does not select a page by itself, so onPageSelected is called directly to fill the
            // detail area.
            if (selected_page > -1) {
                onPageSelected(selected_page);
                tabLayout.getTabAt(selected_page).select();
                tabLayout.setScrollX(selected_page * 30); // Kezzel allitjuk a gorgetest
            }

            // Dots are shown only for more than one card. INVISIBLE keeps their space, so the
            // layout does not jump between one and several cards.
            if (kartyaAdapter.getCount() > 1) {
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            cardLess.setVisibility(View.GONE);
            withCards.setVisibility(View.GONE);
        }
    }

    /**
     * The view lookups and listener wiring run on every resume, using the rootView saved in
     * onCreateView. The method ends by either starting the first load or rebinding data already
     * held.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "resuming...");
        super.onResume();
        getParentActivity().showHeader(MainActivity.HeaderType.CARD, getString(R.string.FragmentKartyakTitle));

        // Betoltogombok eseménykezelouinek beregisztralasa
        this.cardLess = rootView.findViewById(R.id.cardless);
        // The card-less and with-cards containers that setup switches between.
        this.withCards = rootView.findViewById(R.id.withCards);

        bankkartyaNapiKezpenzLimitET = (BackPressableEditText) rootView.findViewById(R.id.BankkartyaNapiKezpenzLimitET);
        bankkartyaNapiKezpenzDarabET = (BackPressableEditText) rootView.findViewById(R.id.BankkartyaNapiKezpenzDarabET);
        bankkartyaNapiVasarlasLimitET = (BackPressableEditText) rootView.findViewById(R.id.BankkartyaNapiVasarlasLimitET);
        bankkartyaNapiVasarlasDarabET = (BackPressableEditText) rootView.findViewById(R.id.BankkartyaNapiVasarlasDarabET);
        bankkartyaInternetesVasarlasLimitET = (BackPressableEditText) rootView.findViewById(R.id.BankkartyaInternetesVasarlasLimitET);

        onlineLimitSwitch = (SwitchMaterial) rootView.findViewById(R.id.kartyaOnlineLimitSwitch);

        bankkartyaNapiKezpenzDarabLayout = rootView.findViewById(R.id.BankkartyaNapiKezpenzDarabLayout);
        bankkartyaNapiVasarlasDarabLayout = rootView.findViewById(R.id.BankkartyaNapiVasarlasDarabLayout);
        bankkartyaNapiKezpenzLimitLayout = rootView.findViewById(R.id.BankkartyaNapiKezpenzLimitLayout);
        bankkartyaNapiVasarlasLimitLayout = rootView.findViewById(R.id.BankkartyaNapiVasarlasLimitLayout);

        bankkartyaNapiInternetesVasarlasLimitLayout = rootView.findViewById(R.id.kartyaINetLimitLayout);

        // Tapping anywhere on a limit row focuses its input and opens the keyboard.
        setFocusOnInput(bankkartyaNapiKezpenzDarabLayout, bankkartyaNapiKezpenzDarabET);
        setFocusOnInput(bankkartyaNapiVasarlasDarabLayout, bankkartyaNapiVasarlasDarabET);
        setFocusOnInput(bankkartyaNapiKezpenzLimitLayout, bankkartyaNapiKezpenzLimitET);
        setFocusOnInput(bankkartyaNapiVasarlasLimitLayout, bankkartyaNapiVasarlasLimitET);

        bankkartyaNapiKezpenzLimitTV = (TextView) rootView.findViewById(R.id.BankkartyaNapiKezpenzLimitTV);
        bankkartyaNapiKezpenzDarabTV = (TextView) rootView.findViewById(R.id.BankkartyaNapiKezpenzDarabTV);
        bankkartyaNapiVasarlasLimitTV = (TextView) rootView.findViewById(R.id.BankkartyaNapiVasarlasLimitTV);
        bankkartyaNapiVasarlasDarabTV = (TextView) rootView.findViewById(R.id.BankkartyaNapiVasarlasDarabTV);

        onlinePurchaseLimitReadOnly = rootView.findViewById(R.id.OnlinePurchaseLimitReadOnly);
        bankkartyaInternetesVasarlasLimitTV = (TextView) rootView.findViewById(R.id.BankkartyaInternetesVasarlasLimitTV);
        bankkartyaInternetesVasarlasLimitTVLabel = (TextView) rootView.findViewById(R.id.BankkartyaInternetesVasarlasLimitTVLabel);
        bankkartyaInternetesVasarlasLimitLabel = (TextView) rootView.findViewById(R.id.BankkartyaInternetesVasarlasLimitLabel);

        bankkartyaINetLimitModifiableDisabled = rootView.findViewById(R.id.BankkartyaINetLimitModifiableDisabled);
        bankkartyaINetReadOnlyLimitLayout = rootView.findViewById(R.id.BankkartyaINetReadOnlyLimitLayout);
        bankkartyaInternetesVasarlasLimitReadOnlyText = (TextView) rootView.findViewById(R.id.BankkartyaInternetesVasarlasLimitReadOnlyText);

        // Same look and keyboard handling for all five limit inputs.
        setupBackPressableEditText(bankkartyaNapiKezpenzLimitET);
        setupBackPressableEditText(bankkartyaNapiKezpenzDarabET);
        setupBackPressableEditText(bankkartyaNapiVasarlasLimitET);
        setupBackPressableEditText(bankkartyaNapiVasarlasDarabET);
        setupBackPressableEditText(bankkartyaInternetesVasarlasLimitET);

        // The list is filled after the listeners are set, but they read it only when the user
        // presses Next, and by then it is complete.
        editTexts = new ArrayList<>();
        editTexts.add(bankkartyaNapiKezpenzLimitET);
        editTexts.add(bankkartyaNapiKezpenzDarabET);
        editTexts.add(bankkartyaNapiVasarlasLimitET);
        editTexts.add(bankkartyaNapiVasarlasDarabET);
        editTexts.add(bankkartyaInternetesVasarlasLimitET);

        cardBlockingAprankent = (TextView) rootView.findViewById(R.id.CardBlockingAprankent);

        Button button;

        // Blocking takes three steps: a reason list, an information dialog and a yes/no
        // confirmation, and only then does letiltas run.
        button = (Button) rootView.findViewById(R.id.BlockCardButton);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dialog letrehozasa, megjelenitese es handlerezese
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                // Builder
                builder.setTitle(getString(R.string.BankkartyaLetiltasOka))
                        .setItems(R.array.BankkartyaLetiltasOkaLista, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int selectedOk) {
                                        // Kept in a local because the inner listeners use it after
                                        // this method returns.
                                        MainActivity parentActivity = getParentActivity();
                                        alertDialog = DroidTools.showAlertDialog(
                                                parentActivity,
                                                parentActivity.getString(R.string.BankkartyaLetiltasInfoDialogTitle),
                                                parentActivity.getString(R.string.BankkartyaLetiltasInfoDialogContent),
                                                null,
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alertDialog = DroidTools.showIgenNemAlertDialog(
                                                                parentActivity,
                                                                parentActivity.getString(R.string.BankkartyaLetiltasDialogTitle),
                                                                new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {

                                                                        // The card is read when Yes is pressed. The reason
                                                                        // index picks from KartyaLetiltasOkaEnum.values(),
                                                                        // so the order of R.array.BankkartyaLetiltasOkaLista
                                                                        // must follow the enum's declaration order; item 1
                                                                        // maps to the second constant.
                                                                        BankkartyaRest bkr = kartyaAdapter.getCardAt(selected_page);
                                                                        letiltas(bkr.getKod(), KartyaLetiltasOkaEnum.values()[selectedOk]);
                                                                    }

                                                                });
                                                    }
                                                }
                                        );
                                    }
                                }
                        );

                builder.create();

                // Megjelenites
                builder.show();

            }

        });

        // The switch enables or disables the internet limit input and dims its two labels. Each
        // change, on or off, resets the field to "0".
        onlineLimitSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                BackPressableEditText internetPurchaseET =
                        (BackPressableEditText) rootView.findViewById(R.id.BankkartyaInternetesVasarlasLimitET);
                internetPurchaseET.setEnabled(b);
                // Because setChecked in setupModosithatoLimitek fires this listener when the state
                // changes, that method sets the card's value after setChecked so the value is not
                // overwritten by "0".
                internetPurchaseET.setText("0");

                TextView internetPurchaseLabel =
                        (TextView) rootView.findViewById(R.id.BankkartyaInternetesVasarlasLimitChangeLabel);
                internetPurchaseLabel.setTextColor(
                        ContextCompat.getColor(
                                getParentActivity(),
                                b ? R.color.defaultTextColorGray : R.color.inactiveTextColorGray));

                TextView internetPurchaseLabel2 =
                        (TextView) rootView.findViewById(R.id.BankkartyaInternetesVasarlasLimitETLabel);
                internetPurchaseLabel2.setTextColor(
                        ContextCompat.getColor(
                                getParentActivity(),
                                b ? R.color.defaultTextColorGray : R.color.inactiveTextColorGray));
            }
        });

        // The limit change starts with validation. Only valid input reaches the confirmation, then
        // the SCA dialog, which leads either to a codeword request and codeword entry or to a
        // fingerprint signature.
        button = (Button) rootView.findViewById(R.id.LimitModositasButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is fixed at button press and captured by all the nested listeners, so
                // swiping to another card while a dialog is open does not change the target.
                final BankkartyaRest bkr = kartyaAdapter.getCardAt(selected_page);

                if (validateFeladandoTranzkacio(bkr)) {
                    alertDialog = DroidTools.showIgenNemAlertDialog(
                            getParentActivity(),
                            getParentActivity().getString(R.string.BankkartyaLimitModositasDialogTitle),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The keyboard is closed through the view that has focus, so
                                    // it does not cover the SCA dialog.
                                    View v = getParentActivity().getCurrentFocus();
                                    DroidTools.hideKeyboard(getParentActivity(), v);

                                    // Decides whether the SCA dialog offers biometric confirmation
                                    // next to the codeword.
                                    boolean hasFingerprint = KeyStoreTools.Companion.isBiometricAuthAvailable(getParentActivity().getApplication());

                                    SCASignDialog scaDialog = SCASignDialog.Companion.newInstance(
                                            hasFingerprint,
                                            getString(R.string.BankkartyaLimitModositasSCATitle));

                                    scaDialog
                                            .setRequestButtonListener(new RequestCodewordListener() {
                                                @Override
                                                public void onCodewordRequested(CodewordSendMethod sendMethod) {
                                                    // The send method's URL string is passed on as the
                                                    // request type of the codeword request.
                                                    getLimitModositasCodeword(bkr.getKod(), sendMethod.getUrlString());

                                                    // The analytics event tells a push request apart
                                                    // from an SMS request.
                                                    boolean isPush = sendMethod == CodewordSendMethod.PUSH;
                                                    logAnalyticsRequestCodeword(isPush);
                                                }
                                            })
                                            .setSignCallback(new OnSignDialogCallback() {
                                                @Override
                                                public void onFingerprintAuthSuccessful() {
                                                    limitModositasFingerprint(bkr.getKod());
                                                }

                                                @Override
                                                public void onCodewordEntered(String codeword) {
                                                    limitModositas(bkr.getKod(), codeword);
                                                }
                                            })
                                            .show(getFragmentManager(), "SCASignDialog");
                                }
                            }
                    );
                }
            }
        });

        // Opens the static password screen for the current card. onPageSelected shows this button
        // only when the card allows a static password change.
        Button staticPasswordButton = (Button) rootView.findViewById(R.id.staticPasswordButton);
        staticPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankkartyaRest bkr = kartyaAdapter.getCardAt(selected_page);
                StaticPasswordFragment frag = StaticPasswordFragment.Companion.newInstance(bkr);
                getParentActivity().addFragment(
                        frag,
                        "StaticPasswordFragment",
                        getString(R.string.staticPasswordFragmentTitle),
                        MainActivity.HeaderType.NORMAL
                );
            }
        });

        // Registered here and removed in onPause under the same condition, so a listener is never
        // left behind after the fragment pauses.
        if (WalletConnectionManager.Companion.shouldUseGoogleWalletConnection(requireContext())) {
            TapAndPay.getClient(getParentActivity()).registerDataChangedListener(dataChangedListener);
        }

        // The first load runs only when none is in progress and the last one did not fail, as the
        // inline comment says. When data is already held, setup just rebinds it without a network
        // call.
        if (kartyaAdapter == null) {
            if (!isFrissitesFolyamatban() && !voltHiba) {   // voltHiba - ha nem kell resumekor kuldeni
                frissites();
            }
        } else {
            setup();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors the registration in onResume.
        if (WalletConnectionManager.Companion.shouldUseGoogleWalletConnection(requireContext())) {
            TapAndPay.getClient(getParentActivity()).removeDataChangedListener(dataChangedListener);
        }
    }

    /**
     * When the wallet reports a change, the wallet views are rebuilt for the card on screen.
     * kartyaAdapter is read when the event fires, not when the field is created.
     */
    TapAndPay.DataChangedListener dataChangedListener = () -> {
        setupGPay(kartyaAdapter.getCardAt(selected_page));
    };

    /**
     * Partner info is fetched first. getPartnerInfo calls onFetched after both success and error,
     * so the TAV step runs either way, with partnerAddress possibly unchanged.
     */
    private void tokenizeProduction() {
        getPartnerInfo(new BankkartyaPartnerInfoFetchedCallback() {
            @Override
            public void onFetched() {
                getTAVProduction();
            }
        });
    }

    /**
     * The TAV result collection is set up before downloadTAV starts the request, so the callbacks
     * are in place when results arrive. Progress is shown while the download runs.
     */
    private void getTAVProduction() {
        new GetTAVCallbackHandler().collectTAVResult(
                LifecycleOwnerKt.getLifecycleScope(this),
                viewmodel.getTAVResult(),
                new BankkartyaViewmodelCallback() {
                    @Override
                    public void onTAVInProgress() {
                        getParentActivity().showProgression();
                    }

                    @Override
                    public void onTAVSuccess(String data) {
                        getParentActivity().hideProgression();

                        // The card is read when the TAV arrives. Its last four digits come from
                        // substring(length - 4); a 16-digit number gives positions 12 to 15.
                        BankkartyaRest bankkartyaRest = kartyaAdapter.getCardAt(selected_page);

                        WalletHandler
                                .Companion
                                .getInstance(getParentActivity())
                                .tokenizeCard(
                                        getParentActivity(),
                                        data,
                                        partnerAddress,
                                        bankkartyaRest.getBankkartyaTipus().getMegnevezes(),
                                        bankkartyaRest.getKartyaSzam().substring(bankkartyaRest.getKartyaSzam().length() - 4)
                                );
                    }

                    @Override
                    public void onTAVError(String error) {
                        getParentActivity().hideProgression();

                        // A TAV error opens the full-screen result with the error text as its
                        // message.
                        showResultScreen(
                                new Result(ResultType.SCREEN,
                                        R.drawable.response_times,
                                        error,
                                        0,
                                        Boolean.FALSE
                                )
                        );
                    }
                }
        );

        // The download is for the current card's code.
        viewmodel.downloadTAV(kartyaAdapter.getCardAt(selected_page).getKod());
    }

    /**
     * Only the wallet tokenization request code is handled; setDefaultGPayButtonListener starts
     * the mock wallet activity with that code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are passed to the superclass call above and nothing more.
        if (requestCode == NbConstants.GOOGLE_WALLET_TOKENIZATION_REQUESTCODE) {
            handleTokenizationResult(resultCode, data);
        }
    }

    /**
     * resultCode is mapped to a WalletResultEnum. OK with the Google wallet connection records the
     * token and reports it. OK without the connection runs the mock flow with no code. The three
     * mock error values run the mock flow with their own result code. CANCELED is only logged. Any
     * other value opens a result screen with the enum's display text.
     */
    private void handleTokenizationResult(int resultCode, Intent data) {
        WalletResultEnum enumVal = WalletResultEnum.Companion.from(resultCode);
        if (enumVal == WalletResultEnum.OK) {
            if (WalletConnectionManager.Companion.shouldUseGoogleWalletConnection(requireContext())) {
                BankkartyaRest bkr = kartyaAdapter.getCardAt(selected_page);

                // The issuer token id from the returned intent is added to the card's token list;
                // a null intent adds nothing.
                List<String> tokenek = bkr.getBankkartyaTokenek();
                if (tokenek == null) {
                    tokenek = new ArrayList<>();
                }

                if (data != null) {
                    tokenek.add(data.getStringExtra("extra_issuer_token_id"));
                }

                // The "added" layout is shown at once, before the server confirms the new token.
                showAddedToGPay();
                postCardTokenized(bkr.getKod());
            } else {
                // A null code makes getTAVMock derive its download parameter from the card code.
                tokenizeMock(null);
            }
        } else if (enumVal == WalletResultEnum.MOCK_CARD_IS_NOT_ACTIVE ||
            enumVal == WalletResultEnum.MOCK_INTERNAL_ERROR ||
            enumVal == WalletResultEnum.MOCK_UNKNOWN_CARD) {
            // Tokenizáció szimuláció tesztelése hiba esetén
            tokenizeMock(enumVal.getResultCode());
        } else {
            if (enumVal == WalletResultEnum.CANCELED) {
                Log.d(TAG, "Tokenization canceled");
            } else { // Sikertelen Tokenizáció
                showResultScreen(
                    new Result(ResultType.SCREEN,
                    R.drawable.response_times,
                    getString(enumVal.getDisplayText()),
                    0,
                    Boolean.FALSE
                    )
                );
            }
        }
    }

    /**
     * Full-screen result with one button that opens the account info menu item and an empty second
     * button. It is added under FRAGMENT_NAME.
     */
    private void showResultScreen(Result result) {
        FullScreenResultFragment fragment = FullScreenResultFragment.Companion.newInstance(
            result,
            new ButtonDetails.Data(
                R.string.FragmentSzamlainfoTitle,
                (view) -> {
                    getParentActivity().openItemFromMenu(MenuItem.SZAMLAINFO);
                }
            ),
            ButtonDetails.Companion.empty()
        );

        getParentActivity().addFragment(
            fragment,
            FRAGMENT_NAME,
            R.string.TokenizationTitle);
    }

    /**
     * Post new Token
     */
    private void postCardTokenized(int cardId) {
        // Reports to the server that the current card was tokenized. On success the wallet success
        // dialog is shown with the returned management id; error and progress events have no
        // visible effect here.
        new PostCardTokenizedCallbackHandler().collectCardTokenizedResult(
                LifecycleOwnerKt.getLifecycleScope(this),
                viewmodel.getCardTokenizedResult(),
                new PostCardTokenizedCallback() {
                    @Override
                    public void onSuccess(String managementId) {
                        WalletHandler
                                .Companion
                                .showTokenizeSuccessDialog(BankkartyaFragment.this, managementId);
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onProgress() {
                    }
                }
        );

        // The card id passed in is the code of the card on screen when the wallet flow ended.
        viewmodel.postCardTokenized(cardId);
    }

    /**
     * This helper and the two below put the two wallet views into one of three states: added, add
     * button, or neither.
     */
    private void showAddedToGPay() {
        rootView.findViewById(R.id.g_pay_button_bankkartya_fragment).setVisibility(View.GONE);
        rootView.findViewById(R.id.addedToGPayLayout).setVisibility(View.VISIBLE);
    }

    private void showAddToGPayButton() {
        rootView.findViewById(R.id.g_pay_button_bankkartya_fragment).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.addedToGPayLayout).setVisibility(View.GONE);
    }

    private void hideGPayLayouts() {
        rootView.findViewById(R.id.g_pay_button_bankkartya_fragment).setVisibility(View.GONE);
        rootView.findViewById(R.id.addedToGPayLayout).setVisibility(View.GONE);
    }

    /**
     * Mock token lista lekérése után elindítja a mock tokenizációt.
     **/
    private void tokenizeMock(Integer resultCode) {
        // The mock token list is fetched first. Only whether the call succeeded matters, and
        // success continues to the mock partner info step. resultCode is passed on to choose the
        // mock TAV download parameter; a failure is only logged.
        MockWalletHandler
                .Companion
                .getInstance(getParentActivity())
                .getTokenList(
                        getParentActivity(),
                        new OnCompleteListener<List<GPayTokenData>>() {
                            @Override
                            public void onComplete(Task<List<GPayTokenData>> task) {
                                // Mock listában nem az számít, hogy üres-e a lista, hanem hogy sikeresen lefutott-e
                                if (task.isSuccessful()) {
                                    getPartnerInfoMock(resultCode);
                                }
                            }
                        },
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                Log.e(TAG, "Mock token lista lek\u00e9r\u00e9s hiba");
                            }
                        });
    }

    /**
     * Progress is shown while partner info loads. Both success and error hide it and call the
     * callback; only success replaces partnerAddress.
     */
    private void getPartnerInfo(BankkartyaPartnerInfoFetchedCallback callback) {
        new GetPartnerInfoCallbackHandler().collectPartnerInfoResult(
                LifecycleOwnerKt.getLifecycleScope(this),
                viewmodel.getPartnerResult(),
                new GetPartnerInfoCallback() {
                    @Override
                    public void onPartnerInfoProgress() {
                        getParentActivity().showProgression();
                    }

                    @Override
                    public void onPartnerInfoSuccess(PartnerInfoRespRest response) {
                        getParentActivity().hideProgression();
                        partnerAddress = response;
                        callback.onFetched();
                    }

                    @Override
                    public void onPartnerInfoError(String errorMsg) {
                        getParentActivity().hideProgression();
                        callback.onFetched();
                    }
                }
        );

        viewmodel.downloadPartnerInfo();
    }

    /**
     * Same steps as getPartnerInfo, but it shows the partner name or the error text in a toast
     * before the mock TAV step.
     */
    private void getPartnerInfoMock(Integer resultCode) {
        new GetPartnerInfoCallbackHandler().collectPartnerInfoResult(
                LifecycleOwnerKt.getLifecycleScope(this),
                viewmodel.getPartnerResult(),
                new GetPartnerInfoCallback() {
                    @Override
                    public void onPartnerInfoProgress() {
                        getParentActivity().showProgression();
                    }

                    @Override
                    public void onPartnerInfoSuccess(PartnerInfoRespRest response) {
                        getParentActivity().hideProgression();
                        partnerAddress = response;
                        Toast.makeText(requireContext(),
                                "PartnerInfo: " + response.getPartnerMegnevezes(),
                                Toast.LENGTH_LONG)
                        .show();
                        getTAVMock(resultCode);
                    }

                    @Override
                    public void onPartnerInfoError(String errorMsg) {
                        getParentActivity().hideProgression();
                        Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show();
                        getTAVMock(resultCode);
                    }
                }
        );

        viewmodel.downloadPartnerInfo();
    }

    /**
     * On success a fixed mock token id is added to the card's list, the "added" layout is shown
     * and the server is told the card was tokenized. An error opens the result screen.
     */
    private void getTAVMock(Integer resultCode) {
        new GetTAVCallbackHandler().collectTAVResult(
                LifecycleOwnerKt.getLifecycleScope(this),
                viewmodel.getTAVResult(),
                new BankkartyaViewmodelCallback() {
                    @Override
                    public void onTAVInProgress() {
                        getParentActivity().showProgression();
                    }

                    @Override
                    public void onTAVSuccess(String data) {
                        getParentActivity().hideProgression();
                        BankkartyaRest kartya = kartyaAdapter.getCardAt(selected_page);
                        List<String> tokenek = kartya.getBankkartyaTokenek();
                        if (tokenek == null) {
                            tokenek = new ArrayList<>();
                        }
                        // Stands in for the issuer token id that the real wallet returns in
                        // handleTokenizationResult.
                        tokenek.add("mock1google");

                        showAddedToGPay();
                        postCardTokenized(kartya.getKod());
                    }

                    @Override
                    public void onTAVError(String errorCode) {
                        getParentActivity().hideProgression();

                        showResultScreen(
                                new Result(ResultType.SCREEN,
                                        R.drawable.response_times,
                                        errorCode,
                                        0,
                                        Boolean.FALSE
                                )
                        );
                    }
                }
        );

        // A given result code is used as the download parameter. Otherwise the card code is offset
        // by 1000000 + 10000000 = 11000000, so card code 42 requests 11000042.
        if (resultCode != null) {
            viewmodel.downloadTAV(resultCode);
        } else {
            viewmodel.downloadTAV(
                kartyaAdapter.getCardAt(selected_page).getKod() + 1000000 + 10000000
            );
        }
    }

    /**
     * GPay gomb kattintás naplózása
     */
    private void sendGPayAnalytics() {
        // Logs an event named by R.string.BankcardActionTokenize with an empty bundle. All three
        // wallet button listeners call it before acting.
        int actionId = R.string.BankcardActionTokenize;

        Bundle firebaseParams = new Bundle();

        getFirebaseTracker()
                .logEvent(
                        getString(actionId),
                        firebaseParams
                );
    }

    /**
     * Ha nem editText részére kattint, akkor aktiválja a fókuszt alatta levő
     * editText-re.
     */
    private void setFocusOnInput(View view, final BackPressableEditText editText) {
        // The row and its input are separate views, so a tap on the row has to move focus to the
        // input by hand.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.requestFocus();

                // The keyboard request is SHOW_IMPLICIT, so the system may decline it when no
                // keyboard was requested before.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Ellenorzi a megadott limiteket, hiba eseten jelzi azokat
     */
    private boolean validateFeladandoTranzkacio(final BankkartyaRest bkr) {
        // Every field is checked even after one fails, so all errors are gathered into a single
        // message and every failing row is tinted. Besides the return value, the method stores the
        // parsed numbers in the fields that the request methods read. Amount bounds come from the
        // card type, and both count minimums are fixed at 1.
        boolean ret = true;
        StringBuilder error_msg = new StringBuilder();

        BigDecimal napiKezpenzLimitMin = bkr.getBankkartyaTipus().getKifizetesiOsszegLimitMin();
        BigDecimal napiKezpenzLimitMax = bkr.getBankkartyaTipus().getKifizetesiOsszegLimitMax();
        BigDecimal napiVasarlasLimitMin = bkr.getBankkartyaTipus().getVasarlasiOsszegLimitMin();
        BigDecimal napiVasarlasLimitMax = bkr.getBankkartyaTipus().getVasarlasiOsszegLimitMax();
        // Fixed lower bound for both daily counts, so a count of 0, or an empty field, is
        // rejected.
        Integer napiKezpenzDarabMin = 1;
        Integer napiKezpenzDarabMax = bkr.getBankkartyaTipus().getKifizetesiDbLimitMax();
        Integer napiVasarlasDarabMin = 1;
        Integer napiVasarlasDarabMax = bkr.getBankkartyaTipus().getVasarlasiDbLimitMax();

        Long inetDefaultLimit = bkr.getBankkartyaTipus().getInternetesLimitMin();
        Long inetMaxLimit = bkr.getBankkartyaTipus().getInternetesLimitMax();

        // Rows fixed since the previous attempt lose their error tint before the new checks run.
        resetValidableFieldBackgrounds();

        /*
         * Napi kezpenz darab
         */
        try {
            // Text that does not parse, including an empty field, becomes 0 and fails the minimum
            // of 1. With a maximum of 5, "3" passes and "6" fails.
            napiKpDB = Integer.valueOf(bankkartyaNapiKezpenzDarabET.getText().toString());
        } catch (Exception e) {
            napiKpDB = 0;
        }

        if (napiKpDB < napiKezpenzDarabMin || napiKpDB > napiKezpenzDarabMax) {
            ret = false;

            error_msg.append(" \u2022 ");
            // The MIN and MAX placeholders in the string resource are replaced with the bounds;
            // with 1 and 10 the text shows those two numbers.
            error_msg.append(getString(R.string.NapiKezpenzDarabHiba).replace("MIN", napiKezpenzDarabMin.toString()).replace("MAX", napiKezpenzDarabMax.toString()));
            error_msg.append("\n");
            bankkartyaNapiKezpenzDarabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Error_color_halvany_attetszo));
        }

        /*
         * Napi kezpenz limit
         */
        try {
            // An empty or non-numeric amount becomes zero, which fails whenever the type's minimum
            // is above zero.
            napiKpOsszeg = new BigDecimal(bankkartyaNapiKezpenzLimitET.getText().toString());
        } catch (Exception e) {
            napiKpOsszeg = BigDecimal.ZERO;
        }

        // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so "500" and "500.00" compare
        // equal. With bounds 1000..500000, an input of 600000 gives compareTo(max) == 1 and fails.
        if (napiKpOsszeg.compareTo(napiKezpenzLimitMax) == 1 || napiKpOsszeg.compareTo(napiKezpenzLimitMin) == -1) {
            ret = false;

            error_msg.append(" \u2022 ");
            // The bounds are formatted with numberToString before they replace the placeholders.
            error_msg.append(getString(R.string.NapiKezpenzLimitHiba).replace("MIN", DroidTools.numberToString(napiKezpenzLimitMin, "", null)).replace("MAX", DroidTools.numberToString(napiKezpenzLimitMax, "", null)));
            error_msg.append("\n");
            bankkartyaNapiKezpenzLimitLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Error_color_halvany_attetszo));
        }

        /*
         * Napi vasarlas darab
         */
        try {
            napiVasarlasDB = Integer.valueOf(bankkartyaNapiVasarlasDarabET.getText().toString());
        } catch (Exception e) {
            napiVasarlasDB = 0;
        }

        if (napiVasarlasDB < napiVasarlasDarabMin || napiVasarlasDB > napiVasarlasDarabMax) {
            ret = false;

            error_msg.append(" \u2022 ");
            error_msg.append(getString(R.string.NapiVasarlasDarabHiba).replace("MIN", napiVasarlasDarabMin.toString()).replace("MAX", napiVasarlasDarabMax.toString()));
            error_msg.append("\n");
            bankkartyaNapiVasarlasDarabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Error_color_halvany_attetszo));
        }

        /*
         * Napi vasarlas limit
         */
        try {
            napiVasarlasOsszeg = new BigDecimal(bankkartyaNapiVasarlasLimitET.getText().toString());
        } catch (Exception e) {
            napiVasarlasOsszeg = BigDecimal.ZERO;
        }

        if (napiVasarlasOsszeg.compareTo(napiVasarlasLimitMax) == 1 || napiVasarlasOsszeg.compareTo(napiVasarlasLimitMin) == -1) {
            ret = false;

            error_msg.append(" \u2022 ");
            error_msg.append(getString(R.string.NapiVasarlasLimitHiba).replace("MIN", DroidTools.numberToString(napiVasarlasLimitMin, "", null)).replace("MAX", DroidTools.numberToString(napiVasarlasLimitMax, "", null)));
            error_msg.append("\n");

            bankkartyaNapiVasarlasLimitLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Error_color_halvany_attetszo));
        }

        /*
         * Internetes vasárlás
         */
        if (inetDefaultLimit != null && inetMaxLimit != null) {
            // The internet limit is checked only when the card type has both bounds; otherwise the
            // field is set to null in the else branch.
            try {
                // Text that does not parse gives null, and a null limit skips the range check. An
                // empty field therefore passes, sends no internet limit and later selects the
                // older codeword collector.
                internetesLimit = Long.parseLong(bankkartyaInternetesVasarlasLimitET.getText().toString());
            } catch (Exception e) {
                internetesLimit = null;
            }

            // With bounds 0..200000, an input of 250000 fails on the upper side.
            if (internetesLimit != null &&
                    (
                            internetesLimit < inetDefaultLimit ||
                                    internetesLimit > inetMaxLimit
                    )
            ) {
                ret = false;

                error_msg.append(" \u2022 ");
                // The internet row reuses the daily purchase limit message with the internet
                // bounds put in.
                error_msg.append(getString(R.string.NapiVasarlasLimitHiba)
                        .replace("MIN",
                                DroidTools.numberToString(BigDecimal.valueOf(inetDefaultLimit), "", null))
                        .replace("MAX",
                                DroidTools.numberToString(BigDecimal.valueOf(inetMaxLimit), "", null))
                );
                error_msg.append("\n");
                bankkartyaNapiInternetesVasarlasLimitLayout.setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.Error_color_halvany_attetszo)
                );
            }
        } else {
            // A card type without internet bounds never sends an internet limit.
            internetesLimit = null;
        }

        if (error_msg.length() > 0) {
            // trim drops the leading space of the first bullet and the trailing newline of the
            // last message.
            limitChangeTitle.setError(error_msg.toString().trim());
        }

        return ret;
    }

    /**
     * Visszaallitja a validalt mezok hatterszinet
     */
    private void resetValidableFieldBackgrounds() {
        bankkartyaNapiKezpenzDarabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.editableGreyBackground));
        bankkartyaNapiVasarlasDarabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.editableGreyBackground));
        bankkartyaNapiKezpenzLimitLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.editableGreyBackground));
        bankkartyaNapiVasarlasLimitLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.editableGreyBackground));
        bankkartyaNapiInternetesVasarlasLimitLayout.setBackgroundColor(
                ContextCompat.getColor(
                        getContext(),
                        R.color.editableGreyBackground
                )
        );
    }

    /**
     * Sends the values stored by the last validation, together with the chosen delivery method,
     * and asks for a codeword. No progress view is shown; results and errors appear as toasts.
     */
    private void getLimitModositasCodeword(final int kartyaKod, final String cardLimitType) {
        try {
            // The collector depends on internetesLimit: when it is null the older factory is used,
            // otherwise the one that also carries the internet limit.
            DroidStaticCollectorFactory.collectDatas(
                    getContext(),
                    (internetesLimit == null) ?
                            BankkartyaOldLimitModositasCodewordRequestCollectorFactory.class :
                            BankkartyaLimitModositasCodewordRequestCollectorFactory.class,
                    new BankKartyaLimitModositasCodewordParam(cardLimitType, kartyaKod, napiKpDB, napiKpOsszeg, napiVasarlasDB, napiVasarlasOsszeg, internetesLimit),
                    new CollectFinishedCallback<KodszoKuldesResultAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(KodszoKuldesResultAdapter collectResult) {
                            String message;
                            // A push delivery gets its own message; any other channel is treated
                            // as an SMS and names the target number with starred digits.
                            if (collectResult.getRestObject().getCsatorna() == KodszoKuldesResultEnum.PUSH) {
                                message = getString(R.string.ScaPushSent);
                            } else {
                                String phoneNum =
                                        collectResult.getRestObject().getHovaMentKi().get(0);
                                String starredNum =
                                        DroidToolsKt.Companion.convertPhoneNumToStarredNum(phoneNum);
                                message = getString(R.string.ScaSmsSent, starredNum);
                            }

                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCollectFinished(KodszoKuldesResultAdapter collectResult) {
                            onDetachedCollectFinished(collectResult);
                        }

                        @Override
                        public void onRestError(RestErrorEnum ree) {
                            // This handler and the exception and HTTP handlers below all show the
                            // same generic codeword request error.
                            String msg = getString(R.string.ScaRequestCodewordUnexpectedError);
                            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper grrw) {
                            String hibaszoveg =
                                    DroidTools.getRESTExceptionMessage(
                                            getParentActivity(),
                                            R.array.BankkartyaLimitModositasCodewordShortMessage,
                                            R.array.BankkartyaLimitModositasCodewordLongMessage,
                                            grrw.getShortMessage()
                                    );


                            Toast.makeText(getContext(), hibaszoveg, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onException(Exception e) {
                            String msg = getString(R.string.ScaRequestCodewordUnexpectedError);
                            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onHttpError(int code) {
                            String msg = getString(R.string.ScaRequestCodewordUnexpectedError);
                            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFinally() {
                        }
                    },
                    this
            );
        } catch (Exception e) {
            Log.e(TAG, "Exception on BK Limit modositas kodszo", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
        }
    }

    /**
     * The event name differs for push and SMS; the parameter bundle is empty.
     */
    private void logAnalyticsRequestCodeword(boolean isPush) {
        int actionResId = isPush ?
                R.string.FBActionRequestCodewordPushLimitModification :
                R.string.FBActionRequestCodewordSMSLimitModification;

        Bundle firebaseParamBundle = new Bundle();

        getFirebaseTracker().logEvent(getString(actionResId), firebaseParamBundle);
    }

    /**
     * Sends the limit change confirmed with a codeword. On success the progress view stays up:
     * setupModositasUtan() hides it and frissites_egyedi() shows it again for the card reload,
     * which also clears the in-progress flag. onFinally cleans up only when an error set
     * voltHiba.
     */
    private void limitModositas(final int kartyaKod, final String kodszo) {
        try {

            // From here the in-progress flag is set. On success it is cleared by the single-card
            // reload that setupModositasUtan starts.
            showProgression();

            setFrissitesFolyamatban(true);
            // Cleared here so onFinally can tell whether this request hit an error.
            voltHiba = false;

            BankkartyaLimitModostiasKodszovalRequestWrapper grw =
                    new BankkartyaLimitModostiasKodszovalRequestWrapper(kodszo);

            // The request carries the values stored by the validation before the dialog opened.
            grw.setAtmLimit(napiKpOsszeg);
            grw.setAtmDb(napiKpDB);
            grw.setVasarlasLimit(napiVasarlasOsszeg);
            grw.setVasarlasDb(napiVasarlasDB);

            // Without an internet limit the field is not set on the request at all.
            if (internetesLimit != null) {
                grw.setInternetesLimit(internetesLimit);
            }

            DroidStaticCollectorFactory.collectDatas(
                    getContext(),
                    BankkartyaLimitModositasCollectorFactory.class,
                    new BankKartyaLimitModositasParam(kartyaKod, grw),
                    new CollectFinishedCallback<GeneralResponseAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(GeneralResponseAdapter collectResult) {
                            voltHiba = false;
                        }

                        @Override
                        public void onCollectFinished(GeneralResponseAdapter collectResult) {
                            // A successful change is logged to both analytics services and a store
                            // rating is requested before the single-card reload starts.
                            onDetachedCollectFinished(collectResult);
                            // Google Analitics
                            getTracker().send(new HitBuilders.EventBuilder()
                                    .setCategory(getString(R.string.GA_Category_Bankkartya))
                                    .setAction(getString(R.string.GA_Action_BankkartyaLimitModositas))
                                    .build());

                            Bundle firebaseBundle = new Bundle();

                            getFirebaseTracker().logEvent(
                                    getString(R.string.FBActionBankcardChangeLimit), firebaseBundle
                            );

                            StoreRatingManager.Companion.requestRating(getParentActivity());
                            setupModositasUtan();
                        }

                        @Override
                        public void onRestError(RestErrorEnum ree) {
                            setupModositasUtan(ree);
                            voltHiba = true;
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper grrw) {
                            setupModositasUtan(grrw);
                            voltHiba = true;
                        }

                        @Override
                        public void onException(Exception e) {
                            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
                            voltHiba = true;
                        }

                        @Override
                        public void onHttpError(int code) {
                            // Every HTTP error goes through the general exception handler as an
                            // unknown OAuth server exception.
                            onException(new NbUnknownOauthServerException(code));
                        }

                        @Override
                        public void onFinally() {
                            // voltHiba is reset at the start and on success, so here it reflects
                            // only this request.
                            if (voltHiba) {
                                hideProgression();
                                setFrissitesFolyamatban(false);
                            }
                        }
                    },
                    this
            );

        } catch (Exception e) {
            Log.e(TAG, "Exception on limitModositas()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }

    /**
     * Same flow as limitModositas, but the change is confirmed with a signature computed on the
     * device instead of a codeword.
     */
    private void limitModositasFingerprint(final int kartyaKod) {
        try {
            showProgression();

            setFrissitesFolyamatban(true);
            voltHiba = false;

            // The signature covers the card code and the five validated values. The same fields
            // fill the request below, so the signed values and the sent values come from one
            // validation pass.
            String signature = KeyStoreTools
                    .Companion
                    .calculateCardLimitSignature(
                            kartyaKod,
                            napiKpDB,
                            napiKpOsszeg,
                            napiVasarlasDB,
                            napiVasarlasOsszeg,
                            internetesLimit
                    );

            // The wrapper carries the signature, and the setters below add the same limit values
            // that were signed.
            BankkartyaLimitModostitasAlairassalRequestWrapper grw =
                    new BankkartyaLimitModostitasAlairassalRequestWrapper(signature);

            grw.setAtmLimit(napiKpOsszeg);
            grw.setAtmDb(napiKpDB);
            grw.setVasarlasLimit(napiVasarlasOsszeg);
            grw.setVasarlasDb(napiVasarlasDB);

            if (internetesLimit != null) {
                grw.setInternetesLimit(internetesLimit);
            }

            DroidStaticCollectorFactory.collectDatas(
                    getContext(),
                    BankkartyaLimitModositasFingerprintCollectorFactory.class,
                    new BankKartyaLimitModositasParam(kartyaKod, grw),
                    new CollectFinishedCallback<GeneralResponseAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(GeneralResponseAdapter collectResult) {
                            voltHiba = false;
                        }

                        @Override
                        public void onCollectFinished(GeneralResponseAdapter collectResult) {
                            onDetachedCollectFinished(collectResult);

                            // Google Analitics
                            getTracker()
                                    .send(
                                            new HitBuilders
                                                    .EventBuilder()
                                                    .setCategory(getString(R.string.GA_Category_Bankkartya))
                                                    .setAction(getString(R.string.GA_Action_BankkartyaLimitModositas))
                                                    .build()
                                    );

                            Bundle firebaseBundle = new Bundle();

                            getFirebaseTracker().logEvent(
                                    getString(R.string.FBActionBankcardChangeLimit), firebaseBundle
                            );

                            StoreRatingManager.Companion.requestRating(getParentActivity());
                            setupModositasUtan();
                        }

                        @Override
                        public void onRestError(RestErrorEnum ree) {
                            setupModositasUtan(ree);
                            voltHiba = true;
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper grrw) {
                            setupModositasUtan(grrw);
                            voltHiba = true;
                        }

                        @Override
                        public void onException(Exception e) {
                            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
                            voltHiba = true;
                        }

                        @Override
                        public void onHttpError(int code) {
                            onException(new NbUnknownOauthServerException(code));
                        }

                        @Override
                        public void onFinally() {
                            if (voltHiba) {
                                hideProgression();
                                setFrissitesFolyamatban(false);
                            }
                        }
                    },
                    this
            );

        } catch (Exception e) {
            Log.e(TAG, "Exception on limitModositas()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }

    /**
     * Shows the REST error text. The OK button reloads the whole list and restores the card
     * toolbar, so the screen shows the limits the server has.
     */
    private void setupModositasUtan(GeneralRestResponseWrapper grrw) {

        String hibaszoveg = DroidTools.getRESTExceptionMessage(
                getParentActivity(),
                R.array.BankkartyaLimitModositasShortMessage,
                R.array.BankkartyaLimitModositasLongMessage,
                grrw.getShortMessage()
        );

        // hideDialogLayout runs after frissites has started the reload.
        getParentActivity().showAlertLayout(getString(R.string.BankkartyaLimitmodositasHiba), hibaszoveg, null, getString(R.string.DialogButtonOK), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frissites();

                getParentActivity().hideDialogLayout();
                getParentActivity().showCardToolbar();
            }
        });
    }

    /**
     * A modositast kovetoen elinditja a betoltest es meg egy hasznos toastot is generalunk
     */
    private void setupModositasUtan() {
        // Progress is hidden before the toast; frissites_egyedi then shows it again for the reload
        // and clears the in-progress flag left by the change request in its onFinally.
        hideProgression();

        Toast.makeText(getParentActivity(), getString(R.string.BankkartyaLimitmodositasOK), Toast.LENGTH_SHORT).show();

        // Csak az adott kartya frissitese
        frissites_egyedi();
    }

    private void setupModositasUtan(RestErrorEnum ree) {

    }

    /**
     * Gives each limit input the grey background, a minimum width and keyboard action handling
     * that uses editTexts for the Next order.
     */
    private void setupBackPressableEditText(final BackPressableEditText editText) {
        // Long press is turned off, so the copy and paste menu does not open on these fields.
        editText.setLongClickable(false);
        editText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.editableGreyBackground));

        // 35 dp converted with the system display metrics; at a density of 3 this gives 105 px.
        int minimumWidth = DroidTools.dpToPx(35f, Resources.getSystem().getDisplayMetrics());
        editText.setMinimumWidth(minimumWidth);
        editText.setMinWidth(minimumWidth);

        // Returning true consumes every editor action, so the system's own Done and Next handling
        // does not run as well.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Focus is cleared while the keyboard is hidden and then set again, so the
                    // field keeps focus with the keyboard closed.
                    editText.clearFocus();

                    DroidTools.hideKeyboard(getContext(), editText);

                    editText.requestFocus();
                } else if (actionId == EditorInfo.IME_ACTION_NEXT) {

                    // Fókusz mozgatása a következő editText-re.
                    int fokuszIndex = editTexts.indexOf(editText) + 1;

                    // indexOf + 1 past the last input equals the list size, so Next on the
                    // internet limit field does nothing.
                    if (fokuszIndex < editTexts.size()) {
                        editTexts.get(fokuszIndex).requestFocus();
                    }
                }
                return true;
            }
        });
    }

    // region BankkartyaVeszelyesTevekenyseg
    @Override
    public void letiltas(final int kartyaKod, KartyaLetiltasOkaEnum okaEnum) {
        // Implements the Letilthato action. Both flags are reset so that the handlers below and
        // onFinally reflect only this request. On success the single-card reload shows the card's
        // new status.
        try {
            showProgression();

            setFrissitesFolyamatban(true);
            // Cleared so that the first error of this request is shown and later ones are only
            // recorded.
            voltHiba = false;
            // Stays false unless the success handler runs, and onFinally uses it to decide who
            // hides the progress view.
            letiltva = false;
            DroidStaticCollectorFactory.collectDatas(
                    this,
                    BankkartyaLetiltasCollectorFactory.class,
                    new BankKartyaLetiltasParam(kartyaKod, okaEnum),
                    new CollectFinishedCallback<GeneralResponseAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(GeneralResponseAdapter collectResult) {
                            voltHiba = false;
                            letiltva = true;
                        }

                        @Override
                        public void onCollectFinished(GeneralResponseAdapter collectResult) {
                            onDetachedCollectFinished(collectResult);

                            // Google Analitics
                            getTracker()
                                    .send(
                                            new HitBuilders.EventBuilder()
                                                    .setCategory(
                                                            getActivity().getString(R.string.GA_Category_Bankkartya)
                                                    )
                                                    .setAction(
                                                            getActivity().getString(R.string.GA_Action_BankkartyaLetiltas)
                                                    )
                                                    .setLabel(okaEnum.toString())
                                                    .build()
                                    );

                            Bundle firebaseBundle = new Bundle();

                            String reasonString = "";
                            // The blocking reason is sent to analytics as a string resource. A
                            // reason outside these three cases leaves the parameter empty.
                            switch (okaEnum) {
                                case LOPAS:
                                    reasonString = getString(R.string.BankcardBlockingReasonEnum_0);
                                    break;
                                case ELHAGYAS:
                                    reasonString = getString(R.string.BankcardBlockingReasonEnum_1);
                                    break;
                                case CSALAS_GYANUS:
                                    reasonString = getString(R.string.BankcardBlockingReasonEnum_2);
                                    break;
                            }

                            firebaseBundle.putString(
                                    getString(R.string.FBParameterBlockingCardReason), reasonString
                            );

                            getFirebaseTracker().logEvent(
                                    getString(R.string.FBActionBankcardBlocking), firebaseBundle
                            );

                            setupLetiltasUtan();
                        }

                        @Override
                        public void onRestError(RestErrorEnum ree) {
                            setupLetiltasUtan(ree);
                            voltHiba = true;
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper grrw) {
                            setupLetiltasUtan(grrw);
                            voltHiba = true;
                        }

                        @Override
                        public void onException(Exception e) {
                            // Sorted by type as in the other handlers. A dialog appears only for
                            // the first error of this request; a later exception is recorded
                            // remotely instead.
                            try {throw e;} catch (NbUnknownOauthServerException oauth500) {
                                RemoteLogManager.Companion.record(oauth500);

                                if (!voltHiba) {
                                    getParentActivity().showUnknownOAuthError();
                                }

                                voltHiba = true;
                            } catch (Exception exc) {
                                Log.e(TAG, "", exc);
                                if (!voltHiba) {
                                    DroidTools.handleAppExceptionWithCrashlytics(exc, getActivity());
                                } else {
                                    RemoteLogManager.Companion.record(exc);
                                }

                                voltHiba = true;
                            }
                        }

                        @Override
                        public void onHttpError(int code) {
                            switch (code) {
                                case 404:
                                case 503:
                                    // Progress and the in-progress flag are cleared here as well
                                    // as in onFinally, since letiltva is false on this path.
                                    if (!voltHiba) {
                                        getParentActivity().showUnavailableError();
                                    }
                                    setFrissitesFolyamatban(false);
                                    hideProgression();
                                    break;
                                case 401:
                                    if (!voltHiba) {
                                        getParentActivity().showTokenError();
                                    }
                                    break;
                                default:
                                    onException(new NbUnknownOauthServerException(code));
                                    break;
                            }
                        }

                        @Override
                        public void onFinally() {
                            // After success the single-card reload has already shown progress and
                            // will hide it, so only failed requests clean up here.
                            if (!letiltva) {
                                hideProgression();
                                setFrissitesFolyamatban(false);
                            }
                        }
                    }
            );

        } catch (Exception e) {
            Log.e(TAG, "Exception on beteFeltores()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }

    private void setupLetiltasUtan(RestErrorEnum ree) {

    }

    /**
     * The toast confirms the block, and only the blocked card is reloaded so it shows its new
     * status.
     */
    private void setupLetiltasUtan() {
        Toast.makeText(getActivity(), getActivity().getString(R.string.BankkartyaLetiltasOK), Toast.LENGTH_SHORT).show();
        // Egyedi kartya frissites
        frissites_egyedi();
    }

    /**
     * The OK button reloads the whole list and restores the card toolbar.
     */
    private void setupLetiltasUtan(GeneralRestResponseWrapper grrw) {

        String hibaszoveg = DroidTools.getRESTExceptionMessage(
                getActivity(),
                R.array.BankkartyaLetiltasShortMessage,
                R.array.BankkartyaLetiltasLongMessage,
                grrw.getShortMessage()
                );

        getParentActivity().showAlertLayout(getString(R.string.BankkartyaLetiltasHiba), hibaszoveg, null, getString(R.string.DialogButtonOK), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frissites();

                getParentActivity().hideDialogLayout();
                getParentActivity().showCardToolbar();
            }
        });
    }

    // endregion

    // region Kartya Adatlap Frissites szoftveres effektjei

    /**
     * Eltunteti a toltest jelzo nezetet
     */
    private void hideProgression() {

        // The null checks let this run before onCreateView has bound the views.
        if (progressView != null) {
            progressView.animate().alpha(0f).setDuration(100);
            progressView.setVisibility(View.GONE);
        }

        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
            contentView.animate().alpha(1f).setDuration(100);
        }
    }

    /**
     * Megjeleniti a toltest jelzo nezetet
     */
    private void showProgression() {

        // The checks mirror hideProgression; the content is hidden while progress shows.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            progressView.animate().alpha(1f).setDuration(100);
        }

        if (contentView != null) {
            contentView.animate().alpha(0f).setDuration(100);
            contentView.setVisibility(View.GONE);
        }
    }
    // endregion

    // region BankkartyaFrissiteshez szolgalo fuggvenyek
    private boolean isFrissitesFolyamatban() {
        // Read by onResume to avoid starting a second list load.
        return frissitesFolyamatban;
    }

    /**
     * Cleared by the onFinally or error paths of every request that sets it.
     */
    private void setFrissitesFolyamatban(boolean frissitesFolyamatban) {
        this.frissitesFolyamatban = frissitesFolyamatban;
    }

    /**
     * Scroll events are not used; only onPageSelected reacts to the pager.
     */
    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Called by the pager on a swipe and directly by setup and setup_egyedi. It records the page
     * and fills the detail area from the card: text fields, editable or read-only limits, notices,
     * static password button, wallet state and balance.
     */
    @Override
    public void onPageSelected(int i) {

        selected_page = i;
        BankkartyaRest bkr = kartyaAdapter.getCardAt(i);

        // The status code is turned into an enum that supplies the display text.
        BankkartyaUgyfelStatuszEnum bkuse = BankkartyaUgyfelStatuszEnum.fromString(bkr.getStatusz());

        ((TextView) rootView.findViewById(R.id.Kartyastatusz)).setText(bkuse.getDisplayText(getContext()));
        ((TextView) rootView.findViewById(R.id.Kartyaszam)).setText(DroidTools.kartyaszamFormat(bkr.getKartyaSzam()));
        ((TextView) rootView.findViewById(R.id.BankkartyaTulajdonos)).setText(bkr.getKartyabirtokosNev());
        ((TextView) rootView.findViewById(R.id.BankkartyaTipus)).setText(bkr.getBankkartyaTipus().getMegnevezes());
        ((TextView) rootView.findViewById(R.id.BankkartyaLejarat)).setText(DroidTools.kartyaLejaratFormatYYYYMM(bkr.getLejarat()));

        // Editable and read-only limits use separate views; the setup methods switch which group
        // is visible.
        if (bkr.isModosithato()) {
            setupModosithatoLimitek(bkr);
        } else {
            setupReadOnlyLimitek(bkr);
        }

        // The notice is shown only for an editable card that is also linked to the target flag.
        cardBlockingAprankent.setVisibility(
                bkr.isModosithato() &&
                        bkr.isKapcsolodikAprankentCel() ?
                        View.VISIBLE :
                        View.GONE
        );

        // The warning view is chosen by whether the card is editable. It is shown whenever the
        // flag is present, whether it is true or false.
        rootView.findViewById(bkr.isModosithato() ? R.id.modosithatoLimitekWarning : R.id.fixLimitekWarning).setVisibility(bkr.getUjLimitModosithato() != null ? View.VISIBLE : View.GONE);

        // A missing flag counts as false, so the static password button stays hidden.
        rootView.findViewById(R.id.staticPasswordButton).setVisibility((bkr.getStatikusJelszoModosithato() != null && bkr.getStatikusJelszoModosithato()) ? View.VISIBLE : View.GONE);

        setupGPay(bkr);

        // A cached balance is shown at once. A missing one starts a fetch whose result
        // setupEgyenleg stores in the adapter, so returning to the card later reuses it until
        // frissites_egyedi clears it.
        String balance = kartyaAdapter.getBalanceByPosition(i);
        if (balance == null) {
            refreshBalance(kartyaAdapter.getSzamlaszamByPosition(i));
        } else {
            rootView.findViewById(R.id.EgyenlegRow).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.BankkartyaEgyenleg)).setText(balance);
        }
    }

    /**
     * In the demo application the views follow only the card's tokenizable flag; otherwise the
     * wallet's token list decides them.
     */
    private void setupGPay(BankkartyaRest bankkartya) {
        WalletConnection walletConnection = WalletConnectionManager
                .Companion
                .getWalletHandler(getParentActivity());

        // Demo mode makes no wallet call, and a tokenizable card is shown as already added.
        if (((NBUntrackedApplication) getParentActivity().getApplication()).isDemo()) {
            if (bankkartya.getBankkartyaTokenizalhato()) {
                showAddedToGPay();
            } else {
                rootView.findViewById(R.id.g_pay_button_bankkartya_fragment).setVisibility(View.GONE);
                rootView.findViewById(R.id.addedToGPayLayout).setVisibility(View.GONE);
            }
        } else {
            // The actual wallet views are set asynchronously when the token list arrives.
            compareTokens(bankkartya, walletConnection);
        }
    }

    /**
     * Matches the card against the wallet's tokens and passes the result to setInitialGPayViews. A
     * failed list call is handled in onFailure.
     */
    private void compareTokens(
        BankkartyaRest bankkartya,
        WalletConnection walletConnection
    ) {
        walletConnection.getTokenList(
            getParentActivity(),
            new OnCompleteListener<List<GPayTokenData>>() {
                @Override
                public void onComplete(Task<List<GPayTokenData>> task) {
                    // The wallet list is searched only when the card has its own token list;
                    // otherwise no match is possible and the views depend only on the tokenizable
                    // flag.
                    List<String> tokenek = bankkartya.getBankkartyaTokenek();
                    boolean addedToGPay = false;
                    String paymentId = null;

                    // The search stops at the first token that either matches the card's last four
                    // digits or whose id is in the card's token list.
                    if (tokenek != null) {
                        for (GPayTokenData data : task.getResult()) {
                            // Example: card number ending in 1234 and a wallet token with last4
                            // 1234 gives that token's id as paymentId.
                            if (bankkartya.getKartyaSzam()
                                .substring(bankkartya.getKartyaSzam().length() - 4)
                                .equals(data.getFpanLast4Digits())) {
                                paymentId = data.getTokenId();
                                // addedToGPay is set only for status value 3 and only on a
                                // last-four-digit match; a match by token id leaves it false.
                                if (data.getStatus() == 3) {
                                    addedToGPay = true;
                                }
                                break;
                            }

                            // A token id found in the card's list also counts as a match, even
                            // when the last digits differ.
                            if (tokenek.contains(data.getTokenId())) {
                                paymentId = data.getTokenId();
                                break;
                            }
                        }
                    }

                    // paymentId stays null when nothing matched.
                    setInitialGPayViews(
                        paymentId,
                        addedToGPay,
                        bankkartya.getBankkartyaTokenizalhato()
                    );
                }
            },
            new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // One specific ApiException status switches the button to opening the wallet
                    // app; any other failure hides both wallet views, since the tokenizable flag
                    // is passed as false.
                    if (e instanceof ApiException &&
                        ((ApiException) e).getStatusCode() == 15002) {
                        setWalletOpenGPayView();
                    } else {
                        setInitialGPayViews(null, false, false);
                    }
                }
            }
        );
    }

    /**
     * Four outcomes. No paymentId and a tokenizable card give the add button with the default
     * flow. No paymentId and a card that cannot be tokenized hide both views. A paymentId with
     * addedToGPay set gives the add button with manual tokenization for that id. A paymentId
     * without it shows the "added" layout.
     */
    private void setInitialGPayViews(
            String paymentId,
            boolean addedToGPay,
            boolean bankkartyaTokenizalhato
    ) {
        // An empty id is treated like a missing one.
        if (paymentId == null || paymentId.isEmpty()) {
            if (bankkartyaTokenizalhato) {
                // Ha a kártya nem szerepel a tokenek listájában, hanem csak "tokenizálható"
                showAddToGPayButton();
                setDefaultGPayButtonListener();
            } else {
                hideGPayLayouts();
            }
        } else {
            // Ha a kártya szerepel a tokenek listájában
            if (addedToGPay) {
                // The matched token id is handed to the manual tokenization listener.
                showAddToGPayButton();
                setManualTokenizationGPayButtonListener(paymentId);
            } else {
                showAddedToGPay();
            }
        }
    }

    /**
     * The button keeps its normal look, but its click now logs analytics and opens the wallet app.
     */
    private void setWalletOpenGPayView() {
        showAddToGPayButton();

        rootView
                .findViewById(R.id.g_pay_button_bankkartya_fragment)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendGPayAnalytics();
                        DroidToolsKt.Companion.openGoogleWalletApplication(requireContext());
                    }
                });
    }

    /**
     * With the Google wallet connection the production flow runs: partner info, then TAV, then
     * wallet tokenization. Otherwise the mock wallet activity starts, and its result comes back
     * through onActivityResult.
     */
    public void setDefaultGPayButtonListener() {
        rootView
                .findViewById(R.id.g_pay_button_bankkartya_fragment)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendGPayAnalytics();

                        // The connection check runs on each click rather than once when the
                        // listener is set.
                        if (WalletConnectionManager
                                .Companion
                                .shouldUseGoogleWalletConnection(requireContext())) {
                            tokenizeProduction();
                        } else {
                            Intent intent = new Intent(
                                    getParentActivity(),
                                    WalletMockActivity.class
                            );
                            startActivityForResult(intent, NbConstants.GOOGLE_WALLET_TOKENIZATION_REQUESTCODE);
                        }
                    }
                });
    }

    /**
     * Continues tokenization for a token the wallet already knows, using its id and the current
     * card's type name.
     */
    public void setManualTokenizationGPayButtonListener(String manualTokenizationId) {
        rootView
            .findViewById(R.id.g_pay_button_bankkartya_fragment)
            .setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendGPayAnalytics();

                        // Without the Google wallet connection the click only logs analytics.
                        if (WalletConnectionManager.Companion
                            .shouldUseGoogleWalletConnection(requireContext())) {
                            WalletHandler.Companion
                                    .getInstance(getParentActivity())
                            .manualTokenizeCard(
                                getParentActivity(),
                                manualTokenizationId,
                                kartyaAdapter
                                        .getCardAt(selected_page)
                                        .getBankkartyaTipus().getMegnevezes()
                            );
                        }
                    }
                }
            );
    }

    /**
     * A nem modosithato limitek megjelenitese
     * @param bkr a kivalasztott kartya
     */
    private void setupReadOnlyLimitek(BankkartyaRest bkr) {

        // The edit and block controls are hidden and the fixed limit block is shown.
        rootView.findViewById(R.id.BankartyLimitModositas).setVisibility(View.GONE);
        rootView.findViewById(R.id.BlockCardButton).setVisibility(View.GONE);
        rootView.findViewById(R.id.BankartyLimitek).setVisibility(View.VISIBLE);

        // The holder-only notice is shown only for a card whose status equals
        // KARTYA_STATUSZ_AKTIV.
        rootView.findViewById(R.id.BankkartyaCsakABirtokosModosithatja).setVisibility(bkr.getStatusz().equals(KARTYA_STATUSZ_AKTIV) ? View.VISIBLE : View.GONE);

        bankkartyaNapiKezpenzDarabTV.setText(bkr.getKifizetesiDbLimitMax().toString());
        bankkartyaNapiVasarlasDarabTV.setText(bkr.getVasarlasiDbLimitMax().toString());

        // setScale(0) without a rounding mode accepts only whole amounts: 50000.00 becomes 50000,
        // while an amount with a nonzero fraction would throw ArithmeticException.
        bankkartyaNapiKezpenzLimitTV.setText(DroidTools.numberToStringDefaultZero(bkr.getKifizetesiOsszegLimitMax().setScale(0), ""));
        bankkartyaNapiVasarlasLimitTV.setText(DroidTools.numberToStringDefaultZero(bkr.getVasarlasiOsszegLimitMax().setScale(0), ""));

        // This local shadows the field of the same name, so showing a card never changes the value
        // that the limit requests send.
        Long internetesLimit = bkr.getInternetesLimit();

        // A missing limit hides the whole online purchase section.
        if (internetesLimit != null) {
            onlinePurchaseLimitReadOnly.setVisibility(View.VISIBLE);

            // A limit of 0 shows the not-allowed label and hides the value and its label.
            if (internetesLimit == 0L) {
                bankkartyaInternetesVasarlasLimitLabel.setText(R.string.BankKartyaInternetesLimitNotAllowed);
                bankkartyaInternetesVasarlasLimitTV.setVisibility(View.GONE);
                bankkartyaInternetesVasarlasLimitTVLabel.setVisibility(View.GONE);
            } else {
                bankkartyaInternetesVasarlasLimitLabel.setText(R.string.BankKartyaInternetesLimit);
                bankkartyaInternetesVasarlasLimitTV.setVisibility(View.VISIBLE);
                bankkartyaInternetesVasarlasLimitTVLabel.setVisibility(View.VISIBLE);
                bankkartyaInternetesVasarlasLimitTV.setText(
                        DroidTools.numberToStringDefaultZero(
                                BigDecimal.valueOf(internetesLimit),
                                null
                        )
                );
            }
        } else {
            onlinePurchaseLimitReadOnly.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the edit controls and fills them with the card's current limits. The internet limit
     * gets one of four layouts, depending on whether it exists, whether it may be changed and
     * whether it is nonzero.
     */
    private void setupModosithatoLimitek(BankkartyaRest bkr) {

        rootView.findViewById(R.id.BankartyLimitModositas).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.BlockCardButton).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.BankartyLimitek).setVisibility(View.GONE);

        rootView.findViewById(R.id.BankkartyaCsakABirtokosModosithatja).setVisibility(View.GONE);

        // The inputs start at the current limits, so pressing the button without edits validates
        // and sends the current values.
        bankkartyaNapiKezpenzDarabET.setText(bkr.getKifizetesiDbLimitMax().toString());
        bankkartyaNapiVasarlasDarabET.setText(bkr.getVasarlasiDbLimitMax().toString());

        // Same whole-number requirement for setScale(0) as in setupReadOnlyLimitek.
        bankkartyaNapiKezpenzLimitET.setText(bkr.getKifizetesiOsszegLimitMax().setScale(0).toString());
        bankkartyaNapiVasarlasLimitET.setText(bkr.getVasarlasiOsszegLimitMax().setScale(0).toString());

        Long internetesLimit = bkr.getInternetesLimit();

        // Only a non-null, nonzero limit counts as enabled; 0 gives a switch that is off and a
        // disabled input that shows "0".
        boolean inetLimitAvailable =
                internetesLimit != null &&
                        internetesLimit != 0;

        // A null limit hides all three internet layouts in the else branch.
        if (internetesLimit != null) {
            if (bkr.getUjLimitModosithato() != null &&
                    bkr.getUjLimitModosithato()) {
                bankkartyaNapiInternetesVasarlasLimitLayout.setVisibility(View.VISIBLE);
                bankkartyaINetLimitModifiableDisabled.setVisibility(View.GONE);
                bankkartyaINetReadOnlyLimitLayout.setVisibility(View.GONE);

                // setChecked may fire the switch listener, which writes "0"; the setText below
                // then puts the card's value back.
                onlineLimitSwitch.setChecked(inetLimitAvailable);
                bankkartyaInternetesVasarlasLimitET.setEnabled(inetLimitAvailable);
                bankkartyaInternetesVasarlasLimitET.setText(internetesLimit.toString());
            } else {
                // When the new limit cannot be changed, a nonzero limit is shown read-only, and a
                // zero limit shows the disabled notice.
                bankkartyaNapiInternetesVasarlasLimitLayout.setVisibility(View.GONE);

                if (inetLimitAvailable) {
                    bankkartyaINetLimitModifiableDisabled.setVisibility(View.GONE);
                    bankkartyaINetReadOnlyLimitLayout.setVisibility(View.VISIBLE);
                    bankkartyaInternetesVasarlasLimitReadOnlyText.setText(
                            DroidTools.numberToStringDefaultZero(
                                    BigDecimal.valueOf(internetesLimit),
                                    null
                            )
                    );
                } else {
                    bankkartyaINetLimitModifiableDisabled.setVisibility(View.VISIBLE);
                    bankkartyaINetReadOnlyLimitLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // No internet limit on the card hides the editable, read-only and disabled views.
            bankkartyaNapiInternetesVasarlasLimitLayout.setVisibility(View.GONE);
            bankkartyaINetLimitModifiableDisabled.setVisibility(View.GONE);
            bankkartyaINetReadOnlyLimitLayout.setVisibility(View.GONE);
        }

    }

    // endregion

    // region Frissites-kodbol-atemelve
    private void refreshBalance(final String szamlaszam) {
        // Fetches the balance of the account linked to the card. It shows only the small balance
        // spinner, not the main progress view. voltHiba is not reset at the start, so a flag left
        // by an earlier request also suppresses this request's first error dialog.
        try {
            showProgressionEgyenleg();

            setFrissitesFolyamatban(true);

            // Unlike the other requests, the owner passed last is the parent activity.
            DroidStaticCollectorFactory.collectDatas(
                    requireContext(),
                    BankszamlaEgyenlegCollectorFactory.class,
                    new BankszamlaCollectorParam(szamlaszam),
                    new CollectFinishedCallback<BankszamlaEgyenlegAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(BankszamlaEgyenlegAdapter collectResult) {
                            egyenlegAdapter = collectResult;
                            voltHiba = false;
                        }

                        @Override
                        public void onCollectFinished(BankszamlaEgyenlegAdapter collectResult) {
                            onDetachedCollectFinished(collectResult);
                        }

                        @Override
                        public void onRestError(RestErrorEnum ree) {
                            // The error dialog names the account number formatted for display.
                            if (!voltHiba) {
                                DroidTools.handleRestError(
                                        ree,
                                        getActivity(),
                                        DroidTools.szamlaszamFormat(szamlaszam)
                                );
                            }
                            voltHiba = true;
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper grrw) {
                            // This REST error shows no message; the balance row is hidden by
                            // onFinally.
                            voltHiba = true;
                        }

                        @Override
                        public void onException(Exception e) {
                            try {throw e;} catch (NbUnknownOauthServerException oauth500) {
                                RemoteLogManager.Companion.record(oauth500);

                                // As in letiltas, only the first error of the current run is
                                // shown; later ones are recorded remotely.
                                if (!voltHiba) {
                                    getParentActivity().showUnknownOAuthError();
                                }
                                voltHiba = true;
                            } catch (Exception exc) {
                                Log.e(TAG, "", exc);
                                if (!voltHiba) {
                                    DroidTools.handleAppExceptionWithCrashlytics(exc, getActivity());
                                } else {
                                    RemoteLogManager.Companion.record(exc);
                                }

                                voltHiba = true;
                            }
                        }

                        @Override
                        public void onHttpError(int code) {
                            // 404 and 503 also hide the main progress view; any other code except
                            // 401 is routed through onException as an unknown OAuth server
                            // exception.
                            switch (code) {
                                case 404:
                                case 503:
                                    if (!voltHiba) {
                                        getParentActivity().showUnavailableError();
                                    }

                                    // Set before onFinally runs, so the stale adapter is dropped
                                    // and the row is hidden.
                                    voltHiba = true;
                                    setFrissitesFolyamatban(false);
                                    hideProgression();
                                    break;
                                case 401:
                                    if (!voltHiba) {
                                        getParentActivity().showTokenError();
                                    }
                                    break;
                                default:
                                    // Set before onException, so that handler only records the
                                    // error instead of showing a dialog.
                                    voltHiba = true;
                                    onException(new NbUnknownOauthServerException(code));
                                    break;
                            }
                        }

                        @Override
                        public void onFinally() {
                            // After an error an older balance adapter is dropped, so setupEgyenleg
                            // hides the row instead of showing a balance from an earlier fetch.
                            if (voltHiba) {
                                egyenlegAdapter = null;
                            }

                            // The spinner is swapped back first; setupEgyenleg then shows or hides
                            // the whole row.
                            hideProgressionEgyenleg();
                            setupEgyenleg();
                            setFrissitesFolyamatban(false);
                        }
                    },
                    getParentActivity()
            );
        } catch (Exception e) {
            Log.e(TAG, "Exception on frissitesEgyenleg()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgressionEgyenleg();
        }
    }

    /**
     * Shows the account position formatted with the currency sign and caches the text in
     * kartyaAdapter. A null adapter, after an error, hides the balance row.
     */
    private void setupEgyenleg() {
        if (egyenlegAdapter != null) {
            rootView.findViewById(R.id.EgyenlegRow).setVisibility(View.VISIBLE);
            BankszamlaEgyenlegRestWrapper rw = egyenlegAdapter.getRestObject();
            BankszamlaRest selectedSzamla = rw.getBankszamla();

            String numberToShow = DroidTools.numberToStringDefaultZero(
                    rw.getPozicio(),
                    selectedSzamla.getDeviza().getJel()
            );

            bankkartyaEgyenleg.setText(numberToShow);
            // The cache key is the account number, not the page position, so onPageSelected finds
            // it through that card's position in the adapter.
            kartyaAdapter.setBalance(selectedSzamla.getSzamlaszam(), numberToShow);
        } else {
            rootView.findViewById(R.id.EgyenlegRow).setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the balance spinner for the balance text with a fade.
     */
    private void hideProgressionEgyenleg() {
        hideItemWithFade(egyenlegProgressView);
        showItemWithFade(bankkartyaEgyenleg);
    }

    /**
     * The reverse of hideProgressionEgyenleg, used while a balance request runs.
     */
    private void showProgressionEgyenleg() {
        showItemWithFade(egyenlegProgressView);
        hideItemWithFade(bankkartyaEgyenleg);
    }

    // endregion
}
