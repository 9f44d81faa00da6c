/*
 * Loads the FoglalasRest entries of one account through the static collector factory and shows
 * them as rows; tapping a row opens OldZarolasAdatFragment. newInstance reads the partner and
 * balance from the bundle, and onCreateView wires swipe-to-refresh to frissites. onResume either
 * starts a load or rebuilds the rows from the stored adapter. After a load, the callback stores
 * the adapter or reports the first error, and onFinally hides progress, rebuilds the rows and
 * clears the in-progress flag. The flags voltHiba and zarolasokFrissitve decide when that flag may
 * clear and whether an error dialog is still due.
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
import hu.jalnenex.restlib.dto.response.FoglalasRest;
import hu.jalnenex.restlib.dto.response.PartnerRest;
import hu.jalnenex.restlib.dto.response.wrappers.BankszamlaEgyenlegRestWrapper;
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

import java.util.List;

public class FoglalasokListaFragment extends NBFragment {
	/**
	 * Result of the last successful load; it is null until one arrives and is reset to null when a
	 * new load starts, and while it is null onResume tries to load.
	 */
	private ZarolasokEsJutalekokAdapter jutalekAdapter;

	private PartnerRest partner;
    private String szamlaszam;
    private BankszamlaEgyenlegRestWrapper szamlaEgyenleg;
    private View rootView = null;
    
    private static final String TAG = "FoglalasokListaFragment";
    public static final String FRAGMENT_NAME = TAG;
    
    private LinearLayout jutalekok;
    
    /**
     * True once an error was reported for the current load; it stops repeated dialogs and keeps
     * onResume from retrying, while a swipe still reloads because frissites resets it.
     */
    private boolean voltHiba = false;
    
    private SwipeRefreshLayout p2rLayout;
    private boolean frissitesFolyamatban = false;
    /**
     * False while a load runs and true after a result arrives; together with voltHiba it decides
     * whether setFrissitesFolyamatban(false) may end the refresh.
     */
    private boolean zarolasokFrissitve = true;
    
    public static FoglalasokListaFragment newInstance(final Bundle bundle) {
		final FoglalasokListaFragment fragment = new FoglalasokListaFragment();
		// The bundle must hold a BankszamlaEgyenlegRestWrapper with a bank account under EGYENLEG,
		// since the account number is read from it here; PARTNER is read for its name when a row
		// is tapped.
		fragment.setBundle(bundle);
		fragment.partner = (PartnerRest) bundle.getSerializable("PARTNER");
		fragment.szamlaEgyenleg = (BankszamlaEgyenlegRestWrapper) bundle.getSerializable("EGYENLEG");
		fragment.szamlaszam = fragment.szamlaEgyenleg.getBankszamla().getSzamlaszam();
    	return fragment;
    }
    
   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setTitleLabel();
		rootView = inflater.inflate(R.layout.foglalaslista_main, container, false);
    	if(container != null) container.clearDisappearingChildren();
    	
    	
    	p2rLayout = rootView.findViewById(R.id.p2r);
		if(p2rLayout != null)
			p2rLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				
				@Override
				public void onRefresh() {
					frissites();
				}
			});
		
		jutalekok = rootView.findViewById(R.id.ElojegyzettJutalekokList);
		
		return rootView;
    }
   
    @Override
    public void onResume() {
    	super.onResume();
    	Log.d(TAG, "resuming...");
    	
    	// Nothing loads without a PIN; with one, a missing adapter starts a load unless one is
    	// running or the last one failed, and an existing adapter only rebuilds the rows.
    	if(NBApplication.getPIN() != null) {
    		if(jutalekAdapter == null) {
        		if(!isFrissitesFolyamatban() && !this.voltHiba) frissites();
        	}
        	else {
        		setupFoglalas();
        	}
    	}
    }
    
	private void frissites() {
	 	try {
			voltHiba = false;
			showProgression();
			zarolasokFrissitve = false;
			setFrissitesFolyamatban(true);
			// Dropping the old adapter means onFinally shows the empty message if this load fails.
			jutalekAdapter = null;
			
	        DroidStaticCollectorFactory.collectDatas(FoglalasokListaFragment.this, 
	        		ZarolasokEsJutalekokCollectorFactory.class, 
	        		new ZarolasCollectorParam(szamlaszam,
	    				ZarolasCollectorParam.Tipus.FOGLALAS), 
	    			new CollectFinishedCallback<ZarolasokEsJutalekokAdapter>() {
			
			@Override
			public void onDetachedCollectFinished(final ZarolasokEsJutalekokAdapter result) {
				jutalekAdapter =  result;
				voltHiba = false;
				zarolasokFrissitve = true;
			}
			
			@Override
			public void onCollectFinished(final ZarolasokEsJutalekokAdapter result) {
				onDetachedCollectFinished(result);
			}
			
			@Override
			public void onRestError(final RestErrorEnum error) {
				// Only the first error of a load shows a dialog; later ones just set the flag.
				if(!voltHiba) DroidTools.handleRestError(error, getActivity(), DroidTools.szamlaszamFormat(szamlaszam));
				voltHiba = true;
			}
			
			@Override
			public void onRestError(final GeneralRestResponseWrapper error) {
				if(!voltHiba) {
					final int errorCode = error.getErrorCode();
					// 403 and 404 map to account-specific messages; any other code is shown as an
					// unexpected error.
					switch (errorCode) {
					case 403:
						DroidTools.handleRestError(RestErrorEnum.NINCS_JOGOSULTSAGA_SZAMLA_FELETT, getActivity(), DroidTools.szamlaszamFormat(szamlaszam), null);
						break;
					case 404:
						DroidTools.handleRestError(RestErrorEnum.BSZLA_NEM_TALALHATO, getActivity(), DroidTools.szamlaszamFormat(szamlaszam), null);
						break;
					default:
						DroidTools.handleRestError(RestErrorEnum.VARATLAN_HIBA, getActivity(), DroidTools.szamlaszamFormat(szamlaszam));
						break;
					}
				}
				voltHiba = true;
			}
			
			@Override
			public void onException(final Exception exception) {
				try {
					// Rethrowing lets the catch clauses choose the handling by exception type.
					throw exception;
				}
				catch(NbUnknownOauthServerException e) {
					RemoteLogManager.Companion.record(e);
					if(!voltHiba) getParentActivity().showUnknownOAuthError();
					voltHiba = true;
				}
				catch (Exception e) {
					Log.e(TAG, "", e);
					// After the first error, further exceptions are only recorded remotely.
					if(!voltHiba)
						DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
					else
						RemoteLogManager.Companion.record(e);
					voltHiba = true;
				}
			}
			
			@Override
			public void onHttpError(final int errorCode) {
				switch (errorCode) {
				case 401:
					if(!voltHiba)
						getParentActivity().showTokenError();
					voltHiba = true;
					break;
				case 404:
				case 503:
					if(!voltHiba) getParentActivity().showUnavailableError();
					setFrissitesFolyamatban(false);
					voltHiba = true;
					hideProgression();
					break;
				default:
					// The call below shows the dialog for the first error, then voltHiba is
					// set.
					onException(new NbUnknownOauthServerException(errorCode));
					voltHiba = true;
					break;
				}
			}
			
			@Override
			public void onFinally() {
				// Runs after success or failure: an adapter stored by this load gives rows, while
				// a failed load leaves it null and shows the empty message.
				hideProgression();
				setupFoglalas();
				setFrissitesFolyamatban(false);
			}
		});
	        
		} catch (Exception e) {
	        Log.e(TAG, "Exception on frissitesZarolasokEsJutalekok()", e);
	    	DroidTools.handleAppExceptionWithCrashlytics(e, getActivity());
	        voltHiba = true;
	        setFrissitesFolyamatban(false);
	        hideProgression();
		}
    }
    
    private void removeViews() {
    	// Keeps the first child and removes every row after it, so a rebuild doesn't add to the
    	// rows of an earlier one.
    	jutalekok.removeViews(1, jutalekok.getChildCount() - 1);
    }
    
    public void setAdapter(final ZarolasokEsJutalekokAdapter adapter) {
    	removeViews();
    	if(adapter != null) {
    		final List<FoglalasRest> jutalekokLista = adapter.getRestObject().getFoglalasok();
    		// An empty list and a null adapter both show the no-entries message.
    		if(jutalekokLista.isEmpty()) {
				jutalekok.findViewById(R.id.NincsenekElojegyzettJutalekokTextView).setVisibility(View.VISIBLE);
			}
			else {
				jutalekok.findViewById(R.id.NincsenekElojegyzettJutalekokTextView).setVisibility(View.GONE);
				// Each entry gets the view at its index from the adapter and carries the entry as
				// its tag, which the click listener reads back.
				for(int i=0; i<jutalekokLista.size(); i++) {
					View v = adapter.getJutalekView(i);
					v.setTag(jutalekokLista.get(i));
					jutalekok.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			}
    	}
    	else {
    		jutalekok.findViewById(R.id.NincsenekElojegyzettJutalekokTextView).setVisibility(View.VISIBLE);
    	}
	}
    
    public void setTranzakciokOnClickListener(final View.OnClickListener listener) {
		for(int i=0; i<jutalekok.getChildCount(); i++) {
			final View v = jutalekok.getChildAt(i);
			// Only LinearLayout children get the listener, and the click handler also ignores
			// views without a FoglalasRest tag.
			if(v instanceof LinearLayout) v.setOnClickListener(listener);
		}
	}
    
    private void setupFoglalas() {
    	if (jutalekAdapter != null) {
    		if(jutalekok != null) jutalekok.setVisibility(View.VISIBLE);
    		// Prepare the list adapter
    		setAdapter(jutalekAdapter);
    		setTranzakciokOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(v.getTag() != null && v.getTag() instanceof FoglalasRest) {
						FoglalasRest foglalas = (FoglalasRest) v.getTag();
						// The detail fragment gets the title, the tapped entry, the partner name
						// and the account's position and bank account.
						Bundle bundle = new Bundle();
						bundle.putString("BUNDLE_KEY_TITLE", getString(R.string.FoglalasAdatTitle));
						bundle.putSerializable("FOGLALAS", foglalas);
						bundle.putString("PARTNER_NEV", FoglalasokListaFragment.this.partner.getMegnevezes());
						bundle.putSerializable("POZICIO", szamlaEgyenleg.getPozicio());
						bundle.putSerializable("BANKSZAMLA", szamlaEgyenleg.getBankszamla());
						
						Fragment newFrag = OldZarolasAdatFragment.newInstance(bundle);
						getParentActivity().addFragment(newFrag, OldZarolasAdatFragment.FRAGMENT_NAME, R.string.FoglalasAdatTitle);
					}
				}
			});
		}
    	else {
    		setAdapter(null);
    	}
    }

	public void hideProgression() {
		getParentActivity().hideProgression();
	}

	public void showProgression() {
		getParentActivity().showProgression();
	}
	
	protected void setFrissitesFolyamatban(boolean frissitesFolyamatban) {
		// Setting true always takes effect; false takes effect only once a result arrived or an
		// error was flagged, otherwise the refresh stays marked as running. For example, after a
		// success zarolasokFrissitve is true, so onFinally clears the flag and stops the spinner.
		if(frissitesFolyamatban) this.frissitesFolyamatban = frissitesFolyamatban;
		else if(zarolasokFrissitve || voltHiba) {
			this.frissitesFolyamatban = frissitesFolyamatban;
			p2rLayout.setRefreshing(false);
		}
		// Swipe-to-refresh is disabled while a load counts as running, so a second swipe can't
		// start another.
		if(p2rLayout != null) p2rLayout.setEnabled(!isFrissitesFolyamatban());
	}
	
	protected boolean isFrissitesFolyamatban() {
		return frissitesFolyamatban;
	}
}
