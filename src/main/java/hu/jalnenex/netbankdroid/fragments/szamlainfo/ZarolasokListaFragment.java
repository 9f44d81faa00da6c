/*
 * Loads the list of blocked-cover entries (ZaroltFedezetRest) for one bank account and shows one
 * row per entry, with pull-to-refresh to reload. newInstance must build the fragment first,
 * because it takes the partner, balance wrapper and account number from the bundle. onResume
 * starts a load through DroidStaticCollectorFactory when no adapter is cached. The callback stores
 * the adapter or records an error, and onFinally renders it and clears the progress state. The
 * shared flags voltHiba, zarolasokFrissitve and frissitesFolyamatban link these steps. They let
 * only the first error per load show a dialog, and they decide when the refresh spinner may stop.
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
import hu.jalnenex.netbankdroid.collectors.factories.ZarolasokEsJutalekokCollectorFactory;
import hu.jalnenex.netbankdroid.collectors.params.ZarolasCollectorParam;
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.fragments.adapters.ZarolasokEsJutalekokAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.restlib.dto.enums.RestErrorEnum;
import hu.jalnenex.restlib.dto.response.PartnerRest;
import hu.jalnenex.restlib.dto.response.ZaroltFedezetRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.util.List;

/**
 * Tapping a row opens OldZarolasAdatFragment for that entry.
 */
public class ZarolasokListaFragment extends NBFragment {

    public static final String FRAGMENT_NAME = "ZarolasokListaFragment";

    private static final String TAG = "ZarolasokListaFragment";
    /**
     * Only its name is read, and it goes into the detail bundle.
     */
    private PartnerRest partner;
    /**
     * Supplies the account number and also the position and account passed to the detail screen.
     */
    private BankszamlaEgyenlegRestWrapper szamlaEgyenleg = null;
    /**
     * Row container; its first child is kept across re-renders and later children are rebuilt.
     */
    private LinearLayout zarolasok;
    private View rootView = null;
    private String szamlaszam;
    /**
     * Set by the first error of a load so that later errors of the same load skip the dialog;
     * reset when a new load starts. While true, onResume does not reload on its own.
     */
    private boolean voltHiba = false;
    private ZarolasokEsJutalekokAdapter zarolasAdapter;
    private SwipeRefreshLayout p2rLayout;
    private boolean frissitesFolyamatban = false;
    /**
     * True after a successful collect; together with voltHiba it decides whether clearing the
     * in-progress flag takes effect.
     */
    private boolean zarolasokFrissitve = true;


    /**
     * Expects "PARTNER" and "EGYENLEG" serializables in extras; without "EGYENLEG" the
     * account-number lookup throws a NullPointerException.
     */
    public static ZarolasokListaFragment newInstance(Bundle extras)
    {
        ZarolasokListaFragment fragment = new ZarolasokListaFragment();
        fragment.setBundle(extras);
        fragment.partner = (PartnerRest) extras.getSerializable("PARTNER");
        fragment.szamlaEgyenleg = (BankszamlaEgyenlegRestWrapper) extras.getSerializable("EGYENLEG");
        fragment.szamlaszam = fragment.szamlaEgyenleg.getBankszamla().getSzamlaszam();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setTitleLabel();
        rootView = inflater.inflate(R.layout.zarolaslista_main, container, false);

        // Finishes pending disappear animations of views the container is still drawing.
        if(container != null){
            container.clearDisappearingChildren();
        }

        p2rLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.p2r);
        if (p2rLayout != null) {
            p2rLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    frissites();
                }
            });

        }

        zarolasok = rootView.findViewById(R.id.ZarolasokList);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "resuming...");
        // Without a PIN nothing is loaded or rendered.
        if(NBApplication.getPIN() == null){
            return;
        }

        // A cached adapter is re-rendered without a network call, for example when the view is
        // recreated after returning from the detail screen.
        if(zarolasAdapter == null){
            if(!isFrissitesFolyamatban() && !voltHiba){
                frissites();
            }
        }else {
            setupZarolas();
        }
    }

    /**
     * Resets the error and success flags, shows progress and starts an asynchronous collect whose
     * callback fills zarolasAdapter.
     */
    private void frissites() {
        try {
            voltHiba = false;
            showProgression();
            zarolasokFrissitve = false;
            setFrissitesFolyamatban(true);

            // Cleared so that a failed load renders the empty state and a later onResume fetches
            // again.
            zarolasAdapter = null;

            // Requests the ZAROLAS type of entries for this account.
            final ZarolasCollectorParam colParam = new ZarolasCollectorParam(szamlaszam, ZarolasCollectorParam.Tipus.ZAROLAS);

            // Both success methods only store the adapter; the rendering is left to onFinally.
            final CollectFinishedCallback<ZarolasokEsJutalekokAdapter> plugin = new CollectFinishedCallback<ZarolasokEsJutalekokAdapter>() {
                @Override
                public void onDetachedCollectFinished(final ZarolasokEsJutalekokAdapter newAdapter)  {

                    zarolasAdapter = newAdapter;

                    voltHiba = false;
                    zarolasokFrissitve = true;
                }

                @Override
                public void onCollectFinished(final ZarolasokEsJutalekokAdapter newAdapter) {
                    onDetachedCollectFinished(newAdapter);
                }

                @Override
                public void onRestError(final RestErrorEnum ree) {
                    if(!voltHiba) {
                        DroidTools.handleRestError(
                                ree, getActivity(),
                                DroidTools.szamlaszamFormat(szamlaszam));
                    }
                    voltHiba = true;
                }

                @Override
                public void onRestError(final GeneralRestResponseWrapper response) {
                    if(!voltHiba) {

                        // Maps the response code to a message: 403 to no permission over the
                        // account, 404 to account not found, anything else to an unexpected error.
                        switch (response.getErrorCode()) {
                            case 403:
                                DroidTools.handleRestError(
                                        RestErrorEnum.NINCS_JOGOSULTSAGA_SZAMLA_FELETT, getActivity(),
                                        DroidTools.szamlaszamFormat(szamlaszam), null);
                                break;
                            case 404:
                                DroidTools.handleRestError(
                                        RestErrorEnum.BSZLA_NEM_TALALHATO, getActivity(),
                                        DroidTools.szamlaszamFormat(szamlaszam), null);
                                break;
                            default:
                                DroidTools.handleRestError(
                                        RestErrorEnum.VARATLAN_HIBA, getActivity(),
                                        DroidTools.szamlaszamFormat(szamlaszam));
                                break;
                        }

                    }
                    voltHiba = true;
                }

                @Override
                public void onException(final Exception ex) {
                    // Rethrows the exception so the catch clauses can branch on its type.
                    try {
                        throw ex;
                    } catch (NbUnknownOauthServerException exUntrusted) {
                        // The OAuth-server error is recorded remotely every time, but the dialog
                        // appears only once.
                        RemoteLogManager.Companion.record(exUntrusted);
                        if(!voltHiba) {
                            getParentActivity().showUnknownOAuthError();
                        }
                        voltHiba = true;
                    } catch (Exception unknownEx) {
                        // Later unknown exceptions are only recorded remotely, while the first one
                        // also goes through handleAppExceptionWithCrashlytics.
                        Log.e(TAG, "", unknownEx);
                        if(!voltHiba) {
                            DroidTools.handleAppExceptionWithCrashlytics(unknownEx, getActivity());
                        } else { RemoteLogManager.Companion.record( unknownEx);
                        }
                        voltHiba = true;
                    }
                }

                @Override
                public void onHttpError(final int httpStatus) {
                    switch (httpStatus) {
                        case 401:
                            // 401 is recorded like the other errors so the in-progress flag can clear.
                            if(!voltHiba) {
                                getParentActivity().showTokenError();
                            }
                            voltHiba = true;
                            break;
                        // These two statuses clear the in-progress flag and hide progress right
                        // away, as well as recording the error.
                        case 503: //szerverhiba
                        case 404:
                            if(!voltHiba) {
                                getParentActivity().showUnavailableError();
                            }
                            setFrissitesFolyamatban(false);
                            voltHiba = true;
                            hideProgression();
                            break;
                        default:
                            // The call below shows the dialog for the first error, then voltHiba is
                            // set.
                            onException(new NbUnknownOauthServerException(httpStatus));
                            voltHiba = true;
                    }
                }

                @Override
                public void onFinally() {
                    // Rendering happens here whatever the outcome, so a null adapter shows the
                    // empty-list text.
                    hideProgression();
                    setupZarolas();
                    setFrissitesFolyamatban(false);
                }
            };

            // The fragment is passed to the factory together with the parameter and the callback.
            DroidStaticCollectorFactory.collectDatas(this,ZarolasokEsJutalekokCollectorFactory.class,colParam,plugin);

        } catch (Exception ex) {
            // Only synchronous failures while setting up or starting the collect land here; they
            // are treated like a recorded error.
            Log.e(TAG, "Exception on frissitesZarolasokEsJutalekok()", ex);
            DroidTools.handleAppExceptionWithCrashlytics(ex, getActivity());
            voltHiba = true;
            setFrissitesFolyamatban(false);
            hideProgression();
        }
    }

    /**
     * Removes every child after index 0, so the container must hold at least one child.
     */
    private void removeViews() {
        zarolasok.removeViews(1, zarolasok.getChildCount() - 1);
    }

    /**
     * A null adapter or an empty list shows the empty-list text; otherwise the text is hidden and
     * one view per entry is added. For example, 3 entries leave the container with 1 + 3 = 4
     * children.
     */
    public void setAdapter(ZarolasokEsJutalekokAdapter adapter) {
        removeViews();

        if(adapter != null) {
            List<ZaroltFedezetRest> zarolasok = adapter.getRestObject().getZarolasok();

            if(zarolasok.isEmpty()){
                this.zarolasok.findViewById(R.id.NincsenekZarolasokTextView).setVisibility(View.VISIBLE);
            }else {
                this.zarolasok.findViewById(R.id.NincsenekZarolasokTextView).setVisibility(View.GONE);

                for (int i = 0; i < zarolasok.size(); i++) {
                    View v = adapter.getZarolasView(i);
                    // The entry is stored as the tag so that the click listener can read it
                    // without an index.
                    v.setTag(zarolasok.get(i));
                    this.zarolasok.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }else{
            this.zarolasok.findViewById(R.id.NincsenekZarolasokTextView).setVisibility(View.VISIBLE);
        }
    }

    public void setTranzakciokOnClickListener(View.OnClickListener listener)
    {
        // Only LinearLayout children get the listener, and the listener ignores any view without
        // an entry tag.
        for (int i=0; i< zarolasok.getChildCount(); i++)
        {
            View v = zarolasok.getChildAt(i);
            if (v instanceof LinearLayout)
                v.setOnClickListener(listener);
        }
    }

    private void setupZarolas(){
        // Without an adapter, setAdapter(null) clears the rows and shows the empty-list text.
        if(zarolasAdapter != null){
            if (zarolasok != null) {
                zarolasok.setVisibility(View.VISIBLE);
            }

            setAdapter(zarolasAdapter);

            setTranzakciokOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // instanceof alone also rules out null, so rows without an entry are ignored.
                    if (view.getTag() != null && view.getTag() instanceof ZaroltFedezetRest){
                        ZaroltFedezetRest zarolas = (ZaroltFedezetRest) view.getTag();

                        // The detail screen receives the title, the entry, the partner name, the
                        // position and the account.
                        Bundle b = new Bundle();
                        b.putString("BUNDLE_KEY_TITLE", getString(R.string.ZarolasAdatTitle));
                        b.putSerializable("ZAROLAS", zarolas);
                        b.putString("PARTNER_NEV", partner.getMegnevezes());
                        b.putSerializable("POZICIO", szamlaEgyenleg.getPozicio());
                        b.putSerializable("BANKSZAMLA", szamlaEgyenleg.getBankszamla());
                        Fragment fragment = OldZarolasAdatFragment.newInstance(b);
                        getParentActivity().addFragment(fragment, OldZarolasAdatFragment.FRAGMENT_NAME, R.string.ZarolasAdatTitle);
                    }
                }
            });
        }else{
            setAdapter(null);
        }
    }

    public void hideProgression(){
        getParentActivity().hideProgression();
    }
    public void showProgression(){
        getParentActivity().showProgression();
    }
    /**
     * Setting true always takes effect, but false takes effect only once the load has either
     * succeeded or recorded an error, and then the spinner stops. Pull-to-refresh stays disabled
     * while a load is in progress, so a second pull cannot start an overlapping load. Example:
     * onFinally after success has zarolasokFrissitve true, so the flag clears and swiping is
     * enabled again.
     */
    protected void setFrissitesFolyamatban(boolean frissitesFolyamatban) {
        if(frissitesFolyamatban) {
            this.frissitesFolyamatban = frissitesFolyamatban;
        } else {
            if(zarolasokFrissitve || voltHiba) {
                this.frissitesFolyamatban = frissitesFolyamatban;
                p2rLayout.setRefreshing(false);
            }
        }
        if(p2rLayout != null) {
            p2rLayout.setEnabled(!isFrissitesFolyamatban());
        }
    }

    protected boolean isFrissitesFolyamatban() {
        return frissitesFolyamatban;
    }

}
