/*
 * Shows the pending transactions of one bank account as tappable rows in a pull-to-refresh list,
 * fetched asynchronously. newInstance reads the account balance from the bundle and derives the
 * account number. onCreateView wires the swipe gesture to frissites, and onResume either starts
 * the first fetch or rebuilds the rows from the cached adapter. The collector callbacks store the
 * adapter or record an error, and onFinally then hides progress, rebuilds the list and clears the
 * in-progress flag. The shared flags voltHiba, frissitesFolyamatban and tranzakciokFrissitve
 * decide whether dialogs show, whether a fetch may start and whether swiping is enabled.
 */
package hu.jalnenex.netbankdroid.fragments.szamlainfo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.factories.GyorsinfoTranzakciokCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.VarakozoTranzakciokCollectorParam;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaGyorsTranzakciokAdapter;
import hu.jalnenex.netbankdroid.fragments.adapters.TranzakcioListAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.TranzakcioRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

public class VarakozoTranzakciokListaFragment extends NBFragment {

    public static final String FRAGMENT_NAME = "VarakozoTranzakciokListaFragment";

    private static final String TAG = "VarakozoTrFragment";

    /**
     * Container of the list; its first two children are fixed, and every child after them is a
     * transaction row added by setAdapter.
     */
    private LinearLayout varakozoTranzakciok;

    private String szamlaszam;

    private View rootView = null;

    private SzamlaGyorsTranzakciokAdapter tranzakciokAdapter;

    /**
     * Set by every error path and cleared only by a successful result; while true, later errors
     * are recorded without another dialog and onResume does not start a fetch, so only a swipe
     * retries.
     */
    private boolean voltHiba = false;

    /**
     * True while a fetch runs; it keeps onResume from starting a second fetch and disables the
     * swipe gesture.
     */
    private boolean frissitesFolyamatban = false;

    /**
     * False from the start of a fetch until a result is stored; while both this and voltHiba are
     * false, setFrissitesFolyamatban(false) leaves the in-progress flag set.
     */
    private boolean tranzakciokFrissitve = true;

    private SwipeRefreshLayout p2rLayout;

    /**
     * Its account supplies the number used for the fetch, and the partner name and position handed
     * to the detail screen.
     */
    private BankszamlaEgyenlegRestWrapper szamlaEgyenleg = null;

    public static VarakozoTranzakciokListaFragment newInstance(Bundle bundle) {
        VarakozoTranzakciokListaFragment fragment = new VarakozoTranzakciokListaFragment();
        fragment.setBundle(bundle);
        // The bundle must carry the balance under EGYENLEG, because its account number is read
        // right away.
        fragment.szamlaEgyenleg = (BankszamlaEgyenlegRestWrapper)bundle.getSerializable("EGYENLEG");
        fragment.szamlaszam = fragment.szamlaEgyenleg.getBankszamla().getSzamlaszam();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitleLabel();
        rootView = inflater.inflate(R.layout.varakozo_tranzakciok_lista_main, container, false);
        if (container != null) {
            container.clearDisappearingChildren();
        }

        p2rLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.p2r);
        // The swipe gesture is wired only if the layout contains the p2r view.
        if(p2rLayout != null){
            p2rLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    frissites();
                }
            });
        }

        varakozoTranzakciok = (LinearLayout) rootView.findViewById(R.id.VarakozoTranzakciokList);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "resuming...");

        // Nothing is loaded until a PIN is set.
        if(NBApplication.getPIN()!=null){
            // No cached adapter means no successful fetch yet, so one is started unless a fetch is
            // running or an earlier one failed; with a cached adapter the rows are rebuilt without
            // a new request.
            if(tranzakciokAdapter == null){
                if((!isFrissitesFolyamatban())&&(!voltHiba)){
                    frissites();
                }
            }else{
                setupList();
            }
        }
    }


    /**
     * Starts an asynchronous fetch of the pending transactions; results and errors arrive through
     * the callback below, and onFinally always rebuilds the list from whatever adapter was stored.
     */
    protected void frissites() {

        try {
            // Marking the data stale before the in-progress flag is set lets
            // setFrissitesFolyamatban(false) tell a finished fetch from an unfinished one;
            // dropping the old adapter means a failed fetch leaves an empty list.
            tranzakciokFrissitve = false;
            showProgression();
            setFrissitesFolyamatban(true);
            tranzakciokAdapter = null;

            DroidStaticCollectorFactory.collectDatas(this, GyorsinfoTranzakciokCollectorFactory.class, new VarakozoTranzakciokCollectorParam(szamlaszam), new CollectFinishedCallback<SzamlaGyorsTranzakciokAdapter>() {

                @Override
                public void onDetachedCollectFinished(SzamlaGyorsTranzakciokAdapter result) {
                    // A successful result clears the error flag, so the next onResume or error
                    // shows dialogs again.
                    tranzakciokAdapter = result;
                    voltHiba = false;
                    tranzakciokFrissitve = true;
                }

                @Override
                public void onCollectFinished(SzamlaGyorsTranzakciokAdapter adapter) {
                    onDetachedCollectFinished(adapter);
                }

                @Override
                public void onRestError(RestErrorEnum ree) {
                    // Only the first error since the last success shows a dialog.
                    if (!voltHiba) {
                        DroidTools.handleRestError(ree, getActivity(), DroidTools.szamlaszamFormat(szamlaszam));

                    }
                    voltHiba = true;
                }

                @Override
                public void onRestError(GeneralRestResponseWrapper grrw) {
                    if (!voltHiba) {
                        // Maps the response error code to a message: 403 means no permission on
                        // the account, 404 means the account was not found, and any other code
                        // gives an unexpected-error message.
                        switch (grrw.getErrorCode()) {
                            case 403: {
                                DroidTools.handleRestError(RestErrorEnum.NINCS_JOGOSULTSAGA_SZAMLA_FELETT, getActivity(), DroidTools.szamlaszamFormat(szamlaszam), null);
                                break;
                            }
                            case 404: {
                                DroidTools.handleRestError(RestErrorEnum.BSZLA_NEM_TALALHATO, getActivity(), DroidTools.szamlaszamFormat(szamlaszam), null);
                                break;
                            }
                            default: {
                                DroidTools.handleRestError(RestErrorEnum.VARATLAN_HIBA, getActivity(), DroidTools.szamlaszamFormat(szamlaszam));
                            }
                        }
                    }
                    voltHiba = true;
                }

                @Override
                public void onException(Exception e) {
                    try {
                        // Rethrowing lets the catch clauses sort the exception by type.
                        throw e;
                    } catch (NbUnknownOauthServerException e1) {
                        // An unknown OAuth server error is always recorded remotely, even when no
                        // dialog is shown.
                        RemoteLogManager.Companion.record(e1);

                        if (!voltHiba) {
                            getParentActivity().showUnknownOAuthError();
                        }

                        voltHiba = true;
                    } catch (Exception e1) {
                        Log.e(TAG, "", e1);
                        if (!voltHiba) {
                            DroidTools.handleAppExceptionWithCrashlytics(e1, getActivity());
                        }else{
                            RemoteLogManager.Companion.record(e1);
                        }

                        voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(int statusCode) {
                    // For 503, 404 and 401 the fetch is finished here: after voltHiba is set,
                    // setFrissitesFolyamatban(false) is allowed to clear the flag.
                    switch (statusCode) {
                        case 503: {
                            if (!voltHiba) {
                                getParentActivity().showUnavailableError();
                            }
                            voltHiba = true;
                            setFrissitesFolyamatban(false);
                            hideProgression();
                            break;
                        }
                        case 404:{
                            if (!voltHiba) {
                                getParentActivity().showUnavailableError();
                            }
                            voltHiba = true;
                            setFrissitesFolyamatban(false);
                            hideProgression();
                            break;
                        }
                        case 401: {
                            // 401 is recorded like the other errors so the in-progress flag can clear.
                            if (!voltHiba) {
                                getParentActivity().showTokenError();
                            }
                            voltHiba = true;
                            setFrissitesFolyamatban(false);
                            hideProgression();
                            break;
                        }
                        default: {
                            // The call below shows the dialog for the first error, then voltHiba is
                            // set.
                            onException(new NbUnknownOauthServerException(statusCode));
                            voltHiba = true;
                        }
                    }
                }

                @Override
                public void onFinally() {
                    // The list is rebuilt before the in-progress flag is cleared, so onResume
                    // cannot start a new fetch while the rows are being replaced.
                    hideProgression();
                    setupList();
                    setFrissitesFolyamatban(false);
                }
            });

        } catch (Exception e) {
            // Reached only if starting the collection throws; the same cleanup as an HTTP error
            // runs, so the spinner and flag do not stay on.
            Log.e(TAG, "Exception on frissitesGyorsTranzakcio()", e);
            DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());

            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }

    private void removeViews() {
        // Keeps the first two fixed children and removes every row after them; with 7 children, 5
        // views are removed starting at index 2.
        varakozoTranzakciok.removeViews(2, varakozoTranzakciok.getChildCount() - 2);
    }

    private void setAdapter(SzamlaGyorsTranzakciokAdapter adapter) {
        removeViews();
        // A null adapter leaves only the two fixed children.
        if (null != adapter) {

            TranzakcioListAdapter varakozoAdapter = adapter.getVarakozoTranzakciokAdapter();

            // An empty list shows the no-pending-transactions text; otherwise that text is hidden
            // and the max-count text is shown.
            if (varakozoAdapter.isEmpty()) {
                varakozoTranzakciok.findViewById(R.id.NoVarakozoTransactionTextView).setVisibility(View.VISIBLE);
                varakozoTranzakciok.findViewById(R.id.VarakozoTransactionMaxCountTextView).setVisibility(View.GONE);
            } else {
                varakozoTranzakciok.findViewById(R.id.NoVarakozoTransactionTextView).setVisibility(View.GONE);
                varakozoTranzakciok.findViewById(R.id.VarakozoTransactionMaxCountTextView).setVisibility(View.VISIBLE);

                for (int i = 0; i < varakozoAdapter.getCount(); ++i) {
                    // Each row is inflated fresh, with no recycled view and no parent, and added
                    // at full width.
                    View elem = varakozoAdapter.getView(i, null, null);
                    // The item's value entry becomes the view tag; the click handler opens details
                    // only when this tag is a TranzakcioRest.
                    elem.setTag(varakozoAdapter.getItem(i).get("value"));
                    varakozoTranzakciok.addView(elem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }

            }
        }
    }

    private void setTranzakciokOnClickListener(View.OnClickListener listener) {
        // Only direct children that are LinearLayouts get the listener; a fixed child can receive
        // it too, but the handler ignores views without a transaction tag.
        for (int i = 0; i < varakozoTranzakciok.getChildCount(); ++i) {
            View view = varakozoTranzakciok.getChildAt(i);
            if (view instanceof LinearLayout) {
                view.setOnClickListener(listener);
            }
        }
    }

    private void setupList(){
        // With no adapter the rows are only cleared and no listener is attached.
        if (null == tranzakciokAdapter) {
            setAdapter(tranzakciokAdapter);
        } else {
            if (varakozoTranzakciok != null) {
                varakozoTranzakciok.setVisibility(View.VISIBLE);
            }

            setAdapter(tranzakciokAdapter);

            setTranzakciokOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (null != tag && tag instanceof TranzakcioRest) {
                        TranzakcioRest tr = (TranzakcioRest) tag;

                        // The detail screen receives the tapped transaction together with the
                        // account's partner name and position from the stored balance.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TRANZAKCIO", tr);
                        bundle.putString("PARTNER_NEV", szamlaEgyenleg.getBankszamla().getPartner().getMegnevezes());
                        bundle.putSerializable("POZICIO", szamlaEgyenleg.getPozicio());

                        Fragment fragment = PendingTranzakcioAdatFragment.newInstance(bundle);

                        getParentActivity().addFragment(fragment, PendingTranzakcioAdatFragment.FRAGMENT_NAME, R.string.TranzakcioActivityTitle);
                    }
                }
            });
        }
    }

    public void hideProgression() {
        getParentActivity().hideProgression();
    }

    public void showProgression() {
        getParentActivity().showProgression();
    }

    protected boolean isFrissitesFolyamatban(){
        return frissitesFolyamatban;
    }

    /**
     * Setting the flag always takes effect; clearing it takes effect only once the data is
     * refreshed or an error is recorded, and clearing also stops the swipe spinner.
     */
    protected void setFrissitesFolyamatban(boolean ff){
        if(ff){
            frissitesFolyamatban = ff;
        }else{
            if((tranzakciokFrissitve)||(voltHiba)){
                frissitesFolyamatban = ff;
                p2rLayout.setRefreshing(false);
            }
        }

        // Swiping is enabled exactly when no fetch is in progress; after a successful onFinally,
        // tranzakciokFrissitve is true, so the flag clears and swiping returns.
        if(p2rLayout != null){
            p2rLayout.setEnabled(!isFrissitesFolyamatban());
        }
    }
}
