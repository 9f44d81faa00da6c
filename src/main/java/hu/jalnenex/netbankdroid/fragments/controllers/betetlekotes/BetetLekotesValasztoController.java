/*
 * Runs the first step of opening a term deposit. The user picks an account, then a deposit type,
 * and the next button builds a data object for that type on the shared fragment before moving on.
 * onCreate binds the views and starts loading the partner-account list that has deposit
 * permission. When the account chooser reports a choice through OnSzamlaSelected, the account is
 * stored and the depositable types for it are loaded. setupKothetoBetetek then shows an error, a
 * single fixed type or a spinner, and picking a type asks the fragment to load its interest
 * notice. Both loads share the progress views and the voltHiba flag, which showProgression and
 * hideProgression read to decide what to reveal.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.KothetoBetetCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.PartnerSzamlaJogosultsagCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.KothetoBetetParam;
import hu.jalnenex.netbankdroid.collectors.params.PartnerSzamlaJogosultagParam;
import hu.jalnenex.netbankdroid.components.PartnerSzamlaValaszto;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.HataridosLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.HusegDevizaLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.HusegLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.MentorPluszLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.PrizmaLakossagiEURLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.PrizmaLakossagiHUFLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.PrizmaVallalatiLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.StandardLakossagiDevizaLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.StandardLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.StandardVallalatiDevizaLekotesAdat;
import hu.jalnenex.netbankdroid.dtos.betetLekotesAdat.SzferaPluszLekotesAdat;
import hu.jalnenex.netbankdroid.enums.BetetTipusEnum;
import hu.jalnenex.netbankdroid.enums.JogosultsagEnum;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetHirdetmenyAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.KothetoBetetAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerSzamlaJogosultsagAdapter;
import hu.jalnenex.netbankdroid.fragments.base.OnSzamlaSelected;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest;
import hu.jalnenex.restlib.dto.response.betet.BetetTipusRest;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are looked up once in onCreate and used later without null checks, so
 * onCreate must run before any other method that touches them.
 */
public class BetetLekotesValasztoController extends AbstractBetetLekotesController implements OnSzamlaSelected {

    private static String TAG = "BetetLekotesValasztCtrl";
    private Button betetLekotesActionButton;
    private Spinner betetTipusSpinner;
    private View betetTipusErrorView;
    private TextView betetTipusLayer;
    private TextView betetTipusTextView;
    private View betetAlsoFelsoLayout;
    private TextView betetMinOsszeg;
    private TextView betetMaxOsszeg;
    private TextView minDevizaTextView;
    private TextView maxDevizaTextView;
    private View betetTipusProgress;
    private View betetTipusSpinnerLayout;
    private TextView noPartnerAndAccount;
    private View contentView;
    private PartnerSzamlaValaszto partnerSzamlaValaszto;
    /**
     * True once the type list for the current account has arrived. It is cleared at the start of
     * each type load, so showProgression swaps the type area for its progress view until the
     * answer comes.
     */
    private boolean kothetoBetetFrissitve;
    /**
     * Set true when the partner-account list loads successfully and false when a new load starts.
     */
    private boolean partnerSzamlaFrisstive;
    /**
     * Adapter from the latest successful type load. setupKothetoBetetek rewrites its rest object's
     * type list, and the spinner listener indexes that list by spinner position.
     */
    private KothetoBetetAdapter kothetoBetetAdapterAdapter;
    /**
     * Set by any failure in either load and cleared by a success in either, so hideProgression can
     * remove the progress views even when no data arrived.
     */
    private boolean voltHiba;

    boolean kellPartnerSzamlaFrissites = false;
    /**
     * In-progress flags, set true when a load starts and set false by its finally handler, its
     * success handler and the 404/503 branches.
     */
    private boolean frissitesFolyamatbanKothetoBetet;
    private boolean frissitesFolyamatbanPartnerSzamla;

    private PartnerSzamlaRest selectedPartnerSzamlaWrapper = null;
    /**
     * Assigned only in OnSzamlaSelected. setupSelectedBetetTipus and saveBetetAdat read its
     * currency, code and retail flag, so a type can only be set up after an account was chosen.
     */
    private BankszamlaRest selectedSzamla = null;

    public BetetLekotesValasztoController(MainActivity parentActivity, BetetLekotesFragment betetLekotesFragment, View contentView) {
        super(parentActivity, betetLekotesFragment, contentView);
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCreate() {
        partnerSzamlaValaszto = (PartnerSzamlaValaszto) findViewById(R.id.PartnerSzamlaValaszto);
        // The chooser reports the picked account back through OnSzamlaSelected on this controller,
        // which starts the type load.
        partnerSzamlaValaszto.setOnSzamlaSeletedListener(this);
        noPartnerAndAccount = (TextView) findViewById(R.id.NoPartnerAndAccount);
        contentView = findViewById(R.id.contentLayout);
        betetTipusErrorView = findViewById(R.id.BetetTipusHibaTextView);

        actualScrollView = (SwipeRefreshLayout) findViewById(R.id.BetetLekotesValasztoScrollView);
        if (actualScrollView != null) {
            actualScrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Marks the cached interest notice as stale, so hideProgression does not treat
                    // the old notice as current after the reload.
                    betetLekotesFragment.setBetetHirdetmenyFrissitve(false);
                    frissites();
                    // The swipe indicator is cleared at once; the loading state is then shown by
                    // this controller's own progress views instead.
                    actualScrollView.setRefreshing(false);
                }
            });
        }

        betetKamatLayout = actualScrollView.findViewById(R.id.BetetKamatContent);
        // The interest panel and its progress stay hidden until a type is chosen and its notice is
        // being fetched.
        betetKamatLayout.setVisibility(View.GONE);
        betetKamatProgress = actualScrollView.findViewById(R.id.BetetKamatProgress);
        betetKamatProgress.setVisibility(View.GONE);
        betetLekotesFragment.setBetetHirdetmenyFrissitve(false);

        betetTipusLayer = (TextView) findViewById(R.id.BetetTipusLabel);
        betetTipusTextView = (TextView) findViewById(R.id.BetetTipusTextView);
        betetTipusProgress = findViewById(R.id.BetetTipusProgress);
        betetTipusSpinnerLayout = findViewById(R.id.BetetTipusSpinnerLayout);
        betetTipusSpinner = (Spinner) findViewById(R.id.BetetTipusSpinner);
        betetTipusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the null placeholder that setupKothetoBetetek puts first. Choosing
                // it clears the fragment's selected type and hides the amount and interest panels,
                // so the next button then shows the error.
                if (i == 0) {
                    betetLekotesFragment.setSelectedBetetTipus(null);
                    betetKamatLayout.setVisibility(View.GONE);
                    betetKamatProgress.setVisibility(View.GONE);
                    betetAlsoFelsoLayout.setVisibility(View.GONE);
                } else {
                    // Spinner positions match list indices because the rest object's list was
                    // replaced by the same list handed to the adapter. For example, server types
                    // [A, B, C] with B not mobile-bindable become [null, A, C], so position 2
                    // gives C.
                    setupSelectedBetetTipus(kothetoBetetAdapterAdapter.getRestObject().getBetetTipusok().get(i));
                    if (betetTipusLayer != null) {
                        // Clears the "please choose a type" error that the next button sets on the
                        // label.
                        betetTipusLayer.setError(null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        betetAlsoFelsoLayout = findViewById(R.id.BetetAlsoFelsoOsszeg);
        betetMinOsszeg = (TextView) findViewById(R.id.BetetMinOsszeg);
        betetMaxOsszeg = (TextView) findViewById(R.id.BetetMaxOsszeg);
        minDevizaTextView = (TextView) findViewById(R.id.minDevizaTextView);
        maxDevizaTextView = (TextView) findViewById(R.id.maxDevizaTextView);
        betetLekotesActionButton = (Button) findViewById(R.id.BetetLekotesActionButton);

        int[] textViewIds = {
                R.id.BetetLekotesPartnerSzamlaLabel,
                R.id.BetetTipusLabel,
                R.id.BetetTipusTextView,
                R.id.BetetMinOsszeg,
                R.id.minDevizaTextView,
                R.id.BetetMaxOsszeg,
                R.id.maxDevizaTextView,
                R.id.BetetLekotesActionButton};

        // The cast works for the action button too, since Button extends TextView.
        for (int i = 0, ni = textViewIds.length; i < ni; i++) {
            TextView textView = (TextView) findViewById(textViewIds[i]);
            textView.setTypeface(parentActivity.getTypeFace("SourceSansPro-Bold.ttf"));
        }

        textViewIds = new int[]{
                R.id.BetetMinOsszegLabel,
                R.id.BetetMaxOsszegLabel
        };
        for (int i = 0, ni = textViewIds.length; i < ni; i++) {
            TextView textView = (TextView) findViewById(textViewIds[i]);
            textView.setTypeface(parentActivity.getTypeFace("SourceSansPro-Regular.ttf"));
        }
        // The button is wired before any data arrives; pressing it with no type chosen only shows
        // the error on the type label.
        setupNextButton();
        frissites();
    }

    @Override
    public void onBackPressed() {
    }

    public KothetoBetetAdapter getKothetoBetetAdapterAdapter() {
        return kothetoBetetAdapterAdapter;
    }

    /**
     * Records the type on the fragment, fills the min and max amounts, and asks the fragment to
     * fetch the interest notice for this type and account. It reads selectedSzamla, so it must run
     * after an account was chosen.
     */
    private void setupSelectedBetetTipus(BetetTipusRest restObject) {
        betetLekotesFragment.setSelectedBetetTipus(restObject);
        betetMinOsszeg.setText(DroidTools.numberToStringDefaultZero(restObject.getMinLekothetoOsszeg(), ""));
        betetMaxOsszeg.setText(DroidTools.numberToStringDefaultZero(restObject.getMaxLekothetoOsszeg(), ""));

        // Both limits are labelled with the currency of the chosen account, not one taken from the
        // deposit type.
        String deviza = selectedSzamla.getDeviza().getJel();
        minDevizaTextView.setText(deviza);
        maxDevizaTextView.setText(deviza);

        betetAlsoFelsoLayout.setVisibility(View.VISIBLE);
        // Drops the previous type's notice adapter, so onResume does not show the old interest
        // data while the new one loads.
        betetLekotesFragment.setBetetHirdetmenyAdapter(null);
        betetLekotesFragment.frissitesBetetHirdetmeny(restObject.getKod(), selectedSzamla.getKod());
        // Re-wires the button so the Next label and handler apply after the type changes.
        setupNextButton();
    }

    @Override
    public void setupNextButton() {

        betetLekotesActionButton.setVisibility(View.VISIBLE);
        betetLekotesActionButton.setText(R.string.BetetNext);
        betetLekotesActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (betetLekotesFragment.getSelectedBetetTipus() != null) {
                    // The data object is built before the animation, so the next screen finds it
                    // already on the fragment.
                    saveBetetAdat();
                    showNextWithAnim(R.id.BetetLekotesAdatokScrollView);
                } else if (betetTipusLayer != null) {
                    betetTipusLayer.setError(getString(R.string.KeremValasszonBetetTipus));
                }
            }
        });
    }

    /**
     * Builds a fresh data object on every press, so going back and pressing again discards what
     * the earlier object held. The class is picked from the selected type's code through
     * BetetTipusEnum.fromInt.
     */
    private void saveBetetAdat() {
        BetetTipusEnum bte = BetetTipusEnum.fromInt(betetLekotesFragment.getSelectedBetetTipus().getKod());
        switch (bte) {
            case STANDARD:
                betetLekotesFragment.betetLekotesAdat = new StandardLekotesAdat(new BetetLekotesWrapper());
                break;
            // The standard foreign-currency types split on the chosen account's retail flag:
            // retail accounts get the retail class, others the corporate one.
            case STANDARD_EUR:
            case STANDARD_USD:
            case STANDARD_CHF:
                if (selectedSzamla.isLakossagi()) {
                    betetLekotesFragment.betetLekotesAdat = new StandardLakossagiDevizaLekotesAdat(new BetetLekotesWrapper());
                } else {
                    betetLekotesFragment.betetLekotesAdat = new StandardVallalatiDevizaLekotesAdat(new BetetLekotesWrapper());
                }
                break;
            case AKTIV_PLUSZ_KOZOSSEGI_MENTOR:
            case MENTOR_PLUSZ_BETET:
                betetLekotesFragment.betetLekotesAdat = new MentorPluszLekotesAdat(new BetetLekotesWrapper());
                break;
            case AKTIV_PLUSZ_KOZOSSEGI_SZFERA:
            case SZFERA_PLUSZ_BETET:
                betetLekotesFragment.betetLekotesAdat = new SzferaPluszLekotesAdat(new BetetLekotesWrapper());
                break;
            case HUSEG:
                betetLekotesFragment.betetLekotesAdat = new HusegLekotesAdat(new BetetLekotesWrapper());
                break;
            case HUSEG_EUR:
            case HUSEG_USD:
                betetLekotesFragment.betetLekotesAdat = new HusegDevizaLekotesAdat(new BetetLekotesWrapper());
                break;
            case MAGNET_PRIZMA_HUF_LAKOSSAGI:
                betetLekotesFragment.betetLekotesAdat = new PrizmaLakossagiHUFLekotesAdat(new BetetLekotesWrapper());
                break;
            case MAGNET_PRIZMA_EUR_LAKOSSAGI:
                betetLekotesFragment.betetLekotesAdat = new PrizmaLakossagiEURLekotesAdat(new BetetLekotesWrapper());
                break;
            case MAGNET_PRIZMA_HUF_VALLALATI:
            case MAGNET_PRIZMA_EUR_VALLALATI:
                betetLekotesFragment.betetLekotesAdat = new PrizmaVallalatiLekotesAdat(new BetetLekotesWrapper());
                break;
            case HATARIDOS_LEKOTOTT_NETBANK:
                betetLekotesFragment.betetLekotesAdat = new HataridosLekotesAdat(new BetetLekotesWrapper());
                break;
        }
        // After the switch, the chosen type, the account and the partner field are copied onto
        // whichever object was created.
        betetLekotesFragment.betetLekotesAdat.setSelectedBetetTipus(betetLekotesFragment.getSelectedBetetTipus());
        betetLekotesFragment.betetLekotesAdat.setSelectedSzamla(selectedSzamla);
        betetLekotesFragment.betetLekotesAdat.setSelectedPartner(selectedPartnerSzamlaWrapper);
    }

    /**
     * Resets the loaded flag and shows progress, then starts an asynchronous load of the
     * depositable types, keyed by the account code.
     */
    private void frissitesKothetoBetet(final int szamlaKod) {
        try {
            kothetoBetetFrissitve = false;
            showProgression();
            frissitesFolyamatbanKothetoBetet = true;
            DroidStaticCollectorFactory.collectDatas(betetLekotesFragment, KothetoBetetCollectorFactory.class, new KothetoBetetParam(szamlaKod), new CollectFinishedCallback<KothetoBetetAdapter>() {

                @Override
                public void onRestError(RestErrorEnum restErrorEnum) {
                    hideProgression();
                    DroidTools.handleRestError(restErrorEnum, parentActivity);
                    voltHiba = true;
                }

                /*
                 *
                 * Feltöltjük az adaptert, ha sikeres volt a dataCollect
                 */
                @Override
                public void onCollectFinished(KothetoBetetAdapter adapter) {
                    // Runs onDetachedCollectFinished first so the adapter field and flags are set
                    // before setupKothetoBetetek reads them.
                    onDetachedCollectFinished(adapter);
                    BetetLekotesValasztoController.this.setupKothetoBetetek();
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper errorWrapper) {
                    voltHiba = true;
                    // Error wrappers in the response are treated as the generic unexpected-error
                    // case.
                    onRestError(RestErrorEnum.VARATLAN_HIBA);
                }

                @Override
                public void onException(Exception ex) {
                    // Rethrows to sort by type. An unknown OAuth server exception is recorded
                    // remotely and shows the OAuth error; anything else is logged and reported.
                    try {
                        throw ex;
                    } catch (NbUnknownOauthServerException noose) {
                        RemoteLogManager.Companion.record(noose);
                        parentActivity.showUnknownOAuthError();
                        voltHiba = true;
                    } catch (Exception e) {
                        Log.e(TAG, "", e);
                        DroidTools.handleAppExceptionWithCrashlytics(e, parentActivity);
                        voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(int httpCode) {
                    voltHiba = true;
                    // 503 and 404 show the unavailable message and 401 shows the token error.
                    // Every other code goes to onException as an unknown OAuth server error, so
                    // for example a 500 ends in the OAuth error dialog.
                    switch (httpCode) {
                        case 503:
                        case 404:
                            parentActivity.showUnavailableError();
                            frissitesFolyamatbanKothetoBetet = false;
                            break;
                        case 401:
                            parentActivity.showTokenError();
                            break;
                        default:
                            onException(new NbUnknownOauthServerException(httpCode));
                    }
                }

                @Override
                public void onDetachedCollectFinished(KothetoBetetAdapter adapter) {
                    kothetoBetetAdapterAdapter = adapter;
                    voltHiba = false;
                    frissitesFolyamatbanKothetoBetet = false;
                    kothetoBetetFrissitve = true;
                }

                @Override
                public void onFinally() {
                    // Runs at the end of the load, so the progress view and the in-progress flag
                    // are reset on every path that reaches it.
                    hideProgression();
                    frissitesFolyamatbanKothetoBetet = false;
                }
            });

        } catch (Exception e) {
            // Catches only failures thrown while starting the collection; later failures arrive
            // through the callbacks above.
            Log.e(TAG, "Exception on frissites()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, parentActivity);
            voltHiba = true;
            frissitesFolyamatbanKothetoBetet = false;
            hideProgression();
        }
    }

    /**
     * Loads the partners and accounts the user may open deposits from, filtered by the
     * BETET_LEKOTES permission. It uses the same progress views and error flags as the type load.
     */
    private void frissitesPartnerSzamla() {
        try {
            partnerSzamlaFrisstive = false;
            showProgression();
            frissitesFolyamatbanPartnerSzamla = true;

            DroidStaticCollectorFactory.collectDatas(betetLekotesFragment, PartnerSzamlaJogosultsagCollectorFactory.class, new PartnerSzamlaJogosultagParam(JogosultsagEnum.BETET_LEKOTES), new CollectFinishedCallback<PartnerSzamlaJogosultsagAdapter>() {

                @Override
                public void onRestError(RestErrorEnum restErrorEnum) {
                    voltHiba = true;
                    hideProgression();
                    DroidTools.handleRestError(restErrorEnum, parentActivity);
                }

                /*
                 *
                 * Feltöltjük a partner-számla választót, ha sikeres volt a dataCollect
                 */
                @Override
                public void onCollectFinished(PartnerSzamlaJogosultsagAdapter adapter) {
                    onDetachedCollectFinished(adapter);
                    // Hands the list to the chooser and shows the button again, which the
                    // wrapper-error path may have hidden.
                    BetetLekotesValasztoController.this.partnerSzamlaValaszto.setPartnerSzamlaRestList(adapter.getRestObject().getPartnerSzamlaList());
                    betetLekotesActionButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper errorWrapper) {
                    voltHiba = true;
                    betetLekotesActionButton.setVisibility(View.GONE);
                    contentView.setVisibility(View.GONE);
                    // An error code of 404 inside the response means there is no usable partner or
                    // account, so only the notice text stays visible. The next showProgression
                    // hides it and shows the content again.
                    if (errorWrapper.getErrorCode() == 404) {
                        noPartnerAndAccount.setVisibility(View.VISIBLE);
                    } else {
                        //VÁRATLAN HIBA - PROBLÉMA VAN
                        onRestError(RestErrorEnum.VARATLAN_HIBA);
                    }
                }

                @Override
                public void onException(Exception ex) {
                    try {
                        throw ex;
                    } catch (NbUnknownOauthServerException noose) {
                        RemoteLogManager.Companion.record(noose);
                        parentActivity.showUnknownOAuthError();
                        voltHiba = true;
                    } catch (Exception e) {
                        Log.e(TAG, "", e);
                        DroidTools.handleAppExceptionWithCrashlytics(e, parentActivity);
                        voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(int httpCode) {
                    // voltHiba is set here only through the default branch, via onException.
                    switch (httpCode) {
                        case 503:
                        case 404:
                            parentActivity.showUnavailableError();
                            frissitesFolyamatbanPartnerSzamla = false;
                            break;
                        case 401:
                            parentActivity.showTokenError();
                            break;
                        default:
                            onException(new NbUnknownOauthServerException(httpCode));
                    }
                }

                @Override
                public void onDetachedCollectFinished(PartnerSzamlaJogosultsagAdapter adapter) {
                    voltHiba = false;
                    partnerSzamlaFrisstive = true;
                    frissitesFolyamatbanPartnerSzamla = false;
                }

                @Override
                public void onFinally() {
                    hideProgression();
                    frissitesFolyamatbanPartnerSzamla = false;
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception on frissites()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, parentActivity);
            voltHiba = true;
            frissitesFolyamatbanPartnerSzamla = false;
            hideProgression();
        }
    }


    /**
     * A refresh reloads only the partner-account list; the type list is loaded again when an
     * account is selected.
     */
    private void frissites() {
        frissitesPartnerSzamla();
    }

    /**
     * Chooses between three layouts from the loaded type list: an error when it is empty, fixed
     * text when it has exactly one type, and otherwise a spinner of the mobile-bindable types.
     */
    private void setupKothetoBetetek() {

        if (kothetoBetetAdapterAdapter != null) {
            betetTipusTextView.setVisibility(View.GONE);
            betetTipusErrorView.setVisibility(View.GONE);
            betetTipusSpinnerLayout.setVisibility(View.GONE);

            // With no types, the error view is shown and the selected type and notice state are
            // cleared, so the next button cannot proceed.
            if (kothetoBetetAdapterAdapter.getRestObject().getBetetTipusok() == null ||
                    kothetoBetetAdapterAdapter.getRestObject().getBetetTipusok().isEmpty()) {
                betetAlsoFelsoLayout.setVisibility(View.GONE);
                betetTipusProgress.setVisibility(View.GONE);
                betetTipusErrorView.setVisibility(View.VISIBLE);
                betetKamatLayout.setVisibility(View.GONE);
                betetTipusProgress.setVisibility(View.GONE);
                betetLekotesFragment.setBetetHirdetmenyFrissitve(false);
                betetLekotesFragment.setSelectedBetetTipus(null);

            } else if (kothetoBetetAdapterAdapter.getRestObject().getBetetTipusok().size() == 1) {
                BetetTipusRest betetTipusRest = kothetoBetetAdapterAdapter.getRestObject().getBetetTipusok().get(0);
                betetTipusTextView.setVisibility(View.VISIBLE);
                betetTipusSpinnerLayout.setVisibility(View.GONE);
                betetTipusTextView.setText(betetTipusRest.getMegnevezes());
                setupSelectedBetetTipus(betetTipusRest);
            } else {
                // az első elem üres választás, utána csak a mobilon köthető betétek
                List<BetetTipusRest> mobilbankosBetetek = new ArrayList<>();
                mobilbankosBetetek.add(null);
                for (BetetTipusRest betetTipus : kothetoBetetAdapterAdapter.getRestObject().getBetetTipusok()) {
                    if (BetetTipusEnum.getMobilonKothetoDbCodeList().contains(betetTipus.getKod())) {
                        mobilbankosBetetek.add(betetTipus);
                    }
                }
                // Writing the filtered list back keeps the listener's get(i) in step with spinner
                // positions. hideProgression's size check also sees this list, placeholder
                // included.
                kothetoBetetAdapterAdapter.getRestObject().setBetetTipusok(mobilbankosBetetek);
                kothetoBetetAdapterAdapter.addAll(mobilbankosBetetek);
                betetTipusSpinner.setAdapter(kothetoBetetAdapterAdapter);
                betetTipusSpinnerLayout.setVisibility(View.VISIBLE);
            }
        }
        setupNextButton();
    }

    /**
     * A visszalépéseknél / visszakanyarodásoknál ez frissíti a UI-t.
     */
    @Override
    public void onResume() {
        // Restores the interest panel from the notice the fragment has cached, or shows progress
        // if that notice is still loading.
        BetetHirdetmenyAdapter adapter = betetLekotesFragment.getBetetHirdetmenyAdapter();

        if (adapter != null) {
            setupHirdetmeny(adapter.getRestObject());
        } else if (betetLekotesFragment.isFrissitesFolyamatbanBetetHirdetmeny()) {
            showProgression();
        }
        parentActivity.setTitle(getString(R.string.BetetLekotesActivityTitle));
        // Re-wires the shared button on each resume so it carries this step's label and listener
        // again.
        setupNextButton();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Hides the no-partner text and shows the content, which undoes the 404 layout. The type area
     * is replaced by progress only while types are not loaded, and the interest progress appears
     * only when a notice is loading for a chosen type.
     */
    @Override
    public void showProgression() {
        noPartnerAndAccount.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        if (!kothetoBetetFrissitve) {
            betetTipusProgress.setVisibility(View.VISIBLE);

            betetTipusSpinner.setVisibility(View.GONE);
            betetTipusSpinnerLayout.setVisibility(View.GONE);
            betetTipusErrorView.setVisibility(View.GONE);
            betetAlsoFelsoLayout.setVisibility(View.GONE);
        }
        if (!betetLekotesFragment.isBetetHirdetmenyFrissitve() &&
                betetLekotesFragment.isFrissitesFolyamatbanBetetHirdetmeny()) {
            betetKamatLayout.setVisibility(View.GONE);

            if (betetLekotesFragment.getSelectedBetetTipus() != null) {
                betetKamatProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideProgression() {
        // Type progress is removed once types arrived or any failure occurred. The spinner is
        // shown only for more than one entry: a filtered [null, A] shows it, while a single server
        // type keeps the text view.
        if (kothetoBetetFrissitve || voltHiba) {
            betetTipusProgress.setVisibility(View.GONE);

            if (kothetoBetetAdapterAdapter != null &&
                    kothetoBetetAdapterAdapter.getRestObject() != null &&
                    kothetoBetetAdapterAdapter.getRestObject().getBetetTipusok() != null &&
                    !kothetoBetetAdapterAdapter.getRestObject().getBetetTipusok().isEmpty() &&
                    kothetoBetetAdapterAdapter.getRestObject().getBetetTipusok().size() > 1) {
                betetTipusSpinner.setVisibility(View.VISIBLE);
                betetTipusSpinnerLayout.setVisibility(View.VISIBLE);
            }
        }

        // The interest panel is revealed when the notice has loaded, or after a failure so the
        // area is not left showing progress.
        if (betetLekotesFragment.isBetetHirdetmenyFrissitve() || voltHiba) {
            betetKamatLayout.setVisibility(View.VISIBLE);
            betetKamatProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the selected type before loading the new account's types, so the next button cannot
     * reuse a type chosen for the previous account.
     */
    @Override
    public void OnSzamlaSelected(BankszamlaRest selectedSzamla) {
        this.selectedSzamla = selectedSzamla;
        betetLekotesFragment.setSelectedBetetTipus(null);
        frissitesKothetoBetet(selectedSzamla.getKod());
    }
}
