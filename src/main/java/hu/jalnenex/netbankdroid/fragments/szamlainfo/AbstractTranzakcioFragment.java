/*
 * Shows one transaction's details: a header with the owner name, signed amount, currency sign,
 * counterpart and value date, followed by a list of label and value rows. Subclasses supply the
 * data through the abstract getters and by filling a list of maps in toList. The views are found
 * once in onCreateView. Every onResume rebuilds the rows and rewrites the header from the
 * subclass's current values. The list of maps is created in onCreate and reused for the fragment's
 * lifetime.
 */
package hu.jalnenex.netbankdroid.fragments.szamlainfo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.fragments.NBFragment;
import hu.jalnenex.netbankdroid.tools.DroidTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractTranzakcioFragment extends NBFragment {
	
	private static final String TAG = "AbstTranzakcioFragment";
	View rootView;
	private LinearLayout adatReszletezo;
	View tranzakcioHeader;
	/**
	 * Rows for the detail list; each map needs a "label" and a "value" key, which the adapter
	 * binds to the name and value text views.
	 */
	private List<HashMap<String, String>> tranzakciokAdataiLokalizalva;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d(TAG, "creating...");
		
		tranzakciokAdataiLokalizalva = new ArrayList<HashMap<String, String>>();
	}
	
	/**
	 * Fills the given list with label and value rows and reports success; on false the caller
	 * empties the list so no partial rows are shown.
	 */
	protected abstract boolean toList(List<HashMap<String, String>> list);
	
	protected abstract String getDevizaJel();
	protected abstract Date getErteknap();
	protected abstract BigDecimal getOsszegSigned();
	protected abstract String getEpartner();
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on each resume, after onCreateView has set rootView and adatReszletezo, which
		// setupTranzakcio relies on.
		setupTranzakcio();
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	setTitleLabel();
    	rootView = inflater.inflate(R.layout.zarolasadat_layout, container, false);
    	if(container != null) container.clearDisappearingChildren();
    	adatReszletezo = rootView.findViewById(R.id.adatReszletezo);
    	tranzakcioHeader = rootView.findViewById(R.id.tranzakcio_header);
    	return rootView;
    }
	
	String partnerNev;
	
    private void setupTranzakcio() {
    	// Clears rows left from an earlier resume before rebuilding.
    	adatReszletezo.removeAllViews();
		if(!toList(tranzakciokAdataiLokalizalva)) {
			Log.e(TAG, "tolista hiba");
			tranzakciokAdataiLokalizalva.clear();
		}
    	if (tranzakciokAdataiLokalizalva != null) {
			final String[] from = {"label", "value"};
			final int[] to = {R.id.TranzakcioAdatNevTextView, R.id.TranzakcioAdatErtekTextView};
            // Prepare the list adapter
    		SimpleAdapter adapter = new SimpleAdapter(getActivity(), tranzakciokAdataiLokalizalva, R.layout.tranzakcioadat_sor_layout, from, to);
    		adatReszletezo.setClickable(false);
    		for (int i = 0; i < adapter.getCount(); i++) {
    			LinearLayout elem = (LinearLayout) adapter.getView(i, null, null);
    			final TextView tv1 = elem.findViewById(R.id.TranzakcioAdatNevTextView);
					tv1.setTypeface(MainActivity.getTypeFace("SourceSansPro-Regular.ttf", getContext()));
    			final TextView tv2 = elem.findViewById(R.id.TranzakcioAdatErtekTextView);
					tv2.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
    			final View divider = elem.findViewById(R.id.divider);
    			// Hides the divider only under the final row; with three rows, rows 0 and 1 keep
    			// theirs and row 2 loses it.
    			if(i==adapter.getCount()-1)divider.setVisibility(View.GONE);
    			adatReszletezo.addView(elem, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    		}
    		
    		final TextView tulajdonos = rootView.findViewById(R.id.SzamlaTulajdonos);
				tulajdonos.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
    		// partnerNev is written as it is; a null value leaves the owner field empty.
    		tulajdonos.setText(this.partnerNev);
    		
    		final TextView osszeg = rootView.findViewById(R.id.amountTextView);
				osszeg.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
    		osszeg.setText(DroidTools.numberToStringDefaultZero(getOsszegSigned(), null));
    		
    		final TextView devizaJel = rootView.findViewById(R.id.devizaJelTextView);
				devizaJel.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
    		devizaJel.setText(getDevizaJel());
    		final TextView epartner = rootView.findViewById(R.id.UtalasAdatMegnevezesTextView);
				epartner.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
    		epartner.setText(getEpartner());
    		final TextView datum = rootView.findViewById(R.id.UtalasDatumTextView);
			datum.setTypeface(MainActivity.getTypeFace("SourceSansPro-Bold.ttf", getContext()));
    		datum.setText(DroidTools.dateToString(getErteknap()));
        }
    }
}
