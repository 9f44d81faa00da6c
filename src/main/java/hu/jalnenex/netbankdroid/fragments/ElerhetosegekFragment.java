/*
 * Shows the bank's contact and company details on one screen. onCreateView inflates the layout and
 * sets the fonts. onResume looks up the progress, content and pull-to-refresh views, then calls
 * frissites, which swaps the progress view in for the content and starts a collector for the basic
 * bank data. The collector's callback stores the returned adapter and, through setup, copies
 * values from its key-to-text map into the matching TextViews. Error callbacks show dialogs and
 * set voltHiba, and the finishing callback shows the content again and animates its children.
 */
package hu.jalnenex.netbankdroid.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.BankAlapAdatokCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.adapters.BankAlapAdatokAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ElerhetosegekFragment extends NBFragment {
    public static String FRAGMENT_NAME = "ElerhetosegekFragment";
    private static final String TAG = "ElerhetosegekFragment";
    /**
     * Kept after inflation because onResume, setup and runLayoutAnimation look up views through it
     * later.
     */
    View rootView;
    private View progressView;
    private View contentView;
    private BankAlapAdatokAdapter bankAlapAdatokAdapter;
    /**
     * Records whether the latest load failed: the success path resets it to false and each error
     * path sets it to true.
     */
    protected boolean voltHiba = false;
    private SwipeRefreshLayout p2rLayout;

    /**
     * Passes the bundle through setBundle so it also becomes the fragment arguments, which
     * setTitleLabel reads for the screen title.
     */
    public static Fragment newInstance(Bundle bundle) {
        ElerhetosegekFragment fragment = new ElerhetosegekFragment();
        fragment.setBundle(bundle);
        return fragment;
    }

    public ElerhetosegekFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads BUNDLE_KEY_TITLE from the arguments, so the fragment must have been created with a
        // bundle.
        setTitleLabel();
        rootView = inflater.inflate(R.layout.elerhetosegek, container, false);
        if(container!=null)
            container.clearDisappearingChildren();
        // Every id in these arrays must exist in the layout, because each loop calls setTypeface
        // on the lookup result without a null check.
        Integer[] titles = new Integer[] {R.id.phone_title, R.id.email_title, R.id.web_title, R.id.address_title,
                R.id.company_title, R.id.other_title};

        //Címsorok font-jának beállítása
        int c = 0;
        for(c=0; c<titles.length; c++) {
            TextView textView = rootView.findViewById(titles[c]);
            // Headings get the bold face; the body texts in the next loop get the regular one.
            textView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Bold.ttf"));
        }

        //Törzs tartalmainak beállítása
        Integer[] content = new Integer[] {R.id.phone_content_cc_number, R.id.phone_content_cc_hours, R.id.phone_content_fax,
                R.id.email_content, R.id.web_content, R.id.address_szekhely_content, R.id.address_levelezes_content, R.id.company_content,
                R.id.other_content_complaint};
        for(c=0; c<content.length; c++) {
            TextView textView = rootView.findViewById(content[c]);
            textView.setTypeface(getParentActivity().getTypeFace("SourceSansPro-Regular.ttf"));
        }
        return rootView;
    }

    /**
     * Called from onResume and from pull-to-refresh; it shows the progress view first, so
     * progressView and contentView must already be looked up.
     */
    public void frissites() {
        try {
            showProgression();
            // The collector is picked by its factory class, with a null extra argument; results
            // and failures arrive through the callback below.
            DroidStaticCollectorFactory.collectDatas(this, BankAlapAdatokCollectorFactory.class, null, new CollectFinishedCallback<BankAlapAdatokAdapter>() {
                @Override
                public void onDetachedCollectFinished(BankAlapAdatokAdapter bankAlapAdatokAdapter) {
                    ElerhetosegekFragment.this.bankAlapAdatokAdapter = bankAlapAdatokAdapter;
                    voltHiba = false;
                }

                @Override
                public void onCollectFinished(BankAlapAdatokAdapter returnedData) {
                    // Reuses the detached handler to store the adapter and clear the error flag
                    // before the views are filled.
                    onDetachedCollectFinished(returnedData);
                    ElerhetosegekFragment.this.setup(returnedData);
                }

                @Override
                public void onRestError(RestErrorEnum restErrorEnum) {
                    DroidTools.handleRestError(restErrorEnum, getParentActivity());
                    voltHiba = true;
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper generalRestResponseWrapper) {
                    // The wrapper's contents are not read; every such response is reported as an
                    // unexpected error.
                    onRestError(RestErrorEnum.VARATLAN_HIBA);
                }

                @Override
                public void onException(Exception e) {
                    try {
                        // Rethrowing lets the catch clauses choose the handling by exception type:
                        // unknown-server errors are recorded and shown in a dialog, and anything
                        // else is logged and sent to crash reporting.
                        throw e;
                    } catch(NbUnknownOauthServerException ue) {
                        RemoteLogManager.Companion.record(ue);

                        alertDialog = DroidTools.showAlertDialog(getParentActivity()
                                ,getParentActivity().getString(R.string.unknown_server_error_title)
                                ,getParentActivity().getString(R.string.unknown_server_error_msg)
                                ,getParentActivity().getString(R.string.craslytics_elkuldve)
                                );
                        voltHiba = true;
                    } catch(Exception ex1) {
                        Log.e(TAG, "" , ex1);
                        DroidTools.handleAppExceptionWithCrashlytics(ex1, getParentActivity());
                        voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(int code) {
                    switch(code) {
                        case 401:
                            // An authentication failure shows a dialog whose button clears the
                            // stored user info and keeps the dialog returned by that call.
                            alertDialog = DroidTools.showAlertDialog(getParentActivity()
                                    ,getParentActivity().getString(R.string.oauth_login_error_title)
                                    ,getParentActivity().getString(R.string.oauth_login_error_msg)
                                    ,null
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog = DroidTools.deleteUserInfoWithoutDialog(getParentActivity());
                                        }
                                    }
                            );
                            break;
                        case 404:
                        case 503:
                            alertDialog = DroidTools.showAlertDialog(getParentActivity()
                                    ,getParentActivity().getString(R.string.ERROR_TITLE)
                                    ,getParentActivity().getString(R.string.ERROR_SERVICE_UNAVAILABLE)
                                    ,null
                            );
                            // These codes hide the progress view at once instead of leaving it to
                            // onFinally.
                            hideProgression();
                            break;
                        default:
                            // Any other status, for example 500, is wrapped as an unknown-server
                            // exception and handled by the NbUnknownOauthServerException branch of
                            // onException.
                            onException(new NbUnknownOauthServerException(code));
                    }
                }

                @Override
                public void onFinally() {
                    hideProgression();
                    runLayoutAnimation();
                }
            });
        } catch (Exception ex) {
            // Covers failures thrown while starting the collection, so the content view comes
            // back.
            Log.e(TAG, "Exception on frissites()", ex);
            DroidTools.handleAppExceptionWithCrashlytics(ex, getParentActivity());
            voltHiba = true;
            hideProgression();
        }
    }

    /**
     * Fills the text views from the bank's key-to-value map; a key missing from the map leaves
     * that view with its layout text.
     */
    private void setup(final BankAlapAdatokAdapter returnedData) {
        final Map<String, String> dataMap = returnedData.getRestObject().getAlapadatok();

        // Maps each server key whose value is shown unchanged to its view.
        Map<String, TextView> map = new HashMap<>();
        map.put("SZEKHELY", (TextView) rootView.findViewById(R.id.address_szekhely_content));
        map.put("LEVELEZESI_CIM", (TextView) rootView.findViewById(R.id.address_levelezes_content));
        map.put("CALL_CENTER_FAX", (TextView) rootView.findViewById(R.id.phone_content_fax));
        map.put("CALL_CENTER_TEL", (TextView) rootView.findViewById(R.id.phone_content_cc_number));
        map.put("EMAIL", (TextView) rootView.findViewById(R.id.email_content));
        map.put("HONLAP", (TextView) rootView.findViewById(R.id.web_content));

        for(String str: map.keySet()) {
            if(dataMap.containsKey(str)) {
                map.get(str).setText(dataMap.get(str));
            }
        }

        //Panasz-url
        if (dataMap.containsKey("PANASZ_URL")) {
            // The complaint label gets its text and becomes clickable only when the map holds a
            // complaint URL.
            TextView complaint = rootView.findViewById(R.id.other_content_complaint);
            complaint.setText(R.string.other_content_complaint);
            rootView.findViewById(R.id.other_content_complaint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = dataMap.get("PANASZ_URL");
                    url = (url.startsWith("http://") || url.startsWith("https://") ? "" : "http://") + url;
                    Intent urlIntent = new Intent(android.content.Intent.ACTION_VIEW);
                    urlIntent.setData(Uri.parse(url));
                    getContext().startActivity(urlIntent);
                }
            });
        }

        // Call center nyitvatartás
        if (dataMap.containsKey("CALL_CENTER_NYITVATARTAS")) {
            // The literal text CALL_CENTER_NYITVATARTAS in the hours template is replaced by the
            // server value; for example, a template "Hours: CALL_CENTER_NYITVATARTAS" with the
            // value "8-20" becomes "Hours: 8-20".
            String dateString = getString(R.string.phone_content_cc_hours);
            dateString = dateString.replace("CALL_CENTER_NYITVATARTAS"
                    , dataMap.get("CALL_CENTER_NYITVATARTAS"));
            TextView callCenterTimeView = rootView.findViewById(R.id.phone_content_cc_hours);
            callCenterTimeView.setText(dateString);
        }

        //Company
        ArrayList<String> companyKeys = new ArrayList<>();
        companyKeys.add("CEGJEGYZEKSZAM");
        companyKeys.add("CEGBIROSAG");
        companyKeys.add("SWIFT_BIC");
        companyKeys.add("TEV_ENGEDELY_SZAM");
        companyKeys.add("CEGNEV");
        // The company block is filled only when all five keys are present; otherwise the view
        // keeps its layout text.
        if(dataMap.keySet().containsAll(companyKeys)) {
            String dateString = getString(R.string.company_content);
            for (String str : companyKeys) {
                // Each key's literal text in the template is replaced in list order, so a value
                // that itself contains a later key's name would be replaced too.
                dateString = dateString.replace(str, dataMap.get(str));
            }
            TextView companyInfoView = rootView.findViewById(R.id.company_content);
            // The filled template goes through DroidTools.fromHtml before it is displayed.
            companyInfoView.setText(DroidTools.fromHtml(dateString));
        }
    }

    /**
     * Swaps the views at once, unlike the fading version in FragmentFiokATM.
     */
    protected void hideProgression() {
        progressView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    protected void showProgression() {
        progressView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views are looked up on every resume, before frissites runs, because showProgression
        // and hideProgression use progressView and contentView.
        progressView = rootView.findViewById(R.id.abstract_loader_progress_bar_layout);
        contentView = rootView.findViewById(R.id.content);
        p2rLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.p2r_layout);
        setupSwipeRefreshLayout();
        frissites();
    }

    protected void setupSwipeRefreshLayout() {
        // Pull-to-refresh is wired only when the layout contains the p2r view.
        if (p2rLayout != null) {
            p2rLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    frissites();
                    // The swipe spinner is turned off at once, because progressView shows the
                    // loading state instead.
                    p2rLayout.setRefreshing(false);
                }
            });
        }
    }

    private void runLayoutAnimation() {
        // The content view must be a LinearLayout, because the lookup result is cast to it.
        ViewGroup viewGroup = (LinearLayout) rootView.findViewById(R.id.content);

        final Context context = viewGroup.getContext();

        final LayoutAnimationController controller = AnimationUtils
                .loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        viewGroup.setLayoutAnimation(controller);
        // Schedules the fall-down animation so the children animate on the next layout pass.
        viewGroup.scheduleLayoutAnimation();
    }
}
