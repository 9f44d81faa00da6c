/*
 * Shows the details of a single pending transaction read from the TRANZAKCIO bundle entry.
 * newInstance stores that object together with the partner name. The overridden getters give the
 * header its signed amount, currency symbol, partner text and value date. toList builds eleven
 * label/value rows in a fixed order, substituting an empty string for most missing fields. Every
 * getter and toList reads tranzakcioRest directly, so the bundle is expected to contain the
 * transaction.
 */
package hu.jalnenex.netbankdroid.fragments.szamlainfo;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.TranzakcioStatuszEnum;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.TranzakcioRest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PendingTranzakcioAdatFragment extends AbstractTranzakcioFragment
{

	private static final String			TAG						= "TranzakcioAdatFragment";

	public static String				FRAGMENT_NAME			= "TranzakcioAdatlap";

	private static final String			LABEL					= "label";

	private static final String			VALUE					= "value";

	
	/**
	 * The transaction whose fields every getter and every row reads; it is set once in
	 * newInstance.
	 */
	private TranzakcioRest				tranzakcioRest;

	public static Fragment newInstance(final Bundle bundle)
	{

		PendingTranzakcioAdatFragment tranzakcioAdatFragment = new PendingTranzakcioAdatFragment();
		tranzakcioAdatFragment.partnerNev = bundle.getString("PARTNER_NEV");
		tranzakcioAdatFragment.setBundle(bundle);
		// The transaction arrives as a Serializable bundle value and is cast without a type check,
		// so another type under this key fails here with a ClassCastException.
		tranzakcioAdatFragment.tranzakcioRest = (TranzakcioRest) bundle.getSerializable("TRANZAKCIO");

		return tranzakcioAdatFragment;
	}

	@Override
	protected BigDecimal getOsszegSigned()
	{
		return tranzakcioRest.getOsszegSigned();
	}

	@Override
	protected String getDevizaJel()
	{
		// Returns the symbol of the transaction's currency object rather than a raw code string.
		return tranzakcioRest.getDeviza().getJel();
	}

	@Override
	protected String getEpartner()
	{
		// Partner text falls back in three steps: the partner name, then the transaction type's
		// name, then the formatted counterparty account. For example, with no partner name and
		// type "Transfer", the header shows "Transfer".
		if(tranzakcioRest.getEpartner() != null )
			return tranzakcioRest.getEpartner();
			
		if(tranzakcioRest.getTranzakcioTipus() != null)
			return tranzakcioRest.getTranzakcioTipus().getMegnevezes();
		
		return DroidTools.szamlaszamFormat(tranzakcioRest.getEszamla());
	}

	@Override
	protected Date getErteknap()
	{
		return tranzakcioRest.getErteknap();
	}

	@Override
	protected boolean toList(final List<HashMap<String, String>> groupData)
	{
		// A null target list is rejected up front, returning false without building rows.
		if (groupData == null)
			return false;

		try
		{
			// Clearing first lets repeated calls rebuild the rows instead of appending to earlier
			// ones.
			groupData.clear();

			//Partner név
			HashMap<String, String> partnerNev = new HashMap<String, String>();
			partnerNev.put(LABEL, getString(R.string.TranzakcioAdatPartnerNev));
			partnerNev.put(VALUE, this.partnerNev == null ? "" : this.partnerNev);
			groupData.add(partnerNev);
			//Típus név
			HashMap<String, String> tipusNev = new HashMap<String, String>();
			tipusNev.put(LABEL, getString(R.string.TranzakcioAdatTipusNev));
			// The type row shows the type's name, or an empty string when the transaction has no
			// type.
			tipusNev.put(VALUE,
					tranzakcioRest.getTranzakcioTipus() == null ? ""
							: tranzakcioRest.getTranzakcioTipus().getMegnevezes());
			groupData.add(tipusNev);

			//Bankszámla szám
			HashMap<String, String> bankszamlaNev = new HashMap<String, String>();
			bankszamlaNev.put(LABEL, getString(R.string.TranzakcioAdatBankszamlaNev));
			bankszamlaNev.put(VALUE,
					tranzakcioRest.getBankszamla() == null ? ""
							: DroidTools.szamlaszamFormat(tranzakcioRest.getBankszamla().getSzamlaszam()));
			groupData.add(bankszamlaNev);

			//Összeg
			HashMap<String, String> osszeg = new HashMap<String, String>();
			osszeg.put(LABEL, getString(R.string.TranzakcioAdatOsszegNev));
			// Unlike the other rows, the amount uses the default-zero formatter together with the
			// currency symbol.
			osszeg.put(VALUE, DroidTools.numberToStringDefaultZero(tranzakcioRest.getOsszegSigned(), tranzakcioRest.getDeviza()
					.getJel()));
			groupData.add(osszeg);

			//Közlemény
			HashMap<String, String> kozlemeny = new HashMap<String, String>();
			kozlemeny.put(LABEL, getString(R.string.TranzakcioAdatKozlemenyNev));
			kozlemeny.put(VALUE, tranzakcioRest.getKozlemeny() == null ? "" : tranzakcioRest.getKozlemeny());
			groupData.add(kozlemeny);

			//Partner
			HashMap<String, String> epartner = new HashMap<String, String>();
			epartner.put(LABEL, getString(R.string.TranzakcioAdatEpartnerNev));
			epartner.put(VALUE, tranzakcioRest.getEpartner() == null ? "" : tranzakcioRest.getEpartner());
			groupData.add(epartner);

			//Partnerszámla
			HashMap<String, String> eszamla = new HashMap<String, String>();
			eszamla.put(LABEL, getString(R.string.TranzakcioAdatEszamlaNev));
			eszamla.put(VALUE,
					tranzakcioRest.getEszamla() == null ? "" : DroidTools.szamlaszamFormat(tranzakcioRest.getEszamla()));
			groupData.add(eszamla);

			//Állapota
			HashMap<String, String> statusz = new HashMap<String, String>();
			statusz.put(LABEL, getString(R.string.TranzakcioAdatStatuszNev));
			// The raw status string is converted to the enum and shown as its localized literal; a
			// null status gives an empty value.
			statusz.put(
					VALUE,
					tranzakcioRest.getStatusz() == null ? ""
							: TranzakcioStatuszEnum.fromString(tranzakcioRest.getStatusz()).toLiteral(getActivity()));
			groupData.add(statusz);

			//Értéknap
			HashMap<String, String> erteknap = new HashMap<String, String>();
			erteknap.put(LABEL, getString(R.string.TranzakcioAdatErteknapNev));
			// Both date rows pass the value straight to the date formatter, with no null check
			// here.
			erteknap.put(VALUE, DroidTools.dateToString(tranzakcioRest.getErteknap()));
			groupData.add(erteknap);

			//Eredeti Értéknap
			HashMap<String, String> eredetiErteknap = new HashMap<String, String>();
			eredetiErteknap.put(LABEL, getString(R.string.TranzakcioAdatEredetiErteknapNev));
			eredetiErteknap.put(VALUE, DroidTools.dateToString(tranzakcioRest.getEredetiErteknap()));
			groupData.add(eredetiErteknap);

			//Számlavezető kód
			HashMap<String, String> szamlavezetoKod = new HashMap<String, String>();
			szamlavezetoKod.put(LABEL, getString(R.string.TranzakcioAdatSzamlavezetoKodNev));
			szamlavezetoKod.put(VALUE,
					tranzakcioRest.getSzamlavezetoKod() == null ? "" : tranzakcioRest.getSzamlavezetoKod());
			groupData.add(szamlavezetoKod);
			// True once all eleven rows have been added.
			return true;
		}
		catch (Exception ex)
		{
			// Any exception while building rows is logged and reported as false, and rows added
			// before the failure remain in the list.
			Log.e(TAG, "", ex);
			return false;
		}
	}
}
