/*
 * Lists bank branches and ATMs in a RecyclerView. onResume prepares the list, progress and
 * pull-to-refresh views, then calls frissites, which fades the progress view in and starts the
 * branch collector. On success the returned adapter is linked to this fragment, its rest object is
 * cached and the adapter is set on the list. Errors are reported through MainActivity's shared
 * dialogs and set voltHiba, and when the callback finishes the list is shown again with a
 * fall-down animation.
 */
package hu.jalnenex.netbankdroid.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.BankfiokCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.adapters.BankfiokAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.wrappers.BankfiokWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

public class FragmentFiokATM extends NBFragment {

	public static final String FRAGMENT_NAME = "FragmentFiokATM";

	public static final String TAG = "FragmentFiokATM";

    /**
     * Holds the latest adapter from the collector; onResume sets it on the list again, so it is
     * null on the first resume.
     */
    BankfiokAdapter bankfiokAdapter;
    /**
     * Holds the rest object of the latest adapter.
     */
    BankfiokWrapper bankfiokWrapper;
    private RecyclerView bankfiokListView;
    private View rootView;
    protected boolean voltHiba = false;
    private View progressView;
    private View contentView;
    private SwipeRefreshLayout p2rLayout;

    public static FragmentFiokATM newInstance(Bundle bundle) {
        FragmentFiokATM fragment = new FragmentFiokATM();
        fragment.setBundle(bundle);
        return fragment;
    }

    public FragmentFiokATM() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the title is set here; the views are looked up in onResume.
        rootView = inflater.inflate(R.layout.fiok_atm, container, false);
        if(container!=null)
            container.clearDisappearingChildren();
        setTitleLabel();
        return rootView;
    }

    /**
     * Must run after onResume's lookups, because showProgression fades progressView and
     * contentView.
     */
    public void frissites() {
        try {
            showProgression();

            DroidStaticCollectorFactory.collectDatas(this, BankfiokCollectorFactory.class, null, new CollectFinishedCallback<BankfiokAdapter>() {
                @Override
                public void onDetachedCollectFinished(BankfiokAdapter bankfiokAdapter) {
                    FragmentFiokATM.this.bankfiokAdapter = bankfiokAdapter;
                    // The adapter gets a back reference to this fragment before its rest object is
                    // cached.
                    FragmentFiokATM.this.bankfiokAdapter.setFragment(FragmentFiokATM.this);
                    bankfiokWrapper = FragmentFiokATM.this.bankfiokAdapter == null ? null : FragmentFiokATM.this.bankfiokAdapter.getRestObject();
                    voltHiba = false;
                }

                @Override
                public void onCollectFinished(BankfiokAdapter returnedData) {
                    onDetachedCollectFinished(returnedData);
                    // Attaching the new adapter replaces whatever the list showed before.
                    bankfiokListView.setAdapter(bankfiokAdapter);
                }

                @Override
                public void onRestError(RestErrorEnum restErrorEnum) {
                    DroidTools.handleRestError(restErrorEnum, getParentActivity());
                    voltHiba = true;
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper generalRestResponseWrapper) {
                    // Any error wrapper counts as an unexpected error; its contents are not read.
                    onRestError(RestErrorEnum.VARATLAN_HIBA);
                }

                @Override
                public void onException(Exception e) {
                    try {
                        // Rethrown so the catch clauses dispatch by type; the unknown-server case
                        // is recorded and shown through MainActivity.
                        throw e;
                    } catch (NbUnknownOauthServerException ne) {
                        RemoteLogManager.Companion.record(ne);
                        getParentActivity().showUnknownOAuthError();
                        voltHiba = true;
                    } catch (Exception ex) {
                        Log.e(TAG, "", ex);
                        DroidTools.handleAppExceptionWithCrashlytics(ex, getParentActivity());
                        voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(int code) {
                    switch (code) {
                        case 401:
                            // Token, unavailable and unknown-server errors use MainActivity's
                            // shared dialogs rather than dialogs built here.
                            getParentActivity().showTokenError();
                            break;
                        case 404:
                        case 503:
                            getParentActivity().showUnavailableError();
                            hideProgression();
                            break;
                        default:
                            // Any other status, for example 500, goes through the
                            // NbUnknownOauthServerException branch of onException.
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
     * Uses NBFragment's 250 ms fades, so the swap takes effect gradually rather than at once.
     */
    protected void hideProgression() {
        hideItemWithFade(progressView);
        showItemWithFade(contentView);
    }

    protected void showProgression() {
        showItemWithFade(progressView);
        hideItemWithFade(contentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        progressView = rootView.findViewById(R.id.abstract_loader_progress_bar_layout);
        contentView = rootView.findViewById(R.id.content);
        bankfiokListView = (RecyclerView) rootView.findViewById(R.id.BankfiokListView);
        // Tells the RecyclerView that changes to its items do not change its own size.
        bankfiokListView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        bankfiokListView.setLayoutManager(linearLayoutManager);
        // Reattaches the adapter from the previous load so the list has content while the refresh
        // runs.
        bankfiokListView.setAdapter(bankfiokAdapter);
        p2rLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.p2r_layout);
        setupSwipeRefreshLayout();
        frissites();
    }

    protected void setupSwipeRefreshLayout() {
        if (p2rLayout != null) {
            p2rLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is cleared before reloading, because progressView shows
                    // the loading state.
                    p2rLayout.setRefreshing(false);
                    frissites();
                }
            });
        }
    }

    /**
     * Public, so it can also be called from outside the fragment; it animates the list's children
     * on their next layout.
     */
    public void runLayoutAnimation() {
        final Context context = bankfiokListView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        bankfiokListView.setLayoutAnimation(controller);
        bankfiokListView.scheduleLayoutAnimation();
    }
}
