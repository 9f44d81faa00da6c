/*
 * Shows the balance details of one bank account above a paged, filterable list of its
 * transactions, and lets the user mark the account as the default. newInstance reads the account,
 * a single-account flag and a starting balance from the bundle. onStart restores the last search
 * from DroidSharedPreferences. onResume starts frissites, which fetches the balance and then, only
 * if that succeeds, the first transaction page. Scrolling loads further pages through lazyLoading.
 * Every step reads and writes one shared search parameter object, and the flags voltHiba,
 * egyenlegFrissitve and frissitesFolyamatban decide when spinners, refreshes and error dialogs may
 * run.
 */
package hu.jalnenex.netbankdroid.fragments.szamlainfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.BankszamlaEgyenlegCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BankszamlaSetStarCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.TranzakcioKeresoPaginatorCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.BankszamlaCollectorParam;
import hu.jalnenex.netbankdroid.collectors.params.TranzakcioKeresesPaginatorCollectorParam;
import hu.jalnenex.netbankdroid.components.ChipClickListener;
import hu.jalnenex.netbankdroid.components.EndlessRecyclerViewScrollListener;
import hu.jalnenex.netbankdroid.components.LockableAppBarBehavior;
import hu.jalnenex.netbankdroid.components.SegmentedControl;
import hu.jalnenex.netbankdroid.components.SegmentedControlButton;
import hu.jalnenex.netbankdroid.dtos.KeresesParam;
import hu.jalnenex.netbankdroid.dtos.TranzakcioZarolasPartnerAdat;
import hu.jalnenex.netbankdroid.enums.KeresesParamEnum;
import hu.jalnenex.netbankdroid.enums.TerhelesJovairasEnum;
import hu.jalnenex.netbankdroid.enums.TranzakcioStatuszEnum;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.BankszamlaEgyenlegAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.SzurofeltetelAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.TranzakcioZarolasPaginatorListAdapter;
import hu.jalnenex.netbankdroid.fragments.base.Frissitheto;
import hu.jalnenex.netbankdroid.fragments.base.OnBackPressed;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.DroidToolsKt;
import hu.jalnenex.netbankdroid.tools.NbConstants;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.BankszamlaRest;
import hu.jalnenex.restlib.dto.response.PartnerRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Kontroller a szamlareszletezo fragmenshez
 */
public class SzamlaReszletezoFragment extends NBFragment implements View.OnClickListener, TextView.OnEditorActionListener, OnBackPressed, Frissitheto {

    private static final String TAG = "SzamlaReszletController";


    /**
     * Unit divisors used by elapsed. A month counts as a flat 30 days, so elapsed months are whole
     * 30-day blocks, not calendar months.
     */
    private static final int MILLISECONDS_PER_SECOND = 1000;
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int MINUTES_PER_HOUR = 60;
    private static final int HOURS_PER_DAY = 24;
    private static final int DAYS_PER_MONTH = 30;
    private static final int MONTHS_PER_YEAR = 12;
    private static final int DAYS_PER_WEEK = 7;
    public static final String FRAGMENT_NAME = "SzamlaReszletezo";
    private static final DateTime threshold = new DateTime("2008-01-01");
    /**
     * Latest balance response. It stays null until a balance collect succeeds, and onResume uses
     * null to decide whether to start a refresh or only rebind the views.
     */
    private BankszamlaEgyenlegRestWrapper szamlaEgyenleg = null;
    /**
     * Account number taken from the bundle's account object. Every collector request and every
     * error message for this screen uses it.
     */
    private String szamlaszam = null;
    private BankszamlaRest bankszamlaRest = null;
    /**
     * Partner of the account, passed on to the list fragments opened from the options menu.
     */
    private PartnerRest partner = null;

    private ImageView haromszogView;
    private RotateAnimation rotateUp;
    private RotateAnimation rotateDown;
    /**
     * Pull-to-refresh layout. setFrissitesFolyamatban keeps it disabled while a request is in
     * flight, so a second pull cannot start an overlapping refresh.
     */
    private SwipeRefreshLayout p2r;
    /**
     * Balance handed in through the bundle. After a balance fetch it is compared with the fetched
     * position to tell the activity whether the caller's figure is out of date. When it is null,
     * that check is skipped.
     */
    private BigDecimal eredetiEgyenleg = null;
    /**
     * Set to false while a balance request runs and back to true when it returns data.
     * showProgression, hideProgression and setFrissitesFolyamatban all check it, so the activity
     * spinner and the in-progress flag stay on until the balance part is done.
     */
    private boolean egyenlegFrissitve = true;
    private boolean searchPanelVisible = false;
    private SzamlaHolder holder = null;
    private KeresoHolder keresoHolder = null;
    private View trNemtalalhatoTextView;
    private RecyclerView trLayout;
    private RecyclerView szurofeltetelRecyclerView;
    /**
     * Error latch shared by all three collectors. The first error shows a dialog and sets it,
     * later errors in the same run only log. frissites and setDefault reset it, and while it is
     * true, lazy loading and the automatic refresh in onResume do nothing.
     */
    private boolean voltHiba = false;
    private View progressLayout;
    private TranzakcioZarolasPaginatorListAdapter tranzakcioAdapter;
    private Animation keresoLenyiloAnim;
    private View szamlaEgyenlegFrissitesHiba;
    private Button keresoButton;
    private Button megsemButton;
    private View rootView = null;
    private AppBarLayout appBarLayout = null;
    /**
     * The one search and paging parameter object for this screen. The search button, chip removal,
     * lazy loading and refresh all mutate it in place, saveKereses persists it, and loadKereses
     * replaces it with a freshly built instance.
     */
    private TranzakcioKeresesPaginatorCollectorParam keresesParamsOsszetett = null;
    private KeresendoStatusz keresendoStatusz = KeresendoStatusz.MINDEN;
    private TerhelesJovairasEnum terhelesJovairas = TerhelesJovairasEnum.MINDEN;
    private SzurofeltetelAdapter szurofeltetelAdapter;
    /**
     * Stays true until the user touches any filter: text fields, segmented controls or the date
     * picker. It decides whether the result-count text is shown and is persisted with the search.
     */
    private boolean defaultKereses = true;
    /**
     * End date the user chose for the search range. Refresh and search copy it back into the
     * parameter object's max date, and the chip list and date picker use it in place of that max
     * date.
     */
    private Date originalMaxDate = null;

    /**
     * Month offset for widening the search range. clearVisibleTransctions resets it to -1, and
     * each page with fewer than 8 transactions doubles it: -1, -2, -4 and so on.
     */
    private int minusMonth = -1;
    /**
     * Bundle flag. When set, the default-account star is hidden and pull-to-refresh delegates to
     * the activity instead of reloading this screen.
     */
    private boolean csakEgySzamla = false;

    /**
     * Stores originalMaxDate unencrypted under its own key, removing the old value first. onStart
     * reads it back through loadKereses, so it must run before that. Failures are logged and
     * reported, not rethrown.
     */
    private void saveOriginalMaxDate() {
        try {
            DroidSharedPreferences.Editor editor = DroidSharedPreferences.getInstance(getParentActivity()).edit();
            editor.encryptOff();
            editor.remove("originalMaxDate");
            editor.putDate("originalMaxDate", originalMaxDate);
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
        }
    }

    /**
     * The bundle must carry a BankszamlaRest under "SZAMLA". Without it the getSzamlaszam call
     * fails before the fragment is returned. "EREDETI_EGYENLEG" may be missing, which leaves
     * eredetiEgyenleg null and turns off the out-of-date check.
     */
    public static Fragment newInstance(Bundle bundle) {
        SzamlaReszletezoFragment szamlaReszletezoFragment = new SzamlaReszletezoFragment();
        szamlaReszletezoFragment.bankszamlaRest = (BankszamlaRest) bundle.getSerializable("SZAMLA");
        szamlaReszletezoFragment.szamlaszam = szamlaReszletezoFragment.bankszamlaRest.getSzamlaszam();
        szamlaReszletezoFragment.partner = szamlaReszletezoFragment.bankszamlaRest.getPartner();
        szamlaReszletezoFragment.csakEgySzamla = bundle.getBoolean("CSAKEGYSZAMLA");
        szamlaReszletezoFragment.eredetiEgyenleg = (BigDecimal) bundle.getSerializable("EREDETI_EGYENLEG");
        szamlaReszletezoFragment.setBundle(bundle);
        return szamlaReszletezoFragment;
    }

    /**
     * Inflates the layout and wires every view and listener. It fetches no data: loading starts in
     * onStart and onResume, and those rely on the fields set here, such as keresoHolder, trLayout
     * and p2r.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        setTitleLabel();
        rootView = inflater.inflate(R.layout.szamlareszletezo_main, container, false);

        // Drops views still running a removal animation in the container, so a previous screen's
        // leftovers do not draw over this one.
        if (container != null) {
            container.clearDisappearingChildren();
        }
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);

        trLayout = (RecyclerView) rootView.findViewById(R.id.TrLayout);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        trLayout.setLayoutManager(linearLayoutManager);
        // Every scroll that reaches the end of the list asks for more. lazyLoading itself ignores
        // the request while a load is running, after an error, or when the adapter reports no more
        // pages.
        trLayout.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                lazyLoading();
            }
        });


        progressLayout = rootView.findViewById(R.id.linlaHeaderProgress);
        progressLayout.setVisibility(View.GONE);
        szamlaEgyenlegFrissitesHiba = rootView.findViewById(R.id.SzamlaEgyenlegFrissitesHiba);
        haromszogView = (ImageView) rootView.findViewById(R.id.haromszogView);
        View szamlaPanel = rootView.findViewById(R.id.szamlaPanel);
        szamlaPanel.setOnClickListener(this);

        p2r = (SwipeRefreshLayout) rootView.findViewById(R.id.p2r);
        if (p2r != null) {
            p2r.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // In single-account mode the refresh goes to the activity's quick-info reload
                    // and only resets the end date here. The visible list and paging state are
                    // left as they are.
                    if (csakEgySzamla) {
                        getParentActivity().frissitesGyorsinfo(false);
                        if (originalMaxDate != null) {
                            keresesParamsOsszetett.setMaxDate(originalMaxDate);
                        }
                    } else {
                        // Clears the list and paging state first, so the refresh that follows
                        // loads the first page fresh instead of appending to the old adapter.
                        clearVisibleTransctions();
                        frissites();
                    }
                }
            });
        }
        keresoButton = (Button) rootView.findViewById(R.id.TranzakcioKeresButton);
        keresoButton.setOnClickListener(this);

        megsemButton = (Button) rootView.findViewById(R.id.MegsemButton);
        megsemButton.setOnClickListener(this);
        // The cancel button is shown only while the search panel is open. showSearchPanel and
        // hideSearchPanel toggle it.
        megsemButton.setVisibility(View.GONE);
        keresoHolder = new KeresoHolder();
        keresoHolder.keresParamFelsoView = rootView.findViewById(R.id.NapiTranzakcioKeresFelsoLayout);
        keresoHolder.keresParamFelsoView.setVisibility(View.GONE);
        keresoHolder.keresParamFelsoView.setTag("HIDE");

        rootView.findViewById(R.id.datumok).setOnClickListener(this);

        keresoHolder.datumImageView = rootView.findViewById(R.id.datumImageView);
        keresoHolder.datumImageView.setOnClickListener(this);

        keresoHolder.datumEdit = rootView.findViewById(R.id.TranzakcioKeresDatumEditText);
        keresoHolder.datumEdit.setOnClickListener(this);
        // The date field is tapped rather than typed into. Its click goes to onClick, which opens
        // the range picker.
        keresoHolder.datumEdit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.editableGreyBackground));




        // initialize the views
        keresoHolder.keresSzovegEdit = rootView.findViewById(R.id.TranzakcioKeresSzovegEditText);
        // Each search text field gets the clear icon, the hint handling and the editor-action
        // hookup described at setupEditext.
        setupEditext(keresoHolder.keresSzovegEdit, getString(R.string.TranzakcioKeresSzovegHint));
        keresoHolder.keresOsszegEdit1 = rootView.findViewById(R.id.TranzakcioKeresOsszegEditText1);
        setupEditext(keresoHolder.keresOsszegEdit1, getString(R.string.TranzakcioKeresOsszeg1Hint));
        keresoHolder.keresOsszegEdit2 = rootView.findViewById(R.id.TranzakcioKeresOsszegEditText2);
        setupEditext(keresoHolder.keresOsszegEdit2, getString(R.string.TranzakcioKeresOsszeg2Hint));

        keresoHolder.szovegImageView = (ImageView) rootView.findViewById(R.id.imageViewSzoveg);
        keresoHolder.szovegImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keresoHolder.keresSzovegEdit.requestFocus();
            }
        });

        keresoHolder.osszegImageView = (ImageView) rootView.findViewById(R.id.osszegImageView);
        keresoHolder.osszegImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keresoHolder.keresOsszegEdit1.requestFocus();
            }
        });

        // Lets the activity fill the banner area inside this fragment's layout.
        getParentActivity().setBannerDisplayText(rootView.findViewById(R.id.gpayBannerLayout));

        SegmentedControl statuszSegmentedControl = (SegmentedControl) rootView.findViewById(R.id.statuszSegmentedControl);
        SegmentedControl terhelesJovairasSegmentedControl = (SegmentedControl) rootView.findViewById(R.id.terhelesJovairasSegmentedControl);
        // Both segmented controls only record the choice and mark the search as non-default. The
        // filter is applied when the search is run from the button, the keyboard action or a chip.
        terhelesJovairasSegmentedControl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup sc, int id) {
                switch (id) {
                    case R.id.tjMindenSegBt: {
                        terhelesJovairas = TerhelesJovairasEnum.MINDEN;
                        break;
                    }
                    case R.id.tjTerhelesSegBt: {
                        terhelesJovairas = TerhelesJovairasEnum.TERHELES;
                        break;
                    }
                    case R.id.tjJovairasSegBt: {
                        terhelesJovairas = TerhelesJovairasEnum.JOVAIRAS;
                        break;
                    }
                }
                defaultKereses = false;
            }
        });

        statuszSegmentedControl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup sc, int id) {
                switch (id) {
                    case R.id.statuszMindenSegBt: {
                        keresendoStatusz = KeresendoStatusz.MINDEN;
                        break;
                    }
                    case R.id.statuszVarakozoSegBt: {
                        keresendoStatusz = KeresendoStatusz.VARAKOZO;
                        break;
                    }
                    case R.id.statuszTejesultSegBt: {
                        keresendoStatusz = KeresendoStatusz.TELJESULT;
                        break;
                    }
                }
                defaultKereses = false;
            }
        });

        trNemtalalhatoTextView = rootView.findViewById(R.id.trNemtalalhatoLayout);
        szurofeltetelRecyclerView = (RecyclerView) rootView.findViewById(R.id.SzuroFeltetelRecyclerView);
        keresoHolder.trKeresesEredmenyTextView = (TextView) rootView.findViewById(R.id.TrKeresesEredmenyTextView);

        // Loaded once and reused by every showSearchPanel call.
        keresoLenyiloAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.kinyilo_anim);

        // Builds a default parameter object and stores its max date as the original end date.
        // onStart then replaces both with the saved search, so on first use this stored default is
        // what loadKereses reads back.
        keresesParamsOsszetett = new TranzakcioKeresesPaginatorCollectorParam();
        originalMaxDate = keresesParamsOsszetett.getMaxDate();
        final Calendar c = GregorianCalendar.getInstance();
        if (keresesParamsOsszetett.getMinDate() != null) {
            c.setTime(keresesParamsOsszetett.getMinDate());
        }
        saveOriginalMaxDate();
        return rootView;
    }

    /**
     * Its ordinal is what saveKereses stores and what loadKereses switches on (0, 1 and 2), so
     * reordering the constants changes the meaning of searches already saved.
     */
    private enum KeresendoStatusz {
        MINDEN, TELJESULT, VARAKOZO
    }

    /**
     * Adds a tap-to-clear icon, hint hiding on focus, keyboard show and hide, and the search
     * editor action to one field. A null field is skipped, so a missing view does not stop
     * onCreateView.
     */
    private void setupEditext(EditText e, final String hint) {

        if (e == null) {
            return;
        }

        final Drawable x = ContextCompat.getDrawable(requireContext(), R.drawable.ic_x);
        // The clear icon is drawn 1.3 times the text size. A 20 px text gives a 26 px square icon.
        final int textSize = (int) (e.getTextSize() * 1.3f);
        x.setBounds(0, 0, textSize, textSize);
        final EditText editText = e;
        e.setLongClickable(false);
        e.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // a mezo jobb szelen levo torlo ikonra koppintva uriti a szoveget
                if (event.getAction() == MotionEvent.ACTION_UP
                        && (event.getX() > v.getWidth() - v.getPaddingRight() - (x.getIntrinsicWidth() / 2))) {
                    editText.setText("");
                    return true;
                }
                return false;
            }
        });
        // The IME search action is routed to onEditorAction, which clicks the search button.
        e.setOnEditorActionListener(this);
        e.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including programmatic setText from loadKereses, showSearchPanel or
                // a chip click, marks the search as non-default. loadKereses restores the saved
                // flag after its setText calls for this reason.
                defaultKereses = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon appears only while the field has text, so an empty field has no
                // tap-to-clear area.
                if (s == null || s.length() == 0) {
                    editText.setCompoundDrawables(null, null, null, null);
                } else {
                    editText.setCompoundDrawables(null, null, x, null);
                }
            }
        });

        e.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.editableGreyBackground));

        e.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                // The hint disappears while the field has focus and comes back when focus leaves.
                editText.setHint(hasFocus ? "" : hint);

                // The keyboard call is posted so it runs after the focus change has been
                // processed. The null check covers the fragment being detached before the runnable
                // runs. Showing or hiding always targets keresSzovegEdit's window, whichever field
                // changed focus.
                keresoHolder.keresSzovegEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            InputMethodManager keyboard = (InputMethodManager)
                                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (hasFocus) {
                                keyboard.showSoftInput(keresoHolder.keresSzovegEdit, 0);
                            } else {
                                keyboard.hideSoftInputFromWindow(keresoHolder.keresSzovegEdit.getWindowToken(), 0);
                            }
                        }
                    }
                });
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "creating...");
        // Without this flag the framework would not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Rebuilds the balance header holder on every call. The open or closed state of the detail
     * section carries over only when the previous holder was built for the same root view, so a
     * recreated view starts closed.
     */
    private void setupEgyenleg() {
        boolean lenyitva = holder != null && holder.rootView == rootView && holder.lenyitva;
        holder = new SzamlaHolder(rootView);
        holder.lenyitva = lenyitva;
        holder.parentView = rootView.findViewById(R.id.szamlaPanel);
        holder.reszletezoView = rootView.findViewById(R.id.szamlaegyenleg_reszletezo);

        // A holder that was open before is shown open again without replaying the animation.
        if (holder.lenyitva) {
            holder.reszletezoView.setVisibility(View.VISIBLE);
        }
        holder.szamlaAdatIbanTextView = rootView.findViewById(R.id.SzamlaAdatIbanTextView);

        holder.szamlaAdatTipusTextView = rootView.findViewById(R.id.SzamlaEgyenlegTipusTextView);
        holder.szamlaAdatSzamtextView = rootView.findViewById(R.id.SzamlaAdatSzamtextView);
        holder.szamlaSzamCopyButton = rootView.findViewById(R.id.copyIcon);

        holder.starLayout = rootView.findViewById(R.id.starLayout);
        holder.szamlaStar = rootView.findViewById(R.id.szamlaStar);

        holder.starProgress = rootView.findViewById(R.id.starProgress);

        holder.szamlaAdatNevTextView = rootView.findViewById(R.id.SzamlaAdatNevTextView);

        holder.szamlaEgyenlegAktualisTextView = rootView.findViewById(R.id.SzamlaEgyenlegAktualisTextView);
        holder.szamlaEgyenlegAktualisDevizaTextView = rootView.findViewById(R.id.SzamlaEgyenlegAktualisDevizaTextView);
        holder.szamlaAdatEgyenlegAktualisTextView = rootView.findViewById(R.id.SzamlaAdatEgyenlegAktualisTextView);
        holder.szamlaEgyenlegZarolasTextView = rootView.findViewById(R.id.SzamlaEgyenlegZarolasTextView);
        holder.szamlaEgyenlegFelhasznalhatoTextView = rootView.findViewById(R.id.SzamlaEgyenlegFelhasznalhatoTextView);

        // Text is filled only when a balance has arrived. Otherwise the views keep their layout
        // contents, and only the fonts are applied.
        if (szamlaEgyenleg != null) {
            final BankszamlaRest bankszamla = szamlaEgyenleg.getBankszamla();
            // Shows the account's own name, falling back to its account type's name when the name
            // is null or empty.
            holder.szamlaAdatNevTextView.setText(bankszamla.getMegnevezes() != null && !bankszamla.getMegnevezes().isEmpty() ? bankszamla.getMegnevezes() : bankszamla.getBankszamlaTipus().getMegnevezes());
            // The star is hidden in single-account mode. A default account shows the selected star
            // with no click action. Any other account gets a star that calls setDefault.
            if (csakEgySzamla) {
                holder.starLayout.setVisibility(View.GONE);
            } else {
                holder.starLayout.setVisibility(View.VISIBLE);
                if (bankszamla.isAlapertelmezett()) {
                    holder.szamlaStar.setImageResource(R.drawable.selected_star);
                } else {
                    holder.szamlaStar.setImageResource(R.drawable.non_selected_star);
                    holder.szamlaStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setDefault();
                        }
                    });
                }
            }
            holder.szamlaAdatSzamtextView.setText(DroidTools.szamlaszamFormat(bankszamla.getSzamlaszam()));
            holder.szamlaSzamCopyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DroidToolsKt.Companion.copyTextToClipboard(getParentActivity(),
                            getString(R.string.SzamlaSzamClipboardKey),
                            DroidTools.szamlaszamFormat(bankszamla.getSzamlaszam()),
                            getString(R.string.SzamlaSzamCopied));
                }
            });
            holder.szamlaAdatIbanTextView.setText(DroidTools.ibanSzamlaszamFormat(bankszamla.getIbanSzamlaszam()));
            holder.szamlaAdatTipusTextView.setText(bankszamla.getBankszamlaTipus().getMegnevezes());
            // The large figure shows the position without a currency sign, because the currency
            // symbol has its own view. The detail rows repeat the numbers with the symbol.
            holder.szamlaEgyenlegAktualisTextView.setText(DroidTools.numberToStringDefaultZero(szamlaEgyenleg.getPozicio(), null));
            holder.szamlaEgyenlegAktualisDevizaTextView.setText(bankszamla.getDeviza().getJel());
            holder.szamlaAdatEgyenlegAktualisTextView.setText(DroidTools.numberToStringDefaultZero(szamlaEgyenleg.getAktualis(), bankszamla.getDeviza().getJel()));
            holder.szamlaEgyenlegZarolasTextView.setText(DroidTools.numberToStringDefaultZero(szamlaEgyenleg.getZarolas(), bankszamla.getDeviza().getJel()));
            // The available row shows the position value, the same figure as the large balance.
            holder.szamlaEgyenlegFelhasznalhatoTextView.setText(DroidTools.numberToStringDefaultZero(szamlaEgyenleg.getPozicio(), bankszamla.getDeviza().getJel()));
            holder.parentView.setVisibility(View.VISIBLE);
        }
        // Fonts are applied whether or not a balance was present.
        holder.setFonts();
    }

    /**
     * Marks this account as the default on the server through the star collector, swapping the
     * star for a spinner until onFinally. Errors use the same voltHiba latch as the balance
     * refresh, so only the first one in a run produces a dialog.
     */
    private void setDefault() {
        try {
            setFrissitesFolyamatban(true);
            showStarProgression();
            voltHiba = false;
            // The collector is given the fragment itself, and the account number is its only
            // parameter.
            DroidStaticCollectorFactory.collectDatas(this, BankszamlaSetStarCollectorFactory.class, new BankszamlaCollectorParam(szamlaszam), new CollectFinishedCallback<GeneralResponseAdapter>() {
                @Override
                public void onDetachedCollectFinished(GeneralResponseAdapter response) {
                    voltHiba = false;
                }

                @Override
                public void onCollectFinished(GeneralResponseAdapter response) {
                    // Runs the shared bookkeeping first, then the view updates that need an
                    // attached fragment.
                    onDetachedCollectFinished(response);
                    // After success the star shows as selected, and its click now opens or closes
                    // the balance details instead of calling setDefault again.
                    holder.szamlaStar.setImageResource(R.drawable.selected_star);
                    holder.szamlaStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SzamlaReszletezoFragment.this.onClick(rootView.findViewById(R.id.szamlaPanel));
                        }
                    });
                    // Tells the activity to refresh the screen below once this one is removed, so
                    // the new default shows up there.
                    getParentActivity().setNeedRefreshAfterRemoveTop();
                    getTracker().send(new HitBuilders.EventBuilder()
                            .setCategory(getString(R.string.GA_Category_Szamla))
                            .setAction(getString(R.string.GA_Action_SzamlaDefault))
                            .build());
                    Bundle params = new Bundle();
                    getFirebaseTracker().logEvent(getString(R.string.FBActionDefaultAccount), params);
                }

                @Override
                public void onRestError(RestErrorEnum ree) {
                    // Only the first error of a run shows a dialog, and the latch is set either
                    // way.
                    if (!voltHiba) {
                        DroidTools.handleRestError(ree, getActivity(), DroidTools.szamlaszamFormat(szamlaszam));
                    }
                    voltHiba = true;
                }


                @Override
                public void onRestError(GeneralRestResponseWrapper rw) {
                    if (!voltHiba) {
                        int errorCode = rw.getErrorCode();
                        switch (errorCode) {
                            // A 403 is shown as missing permission over the account. A 404 looks
                            // up a localized text by the server's short message. Any other code is
                            // shown as an unexpected error.
                            case 403: {
                                DroidTools.handleRestError(RestErrorEnum.NINCS_JOGOSULTSAGA_SZAMLA_FELETT, getActivity(), DroidTools.szamlaszamFormat(szamlaszam));
                                break;
                            }
                            case 404: {
                                String shortMessage = rw.getShortMessage();
                                String animationErrorMessage = DroidTools.getRESTExceptionMessage(getActivity(), R.array.EgyenlegShortMessage, R.array.EgyenlegLongMessage, shortMessage);
                                // Localized texts may contain a %s placeholder, which is filled
                                // with the formatted account number.
                                if (animationErrorMessage.contains("%s")) {
                                    animationErrorMessage = String.format(animationErrorMessage, DroidTools.szamlaszamFormat(szamlaszam));
                                }
                                alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.ERROR_TITLE), animationErrorMessage, null);
                                break;
                            }
                            default: {
                                DroidTools.handleRestError(RestErrorEnum.VARATLAN_HIBA, getActivity(), DroidTools.szamlaszamFormat(szamlaszam));
                                break;
                            }
                        }
                    }
                    voltHiba = true;
                }

                @Override
                public void onException(Exception e) {
                    try {
                        // Rethrows to branch on the exception's type. An unknown OAuth server
                        // error is recorded and gets its own dialog, and anything else goes to the
                        // crash handler, or is only recorded if a dialog was already shown.
                        throw e;
                    } catch (final NbUnknownOauthServerException e1) {
                        RemoteLogManager.Companion.record(e1);
                        if (!voltHiba) {
                            alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.unknown_server_error_title), getString(R.string.unknown_server_error_msg), getString(R.string.craslytics_elkuldve));
                        }
                        voltHiba = true;
                    } catch (Exception f) {
                        Log.e(TAG, "", f);
                        if (!voltHiba) {
                            DroidTools.handleAppExceptionWithCrashlytics(f, getActivity());
                        } else {
                            RemoteLogManager.Companion.record(f);
                        }
                        voltHiba = true;
                    }

                }

                @Override
                public void onHttpError(int errorCode) {
                    switch (errorCode) {
                        case 401: {
                            // The latch is set before the dialog opens. The dialog's button
                            // deletes the stored user info through the activity.
                            if (!voltHiba) {
                                voltHiba = true;
                                alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.oauth_login_error_title), getString(R.string.oauth_login_error_msg), null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog = DroidTools.deleteUserInfoWithoutDialog((MainActivity) getActivity());
                                    }
                                });
                            }
                            break;
                        }
                        case 404:
                        // 404 and 503 are treated as service unavailable. The dialog appears once,
                        // and the refresh flag and spinner are cleared at once.
                        case 503: {
                            if (!voltHiba) {
                                alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.ERROR_SERVICE_UNAVAILABLE_TITLE), getString(R.string.ERROR_SERVICE_UNAVAILABLE), null);
                            }
                            voltHiba = true;
                            setFrissitesFolyamatban(false);
                            hideProgression();
                            break;
                        }
                        default: {
                            // onException shows the dialog for the first error, then the flag is
                            // set.
                            onException(new NbUnknownOauthServerException(errorCode));
                            voltHiba = true;
                            break;
                        }

                    }
                }

                @Override
                public void onFinally() {
                    hideStarProgression();
                    setFrissitesFolyamatban(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception on set default szamla", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideStarProgression();
        }
    }

    /**
     * Fetches the account balance and, after it succeeds, the first transaction page.
     * egyenlegFrissitve must be cleared before showProgression, which shows the activity spinner
     * only while that flag is false.
     */
    private void frissitesEgyenleg() {
        try {
            egyenlegFrissitve = false;
            showProgression();
            setFrissitesFolyamatban(true);

            // Uses the context and passes the parent activity as an extra argument, unlike the
            // other two collectors, which receive the fragment.
            DroidStaticCollectorFactory.collectDatas(requireContext(), BankszamlaEgyenlegCollectorFactory.class, new BankszamlaCollectorParam(szamlaszam), new CollectFinishedCallback<BankszamlaEgyenlegAdapter>() {
                @Override
                public void onDetachedCollectFinished(BankszamlaEgyenlegAdapter bankszamlaEgyenlegAdapter) {
                    // A null adapter leaves the balance null, and setupEgyenleg then skips filling
                    // the views.
                    szamlaEgyenleg =  bankszamlaEgyenlegAdapter == null ? null : bankszamlaEgyenlegAdapter.getRestObject();
                    voltHiba = false;
                    egyenlegFrissitve = true;
                    MainActivity mainActivity = getParentActivity();
                    // BigDecimal.compareTo ignores scale, so 1500.0 and 1500.00 count as equal and
                    // the activity's balance is not flagged as out of date.
                    if (eredetiEgyenleg != null && szamlaEgyenleg != null && mainActivity != null) {
                        mainActivity.setEredetiEgyenlegElavult(eredetiEgyenleg.compareTo(szamlaEgyenleg.getPozicio()) == 0 ? false : true);
                    }
                    // Chains the transaction fetch from inside the balance callback, so on any
                    // balance error no transaction request is made.
                    frissitesTranzakcio(keresesParamsOsszetett);
                }

                @Override
                public void onCollectFinished(BankszamlaEgyenlegAdapter bankszamlaEgyenlegAdapter) {
                    onDetachedCollectFinished(bankszamlaEgyenlegAdapter);
                }

                @Override
                public void onRestError(RestErrorEnum ree) {
                    if (!voltHiba) {
                        // The dialog's button closes the error layout, removes this fragment and
                        // reloads the activity's quick info.
                        DroidTools.handleRestError(ree, getActivity(),
                                DroidTools.szamlaszamFormat(szamlaszam),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getParentActivity().hideDialogLayout();
                                        getParentActivity().removeTopFragment();
                                        getParentActivity().frissitesGyorsinfo(false);
                                    }
                                });
                    }
                    voltHiba = true;
                }


                @Override
                public void onRestError(GeneralRestResponseWrapper rw) {
                    if (!voltHiba) {
                        int errorCode = rw.getErrorCode();
                        switch (errorCode) {
                            case 403: {
                                DroidTools.handleRestError(RestErrorEnum.NINCS_JOGOSULTSAGA_SZAMLA_FELETT, getActivity(), DroidTools.szamlaszamFormat(szamlaszam), null);
                                break;
                            }
                            case 404: {
                                String shortMessage = rw.getShortMessage();
                                String animationErrorMessage = DroidTools.getRESTExceptionMessage(getActivity(), R.array.EgyenlegShortMessage, R.array.EgyenlegLongMessage, shortMessage);
                                if (animationErrorMessage.contains("%s")) {
                                    animationErrorMessage = String.format(animationErrorMessage, DroidTools.szamlaszamFormat(szamlaszam));
                                }

                                // The 404 message goes to the activity's alert layout, not to a
                                // separate dialog as in setDefault.
                                getParentActivity().showAlertLayout(getString(R.string.ERROR_TITLE), animationErrorMessage);

                                break;
                            }
                            default: {
                                DroidTools.handleRestError(RestErrorEnum.VARATLAN_HIBA, getActivity(), DroidTools.szamlaszamFormat(szamlaszam), null);
                                break;
                            }
                        }
                    }
                    voltHiba = true;
                }

                @Override
                public void onException(Exception e) {
                    try {
                        throw e;
                    } catch (final NbUnknownOauthServerException unknown) {
                        RemoteLogManager.Companion.record(unknown);
                        if (!voltHiba) {
                            // Shown only for the first error. The exception is recorded every
                            // time.
                            getParentActivity().showUnknownOAuthError();
                        }
                        voltHiba = true;
                    } catch (Exception f) {
                        Log.e(TAG, "", f);
                        if (!voltHiba) {
                            DroidTools.handleAppExceptionWithCrashlytics(f, getActivity());
                        } else {
                            RemoteLogManager.Companion.record(f);
                        }
                        voltHiba = true;
                    }

                }

                @Override
                public void onHttpError(int errorCode) {
                    switch (errorCode) {
                        // A 401 shows the activity's token error once.
                        case 401: {
                            if (!voltHiba) {
                                voltHiba = true;
                                getParentActivity().showTokenError();
                            }
                            break;
                        }
                        case 404:
                        // The service-unavailable message appears once, and the flag and spinner
                        // are released right away because the error latch lets hideProgression and
                        // setFrissitesFolyamatban act.
                        case 503: {
                            if (!voltHiba) {
                                getParentActivity().showUnavailableError();
                            }
                            voltHiba = true;
                            setFrissitesFolyamatban(false);
                            hideProgression();
                            break;
                        }
                        // onException shows the dialog for the first error, then the flag is
                        // set.
                        default: {
                            // Every other HTTP code is wrapped and handled as an unknown OAuth
                            // server error through onException.
                            onException(new NbUnknownOauthServerException(errorCode));
                            voltHiba = true;
                            break;
                        }
                    }
                }

                @Override
                public void onFinally() {
                    hideProgression();
                    if (isAdded()) {
                        setupEgyenleg();
                    }
                    setFrissitesFolyamatban(false);
                }
            }, getParentActivity());
        } catch (Exception e) {
            Log.e(TAG, "Exception on frissitesEgyenleg()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }

    /**
     * The activity spinner is hidden only once the balance fetch finished or an error occurred, so
     * a callback that arrives while the balance is still loading leaves it on.
     */
    private void hideProgression() {
        if ((egyenlegFrissitve || voltHiba) && getParentActivity() != null) {
            getParentActivity().hideProgression();
        }
    }

    private void hideStarProgression() {
        holder.szamlaStar.setVisibility(View.VISIBLE);
        holder.starProgress.setVisibility(View.GONE);
    }

    private void showTrKeresoProgression() {
        trNemtalalhatoTextView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    private void hideTrKeresoProgresson() {
        // INVISIBLE rather than GONE keeps the progress area's space in the layout.
        progressLayout.setVisibility(View.INVISIBLE);
        trLayout.setVisibility(View.VISIBLE);
    }

    private void showProgression() {
        // Shows the activity spinner only while a balance fetch is pending.
        if (!egyenlegFrissitve) {
            getParentActivity().showProgression();
        }
    }

    private void showStarProgression() {
        holder.szamlaStar.setVisibility(View.INVISIBLE);
        holder.starProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            loadKereses();
        } catch (Exception e) {
            Log.e(TAG, "", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
        }
        // Removes the list rows. onResume then reattaches an existing adapter.
        trLayout.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "resuming...");
        if (NBApplication.getPIN() != null) {

            // Without a balance it starts a full refresh, unless one is already running or the
            // last run failed. After a failure the user has to pull to refresh, because frissites
            // is what clears voltHiba.
            if (szamlaEgyenleg == null) {
                if (!isFrissitesFolyamatban() && !voltHiba) {
                    frissites();
                }
            } else {
                setupEgyenleg();
            }

            // Reattaches a surviving adapter to the RecyclerView and updates the empty state and
            // app bar lock.
            if (tranzakcioAdapter != null) {
                setupTranzakciokAdapterZarolasAdapter();
                trLayout.setAdapter(tranzakcioAdapter);
            }
            setupSzurofeltetelAdapter();
        }

    }

    /**
     * Resets paging to the first page. A next id of -1 together with a null adapter makes
     * frissitesTranzakcio treat the next response as a fresh list rather than an addition. The
     * month offset returns to -1.
     */
    private void clearVisibleTransctions() {
        if (trLayout != null) {
            trLayout.removeAllViews();
        }
        keresesParamsOsszetett.setNextId(-1);
        tranzakcioAdapter = null;
        minusMonth = -1;
    }


    /**
     * Entry point for pull-to-refresh and external refresh requests. It clears the error latch and
     * messages, restores the user's end date, then fetches the balance and through it the
     * transactions.
     */
    @Override
    public void frissites() {
        voltHiba = false;
        szamlaEgyenlegFrissitesHiba.setVisibility(View.GONE);
        keresoHolder.trKeresesEredmenyTextView.setVisibility(View.GONE);
        if (originalMaxDate != null) {
            keresesParamsOsszetett.setMaxDate(originalMaxDate);
        }
        frissitesEgyenleg();
    }

    /**
     * True while any of this screen's collectors is running. lazyLoading, onResume and the
     * pull-to-refresh enablement all check it.
     */
    private boolean frissitesFolyamatban = false;

    /**
     * Setting the flag always succeeds. Clearing it only succeeds once the balance is done or an
     * error occurred. For example, a transaction callback that finishes while the balance is still
     * loading leaves the flag set and pull-to-refresh disabled.
     */
    private void setFrissitesFolyamatban(boolean frissitesFolyamatban) {
        if (frissitesFolyamatban) {
            this.frissitesFolyamatban = frissitesFolyamatban;
        } else {
            if (egyenlegFrissitve || voltHiba) {
                this.frissitesFolyamatban = frissitesFolyamatban;
                p2r.setRefreshing(false);
            }
        }
        if (p2r != null) {
            p2r.setEnabled(!isFrissitesFolyamatban());
        }
    }

    private boolean isFrissitesFolyamatban() {
        return this.frissitesFolyamatban;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.szla_reszletezo_menu, menu);
    }

    /**
     * Each menu item opens a list fragment with a title, the partner and the current balance
     * object, which is null if the balance has not loaded yet.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final Bundle param = new Bundle();
        switch (item.getItemId()) {
            case R.id.jutalekokMenuItem: {
                param.putString("BUNDLE_KEY_TITLE", getString(R.string.SzamlaEgyenlegElojegyzettJutalekokLabel));
                param.putSerializable("PARTNER", partner);
                param.putSerializable("EGYENLEG", szamlaEgyenleg);
                FoglalasokListaFragment f = FoglalasokListaFragment.newInstance(param);
                getParentActivity().addFragment(f, "FoglalasokListaFragment", R.string.SzamlaEgyenlegElojegyzettJutalekokLabel);
                return true;
            }
            case R.id.varakozoTrMenuItem: {
                param.putString("BUNDLE_KEY_TITLE", getString(R.string.SzamlaEgyenlegVarakozoTranzakciokLabel));
                param.putSerializable("PARTNER", partner);
                param.putSerializable("EGYENLEG", szamlaEgyenleg);
                VarakozoTranzakciokListaFragment f = VarakozoTranzakciokListaFragment.newInstance(param);
                getParentActivity().addFragment(f, "VarakozoTranzakciokListaFragment", R.string.SzamlaEgyenlegVarakozoTranzakciokLabel);
                return true;
            }
            case R.id.zarolasokMenuItem: {
                param.putString("BUNDLE_KEY_TITLE", getString(R.string.SzamlaEgyenlegZarolasokLabel));
                param.putSerializable("PARTNER", partner);
                param.putSerializable("EGYENLEG", szamlaEgyenleg);
                ZarolasokListaFragment f = ZarolasokListaFragment.newInstance(param);
                getParentActivity().addFragment(f, "ZarolasokListaFragment", R.string.SzamlaEgyenlegZarolasokLabel);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Animates the balance detail section. It reads holder.lenyitva before onClick flips it, so
     * false means the section is being opened.
     */
    private void setupReszletezo() {
        // 100 ms quarter turns around the arrow's centre. fillAfter keeps the final angle after
        // the animation ends.
        rotateUp = new RotateAnimation(-90f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(100);
        rotateUp.setFillAfter(true);

        rotateDown = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(100);
        rotateDown.setFillAfter(true);


        Animation anim;
        if (!holder.lenyitva) {
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.kinyilo_anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    holder.reszletezoView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // The section must be visible before the opening animation starts, or nothing would be
            // drawn. When closing, it is hidden only after the animation ends.
            holder.reszletezoView.setVisibility(View.VISIBLE);
        } else {
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.bezaro_anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    holder.reszletezoView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        holder.reszletezoView.startAnimation(anim);
    }

    /**
     * Rebuilds the filter chips from the current parameters. The date chip is always first and
     * shows the min date and originalMaxDate. Text, min, max, status and direction chips appear
     * only when set. Tapping a chip resets that filter and runs the search again.
     */
    private void setupSzurofeltetelAdapter() {
        List<KeresesParam> szurofeltetelList = new ArrayList<KeresesParam>();
        if (keresesParamsOsszetett != null) {
            szurofeltetelList.add(new KeresesParam(DroidTools.dateToString(keresesParamsOsszetett.getMinDate()) + " \u2014 " + DroidTools.dateToString(originalMaxDate), KeresesParamEnum.DATUM));
            String szoveg = keresesParamsOsszetett.getSzoveg();
            // getSzoveg must not be null here. Every path shown sets it from an EditText or from a
            // stored string.
            if (szoveg.length() != 0) {
                szurofeltetelList.add(new KeresesParam(szoveg, KeresesParamEnum.SZOVEG));
            }

            BigDecimal min = keresesParamsOsszetett.getOsszegMin();
            if (min != null) {
                szurofeltetelList.add(new KeresesParam(getString(R.string.TrKeresMinOsszeg) + " " + DroidTools.numberToStringDefaultZero(min, null), KeresesParamEnum.MIN));
            }

            BigDecimal max = keresesParamsOsszetett.getOsszegMax();
            if (max != null) {
                szurofeltetelList.add(new KeresesParam(getString(R.string.TrKeresMaxOsszeg) + " " + DroidTools.numberToStringDefaultZero(max, null), KeresesParamEnum.MAX));
            }

            // Both status choices use the same chip type, so removing either chip resets the
            // status to the MINDEN button.
            switch (keresendoStatusz) {
                case VARAKOZO: {
                    szurofeltetelList.add(new KeresesParam(getString(R.string.TrKeresStatusPending), KeresesParamEnum.KONYVELTVARAKOZO));
                    break;
                }
                case TELJESULT: {
                    szurofeltetelList.add(new KeresesParam(getString(R.string.TrKeresStatusBooked), KeresesParamEnum.KONYVELTVARAKOZO));
                    break;
                }
                case MINDEN:
                default: {
                    break;
                }
            }

            switch (terhelesJovairas) {
                case JOVAIRAS: {
                    szurofeltetelList.add(new KeresesParam(getString(R.string.TrKeresTypeCredit), KeresesParamEnum.TERHELJOVAIR));
                    break;
                }
                case TERHELES: {
                    szurofeltetelList.add(new KeresesParam(getString(R.string.TrKeresTypeDebit), KeresesParamEnum.TERHELJOVAIR));
                    break;
                }
                case MINDEN:
                default: {
                    break;
                }
            }
        }
        szurofeltetelAdapter = new SzurofeltetelAdapter(getParentActivity(), szurofeltetelList, new ChipClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Chip clicks do nothing until a transaction adapter exists, that is, until a list
                // has loaded.
                if (tranzakcioAdapter != null) {
                    switch (szurofeltetelAdapter.getItemType(position)) {
                        case DATUM: {
                            // The date chip resets the range to one month back from now up to now,
                            // and originalMaxDate follows. For example, removing it on 15 March
                            // gives 15 February to 15 March.
                            keresesParamsOsszetett.setMinDate(new DateTime().plusMonths(-1).toDate());
                            keresesParamsOsszetett.setMaxDate(new Date());
                            originalMaxDate = keresesParamsOsszetett.getMaxDate();
                            keresoHolder.setDatumEditText(DroidTools.dateToString(keresesParamsOsszetett.getMinDate()), DroidTools.dateToString(keresesParamsOsszetett.getMaxDate()));
                            break;
                        }
                        case SZOVEG: {
                            keresoHolder.keresSzovegEdit.setText("");
                            break;
                        }
                        case MIN: {
                            keresoHolder.keresOsszegEdit1.setText("");
                            break;
                        }
                        case MAX: {
                            keresoHolder.keresOsszegEdit2.setText("");
                            break;
                        }
                        case KONYVELTVARAKOZO: {
                            SegmentedControlButton statuszMindenSegBt = (SegmentedControlButton) rootView.findViewById(R.id.statuszMindenSegBt);
                            // Checking the MINDEN button fires the segmented control's change
                            // listener, which resets the filter enum and marks the search as
                            // non-default before the search runs.
                            statuszMindenSegBt.setChecked(true);
                            break;
                        }
                        case TERHELJOVAIR: {
                            SegmentedControlButton tjMindenSegBt = (SegmentedControlButton) rootView.findViewById(R.id.tjMindenSegBt);
                            tjMindenSegBt.setChecked(true);
                            break;
                        }
                        default:
                            break;
                    }
                    // The chip is removed locally. The search then rebuilds the parameters from
                    // the fields and redraws every chip through frissitesTranzakcio.
                    szurofeltetelAdapter.removeItem(position);
                    tranzakcioKeresesByParams();
                }
            }
        });

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Row direction lets the chips wrap across lines like text.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        szurofeltetelRecyclerView.setLayoutManager(flexboxLayoutManager);
        szurofeltetelRecyclerView.setAdapter(szurofeltetelAdapter);
        szurofeltetelAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the search panel and fills empty fields from the current parameters. Text and amount
     * fields are only overwritten when the parameter has a value, so typed but unsearched text
     * stays.
     */
    private void showSearchPanel() {
        megsemButton.setVisibility(View.VISIBLE);
        searchPanelVisible = true;
        keresoHolder.keresParamFelsoView.setVisibility(View.VISIBLE);

        if (keresesParamsOsszetett != null) {
            if (!DroidTools.nullOrEmpty(keresesParamsOsszetett.getSzoveg())) {
                keresoHolder.keresSzovegEdit.setText(keresesParamsOsszetett.getSzoveg());
            }

            if (keresesParamsOsszetett.getOsszegMin() != null) {
                keresoHolder.keresOsszegEdit1.setText(keresesParamsOsszetett.getOsszegMin().toString());
            }

            if (keresesParamsOsszetett.getOsszegMax() != null) {
                keresoHolder.keresOsszegEdit2.setText(keresesParamsOsszetett.getOsszegMax().toString());
            }

            if (keresesParamsOsszetett.getMinDate() != null || keresesParamsOsszetett.getMaxDate() != null) {
                setDateTextFields();
            }
        }

        // Clearing focus brings back the hints and, through the focus listener, hides the
        // keyboard.
        keresoHolder.keresSzovegEdit.clearFocus();
        keresoHolder.keresOsszegEdit1.clearFocus();
        keresoHolder.keresOsszegEdit2.clearFocus();

        rootView.findViewById(R.id.keresoPanelParent).startAnimation(keresoLenyiloAnim);
    }

    /**
     * Starts the closing animation and hides the panel only when it ends, so the animation stays
     * visible. The search flag and cancel button change at once.
     */
    private void hideSearchPanel() {
        megsemButton.setVisibility(View.GONE);
        searchPanelVisible = false;
        final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.bezaro_anim);
        final View panel = rootView.findViewById(R.id.keresoPanelParent);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                keresoHolder.keresParamFelsoView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        panel.startAnimation(anim);

        keresoHolder.keresOsszegEdit1.clearFocus();
        keresoHolder.keresOsszegEdit2.clearFocus();
        keresoHolder.keresSzovegEdit.clearFocus();
    }

    /**
     * Picks the end date in order: originalMaxDate, then the parameter's max date, then now. For
     * example, with no stored dates it shows one month ago to today.
     */
    private void setDateTextFields() {
        // hianyzo kezdodatum eseten egy honappal korabbi, hianyzo vegdatum eseten a mai nap
        Date min = keresesParamsOsszetett != null && keresesParamsOsszetett.getMinDate() != null
                ? keresesParamsOsszetett.getMinDate() : DateTime.now().plusMonths(-1).toDate();
        Date max = originalMaxDate;
        // keresesParamsOsszetett is dereferenced here without the null check used for the min
        // date, so this path needs it set.
        if (max == null) {
            max = keresesParamsOsszetett.getMaxDate();
        }
        if (max == null) {
            max = DateTime.now().toDate();
        }
        keresoHolder.setDatumEditText(DroidTools.dateToString(min), DroidTools.dateToString(max));
    }

    /**
     * Holds the search panel views looked up once in onCreateView.
     */
    private class KeresoHolder {
        private View keresParamFelsoView;
        private EditText keresOsszegEdit2;
        private EditText keresOsszegEdit1;
        private EditText keresSzovegEdit;
        private TextView trKeresesEredmenyTextView;
        private EditText datumEdit;
        private ImageView osszegImageView;
        private ImageView datumImageView;
        private ImageView szovegImageView;

        /**
         * With only one date present, just that date is shown. With both, they are joined by an en
         * dash. If both are empty, the field gets the empty max string.
         */
        public void setDatumEditText(String min, String max) {
            if (min == null || min.equals("")) {
                datumEdit.setText(max);
            } else if (max == null || max.equals("")) {
                datumEdit.setText(min);
            } else {
                datumEdit.setText(min + " \u2013 " + max);
            }
        }
    }

    /**
     * Holds the balance header views. rootView records which inflated view it was built from, so
     * setupEgyenleg can tell whether the open state still applies.
     */
    private class SzamlaHolder {
        private boolean lenyitva = false;
        private View reszletezoView;

        private View parentView;
        private TextView szamlaEgyenlegAktualisTextView;
        private TextView szamlaEgyenlegAktualisDevizaTextView;

        private View starLayout;
        private ImageView szamlaStar;
        private TextView szamlaAdatNevTextView;
        private TextView szamlaAdatEgyenlegAktualisTextView;
        private TextView szamlaEgyenlegFelhasznalhatoTextView;
        private TextView szamlaAdatTipusTextView;
        private TextView szamlaAdatSzamtextView;
        private TextView szamlaAdatIbanTextView;
        private View starProgress;
        private View szamlaSzamCopyButton;
        private TextView szamlaEgyenlegZarolasTextView;
        private final View rootView;

        public SzamlaHolder(View rootview) {
            this.rootView = rootview;
        }

        /**
         * Applies bold, semibold and regular typefaces by view id, looked up in this holder's root
         * view. Every listed id must exist in the layout, or the cast view is null and setTypeface
         * fails.
         */
        private void setFonts() {
            MainActivity activity = getParentActivity();
            int[] bolds = {R.id.SzamlaAdatNevTextView, R.id.SzamlaEgyenlegAktualisTextView, R.id.SzamlaEgyenlegAktualisDevizaTextView};
            for (int i = 0; i < bolds.length; i++) {
                int view = bolds[i];
                TextView v = (TextView) rootView.findViewById(view);
                v.setTypeface(activity.getTypeFace("SourceSansPro-Bold.ttf"));
            }

            int[] semibolds = {R.id.SzamlaAdatIbanTextView, R.id.SzamlaEgyenlegTipusTextView, R.id.SzamlaEgyenlegZarolasTextView, R.id.SzamlaEgyenlegFelhasznalhatoTextView, R.id.SzamlaAdatEgyenlegAktualisTextView};
            for (int i = 0; i < semibolds.length; i++) {
                int view = semibolds[i];
                TextView v = (TextView) rootView.findViewById(view);
                v.setTypeface(activity.getTypeFace("SourceSansPro-Semibold.ttf"));
            }

            int[] regulars = {R.id.SzamlaAdatSzamtextView, R.id.SzamlaAdatIbanTextViewLabel, R.id.SzamlaAdatTipusTextViewLabel, R.id.SzamlaEgyenlegAktualisLabel, R.id.SzamlaEgyenlegZarolasLabel, R.id.SzamlaEgyenlegFelhasznalhatoLabel};
            for (int i = 0; i < regulars.length; i++) {
                int view = regulars[i];
                TextView v = (TextView) rootView.findViewById(view);
                v.setTypeface(activity.getTypeFace("SourceSansPro-Regular.ttf"));
            }
        }
    }

    /**
     * Handles a finished transaction fetch. The result-count text is shown only for a non-empty
     * list after the user changed a filter. An empty list is handled by
     * setupTranzakciokAdapterZarolasAdapter, which shows the not-found view. tranzakcioAdapter
     * must already be set by the collector callback.
     */
    private void onCollectFinished() {
        hideProgression();
        hideTrKeresoProgresson();
        if (tranzakcioAdapter.getRestObject().getTranzakcioList() != null && !tranzakcioAdapter.getRestObject().getTranzakcioList().isEmpty()) {
            if (defaultKereses) {
                keresoHolder.trKeresesEredmenyTextView.setVisibility(View.GONE);
            } else {
                keresoHolder.trKeresesEredmenyTextView.setVisibility(View.VISIBLE);
            }
        }
        trLayout.setVisibility(View.VISIBLE);
        trNemtalalhatoTextView.setVisibility(View.GONE);
        setupTranzakciokAdapterZarolasAdapter();
    }

    /**
     * Expands the app bar so the header is not left collapsed above an empty list.
     */
    private void onTransactionNotFound() {
        trLayout.setVisibility(View.VISIBLE);
        trNemtalalhatoTextView.setVisibility(View.VISIBLE);
        keresoHolder.trKeresesEredmenyTextView.setVisibility(View.GONE);
        appBarLayout.setExpanded(true, true);
    }

    /**
     * Single click handler for the search and cancel buttons, the account panel and the date
     * views. Any exception is reported instead of being thrown into the view system.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.TranzakcioKeresButton: {
                    // The first press only opens the panel. The next press restores the end date
                    // and runs the search with the entered filters.
                    if (searchPanelVisible == false) {
                        showSearchPanel();
                    } else {
                        keresoHolder.trKeresesEredmenyTextView.setVisibility(View.GONE);
                        if (originalMaxDate != null) {
                            keresesParamsOsszetett.setMaxDate(originalMaxDate);
                        }
                        tranzakcioKeresesByParams();
                    }
                    break;
                }
                case R.id.MegsemButton: {
                    hideSearchPanel();
                    break;
                }
                case R.id.szamlaPanel: {
                    setupReszletezo();

                    // setupReszletezo has already chosen the open or close animation from the old
                    // state. The arrow is rotated to match, and only then is the state flipped.
                    if (holder.lenyitva) {
                        haromszogView.startAnimation(rotateUp);
                    } else {
                        haromszogView.startAnimation(rotateDown);
                    }
                    holder.lenyitva = !holder.lenyitva;
                    break;
                }
                case R.id.datumImageView:
                case R.id.datumok:
                case R.id.TranzakcioKeresDatumEditText: {

                    // The picker starts from the stored range, using now for any missing end. Its
                    // selection values are epoch milliseconds and are turned straight into Dates.
                    long minvalue = System.currentTimeMillis();
                    if (keresesParamsOsszetett.getMinDate() != null) {
                        minvalue = keresesParamsOsszetett.getMinDate().getTime();
                    }

                    long maxvalue = System.currentTimeMillis();
                    if (originalMaxDate != null) {
                        maxvalue = originalMaxDate.getTime();
                    }

                    MaterialDatePicker.Builder<Pair<Long, Long>> builder1 = MaterialDatePicker.Builder.dateRangePicker();
                    builder1.setSelection(new Pair(minvalue, maxvalue));

                    final MaterialDatePicker<Pair<Long, Long>> picker = builder1.build();

                    picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
                        @Override
                        public void onPositiveButtonClick(Pair<Long, Long> selection) {
                            // Only a complete range is accepted. It updates the parameters, the
                            // field text and the stored end date, but runs no search until the
                            // search button is pressed.
                            if (selection != null && selection.first != null && selection.second != null) {
                                Date min = new Date(selection.first);
                                Date max = new Date(selection.second);
                                keresesParamsOsszetett.setMinDate(min);
                                keresesParamsOsszetett.setMaxDate(max);

                                keresoHolder.setDatumEditText(DroidTools.dateToString(min), DroidTools.dateToString(max));
                                defaultKereses = false;
                                originalMaxDate = max;
                                saveOriginalMaxDate();
                            }
                        }
                    });

                    picker.show(getParentActivity().getSupportFragmentManager(), "MaterialDatePicker");
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
        }
    }

    /**
     * With no adapter, no response or no items it shows the not-found state and locks app bar
     * dragging. Otherwise it refreshes the rows and unlocks dragging. The app bar's behaviour must
     * be a LockableAppBarBehavior or the cast fails.
     */
    private void setupTranzakciokAdapterZarolasAdapter() {
        boolean dragLayoutExpanded = true;
        if (tranzakcioAdapter == null || tranzakcioAdapter.getRestObject() == null || tranzakcioAdapter.getItemCount() == 0) {
            onTransactionNotFound();
            dragLayoutExpanded = false;
        }

        if (tranzakcioAdapter != null && tranzakcioAdapter.getRestObject() != null && tranzakcioAdapter.getItemCount() != 0) {
            tranzakcioAdapter.notifyDataSetChanged();
        }

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        LockableAppBarBehavior behavior = (LockableAppBarBehavior) layoutParams.getBehavior();
        behavior.setEnabled(dragLayoutExpanded);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // The keyboard's search key presses the search button. With the panel open that runs the
        // search, otherwise it opens the panel. The return value tells the IME whether the action
        // was handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            handled = keresoButton.performClick();
        }
        return handled;
    }

    /**
     * Returns the largest whole unit that fits the time since the given date. 45 days gives months
     * = 1 (45 / 30) and takes the month text before weeks = 6 is checked. 10 days gives months =
     * 0, weeks = 1. 90 minutes gives hours = 1. A future date or anything under one second gives
     * the "now" text.
     */
    private String elapsed(Date date) {
        Date now = new Date();
        if (date.after(now)) {
            return getString(R.string.FrissitesIdoMost);
        }
        final long msElapsed = now.getTime() - date.getTime();
        final long secElapsed = msElapsed / MILLISECONDS_PER_SECOND;
        final long minutesElapsed = secElapsed / SECONDS_PER_MINUTE;
        final long hoursElapsed = minutesElapsed / MINUTES_PER_HOUR;
        final long daysElapsed = hoursElapsed / HOURS_PER_DAY;
        final long weeksElapsed = daysElapsed / DAYS_PER_WEEK;
        final long monthsElapsed = daysElapsed / DAYS_PER_MONTH;
        final long yearsElapsed = monthsElapsed / MONTHS_PER_YEAR;
        if (yearsElapsed != 0) {
            BigDecimal years = BigDecimal.valueOf(yearsElapsed);
            return String.format(getString(R.string.FrissitesIdoEv), years.abs().intValue());
        }
        if (monthsElapsed != 0) {
            BigDecimal months = BigDecimal.valueOf(monthsElapsed);
            return String.format(getString(R.string.FrissitesIdoHonap), months.abs().intValue());
        }
        if (weeksElapsed != 0) {
            BigDecimal weeks = BigDecimal.valueOf(weeksElapsed);
            return String.format(getString(R.string.FrissitesIdoHet), weeks.abs().intValue());
        }
        if (daysElapsed != 0) {
            BigDecimal days = BigDecimal.valueOf(daysElapsed);
            return String.format(getString(R.string.FrissitesIdoNap), days.abs().intValue());
        }
        if (hoursElapsed != 0) {
            BigDecimal hours = BigDecimal.valueOf(hoursElapsed);
            return String.format(getString(R.string.FrissitesIdoOra), hours.abs().intValue());
        }
        if (minutesElapsed != 0) {
            BigDecimal minutes = BigDecimal.valueOf(minutesElapsed);
            return String.format(getString(R.string.FrissitesIdoPerc), minutes.abs().intValue());
        }
        if (secElapsed != 0) {
            BigDecimal seconds = BigDecimal.valueOf(secElapsed);
            return String.format(getString(R.string.FrissitesIdoSec), seconds.abs().intValue());
        }
        return getString(R.string.FrissitesIdoMost);

    }

    /**
     * Persists the current search. The account number is written encrypted and everything else in
     * plain text. Null fields are not written. The status goes in as its enum ordinal, with 0 when
     * unset. Errors are logged and reported, never rethrown.
     */
    private void saveKereses() {
        try {
            // The activity's stored search is cleared before this screen's fields are written.
            getParentActivity().clearTrKereses();
            DroidSharedPreferences.Editor editor = DroidSharedPreferences.getInstance(this.getContext()).edit();
            editor.encryptOn();
            editor.putString("bszla", keresesParamsOsszetett.getBankszamla());
            editor.encryptOff();

            if (keresesParamsOsszetett.getSzoveg() != null) {
                editor.putString("szoveg", keresesParamsOsszetett.getSzoveg());
            }

            if (keresesParamsOsszetett.getTerheles() != null) {
                editor.putString("terheles", keresesParamsOsszetett.getTerheles());
            }

            if (keresesParamsOsszetett.getOsszegMax() != null) {
                editor.putString("osszegMax", keresesParamsOsszetett.getOsszegMax().toString());
            }

            if (keresesParamsOsszetett.getOsszegMin() != null) {
                editor.putString("osszegMin", keresesParamsOsszetett.getOsszegMin().toString());
            }

            if (keresendoStatusz != null) {
                editor.putString("status", String.valueOf(keresendoStatusz.ordinal()));
            } else {
                editor.putString("status", String.valueOf(0));
            }

            if (keresesParamsOsszetett.getMinDate() != null) {
                editor.putDate("minDate", keresesParamsOsszetett.getMinDate());
            }

            if (keresesParamsOsszetett.getMaxDate() != null) {
                editor.putDate("maxDate", keresesParamsOsszetett.getMaxDate());
            }

            if (originalMaxDate != null) {
                editor.putDate("originalMaxDate", originalMaxDate);
            }

            editor.putBoolean("defaultKereses", defaultKereses);

            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
        }
    }

    /**
     * Rebuilds the parameter object from storage and copies amounts, text and dates into the panel
     * fields. Amounts are parsed with new BigDecimal, so an unparsable stored value throws to
     * onStart, which reports it.
     */
    private void loadKereses() throws Exception {
        final DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(getContext());
        prefs.encryptOff();
        keresesParamsOsszetett = new TranzakcioKeresesPaginatorCollectorParam();

        if (prefs.getString("osszegMax", null) != null) {
            keresesParamsOsszetett.setOsszegMax(new BigDecimal(prefs.getString("osszegMax", null)));
            keresoHolder.keresOsszegEdit2.setText(keresesParamsOsszetett.getOsszegMax().toString());
        }

        if (prefs.getString("osszegMin", null) != null) {
            keresesParamsOsszetett.setOsszegMin(new BigDecimal(prefs.getString("osszegMin", null)));
            keresoHolder.keresOsszegEdit1.setText(keresesParamsOsszetett.getOsszegMin().toString());
        }

        if (prefs.getString("status", null) != null) {
            // Maps the stored ordinal back to the enum and its status list: 0 means all statuses,
            // 1 only TELJESULT, and 2 the six pending statuses also used in
            // tranzakcioKeresesByParams. Other values leave the statuses unset.
            int ordinal = Integer.valueOf(prefs.getString("status", "0"));
            switch (ordinal) {
                case 0: {
                    keresendoStatusz = KeresendoStatusz.MINDEN;
                    keresesParamsOsszetett.setStatusz(Arrays.asList(TranzakcioStatuszEnum.minden()));
                    break;
                }
                case 1: {
                    keresendoStatusz = KeresendoStatusz.TELJESULT;
                    keresesParamsOsszetett.setStatusz(Collections.singletonList(TranzakcioStatuszEnum.TELJESULT));
                    break;
                }
                case 2: {
                    keresendoStatusz = KeresendoStatusz.VARAKOZO;
                    List<TranzakcioStatuszEnum> statuszList = Arrays.asList(TranzakcioStatuszEnum.ELLENORZOTT, TranzakcioStatuszEnum.ELSO_ALAIRASRA_VARO,
                            TranzakcioStatuszEnum.FELDOLGOZASRA_VARO, TranzakcioStatuszEnum.MASODIK_ALAIRASRA_VARO, TranzakcioStatuszEnum.RESZBEN_TELJESULT, TranzakcioStatuszEnum.ROGZITENDO);
                    keresesParamsOsszetett.setStatusz(statuszList);
                    break;
                }
            }
        }

        if (prefs.getString("szoveg", null) != null) {
            keresesParamsOsszetett.setSzoveg(prefs.getString("szoveg", null));
            keresoHolder.keresSzovegEdit.setText(keresesParamsOsszetett.getSzoveg());
        }

        if (prefs.getString("terheles", null) != null) {
            keresesParamsOsszetett.setTerheles(prefs.getString("terheles", null));
            // The stored direction code is turned back into the enum used by the chips and the
            // search.
            terhelesJovairas = TerhelesJovairasEnum.fromString(keresesParamsOsszetett.getTerheles());
        }



        // An empty string marks a missing date, so setDatumEditText shows only the date that is
        // present.
        String minDate = "";
        if (prefs.getDate("minDate", null) != null) {
            keresesParamsOsszetett.setMinDate(prefs.getDate("minDate", null));
            minDate = DroidTools.dateToString(keresesParamsOsszetett.getMinDate());
        }

        String maxDate = "";
        if (prefs.getDate("maxDate", null) != null) {
            keresesParamsOsszetett.setMaxDate(prefs.getDate("maxDate", null));
            maxDate = DroidTools.dateToString(keresesParamsOsszetett.getMaxDate());
        }
        keresoHolder.setDatumEditText(minDate, maxDate);

        // Read unconditionally, so this may set originalMaxDate to null and drop the value set in
        // onCreateView.
        originalMaxDate = prefs.getDate("originalMaxDate", null);

        // Read after the setText calls above, which mark the search as non-default through the
        // text watchers, so the stored flag wins.
        defaultKereses = prefs.getBoolean("defaultKereses", defaultKereses);

        // SZAMLASZAM
        prefs.encryptOn();
        String bankszamla = "";
        try {
            bankszamla = prefs.getString("bszla", null);
        } catch (Exception e) {
            Log.e(TAG, "BankszamlaDecrypt", e);
            // ne állj meg
        }
        keresesParamsOsszetett.setBankszamla(bankszamla);
        prefs.encryptOff();
    }

    /**
     * Clears the activity's stored search and spinner, then removes this fragment from the
     * activity's stack.
     */
    @Override
    public void OnBackPressed() {
        try {
            getParentActivity().clearTrKereses();
            getParentActivity().hideProgression();
            getParentActivity().removeTopFragment();
        } catch (Exception e) {
            Log.e(TAG, "", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
        }
    }

    /**
     * Loads the next page when the list end is reached. It only runs when nothing is loading, no
     * error is latched and the adapter reports more data. The cursor is the next id and type from
     * the last response, and the page size is the default limit.
     */
    private void lazyLoading() {
        if (!isFrissitesFolyamatban() && !voltHiba) {
            if (tranzakcioAdapter != null && tranzakcioAdapter.hasMore() && tranzakcioAdapter.getRestObject() != null) {
                if (tranzakcioAdapter.hasMore()) {
                    keresesParamsOsszetett.setNextId(tranzakcioAdapter.getRestObject().getNext());
                    keresesParamsOsszetett.setNextTipus(tranzakcioAdapter.getRestObject().getNextTipus());
                    keresesParamsOsszetett.setLimit(NbConstants.PAGINATOR_TR_DEFAULT_LIMIT);

                    frissitesTranzakcio(keresesParamsOsszetett);
                } else {
                    if (keresesParamsOsszetett.getMinDate() != null) {
                        Date newEnd = new DateTime(keresesParamsOsszetett.getMinDate()).plusMonths(minusMonth).toDate();
                        keresesParamsOsszetett.setMaxDate(new DateTime(keresesParamsOsszetett.getMinDate()).plusDays(-1).toDate());
                        keresesParamsOsszetett.setMinDate(newEnd);
                        keresesParamsOsszetett.setNextId(tranzakcioAdapter.getRestObject().getNext());
                        keresesParamsOsszetett.setNextTipus(tranzakcioAdapter.getRestObject().getNextTipus());
                        keresesParamsOsszetett.setLimit(NbConstants.PAGINATOR_TR_DEFAULT_LIMIT);
                        saveKereses();
                        frissitesTranzakcio(keresesParamsOsszetett);
                    }
                }
            }
        }
    }

    /**
     * Runs a new search: it resets paging, copies the panel fields and segmented choices into the
     * parameters, fills a missing range with the last month, saves the search and fetches the
     * first page.
     */
    private void tranzakcioKeresesByParams() {
        try {
            clearVisibleTransctions();
            showProgression();
            keresesParamsOsszetett.setBankszamla(bankszamlaRest.getSzamlaszam());
            keresesParamsOsszetett.setSzoveg(keresoHolder.keresSzovegEdit.getText().toString());
            if (!keresoHolder.keresOsszegEdit1.getText().toString().isEmpty()) {
                // Amounts go through new BigDecimal. Input it cannot parse throws, and the outer
                // catch only logs, so no request is sent after the list was already cleared.
                keresesParamsOsszetett.setOsszegMin(new BigDecimal(keresoHolder.keresOsszegEdit1.getText().toString()));
            } else {
                keresesParamsOsszetett.setOsszegMin(null);
            }

            if (!keresoHolder.keresOsszegEdit2.getText().toString().isEmpty()) {
                keresesParamsOsszetett.setOsszegMax(new BigDecimal(keresoHolder.keresOsszegEdit2.getText().toString()));
            } else {
                keresesParamsOsszetett.setOsszegMax(null);
            }

            // With no direction chosen, the request falls back to MINDEN's request code.
            if (terhelesJovairas != null) {
                keresesParamsOsszetett.setTerheles(terhelesJovairas.getRequestCode());
            } else {
                keresesParamsOsszetett.setTerheles(TerhelesJovairasEnum.MINDEN.getRequestCode());
            }

            // Missing dates default to one month back through now, the same window the date chip
            // resets to.
            if (keresesParamsOsszetett.getMinDate() == null) {
                keresesParamsOsszetett.setMinDate(new DateTime().plusMonths(-1).toDate());
            }

            if (keresesParamsOsszetett.getMaxDate() == null) {
                keresesParamsOsszetett.setMaxDate(new Date());
            }

            // Same status mapping as loadKereses, so a saved search and a fresh one send the same
            // statuses.
            switch (keresendoStatusz) {
                case MINDEN:
                    keresesParamsOsszetett.setStatusz(Arrays.asList(TranzakcioStatuszEnum.minden()));
                    break;
                case TELJESULT:
                    keresesParamsOsszetett.setStatusz(Collections.singletonList(TranzakcioStatuszEnum.TELJESULT));
                    break;
                case VARAKOZO:
                    List<TranzakcioStatuszEnum> statuszList = Arrays.asList(TranzakcioStatuszEnum.ELLENORZOTT,
                            TranzakcioStatuszEnum.ELSO_ALAIRASRA_VARO,
                            TranzakcioStatuszEnum.FELDOLGOZASRA_VARO,
                            TranzakcioStatuszEnum.MASODIK_ALAIRASRA_VARO,
                            TranzakcioStatuszEnum.RESZBEN_TELJESULT,
                            TranzakcioStatuszEnum.ROGZITENDO);
                    keresesParamsOsszetett.setStatusz(statuszList);
                    break;
            }

            // Saving has its own catch so a storage failure does not stop the search.
            try {
                saveKereses();
            } catch (Exception e) {
                Log.e(TAG, "", e);
                DroidTools.handleAppExceptionWithCrashlytics(e, getParentActivity());
            }

            frissitesTranzakcio(keresesParamsOsszetett);
        } catch (Exception e) {
            Log.e(TAG, "Exception: ", e);
            RemoteLogManager.Companion.record(e);
        }
    }

    /**
     * Fetches one page of transactions with the given parameters and either starts a new list or
     * adds to the current adapter. The filter chips are rebuilt first, even for a null parameter
     * object, which returns without a request.
     */
    private void frissitesTranzakcio(final TranzakcioKeresesPaginatorCollectorParam collectorParams) {
        setupSzurofeltetelAdapter();
        if (collectorParams == null) {
            return;
        }
        setupSzurofeltetelAdapter();

        try {
            // A running search closes the panel so the results are visible.
            if (searchPanelVisible) {
                hideSearchPanel();
            }

            showTrKeresoProgression();
            // The account number is forced onto the parameters, replacing any value restored from
            // storage.
            collectorParams.setBankszamla(szamlaszam);
            boolean update = true;
            // A next id of -1 with no or an empty adapter means a first page, sent with the
            // refresh flag set. Any other case is sent as an update. For example, after
            // clearVisibleTransctions the next request is a first page.
            if (collectorParams.getNextId() < 0) {
                if (tranzakcioAdapter == null || tranzakcioAdapter.getItemCount() == 0) {
                    update = false;
                }
            }

            collectorParams.setTranzakciofrissites(!update);
            setFrissitesFolyamatban(true);

            DroidStaticCollectorFactory.collectDatas(this, TranzakcioKeresoPaginatorCollectorFactory.class, collectorParams, new CollectFinishedCallback<TranzakcioZarolasPaginatorListAdapter>() {
                @Override
                public void onDetachedCollectFinished(TranzakcioZarolasPaginatorListAdapter adapter) {
                    voltHiba = false;

                    // The first response becomes the list adapter and gets the partner and
                    // balance. Later responses are merged into it with the same partner and
                    // balance.
                    if (tranzakcioAdapter != null) {
                        TranzakcioZarolasPartnerAdat result = new TranzakcioZarolasPartnerAdat(bankszamlaRest.getPartner(), szamlaEgyenleg, adapter.getRestObject());
                        tranzakcioAdapter.addTranzakciokEsZarolas(result);
                    } else {
                        tranzakcioAdapter = adapter;
                        tranzakcioAdapter.setPartner(bankszamlaRest.getPartner());
                        tranzakcioAdapter.setSzamlaEgyenleg(szamlaEgyenleg);
                        trLayout.setAdapter(tranzakcioAdapter);
                    }


                    // A page with fewer than 8 transactions doubles the month offset and asks for
                    // more through lazyLoading, which itself checks the in-progress flag and
                    // whether more data exists.
                    if (tranzakcioAdapter.getRestObject().getTranzakcioList() == null || tranzakcioAdapter.getRestObject().getTranzakcioList().size() < 8) {
                        minusMonth *= 2;
                        lazyLoading();
                    }

                }

                @Override
                public void onCollectFinished(TranzakcioZarolasPaginatorListAdapter adapter) {
                    // The in-progress flag is cleared before the shared handling, so the
                    // lazyLoading call made there is not blocked when the balance is already
                    // loaded.
                    setFrissitesFolyamatban(false);
                    onDetachedCollectFinished(adapter);

                    // Calls the fragment's own onCollectFinished, which this anonymous class would
                    // otherwise shadow with its one-argument version.
                    SzamlaReszletezoFragment.this.onCollectFinished();
                }

                @Override
                public void onRestError(RestErrorEnum ree) {
                    // Unlike the balance handlers, transaction errors show their dialog every
                    // time, without checking the voltHiba latch.
                    DroidTools.handleRestError(ree, getActivity(), DroidTools.szamlaszamFormat(bankszamlaRest.getSzamlaszam()), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getParentActivity().hideDialogLayout();
                            getParentActivity().removeTopFragment();
                            getParentActivity().frissitesGyorsinfo(false);
                        }
                    });
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper rw) {
                    // The server's short message is mapped to a known error. An unknown message
                    // only latches the error and stops the spinners.
                    RestErrorEnum restErrorEnum = RestErrorEnum.fromString(rw.getShortMessage());
                    if (restErrorEnum != null) {
                        onRestError(restErrorEnum);
                    }

                    voltHiba = true;
                    hideProgression();
                    hideTrKeresoProgresson();

                }

                @Override
                public void onException(Exception e) {
                    try {
                        // The latch is set before rethrowing, so the type-specific branches below
                        // see the error as already recorded.
                        voltHiba = true;
                        throw e;
                    } catch (final NbUnknownOauthServerException unknownOauthServer) {
                        RemoteLogManager.Companion.record(unknownOauthServer);
                        getParentActivity().showUnknownOAuthError();
                        hideProgression();
                        hideTrKeresoProgresson();
                    } catch (Exception f) {
                        Log.e(TAG, "", f);
                        DroidTools.handleAppExceptionWithCrashlytics(f, getActivity());
                        hideProgression();
                        hideTrKeresoProgresson();
                    }
                }

                @Override
                public void onHttpError(int errorCode) {
                    switch (errorCode) {
                        case 401: {
                            voltHiba = true;
                            getParentActivity().showTokenError();
                            break;
                        }
                        case 404:
                        case 503: {
                            voltHiba = true;
                            getParentActivity().showUnavailableError();
                            hideProgression();
                            hideTrKeresoProgresson();
                            break;
                        }
                        // Other HTTP codes are wrapped as unknown OAuth server errors and handled
                        // by onException.
                        default: {
                            voltHiba = true;
                            onException(new NbUnknownOauthServerException(errorCode));
                            break;
                        }
                    }
                }

                @Override
                public void onFinally() {
                    setFrissitesFolyamatban(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception on frissites()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
            hideProgression();
            hideTrKeresoProgresson();
            setFrissitesFolyamatban(false);
            trLayout.setVisibility(View.GONE);
            trNemtalalhatoTextView.setVisibility(View.GONE);
        }
    }
}
