/*
 * Shows one deposit's details and lets the user break it. The deposit arrives in the bundle, and
 * setupBetet fills the views from it on every resume. After the user confirms a dialog,
 * betetFeltores sends the break through DroidStaticCollectorFactory with
 * BetetFeltoresCollectorFactory. On success, and on some server replies, frissites then reloads
 * the same deposit through BetetFrissitesCollectorFactory and redraws the page from the first
 * deposit returned. voltHiba and frissites_volt_hiba let only the first error of a request show a
 * message, and feltoresUtanFrissites tells the break's onFinally whether to show the break button
 * again.
 */
package hu.jalnenex.netbankdroid.fragments.betet;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.analytics.HitBuilders;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.BetetFeltoresCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.BetetFrissitesCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.BetetKodParam;
import hu.jalnenex.netbankdroid.enums.BetetLekotesiIdoEgysegEnum;
import hu.jalnenex.netbankdroid.enums.BetetStatuszEnum;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetListaAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.BetetReszletezoAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.fragments.base.Frissitheto;
import hu.jalnenex.netbankdroid.fragments.base.OnBackPressed;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.netbankdroid.tools.StoreRatingManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.betet.BetetMentorRest;
import hu.jalnenex.restlib.dto.response.betet.BetetPartnerRest;
import hu.jalnenex.restlib.dto.response.betet.BetetRest;
import hu.jalnenex.restlib.dto.response.betet.BetetSzferaRest;
import hu.jalnenex.restlib.dto.response.wrappers.BetetRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Acts as the click listener for the break button, exposes frissites as its Frissitheto refresh
 * entry and closes itself on back press; while a request runs, the progress view and the content
 * are swapped with fades.
 */
public class BetetAdatlapFragment extends NBFragment implements View.OnClickListener, Frissitheto, OnBackPressed {
    private static final String TAG = "BetetAdatlapFragment";

    public static final String FRAGMENT_NAME = "BetetAdatlapFragment";
    /**
     * The deposit on screen. newInstance sets it from the bundle key "BETETREST", and a successful
     * refresh replaces it with the first deposit returned; when it is null, setupBetet takes its
     * else branch.
     */
    private BetetRest betetRest;

    private TextView lejaratTextView;
    private TextView megnevezesTextView;
    private TextView aktualisTokeTextView;
    private TextView aktualisTokeDevizaTextView;
    private Button feltoresButton;
    private LinearLayout reszletekView;
    private TextView tulajdonosTextView;

    private TextView betetAdatTipus;
    private TextView betetAdatLekotesIdo;
    private View betetCelLayout;
    private TextView betetAdatCel;
    private View betetAdatFordulonapLayout;
    private View betetAdatLejaratLayout;
    private TextView betetAdatAkciosKamatlabLabel;

    private TextView betetAdatFordulonap;
    private TextView betetAdatLejarat;
    private TextView betetAdatAkciosKamatlab;
    private SwipeRefreshLayout p2rlayout;
    private View betetProgress;
    private View betetLinearLayout;

    /**
     * Set to true once the break request has reported an error, so later error callbacks of the
     * same request record or skip instead of showing a second message; reset to false when a break
     * starts and on success.
     */
    private boolean voltHiba = false;
    /**
     * The same first-error guard as voltHiba, but for the refresh request, so break and refresh
     * errors don't suppress each other.
     */
    private boolean frissites_volt_hiba;
    /**
     * The callbacks reset it to 0, and each onFinally hides the progress view only when it is 0.
     */
    private int tranzakcioFeladasCount = 0;
    /**
     * Set when a refresh starts. The break's onFinally then leaves the break button to the
     * refresh, which sets it from the deposit's new state.
     */
    private boolean feltoresUtanFrissites = false;
    /**
     * Rest object from the last refresh; cleared when a refresh starts and set even when the
     * fragment has detached, though only onCollectFinished draws from it.
     */
    private BetetRestWrapper betetFrissitesResponse;

    /**
     * The bundle must be non-null and should hold a BetetRest under "BETETREST"; the whole bundle
     * is also kept through setBundle.
     */
    public static Fragment newInstance(Bundle bundle) {
        BetetAdatlapFragment betetAdatlapFragment = new BetetAdatlapFragment();
        betetAdatlapFragment.betetRest = (BetetRest) bundle.getSerializable("BETETREST");
        betetAdatlapFragment.setBundle(bundle);
        return betetAdatlapFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitleLabel();
        View v = inflater.inflate(R.layout.betetadat_layout, container, false);
        // The container is null when the fragment is not being attached to a parent view.
        if (container != null) {
            container.clearDisappearingChildren();
        }
        p2rlayout = v.findViewById(R.id.p2r_layout);
        // The pull-to-refresh layout is optional, so the listener is only wired when the layout
        // has one.
        if (p2rlayout != null) {
            p2rlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // frissites shows its own progress view, so the swipe spinner is stopped right
                    // away instead of waiting for the request.
                    frissites();
                    p2rlayout.setRefreshing(false);
                }
            });
        }
        // Unlike p2rlayout this is not null-checked, so the layout must contain the break button.
        feltoresButton = v.findViewById(R.id.BetetDataFeltoresButton);
        feltoresButton.setOnClickListener(this);
        feltoresButton.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
        tulajdonosTextView = v.findViewById(R.id.BetetTulajdonos);
        megnevezesTextView = v.findViewById(R.id.BetetAdatMegnevezesTextView);
        lejaratTextView = v.findViewById(R.id.BetetAdatLejaratTextView);
        aktualisTokeTextView = v.findViewById(R.id.amountTextView);
        aktualisTokeDevizaTextView = v.findViewById(R.id.currencyTextView);
        betetAdatTipus = v.findViewById(R.id.BetetAdatTipus);
        betetAdatLekotesIdo = v.findViewById(R.id.BetetAdatLekotesIdo);
        betetCelLayout = v.findViewById(R.id.BetetCelLayout);
        betetAdatCel = v.findViewById(R.id.BetetAdatCel);
        betetAdatAkciosKamatlabLabel = v.findViewById(R.id.BetetAdatKamatlabLabel);
        betetAdatAkciosKamatlab = v.findViewById(R.id.BetetAdatKamatlab);
        betetAdatFordulonapLayout = v.findViewById(R.id.BetetAdatFordulonapLayout);
        betetAdatLejaratLayout = v.findViewById(R.id.BetetAdatLejaratLayout);
        betetAdatFordulonap = v.findViewById(R.id.BetetAdatFordulonap);
        betetAdatLejarat = v.findViewById(R.id.BetetAdatLejarat);
        reszletekView = v.findViewById(R.id.BetetAdatListview);
        betetProgress = v.findViewById(R.id.betetProgress);
        betetLinearLayout = v.findViewById(R.id.betetLinearLayout);
        return v;
    }

    /**
     * Writes every field of betetRest to the cached views. Each optional section (goal,
     * promotional rate, rollover date, maturity) is shown only when its value is present and set
     * to GONE otherwise, so a redraw after a refresh also hides rows that have become empty.
     */
    private void setupBetet() {
        if (betetRest != null) {
            Context ctx = getContext();

            // Owner names are joined by appending ", " only when another partner follows, so
            // partners A, B and C give "A, B, C" with no trailing separator; a null or empty list
            // gives empty text.
            StringBuilder tulajdonosok = new StringBuilder();
            if (betetRest.getBetetPartnerList() != null) {
                Iterator<BetetPartnerRest> it = betetRest.getBetetPartnerList().iterator();
                while (it.hasNext()) {
                    tulajdonosok.append(it.next().getPartner().getMegnevezes());
                    if (it.hasNext()) {
                        tulajdonosok.append(", ");
                    }
                }
            }
            tulajdonosTextView.setText(tulajdonosok.toString());
            // Falls back to the account identifier when the deposit has no name.
            megnevezesTextView.setText(betetRest.getMegnevezes() == null ? betetRest.getSzlaVezAzonosito() : betetRest.getMegnevezes());
            aktualisTokeTextView.setText(DroidTools.numberToStringDefaultZero(betetRest.getToke(), null));
            aktualisTokeDevizaTextView.setText(betetRest.getDeviza().getJel());

            betetAdatTipus.setText(betetRest.getBetetTipus().getMegnevezes());
            // Joins the term count with the localized literal of its unit; for example a term of
            // 12 with a month unit gives "12 " followed by that unit's text.
            betetAdatLekotesIdo.setText(String.format("%d %s", betetRest.getLekotesiIdo(), BetetLekotesiIdoEgysegEnum.fromString(betetRest.getLekotesiIdoEgysege()).toLiteral(getContext())));
            BetetMentorRest betetMentor = betetRest.getBetetMentor();
            BetetSzferaRest betetSzfera = betetRest.getBetetSzfera();
            // The mentor goal wins over the sphere goal, so a deposit with both shows the
            // mentor's; with neither, the whole goal row is hidden.
            if (betetMentor != null) {
                betetAdatCel.setText(betetMentor.getMentorCel().getMegnevezes());
                betetCelLayout.setVisibility(View.VISIBLE);
            } else if (betetSzfera != null) {
                betetAdatCel.setText(betetSzfera.getSzferaCel().getMegnevezes());
                betetCelLayout.setVisibility(View.VISIBLE);
            } else {
                betetCelLayout.setVisibility(View.GONE);
            }
            // The promotional rate label and value are shown or hidden together, and the value
            // gets a " %" suffix.
            if (betetRest.getFeltetelesAkciosKamatLab() != null) {
                betetAdatAkciosKamatlabLabel.setVisibility(View.VISIBLE);
                betetAdatAkciosKamatlab.setVisibility(View.VISIBLE);
                betetAdatAkciosKamatlab.setText(DroidTools.numberToString(betetRest.getFeltetelesAkciosKamatLab(), null, " %"));
            } else {
                betetAdatAkciosKamatlabLabel.setVisibility(View.GONE);
                betetAdatAkciosKamatlab.setVisibility(View.GONE);
            }
            if (betetRest.getKovetkezoRulirozasDatuma() != null) {
                betetAdatFordulonapLayout.setVisibility(View.VISIBLE);
                betetAdatFordulonap.setText(DroidTools.dateToString(betetRest.getKovetkezoRulirozasDatuma()));
            } else {
                betetAdatFordulonapLayout.setVisibility(View.GONE);
            }
            if (betetRest.getLejaratDatum() != null) {
                betetAdatLejaratLayout.setVisibility(View.VISIBLE);
                betetAdatLejarat.setText(DroidTools.dateToString(betetRest.getLejaratDatum()));
            } else {
                betetAdatLejaratLayout.setVisibility(View.GONE);
            }

            // For any status other than running, the header shows the localized status. A running
            // deposit shows its next rollover date when it rolls over, and its maturity date
            // otherwise.
            String labelText;
            if (!BetetStatuszEnum.FUTO.getDbCode().equals(betetRest.getStatusz())) {
                labelText = BetetStatuszEnum.fromString(betetRest.getStatusz()).toLiteral(ctx);
            } else {
                labelText = betetRest.isRulirozo() ? DroidTools.dateToString(betetRest.getKovetkezoRulirozasDatuma()) : DroidTools.dateToString(betetRest.getLejaratDatum());

            }
            lejaratTextView.setText(labelText);

            // Rows are rebuilt from scratch on each call; without clearing, every resume or
            // refresh would add another copy of the detail rows.
            reszletekView.removeAllViews();
            try {
                BetetReszletezoAdapter adapter = BetetReszletezoAdapter.createDefaultAdapter(betetRest, ctx);
                // The adapter serves only as a row factory: each row is built with no convertView
                // and no parent, gets its fonts and is added at full width.
                for (int i = 0; i < adapter.getCount(); i++) {
                    View v = adapter.getView(i, null, null);
                    ((TextView) v.findViewById(R.id.BetetAdatNevTextView)).setTypeface(MainActivity.getTypeFace("SourceSansPro-Regular.ttf", ctx));
                    ((TextView) v.findViewById(R.id.BetetAdatErtekTextView)).setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", ctx));
                    reszletekView.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            } catch (Exception ex) {
                Log.e(TAG, "", ex);
                DroidTools.handleAppExceptionWithCrashlytics(ex, getActivity());
            }

            // Breaking is offered only for a running deposit that the server marks as breakable.
            if (BetetStatuszEnum.fromString(betetRest.getStatusz()) == BetetStatuszEnum.FUTO && betetRest.getFeltorheto()) {
                feltoresButton.setVisibility(View.VISIBLE);
            } else {
                feltoresButton.setVisibility(View.GONE);
            }
        } else {
            // With no deposit the problem is logged and recorded remotely; only the name and the
            // detail rows are cleared, and the other views keep their previous text.
            String hibaUzenetAlapString = "BetetRest instance null a BetetAdatActivity-n!!!";
            Log.e(TAG, hibaUzenetAlapString);
            RemoteLogManager.Companion.record(new Exception(hibaUzenetAlapString));
            megnevezesTextView.setText("");
            reszletekView.removeAllViews();
        }
    }

    /**
     * Fades the progress view in and the content out while a request runs.
     */
    private void showProgression() {
        showItemWithFade(betetProgress);
        hideItemWithFade(betetLinearLayout);
    }

    /**
     * Reverses showProgression: the content fades back in and the progress view fades out.
     */
    private void hideProgression() {
        hideItemWithFade(betetProgress);
        showItemWithFade(betetLinearLayout);
    }

    @Override
    public void onClick(final View v) {
        Map<String, String> infoList = new LinkedHashMap<>();
        infoList.put(getResources().getString(R.string.BetetAdatTipusNev), betetRest.getBetetTipus().getMegnevezes());
        // Because of the ternary, a deposit with no name shows just its account identifier; one
        // named "Saving" with identifier "123" shows "Saving / 123".
        infoList.put(getResources().getString(R.string.BetetAdatAzonositoNev), (betetRest.getMegnevezes() == null) ? betetRest.getSzlaVezAzonosito() : betetRest.getMegnevezes() + " / " + betetRest.getSzlaVezAzonosito());
        infoList.put(getResources().getString(R.string.BetetAdatIndulotokeNev), DroidTools.numberToString(betetRest.getInduloToke(), null, " " + betetRest.getDeviza().getJel()));
        infoList.put(getResources().getString(R.string.BetetAdatLekotesNev), DroidTools.dateToString(betetRest.getLekotesDatum()));
        // Kept in alertDialog so OnBackPressed can dismiss it.
        alertDialog = DroidTools.showIgenNemAlertDialog(getActivity(), getResources().getString(R.string.BetetAdatFeltoresDialogTitle), infoList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // v is the clicked break button. Hiding it on confirm keeps a second tap from
                // sending another break while the request runs. onFinally shows it again unless a
                // refresh was started.
                v.setVisibility(View.GONE);
                betetFeltores(betetRest);
            }
        });
    }

    /**
     * Sends the break request for the deposit's code. On success it reports the event and
     * refreshes; on error it shows one message per request through the voltHiba guard.
     */
    private void betetFeltores(BetetRest betetRest) {
        try {
            showProgression();
            // Both flags are reset so that errors or refreshes from an earlier attempt don't
            // change how this one is handled.
            voltHiba = false;
            feltoresUtanFrissites = false;
            DroidStaticCollectorFactory.collectDatas(BetetAdatlapFragment.this, BetetFeltoresCollectorFactory.class,
                    new BetetKodParam(betetRest.getKod()), new CollectFinishedCallback<GeneralResponseAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(GeneralResponseAdapter adapter) {
                            tranzakcioFeladasCount = 0;
                            voltHiba = false;
                        }

                        @Override
                        public void onCollectFinished(GeneralResponseAdapter result) {
                            tranzakcioFeladasCount = 0;
                            voltHiba = false;
                            // Returns before any activity, tracking or dialog work when there is
                            // no parent activity.
                            if (getParentActivity() == null) return;
                            // Marks the parent so the screen below is refreshed when this one is
                            // removed, since the deposit's state has changed.
                            getParentActivity().setNeedRefreshAfterRemoveTop();
                            // The same break event goes to Analytics, with the deposit type as
                            // label, and to Firebase; a rating prompt follows, then the success
                            // dialog and the refresh in setupBetetFeltoresUtan.
                            getTracker().send(new HitBuilders.EventBuilder().setCategory(getString(R.string.GA_Category_Betet)).setAction(getString(R.string.GA_Action_BetetFeltores)).setLabel(betetRest.getBetetTipus().getMegnevezes()).build());
                            Bundle parameters = new Bundle();
                            parameters.putString(getString(R.string.FBParameterDepositType), betetRest.getBetetTipus().getMegnevezes());
                            getFirebaseTracker().logEvent(getString(R.string.FBActionBreakDeposit), parameters);
                            StoreRatingManager.Companion.requestRating(getParentActivity());
                            setupBetetFeltoresUtan();
                        }

                        @Override
                        public void onRestError(RestErrorEnum ree) {
                            // Only the first error of this request produces a message.
                            if (!voltHiba) {
                                setupBetetFeltoresUtan(ree);
                            }
                            tranzakcioFeladasCount = 0;
                            voltHiba = true;
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper responseWrapper) {
                            if (!voltHiba) {
                                setupBetetFeltoresUtan(responseWrapper);
                            }
                            // For the five listed short messages voltHiba stays false, and the
                            // counter is not reset here. For any other message it becomes true and
                            // the counter goes to 0. For example "JMS.TIMEOUT" leaves voltHiba
                            // false, while any message not in the list sets it true.
                            voltHiba = !"SZLAVEZ.CUTOFF".equals(responseWrapper.getShortMessage())
                                    && !"SZLAVEZ.SZAMLAVEZETO_ZART".equals(responseWrapper.getShortMessage())
                                    && !"BETET_FELTORES.ROSSZ_STATUSZ".equals(responseWrapper.getShortMessage())
                                    && !"BETET_FELTORES.NEM_FELTORHETO".equals(responseWrapper.getShortMessage())
                                    && !"JMS.TIMEOUT".equals(responseWrapper.getShortMessage());
                            if (voltHiba)
                                tranzakcioFeladasCount = 0;
                        }

                        @Override
                        public void onException(Exception ex) {
                            // Rethrowing dispatches on the exception type. An
                            // NbUnknownOauthServerException is recorded and shows the OAuth error;
                            // any other exception is logged, handled through Crashlytics the first
                            // time and only recorded remotely after that.
                            try {
                                throw ex;
                            } catch (NbUnknownOauthServerException ex1) {
                                RemoteLogManager.Companion.record(ex1);
                                if (!voltHiba) {
                                    getParentActivity().showUnknownOAuthError();
                                }
                                tranzakcioFeladasCount = 0;
                                voltHiba = true;
                            } catch (Exception ex1) {
                                Log.e(TAG, "", ex1);
                                if (!voltHiba) {
                                    DroidTools.handleAppExceptionWithCrashlytics(ex1, getActivity());
                                } else {
                                    RemoteLogManager.Companion.record(ex1);
                                }
                                tranzakcioFeladasCount = 0;
                                voltHiba = true;
                            }
                        }

                        @Override
                        public void onHttpError(int responseCode) {
                            // 401 shows the token error, and 404 or 503 show the unavailable error
                            // and hide the progress view. Any other code is passed to onException
                            // as an NbUnknownOauthServerException; 500, for example, shows the
                            // unknown OAuth error.
                            switch (responseCode) {
                                case 401: //UNAUTHORIZED
                                    if (!voltHiba) {
                                        getParentActivity().showTokenError();
                                    }
                                    break;
                                case 404:
                                case 503: //SERVICE UNAVAILABLE
                                    if (!voltHiba) {
                                        getParentActivity().showUnavailableError();
                                    }
                                    hideProgression();
                                    break;
                                default:
                                    onException(new NbUnknownOauthServerException(responseCode));
                                    break;
                            }
                        }

                        @Override
                        public void onFinally() {
                            // The progress view is hidden only when the counter is 0.
                            if (tranzakcioFeladasCount == 0) {
                                hideProgression();
                            }
                            // Shown again, undoing the hide done when the break was confirmed,
                            // unless a refresh was started that sets it from the new state.
                            if (!feltoresUtanFrissites) {
                                feltoresButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
            );
        } catch (Exception ex) {
            // An exception thrown while starting the request is reported, voltHiba is marked and
            // the progress view is hidden.
            Log.e(TAG, "Exception on beteFeltores()", ex);
            DroidTools.handleAppExceptionWithCrashlytics(ex, getActivity());
            voltHiba = true;

            hideProgression();
        }
    }

    @Override
    public void frissites() {
        try {
            showProgression();
            betetFrissitesResponse = null;
            frissites_volt_hiba = false;
            feltoresUtanFrissites = true;
            // The button is null until onCreateView has run.
            if (feltoresButton != null)
                feltoresButton.setVisibility(View.GONE);
            DroidStaticCollectorFactory.collectDatas(BetetAdatlapFragment.this, BetetFrissitesCollectorFactory.class,
                    new BetetKodParam(betetRest.getKod()), new CollectFinishedCallback<BetetListaAdapter>() {
                        @Override
                        public void onDetachedCollectFinished(BetetListaAdapter adapter) {
                            // The response is kept while detached, but betetRest and the views
                            // stay unchanged.
                            betetFrissitesResponse = adapter == null ? null : adapter.getRestObject();
                            tranzakcioFeladasCount = 0;
                            frissites_volt_hiba = false;
                        }

                        @Override
                        public void onCollectFinished(BetetListaAdapter result) {
                            // Stores the fresh rest object and hands it to
                            // setupBetetFrissitesUtan, which replaces betetRest and redraws.
                            betetFrissitesResponse = result == null ? null : result.getRestObject();
                            tranzakcioFeladasCount = 0;
                            frissites_volt_hiba = false;
                            setupBetetFrissitesUtan(betetFrissitesResponse);
                        }

                        @Override
                        public void onRestError(RestErrorEnum ree) {
                            // As in the break, only the first refresh error shows a message.
                            if (!frissites_volt_hiba) {
                                setupBetetFrissitesUtan(ree);
                            }
                            tranzakcioFeladasCount = 0;
                            frissites_volt_hiba = true;
                        }

                        @Override
                        public void onRestError(GeneralRestResponseWrapper responseWrapper) {
                            // Any REST error with a body shows the refresh error alert the first
                            // time; unlike the break, no short message is exempt from the guard.
                            if (!frissites_volt_hiba) {
                                setupBetetFrissitesUtan(responseWrapper);
                            }
                            tranzakcioFeladasCount = 0;
                            frissites_volt_hiba = true;
                        }

                        @Override
                        public void onException(Exception ex) {
                            // Same split as in the break: unknown OAuth errors are recorded and
                            // shown, and other exceptions are handled through Crashlytics first,
                            // then only recorded.
                            try {
                                throw ex;
                            } catch (NbUnknownOauthServerException ex1) {
                                RemoteLogManager.Companion.record(ex1);
                                if (!frissites_volt_hiba) {
                                    getParentActivity().showUnknownOAuthError();
                                }
                                tranzakcioFeladasCount = 0;
                                frissites_volt_hiba = true;
                            } catch (Exception ex1) {
                                Log.e(TAG, "", ex1);
                                if (!frissites_volt_hiba) {
                                    DroidTools.handleAppExceptionWithCrashlytics(ex1, getActivity());
                                } else {
                                    RemoteLogManager.Companion.record(ex1);
                                }
                                tranzakcioFeladasCount = 0;
                                frissites_volt_hiba = true;
                            }
                        }

                        @Override
                        public void onHttpError(int responseCode) {
                            // Same code mapping as the break: 401 token error, 404 or 503
                            // unavailable with the progress view hidden, and any other code sent
                            // to onException.
                            switch (responseCode) {
                                case 401: //UNAOTHORIZED
                                    if (!frissites_volt_hiba) {
                                        getParentActivity().showTokenError();
                                    }
                                    break;
                                case 404:
                                case 503: //SERVICE UNAVAILABLE
                                    if (!frissites_volt_hiba) {
                                        getParentActivity().showUnavailableError();
                                    }
                                    hideProgression();
                                    break;
                                default:
                                    onException(new NbUnknownOauthServerException(responseCode));
                                    break;
                            }
                        }

                        @Override
                        public void onFinally() {
                            if (tranzakcioFeladasCount == 0) {
                                hideProgression();
                            }
                        }
                    }
            );
        } catch (Exception ex) {
            Log.e(TAG, "Exception on beteFrissites()", ex);
            DroidTools.handleAppExceptionWithCrashlytics(ex, getActivity());
            frissites_volt_hiba = true;

            hideProgression();
        }
    }

    /**
     * Takes the first deposit of the response as the new betetRest and redraws; get(0) throws if
     * the list is empty.
     */
    private void setupBetetFrissitesUtan(BetetRestWrapper response) {
        this.betetRest = response.getBetetList().get(0);
        setupBetet();
    }

    /**
     * A null error is ignored; otherwise it is logged at wtf level and passed to DroidTools for
     * display.
     */
    private void setupBetetFrissitesUtan(RestErrorEnum ree) {
        if (ree != null) {
            Log.wtf("Frissités ismeretlen hiba", ree.toString());
            DroidTools.handleRestError(ree, getActivity());
        }
    }

    private void setupBetetFrissitesUtan(GeneralRestResponseWrapper responseWrapper) {
        // The message is looked up by short message in the refresh-specific string arrays.
        String hibaUzenet = DroidTools.getRESTExceptionMessage(getActivity(), R.array.BetetEgyediFrissitesShortMessage, R.array.BetetEgyediFrissitesLongMessage, responseWrapper.getShortMessage());
        // The alert's button hides the dialog layout and removes this fragment, so a failed
        // refresh closes the page.
        getParentActivity().showAlertLayout(getString(R.string.BetetFrissitesHiba), hibaUzenet, null, getString(R.string.nav_betet), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getParentActivity().hideDialogLayout();
                getParentActivity().removeTopFragment();
            }
        });
    }

    /**
     * A successful break hides the progress view, shows the success dialog and refreshes.
     * frissites sets feltoresUtanFrissites, so a break onFinally that runs after it leaves the
     * button hidden.
     */
    private void setupBetetFeltoresUtan() {
        hideProgression();
        alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.BetetFeltoresInfo), getActivity().getString(R.string.betetFeltoresSikeres), null);

        frissites();
    }

    /**
     * A null error code is treated like success, with the same dialog and refresh; a non-null one
     * goes to DroidTools.handleRestError.
     */
    private void setupBetetFeltoresUtan(RestErrorEnum ree) {
        hideProgression();
        Log.wtf("Feltörési ismeretlen hiba", String.valueOf(ree));
        if (ree != null) {
            DroidTools.handleRestError(ree, getActivity());
        } else {
            alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.BetetFeltoresInfo), getActivity().getString(R.string.betetFeltoresSikeres), null);

            frissites();
        }
    }

    /**
     * Short messages outside the five listed show only an error dialog. The five listed mark the
     * parent for refresh and reload this page: "SZLAVEZ.CUTOFF", "SZLAVEZ.SZAMLAVEZETO_ZART" and
     * "JMS.TIMEOUT" get an info-titled dialog, while "BETET_FELTORES.ROSSZ_STATUSZ" and
     * "BETET_FELTORES.NEM_FELTORHETO" get an error-titled one.
     */
    private void setupBetetFeltoresUtan(GeneralRestResponseWrapper responseWrapper) {
        String hibaUzenet = DroidTools.getRESTExceptionMessage(getActivity(), R.array.BetetFeltoresShortMessage, R.array.BetetFeltoresLongMessage, responseWrapper.getShortMessage());
        if (!"SZLAVEZ.CUTOFF".equals(responseWrapper.getShortMessage())
                && !"SZLAVEZ.SZAMLAVEZETO_ZART".equals(responseWrapper.getShortMessage())
                && !"BETET_FELTORES.ROSSZ_STATUSZ".equals(responseWrapper.getShortMessage())
                && !"BETET_FELTORES.NEM_FELTORHETO".equals(responseWrapper.getShortMessage())
                && !"JMS.TIMEOUT".equals(responseWrapper.getShortMessage())) {
            alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.BetetFeltoresHiba), hibaUzenet, null);
        } else {
            // for these codes the deposit may have changed, so the list and this page are refreshed
            getParentActivity().setNeedRefreshAfterRemoveTop();
            if (!"BETET_FELTORES.ROSSZ_STATUSZ".equals(responseWrapper.getShortMessage())
                    && !"BETET_FELTORES.NEM_FELTORHETO".equals(responseWrapper.getShortMessage())) {
                alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.BetetFeltoresInfo), hibaUzenet, null);
            } else {
                alertDialog = DroidTools.showAlertDialog(getActivity(), getString(R.string.BetetFeltoresHiba), hibaUzenet, null);
            }
            frissites();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupBetet();
        Log.d(TAG, "resuming...");
    }

    @Override
    public void OnBackPressed() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        getParentActivity().hideDialogLayout();
        getParentActivity().removeTopFragment();
    }
}
