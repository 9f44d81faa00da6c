/*
 * Runs the data-entry page of a deposit booking flow. onCreate binds the shared views and copies
 * the amount, term and interest-disposition inputs into the fragment's betetLekotesAdat. It then
 * fetches the account-state record, whose current booking day becomes the start date, and the
 * action button sends the finished transaction through a second collector. Three in-progress flags
 * decide which progress areas showProgression and hideProgression swap: the notice flag on the
 * fragment, frissitesFolyamatbanSzamlavezetoAllapot and betetLekotesFolyamatban. Both requests
 * also share voltHiba. Subclasses bind their own views in initViews and decide in checkBetetAdat
 * whether submission may start.
 */
package hu.jalnenex.netbankdroid.fragments.controllers.betetlekotes;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.analytics.HitBuilders;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.BetetLekotesCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.SzamlavezetoAllapotCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.BetetLekotesParam;
import hu.jalnenex.netbankdroid.collectors.params.SzamlaVezetoAllpotParam;
import hu.jalnenex.netbankdroid.components.SegmentedControl;
import hu.jalnenex.netbankdroid.components.SegmentedControlButton;
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam;
import hu.jalnenex.netbankdroid.enums.BetetKamatRendelkezesEnum;
import hu.jalnenex.netbankdroid.enums.CutOffTimeEnum;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetHirdetmenyAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetIdoArrayAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlavezetoAllapotAdapter;
import hu.jalnenex.netbankdroid.fragments.betet.BetetLekotesFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.netbankdroid.tools.StoreRatingManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.SzamlavezetoAllapotRestWrapper;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;

/**
 * Subclasses must implement initViews, which onCreate calls after the shared bindings, and
 * checkBetetAdat, which gates the action button.
 */
public abstract class AbstractBetetAdatokController extends AbstractBetetLekotesController {

    private static final String TAG = "AbstractBetetAdatokCrl";

    protected Spinner kamatfizetesGyakorisagaSpinner;
    protected TextView kamatfizetesGyakorisagaTextView;
    protected View kamatRendelkezesStaticLayout;
    protected View mentorView;
    protected View kamatfizetesGyakorisagaStaticView;
    protected View kamatfizetesGyakorisagaDinamicView;
    View kamatfizetesiIdoszakLejaratNapjaView;
    protected View szefraView;
    protected View szferaFoView;
    Button betetLekotesActionButton;
    private EditText osszegEditText;
    private Spinner lekotesIdotartamSpinner;
    View betetLekotesIdotartamEditTextView;
    private View betetLekotesIdotartamSpinnerView;
    private View betetLekotesIdotartamReadOnlyView;
    private View lekotesInduloNapProgress;
    private CheckBox betetLekotesOsszegzoCheckBox;
    private View content_layout;
    private View progress_layout;
    /**
     * True only while the booking request is running; it blocks back navigation and makes
     * showProgression cover the whole content area.
     */
    private boolean betetLekotesFolyamatban;
    /**
     * Shared by the account-state callbacks and the booking callbacks. Any error sets it to true
     * and a successful result sets it back to false. While it is true, hideProgression clears
     * spinners even when a request flag is still set, and the account-state handlers show no
     * further error dialogs.
     */
    boolean voltHiba;
    /**
     * Starts true. The check methods only ever set it to false, and onBackPressed resets it to
     * true when leaving the page.
     */
    boolean dataIsCorrect = true;
    /**
     * Same list and order as the spinner adapter, so a spinner position indexes directly into it.
     */
    private ArrayList<BetetIdotartam> idotartamok;
    /**
     * Set once a booking result has arrived; hideProgression needs it, or voltHiba, to swap the
     * full-screen progress back to the content.
     */
    private boolean betetLekotesFeladva;
    private boolean frissitesFolyamatbanSzamlavezetoAllapot;
    SegmentedControl betetKamatRendSegmentedControl;
    TextView lekotesInduloNapjaTextView;
    TextView kamatRendelkezesLabel;
    TextView mentorLabel;
    TextView osszegLabel;
    TextView betetLekotesIdotartamLabel;
    TextView szferaTitleLabel;
    TextView errorInvisText;

    TextView ismeteltLekotesFordulonapjaLabel;
    TextView ismeteltLekotesFordulonapjaTextView;

    /**
     * Holds the latest account-state response. It is null before the first fetch completes, during
     * every refresh and after a failed fetch; checkStartDate treats null as the service being
     * unavailable.
     */
    SzamlavezetoAllapotRestWrapper szamlavezetoAllapotRest;

    public AbstractBetetAdatokController(MainActivity parentActivity, BetetLekotesFragment parentFragment, View view) {
        super(parentActivity, parentFragment, view);
    }

    @Override
    public void onStart() {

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
     * While a booking is being sent, back only shows a toast and stays on the page. Otherwise it
     * flips back to the chooser page and clears every error marker and the dataIsCorrect flag, so
     * a later visit starts without stale errors.
     */
    @Override
    public void onBackPressed() {
        if (!betetLekotesFolyamatban) {
            showPreviousWithAnim(R.id.BetetLekotesValasztoScrollView);
            mentorLabel.setError(null);
            szferaTitleLabel.setError(null);
            osszegLabel.setError(null);
            betetLekotesIdotartamLabel.setError(null);
            lekotesInduloNapjaTextView.setError(null);
            errorInvisText.setError(null);
            dataIsCorrect = true;
            parentActivity.invalidateOptionsMenu();
        } else {
            Toast.makeText(parentActivity, getString(R.string.BetetLekotesNemMegszakithato), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRestart() {

    }

    /**
     * The order matters. Views are bound and the optional sections hidden first, so initViews in a
     * subclass can reveal what it needs. setupKamatRendelkezes then clicks the default button,
     * which calls the subclass hook onKamatRendelkezesChanged, so subclass views must already be
     * bound by then.
     */
    @Override
    public void onCreate() {
        progress_layout = findViewById(R.id.BetetProgressLayout);
        content_layout = findViewById(R.id.BetetLekotesViewFlipper);

        actualScrollView = findViewById(R.id.BetetLekotesAdatokScrollView);

        if (actualScrollView != null) {
            // Pull-to-refresh reloads the account state and the notice for the selected deposit
            // type and account. The swipe indicator is stopped at once because the page's own
            // progress areas show the loading.
            actualScrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    frissites();
                    betetLekotesFragment.frissitesBetetHirdetmeny(betetLekotesFragment.getSelectedBetetTipus().getKod(),
                            betetLekotesFragment.betetLekotesAdat.getSelectedSzamla().getKod());
                    actualScrollView.setRefreshing(false);
                }
            });
        }
        betetKamatLayout = actualScrollView.findViewById(R.id.BetetKamatContent);
        betetKamatProgress = actualScrollView.findViewById(R.id.BetetKamatProgress);

        mentorLabel = findViewById(R.id.mentorLabel);
        mentorView = findViewById(R.id.mentorView);
        // The mentor, SZFERA, interest-offer and interest-limit sections start hidden; only
        // subclass code can make them visible again.
        mentorView.setVisibility(View.GONE);

        szferaTitleLabel = findViewById(R.id.szferaTitleLabel);
        szefraView = findViewById(R.id.szferaView);
        szefraView.setVisibility(View.GONE);

        szferaFoView = findViewById(R.id.szferaFoView);
        szferaFoView.setVisibility(View.GONE);

        osszegLabel = findViewById(R.id.osszegLabel);
        TextView devizaLabel = findViewById(R.id.devizaLabel);
        devizaLabel.setText(betetLekotesFragment.betetLekotesAdat.getSelectedSzamla().getDeviza().getJel());
        osszegEditText = findViewById(R.id.osszegEditText);

        betetLekotesIdotartamLabel = findViewById(R.id.BetetLekotesIdotartamEditTextLabel);
        lekotesInduloNapjaTextView = findViewById(R.id.lekotesInduloNapjaTextView);
        lekotesInduloNapProgress = actualScrollView.findViewById(R.id.induloNapProgress);

        betetLekotesIdotartamEditTextView = findViewById(R.id.BetetLekotesIdotartamEditTextView);
        betetLekotesIdotartamEditTextView.setVisibility(View.GONE);
        betetLekotesIdotartamSpinnerView = findViewById(R.id.BetetLekotesIdotartamSpinnerView);
        betetLekotesIdotartamSpinnerView.setVisibility(View.GONE);
        lekotesIdotartamSpinner = findViewById(R.id.lekotesIdotartamSpinner);
        betetLekotesIdotartamReadOnlyView = findViewById(R.id.BetetLekotesIdotartamReadOnlyView);
        betetLekotesIdotartamReadOnlyView.setVisibility(View.GONE);

        ismeteltLekotesFordulonapjaLabel = findViewById(R.id.ismeteltLekotesFordulonapjaLabel);
        ismeteltLekotesFordulonapjaLabel.setText(R.string.BetetIsmeteltLekotesForduloNapja);
        ismeteltLekotesFordulonapjaTextView = findViewById(R.id.ismeteltLekotesFordulonapjaTextView);

        View kamatFelajanlasMertekeView = findViewById(R.id.kamatFelajanlasMertekeView);
        kamatFelajanlasMertekeView.setVisibility(View.GONE);
        kamatfizetesiIdoszakLejaratNapjaView = findViewById(R.id.kamatfizetesiIdoszakLejaratNapjaView);
        kamatfizetesiIdoszakLejaratNapjaView.setVisibility(View.GONE);
        View alsoKamatErtekView = findViewById(R.id.alsoKamatErtekView);
        alsoKamatErtekView.setVisibility(View.GONE);
        View felsoKamatErtekView = findViewById(R.id.felsoKamatErtekView);
        felsoKamatErtekView.setVisibility(View.GONE);
        View ismeteltLekotesFordulonapjaPluszView = actualScrollView.findViewById(R.id.ismeteltLekotesFordulonapjaPluszView);
        ismeteltLekotesFordulonapjaPluszView.setVisibility(View.GONE);

        kamatRendelkezesLabel = findViewById(R.id.kamatRendelkezesLabel);
        kamatRendelkezesLabel.setText(R.string.BetetKamatrendelkezes);
        betetKamatRendSegmentedControl = findViewById(R.id.BetetKamatRendSegmentedControl);
        kamatRendelkezesStaticLayout = findViewById(R.id.kamatRendelkezesStaticLayout);
        kamatRendelkezesStaticLayout.setVisibility(View.GONE);

        // The button stays disabled until onResume calls setupNextButton.
        betetLekotesActionButton = findViewById(R.id.BetetLekotesActionButton);
        betetLekotesActionButton.setVisibility(View.VISIBLE);
        betetLekotesActionButton.setEnabled(false);
        betetLekotesActionButton.setTypeface(parentActivity.getTypeFace("SourceSansPro-Bold.ttf"));

        kamatfizetesGyakorisagaDinamicView = findViewById(R.id.kamatfizetesGyakorisagaDinamicView);
        kamatfizetesGyakorisagaSpinner = findViewById(R.id.kamatfizetesGyakorisagaSpinner);
        kamatfizetesGyakorisagaStaticView = findViewById(R.id.kamatfizetesGyakorisagaStaticView);
        kamatfizetesGyakorisagaTextView = findViewById(R.id.kamatfizetesGyakorisagaTextView);
        kamatfizetesGyakorisagaStaticView.setVisibility(View.GONE);
        kamatfizetesGyakorisagaDinamicView.setVisibility(View.GONE);

        betetLekotesOsszegzoCheckBox = findViewById(R.id.BetetLekotesOsszegzoCheckBox);
        // Mirrors the acceptance checkbox into setAszfOba and clears the error shown on the hidden
        // anchor view by checkASZF_OBA.
        betetLekotesOsszegzoCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                betetLekotesFragment.betetLekotesAdat.setAszfOba(isChecked);
                errorInvisText.setError(null);
            }
        });

        // This hidden text view exists only to carry the checkbox error message, because the
        // checkbox row has no label of its own to mark.
        errorInvisText = findViewById(R.id.ErrorInvisTextView);
        betetLekotesOsszegzoCheckBox.setChecked(false);
        TextView betetLekotesOsszegzoCheckBoxText = findViewById(R.id.BetetLekotesOsszegzoCheckBoxText);
        // Links in the HTML consent text open in the in-app web view page through
        // makeLinkClickable rather than an external browser.
        setTextViewHTML(betetLekotesOsszegzoCheckBoxText, getString(R.string.BetetLekotesOsszegzoCheckBox));
        betetLekotesOsszegzoCheckBoxText.setMovementMethod(LinkMovementMethod.getInstance());

        // Views that are missing or are not TextViews are skipped by the instanceof check. The
        // second list has no such check, so every id in it must resolve to a TextView in the
        // layout.
        int[] oswaldFonts = {
                R.id.mentorLabel,
                R.id.osszegLabel,
                R.id.osszegEditText,
                R.id.devizaLabel,
                R.id.lekotesInduloNapjaTextView,
                R.id.BetetLekotesIdotartamTextView,
                R.id.kamatfizetesGyakorisagaTextView,
                R.id.ismeteltLekotesFordulonapjaTextView,
                R.id.ismeteltLekotesFordulonapjaPluszTextView,
                R.id.kamatRendelkezesLabel,
                R.id.SzferaHitelcelTextView,
                R.id.kamatRendelkezesTextView,
                R.id.szferaTitleLabel,
                R.id.lekotesIdotartamLabel,
                R.id.BetetLekotesIdotartamEditTextLabel,
                R.id.BetetLekotesIdotartamEditText,
                R.id.kamatfizetesGyakorisagaTitle,
                R.id.kamatfizetesiIdoszakLejaratNapjaTextview
        };
        TextView tmp;
        for (int id : oswaldFonts) {
            View fontView = findViewById(id);
            if (fontView instanceof TextView) {
                ((TextView) fontView).setTypeface(parentActivity.getTypeFace("SourceSansPro-Bold.ttf"));
            }
        }
        int[] sourceFonts = {
                R.id.lekotesInduloNapjaLabel,
                R.id.BetetLekotesIdotartamReadonlyLabel,
                R.id.kamatfizetesGyakorisagaLabel,
                R.id.ismeteltLekotesFordulonapjaLabel,
                R.id.ismeteltLekotesFordulonapjaPluszLabel,
                R.id.BetetLekotesOsszegzoCheckBoxText,
                R.id.szferaFoLabel,
                R.id.BetetLekotesiIdoNap,
                R.id.kamatfizetesiIdoszakLejaratNapjaLabel,
                R.id.kamatRendelkezesSubLabel

        };
        for (int id : sourceFonts) {
            tmp = findViewById(id);
            tmp.setTypeface(parentActivity.getTypeFace("SourceSansPro-Regular.ttf"));
        }

        // Tapping the amount icon or its surrounding layout focuses the amount field and asks for
        // the soft keyboard.
        setFocusOnInput(findViewById(R.id.OsszegIcon), osszegEditText);
        setFocusOnInput(findViewById(R.id.betetOsszegLayout), osszegEditText);

        initViews();

        setupOsszeg();
        frissitesSzamlavezetoAllapot();
        setupLekotesIdotartama();
        setupKamatRendelkezes();
        resetTextFields();
    }

    protected abstract void initViews();

    /**
     * Puts a ClickableSpan over the same range and with the same flags as the URLSpan, then
     * removes the original. A click stores the URL in the fragment's webViewUrl and flips to the
     * web view page, which reads it from there.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                BetetLekotesFragment fragment = (BetetLekotesFragment) parentFragment;
                fragment.webViewUrl = span.getURL();
                showNextWithAnim(R.id.BetetLekotesAdatokWebView);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Searches the whole converted text for URLSpans and replaces each one, so every link in the
     * string is handled the same way.
     */
    private void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = DroidTools.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setFocusOnInput(View view, final EditText input) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                input.requestFocus();
                InputMethodManager imgr = (InputMethodManager) parentActivity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Compares the stored start date with the current booking day from the latest account-state
     * response. Date.compareTo compares exact milliseconds, so the same calendar day at a
     * different time still counts as a mismatch. On a mismatch the SZAMLAVEZETO_AKT_DATUM
     * placeholder in the message is replaced by the formatted booking day. It reports through the
     * label error and dataIsCorrect instead of a return value.
     */
    protected void checkStartDate() {
        Date lekotesDatum = betetLekotesFragment.betetLekotesAdat.getLekotesDatum();

        if (this.szamlavezetoAllapotRest == null) {
            lekotesInduloNapjaTextView.setError(getString(R.string.ERROR_SERVICE_UNAVAILABLE));
            dataIsCorrect = false;
        } else {
            Date aktualisKonyvelesiNap = this.szamlavezetoAllapotRest.getAktualisKonyvelesiNap();
            if (lekotesDatum.compareTo(aktualisKonyvelesiNap) != 0) {
                lekotesInduloNapjaTextView.setError(getString(R.string.BetetLekotesDatumHiba).replace("SZAMLAVEZETO_AKT_DATUM", DroidTools.dateToString(aktualisKonyvelesiNap)));
                dataIsCorrect = false;
            }
        }
    }

    /**
     * Makes the hidden anchor visible so its error indicator can show, then marks the data as
     * incorrect.
     */
    protected void checkASZF_OBA() {
        if (!betetLekotesOsszegzoCheckBox.isChecked()) {
            errorInvisText.setVisibility(View.VISIBLE);
            errorInvisText.setError(getString(R.string.BetetLekotesCheckboxHiba));
            dataIsCorrect = false;
        }
    }

    /**
     * Called by the action button; returning true hides the button and starts betetLekotes.
     */
    protected abstract boolean checkBetetAdat();

    /**
     * Protected so subclasses can refresh more data on pull-to-refresh; this base version reloads
     * only the account state.
     */
    protected void frissites() {
        frissitesSzamlavezetoAllapot();
    }

    protected void resetTextFields() {
        osszegEditText.setText("");
    }

    /**
     * If the notice has already loaded, its response goes to setupHirdetmeny; if it is still
     * loading, the progress area is shown instead. The action button is wired and enabled on every
     * resume.
     */
    @Override
    public void onResume() {
        BetetHirdetmenyAdapter betetHirdetmenyAdapter = betetLekotesFragment.getBetetHirdetmenyAdapter();
        if (betetHirdetmenyAdapter != null) {
            setupHirdetmeny(betetHirdetmenyAdapter.getRestObject());
        } else if (betetLekotesFragment.isFrissitesFolyamatbanBetetHirdetmeny()) {
            showProgression();
        }
        setupNextButton();
    }

    /**
     * The listener hides the keyboard before validation. On success it hides the button so the
     * same transaction cannot be sent twice while the request runs.
     */
    @Override
    public void setupNextButton() {
        betetLekotesActionButton.setText(R.string.BetetLekotesButtonText);
        betetLekotesActionButton.setEnabled(true);
        betetLekotesActionButton.setVisibility(View.VISIBLE);
        betetLekotesActionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DroidTools.hideKeyboard(parentActivity, parentActivity.getCurrentFocus());
                if (checkBetetAdat()) {
                    betetLekotesActionButton.setVisibility(View.GONE);
                    betetLekotes();
                }
            }
        });
    }

    /**
     * Disables up navigation and clears the fragment's error message, then sets the flags before
     * showProgression so the full-screen progress appears. Both success and every failure lead to
     * the result page; the fragment's error message, empty or filled, tells that page which
     * outcome to show. The catch handles a failure while the request is being started.
     */
    private void betetLekotes() {
        try {
            betetLekotesFragment.getParentActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            betetLekotesFragment.setErrorMessage("");
            betetLekotesFeladva = false;
            betetLekotesFolyamatban = true;
            showProgression();
            DroidStaticCollectorFactory.collectDatas(betetLekotesFragment, BetetLekotesCollectorFactory.class, new BetetLekotesParam(betetLekotesFragment.betetLekotesAdat.getFeladandoTranzakcio()), new CollectFinishedCallback<GeneralResponseAdapter>() {
                // Holds only the state changes, so it can also run when the fragment is detached;
                // onCollectFinished reuses it before doing the UI work.
                @Override
                public void onDetachedCollectFinished(GeneralResponseAdapter callBackObject) {
                    voltHiba = false;
                    betetLekotesFeladva = true;
                    betetLekotesFolyamatban = false;
                }

                @Override
                public void onCollectFinished(GeneralResponseAdapter callBackObject) {
                    onDetachedCollectFinished(callBackObject);
                    // The analytics value is the starting amount truncated to a long, so 150000.75
                    // is sent as 150000.
                    getTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(getString(R.string.GA_Category_Betet))
                            .setAction(getString(R.string.GA_Action_BetetLekotes))
                            .setLabel(betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMegnevezes())
                            .setValue(betetLekotesFragment.betetLekotesAdat.getInduloToke().longValue())
                            .build());

                    Bundle bundle = new Bundle();
                    bundle.putString(getString(R.string.FBParameterDepositType), betetLekotesFragment.betetLekotesAdat.getSelectedBetetTipus().getMegnevezes());
                    bundle.putString(getString(R.string.FBParameterCurrency), betetLekotesFragment.betetLekotesAdat.getSelectedSzamla().getDeviza().getJel());
                    bundle.putLong(getString(R.string.FBParameterAmount), betetLekotesFragment.betetLekotesAdat.getInduloToke().longValue());
                    getFirebaseTracker().logEvent(getString(R.string.FBActionOpentimeDeposit), bundle);
                    // A store rating prompt is requested only after a successful booking.
                    StoreRatingManager.Companion.requestRating(parentActivity);

                    // Every outcome, success or error, marks the parent screen for a refresh once
                    // this page is removed.
                    parentActivity.setNeedRefreshAfterRemoveTop();
                    setupBetetLekotesUtan();
                }

                @Override
                public void onRestError(RestErrorEnum restError) {
                    voltHiba = true;
                    DroidTools.handleRestError(restError, parentActivity);
                    parentActivity.setNeedRefreshAfterRemoveTop();
                    setupBetetLekotesHiba(parentActivity.getString(R.string.BetetLekotesEgyebHiba));
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper callbackObject) {
                    voltHiba = true;
                    setupBetetLekotesHiba(callbackObject);
                }

                @Override
                public void onException(Exception e) {
                    // Rethrows the exception so the catch clauses can dispatch on its type.
                    try {
                        throw(e);
                    } catch (NbUnknownOauthServerException e1) {
                        RemoteLogManager.Companion.record(e1);
                        parentActivity.showUnknownOAuthError();
                        voltHiba = true;
                    } catch (Exception e1) {
                        Log.e(TAG, "", e1);
                        DroidTools.handleAppExceptionWithCrashlytics(e1, parentActivity);
                        voltHiba = true;
                    }
                    parentActivity.setNeedRefreshAfterRemoveTop();
                    setupBetetLekotesHiba(parentActivity.getString(R.string.BetetLekotesEgyebHiba));
                }

                @Override
                public void onHttpError(int httpError) {
                    // 401 shows the token error and 404 or 503 the unavailable error. Any other
                    // status is wrapped in NbUnknownOauthServerException and passed through
                    // onException. All cases then record the error and open the result page with
                    // the generic message.
                    switch (httpError) {
                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                            parentActivity.showTokenError();
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND:
                        case HttpURLConnection.HTTP_UNAVAILABLE:
                            parentActivity.showUnavailableError();
                            betetLekotesFolyamatban = false;
                            break;
                        default:
                            onException(new NbUnknownOauthServerException(httpError));
                    }
                    voltHiba = true;
                    parentActivity.setNeedRefreshAfterRemoveTop();
                    setupBetetLekotesHiba(parentActivity.getString(R.string.BetetLekotesEgyebHiba));
                }

                @Override
                public void onFinally() {
                    hideProgression();
                    betetLekotesFolyamatban = false;
                }
            });
        } catch (Exception e1) {
            Log.e(TAG, "Exception on frissites()", e1);
            DroidTools.handleAppExceptionWithCrashlytics(e1, parentActivity);
            voltHiba = true;
            betetLekotesFolyamatban = false;
            hideProgression();
            parentActivity.setNeedRefreshAfterRemoveTop();
            setupBetetLekotesHiba(parentActivity.getString(R.string.BetetLekotesEgyebHiba));
        }
    }

    private void setupBetetLekotesUtan() {
        showNextWithAnim(R.id.BetetLekotesEredmenyScrollView);
        hideProgression();
    }

    /**
     * Maps the server's short message code through the paired short and long message arrays into
     * the text shown to the user.
     */
    private void setupBetetLekotesHiba(GeneralRestResponseWrapper callbackObject) {
        final String messageCode = callbackObject.getShortMessage();
        String hibauzenet = DroidTools.getRESTExceptionMessage(parentActivity, R.array.BetetLekotesShortMessage, R.array.BetetLekotesLongMessage, messageCode);
        setupBetetLekotesHiba(hibauzenet);
    }


    private void setupBetetLekotesHiba(String message) {
        betetLekotesFragment.setErrorMessage(message);
        showNextWithAnim(R.id.BetetLekotesEredmenyScrollView);
        hideProgression();
    }

    /**
     * Builds a fresh row of segment buttons in a temporary control, one per disposition in the
     * fragment's list, and replaces the previous content through removeAllViews. The padding is in
     * pixels. If the list has no "T" entry, the default stays the placeholder button, which is
     * never added to the layout and has no listener, so no disposition gets selected.
     */
    private void setupKamatRendelkezes() {
        ArrayList<BetetKamatRendelkezesEnum> kamatRendelkezesLista = betetLekotesFragment.betetLekotesAdat.getKamatRendelkezesLista();

        betetKamatRendSegmentedControl.setVisibility(View.VISIBLE);
        betetKamatRendSegmentedControl.removeAllViews();
        SegmentedControlButton defaultKamatRendButton = new SegmentedControlButton(parentActivity);

        SegmentedControl kamatRendSegmentedControlTemp = new SegmentedControl(parentActivity);
        kamatRendSegmentedControlTemp.setOrientation(LinearLayout.HORIZONTAL);

        for (final BetetKamatRendelkezesEnum kr : kamatRendelkezesLista) {
            SegmentedControlButton kamatSeg = new SegmentedControlButton(parentActivity, null, R.attr.segmentedControlButtonStyleNb);
            kamatSeg.setText(kr.toLiteral(parentActivity).toUpperCase());
            kamatSeg.setPadding(20, 0, 20, 0);
            kamatSeg.setOnClickListener(new View.OnClickListener() {
                final BetetKamatRendelkezesEnum kamatRendelekezes = kr;

                public void onClick(View view) {
                    betetLekotesFragment.betetLekotesAdat.setKamatRendelkezes(kamatRendelekezes);
                    onKamatRendelkezesChanged();
                }
            });
            // "T" is the default interest disposition
            if (kr.getDbCode().equals("T")) {
                defaultKamatRendButton = kamatSeg;
            }
            kamatRendSegmentedControlTemp.addView(kamatSeg);
        }
        defaultKamatRendButton.setChecked(true);
        // performClick runs the chosen button's listener, which stores the default disposition and
        // calls onKamatRendelkezesChanged.
        defaultKamatRendButton.performClick();
        kamatRendSegmentedControlTemp.setDividerDrawable(getResources().getDrawable(R.drawable.segment_divider));
        kamatRendSegmentedControlTemp.setDividerPadding(0);
        kamatRendSegmentedControlTemp.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        betetKamatRendSegmentedControl.addView(kamatRendSegmentedControlTemp);
    }

    /**
     * Hook for subclasses; it runs after each disposition change, including the default selection
     * made during onCreate.
     */
    protected void onKamatRendelkezesChanged() {

    }

    /**
     * Needs both the start date and the term. The end date comes from
     * BetetIdotartam.getIdotartamVege applied to the start date and fills the turnover-day field.
     * It is called after a term change and after an account-state refresh, so whichever of the two
     * arrives second fills the field.
     */
    private void updateLekotesVege() {
        if (betetLekotesFragment.betetLekotesAdat.getLekotesDatum() != null && betetLekotesFragment.betetLekotesAdat.getBetetLekotesiIdo() != null) {
            Log.i(TAG, "betetLekotesAdat = " + ((betetLekotesFragment.betetLekotesAdat == null) ? "null" : betetLekotesFragment.betetLekotesAdat.toString()));
            BetetIdotartam bli = betetLekotesFragment.betetLekotesAdat.getBetetLekotesiIdo();
            Log.i(TAG, "bli = " + ((bli == null) ? "null" : bli.toString()));
            Date endDate = bli.getIdotartamVege(betetLekotesFragment.betetLekotesAdat.getLekotesDatum());
            Log.i(TAG, "endDate = " + ((endDate != null) ? endDate.toString() : "null"));
            ismeteltLekotesFordulonapjaTextView.setText(DroidTools.dateToString(endDate));
        }
    }

    /**
     * With exactly one term, that term is selected automatically and shown read-only. Otherwise
     * the spinner is shown; its listener is attached before the adapter, so the selection made
     * when the adapter is set is also stored.
     */
    protected void setupLekotesIdotartama() {
        idotartamok = betetLekotesFragment.betetLekotesAdat.getBetetLekotesiIdok();
        if (idotartamok.size() == 1) {
            betetLekotesIdotartamReadOnlyView.setVisibility(View.VISIBLE);
            TextView betetLekotesIdotartamTextView = findViewById(R.id.BetetLekotesIdotartamTextView);
            BetetIdotartam betetIdotartam = idotartamok.get(0);
            betetLekotesFragment.betetLekotesAdat.setBetetLekotesiIdo(betetIdotartam);
            betetLekotesIdotartamTextView.setText(betetIdotartam.getStringResourceId());
            updateLekotesVege();
        } else {
            betetLekotesIdotartamSpinnerView.setVisibility(View.VISIBLE);
            lekotesIdotartamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Reads the spinner's selected position, which indexes idotartamok because the
                    // adapter was built from that same list.
                    betetLekotesFragment.betetLekotesAdat.setBetetLekotesiIdo(idotartamok.get(lekotesIdotartamSpinner.getSelectedItemPosition()));
                    updateLekotesVege();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });
            BetetIdoArrayAdapter idoArrayAdapter = new BetetIdoArrayAdapter(parentActivity, idotartamok);
            lekotesIdotartamSpinner.setAdapter(idoArrayAdapter);
        }
    }

    /**
     * Clears the previous response first, so validation sees no booking day until the new one
     * arrives. The request asks for the state that belongs to the deposit cut-off time. The error
     * handlers show a dialog only while voltHiba is still false, so a run of failures produces one
     * dialog. voltHiba is not reset when the request starts; only a success clears it.
     */
    private void frissitesSzamlavezetoAllapot() {
        try {
            showProgression();
            frissitesFolyamatbanSzamlavezetoAllapot = true;
            szamlavezetoAllapotRest = null;
            DroidStaticCollectorFactory.collectDatas(betetLekotesFragment, SzamlavezetoAllapotCollectorFactory.class, new SzamlaVezetoAllpotParam(CutOffTimeEnum.BETET), new CollectFinishedCallback<SzamlavezetoAllapotAdapter>() {

                @Override
                public void onDetachedCollectFinished(SzamlavezetoAllapotAdapter callBackObject) {
                    // A null adapter leaves the response null, which checkStartDate later reports
                    // as service unavailable.
                    szamlavezetoAllapotRest = (callBackObject == null) ? null : callBackObject.getRestObject();
                    voltHiba = false;
                    frissitesFolyamatbanSzamlavezetoAllapot = false;
                }

                @Override
                public void onCollectFinished(SzamlavezetoAllapotAdapter callBackObject) {
                    onDetachedCollectFinished(callBackObject);
                    // Only the attached path updates the views through
                    // onSzamlavezetoAllapotFrissitve.
                    onSzamlavezetoAllapotFrissitve();
                }

                @Override
                public void onRestError(RestErrorEnum restError) {
                    if (!voltHiba) {
                        DroidTools.handleRestError(restError, parentActivity);
                    }
                    voltHiba = true;
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper callbackObject) {
                    if (!voltHiba) {
                        parentActivity.showUnavailableError();
                    }
                    voltHiba = true;
                }

                @Override
                public void onException(Exception e) {
                    try {
                        throw(e);
                    } catch (NbUnknownOauthServerException e1) {
                        RemoteLogManager.Companion.record(e1);
                        if (!voltHiba) {
                            parentActivity.showUnknownOAuthError();
                        }
                        voltHiba = true;
                    } catch (Exception e1) {
                        Log.e(TAG, "", e1);
                        if (!voltHiba) {
                            DroidTools.handleAppExceptionWithCrashlytics(e1, parentActivity);
                        } else {
                            // Later exceptions, after the first error, are only recorded remotely,
                            // without a dialog.
                            RemoteLogManager.Companion.record(e1);
                        }
                        voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(int httpError) {
                    switch (httpError) {
                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                            if (!voltHiba) {
                                parentActivity.showTokenError();
                            }
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND:
                        case HttpURLConnection.HTTP_UNAVAILABLE:
                            if (!voltHiba) {
                                parentActivity.showUnavailableError();
                            }
                            // 404 and 503 also clear the flag and hide the progress here, besides
                            // in onFinally.
                            frissitesFolyamatbanSzamlavezetoAllapot = false;
                            hideProgression();
                            break;
                        default:
                            onException(new NbUnknownOauthServerException(httpError));
                    }
                }

                @Override
                public void onFinally() {
                    frissitesFolyamatbanSzamlavezetoAllapot = false;
                    hideProgression();
                }
            });
        } catch (Exception e1) {
            Log.e(TAG, "Exception on frissitesSzamlavezetoAllapot()", e1);
            DroidTools.handleAppExceptionWithCrashlytics(e1, parentActivity);
            voltHiba = true;
            frissitesFolyamatbanSzamlavezetoAllapot = false;
            hideProgression();
        }
    }

    /**
     * Shows the current booking day, stores it as the start date and recomputes the end date. It
     * is protected so subclasses can react to the same refresh.
     */
    protected void onSzamlavezetoAllapotFrissitve() {
        if (szamlavezetoAllapotRest != null) {
            Date aktualisKonyvelesiNap = szamlavezetoAllapotRest.getAktualisKonyvelesiNap();
            lekotesInduloNapjaTextView.setText(DroidTools.dateToString(aktualisKonyvelesiNap));
            betetLekotesFragment.betetLekotesAdat.setLekotesDatum(szamlavezetoAllapotRest.getAktualisKonyvelesiNap());
            updateLekotesVege();
        }
    }

    /**
     * Long-click is disabled on the amount field. Every edit stores the amount: an empty field
     * sets the starting amount to null, and text such as 2500.5 becomes BigDecimal 2500.5. Each
     * edit also clears the amount error.
     */
    private void setupOsszeg() {
        osszegEditText.setLongClickable(false);
        osszegEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(s.toString())) {
                    betetLekotesFragment.betetLekotesAdat.setInduloToke(null);
                } else {
                    betetLekotesFragment.betetLekotesAdat.setInduloToke(new BigDecimal(s.toString()));
                }
                osszegLabel.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
    }


    /**
     * Each of the three areas is switched on its own, so the notice, the start date and the whole
     * page can show progress independently.
     */
    @Override
    public void showProgression() {
        if (betetLekotesFragment.isFrissitesFolyamatbanBetetHirdetmeny()) {
            parentFragment.showItemWithFade(betetKamatProgress);
            parentFragment.hideItemWithFade(betetKamatLayout);
        }
        if (frissitesFolyamatbanSzamlavezetoAllapot) {
            parentFragment.showItemWithFade(lekotesInduloNapProgress);
            parentFragment.hideItemWithFade(lekotesInduloNapjaTextView);
        }
        if (betetLekotesFolyamatban) {
            parentFragment.showItemWithFade(progress_layout);
            parentFragment.hideItemWithFade(content_layout);
        }
    }

    /**
     * Each area comes back once its own request has finished or an error is recorded. For example,
     * if the account-state refresh ends while a booking is still running, the start-date spinner
     * is removed, but the full-screen progress stays because both betetLekotesFeladva and voltHiba
     * are still false.
     */
    @Override
    public void hideProgression() {
        if (!betetLekotesFragment.isFrissitesFolyamatbanBetetHirdetmeny() || betetLekotesFragment.isVoltHiba()) {
            parentFragment.hideItemWithFade(betetKamatProgress);
            parentFragment.showItemWithFade(betetKamatLayout);
        }
        if (!frissitesFolyamatbanSzamlavezetoAllapot || voltHiba) {
            parentFragment.hideItemWithFade(lekotesInduloNapProgress);
            parentFragment.showItemWithFade(lekotesInduloNapjaTextView);
        }

        if (betetLekotesFeladva || voltHiba) {
            parentFragment.hideItemWithFade(progress_layout);
            parentFragment.showItemWithFade(content_layout);
        }
    }


}
