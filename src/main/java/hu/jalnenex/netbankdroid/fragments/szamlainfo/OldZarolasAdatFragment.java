/*
 * Shows the detail sheet of either a blocked card amount or a reservation as a list of label/value
 * rows. newInstance reads the partner name and the serialized payload from the bundle. A blocked
 * amount stored under ZAROLAS takes precedence, and FOGLALAS is read only when it is absent, so at
 * most one of the two fields is set. toList turns whichever object is present into row maps keyed
 * by LABEL and VALUE. The four overridden getters supply amount, currency, partner and date from
 * the blocked amount only, and return null when a reservation is shown.
 */
package hu.jalnenex.netbankdroid.fragments.szamlainfo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.enums.ProcCodeEnum;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.restlib.dto.response.FoglalasRest;
import hu.jalnenex.restlib.dto.response.ZaroltFedezetRest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OldZarolasAdatFragment extends AbstractTranzakcioFragment
{

	private static final String TAG = "ZarolasAdatFragment";

	public static String FRAGMENT_NAME = "ZarolasAdatlap";

	
	private ZaroltFedezetRest zaroltFedezetRest;

	private FoglalasRest foglalasRest;

	/**
	 * Partner name taken from the bundle's PARTNER_NEV entry; toList always shows it as the first
	 * row, using an empty string when it is null.
	 */
	private String partnerNev;

	/**
	 * Key under which each row map stores its localized caption; VALUE is the companion key for
	 * the displayed text.
	 */
	private final static String LABEL = "label";

	private final static String VALUE = "value";

	public static Fragment newInstance(final Bundle bundle)
	{

		OldZarolasAdatFragment zarolasAdatFragment = new OldZarolasAdatFragment();
		zarolasAdatFragment.partnerNev = bundle.getString("PARTNER_NEV");
		zarolasAdatFragment.setBundle(bundle);
		// The blocked amount wins: if ZAROLAS holds an object, a FOGLALAS entry in the same bundle
		// is ignored and foglalasRest stays null.
		zarolasAdatFragment.zaroltFedezetRest = (ZaroltFedezetRest) bundle.getSerializable("ZAROLAS");
		if (zarolasAdatFragment.zaroltFedezetRest == null)
		{
			zarolasAdatFragment.foglalasRest = (FoglalasRest) bundle.getSerializable("FOGLALAS");
		}

		return zarolasAdatFragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		rootView = super.onCreateView(inflater, container, savedInstanceState);

		if (container != null)
			container.clearDisappearingChildren();

		// A reservation has no amount, currency, partner or date for the getters to return, so the
		// transaction header is hidden instead of showing empty values.
		if(foglalasRest!=null)
		{
			tranzakcioHeader.setVisibility(View.GONE);
		}

		return rootView;
	}

	@Override
	protected boolean toList(final List<HashMap<String, String>> groupData)
	{
		// A null target list is rejected before anything is built, so the caller gets false and no
		// rows.
		if (groupData == null)
			return false;

		try
		{
			// Clearing first lets toList be called again on the same list without duplicating
			// rows.
			groupData.clear();

			//Partner név
			HashMap<String, String> partnerNev = new HashMap<String, String>();
			partnerNev.put(LABEL, getString(R.string.TranzakcioAdatPartnerNev));
			partnerNev.put(VALUE, this.partnerNev == null ? "" : this.partnerNev);
			groupData.add(partnerNev);

			// Row count depends on the payload: 1 partner row plus 9 rows for a blocked amount,
			// plus 2 rows for a reservation, or only the partner row when neither is set.
			if (zaroltFedezetRest != null)
			{
				//Azonosító
				HashMap<String, String> zarolasAzonosito = new HashMap<String, String>();
				zarolasAzonosito.put(LABEL, getString(R.string.ZarolasAzonosito));
				zarolasAzonosito.put(VALUE, zaroltFedezetRest.getAzonosito() == null ? "" : zaroltFedezetRest.getAzonosito());
				groupData.add(zarolasAzonosito);

				//Összeg
				HashMap<String, String> zarolasOsszeg = new HashMap<String, String>();
				zarolasOsszeg.put(LABEL, getString(R.string.ZarolasOsszeg));
				String deviza = zaroltFedezetRest.getDeviza();
				// The amount is formatted together with the currency code carried by the blocked
				// amount; no fallback is supplied here for a missing amount.
				zarolasOsszeg.put(VALUE, DroidTools.numberToString(zaroltFedezetRest.getOsszeg(), null, deviza));
				groupData.add(zarolasOsszeg);

				//Lekötés
				HashMap<String, String> zarolasEsedekessegiNap = new HashMap<String, String>();
				zarolasEsedekessegiNap.put(LABEL, getString(R.string.ZarolasEsedekessegNapja));
				zarolasEsedekessegiNap.put(VALUE, DroidTools.dateToString(zaroltFedezetRest.getLekotes()));
				groupData.add(zarolasEsedekessegiNap);

				//Megjegyzés
				HashMap<String, String> zarolasMegjegyzes = new HashMap<String, String>();
				zarolasMegjegyzes.put(LABEL, getString(R.string.ZarolasMegjegyzes));
				zarolasMegjegyzes.put(VALUE,
						zaroltFedezetRest.getMegjegyzes() == null ? "" : zaroltFedezetRest.getMegjegyzes());
				groupData.add(zarolasMegjegyzes);

				//Kártyaszám
				HashMap<String, String> kartyaszam = new HashMap<String, String>();
				kartyaszam.put(LABEL, getString(R.string.ZarolasKartyaszam));
				// A missing card number shows as an empty string; otherwise it goes through the
				// shared card-number formatter.
				kartyaszam.put(VALUE, zaroltFedezetRest.getKartyaszam() == null ? ""
						: DroidTools.kartyaszamFormat(zaroltFedezetRest.getKartyaszam()));
				groupData.add(kartyaszam);

				//Kártyatranzakció ideje
				HashMap<String, String> kartyaTranzakcioIdeje = new HashMap<String, String>();
				kartyaTranzakcioIdeje.put(LABEL, getString(R.string.ZarolasKartyaHasznalatanakIdeje));
				kartyaTranzakcioIdeje.put(VALUE,
						DroidTools.dateTimeToString(zaroltFedezetRest.getKartyaHasznalatanakIdeje()));
				groupData.add(kartyaTranzakcioIdeje);

				//Elfogadóhely megnevezése
				HashMap<String, String> elfogadohely = new HashMap<String, String>();
				elfogadohely.put(LABEL, getString(R.string.ZarolasElfogadohely));
				elfogadohely.put(VALUE,
						zaroltFedezetRest.getElfogadohelyNev() == null ? "" : zaroltFedezetRest.getElfogadohelyNev());
				groupData.add(elfogadohely);

				//Elfogadóhely azonosítója
				HashMap<String, String> elfogadohelyAzonosito = new HashMap<String, String>();
				elfogadohelyAzonosito.put(LABEL, getString(R.string.ZarolasElfogadohelyAzonosito));
				elfogadohelyAzonosito.put(VALUE, zaroltFedezetRest.getElfogadohelyAzonosito() == null ? ""
						: zaroltFedezetRest.getElfogadohelyAzonosito());
				groupData.add(elfogadohelyAzonosito);

				//Kártyatranzakció típusa
				HashMap<String, String> kartyaTranzakcioTipusa = new HashMap<String, String>();
				kartyaTranzakcioTipusa.put(LABEL, getString(R.string.ZarolasKartyaTrTipus));
				// The raw transaction-type code is mapped to an enum constant, and only a known
				// code yields a translated text; an unknown or null mapping leaves the value
				// empty.
				kartyaTranzakcioTipusa.put(VALUE,
						ProcCodeEnum.fromCode(zaroltFedezetRest.getKartyaTranzakcioTipus()) == null ? ""
								: ProcCodeEnum.fromCode(zaroltFedezetRest.getKartyaTranzakcioTipus())
										.getForditas(getActivity()));
				groupData.add(kartyaTranzakcioTipusa);
			}
			else if (foglalasRest != null)
			{
				//Megnevezés
				HashMap<String, String> elojegyMegnevezes = new HashMap<String, String>();
				// Reservation branch: shows only the name and the amount, formatted with the
				// currency symbol of the reservation's currency object.
				elojegyMegnevezes.put(LABEL, getString(R.string.ElojegyzettJutalekMegnevezes));
				elojegyMegnevezes.put(VALUE, foglalasRest.getNev() == null ? "" : foglalasRest.getNev());
				groupData.add(elojegyMegnevezes);

				//Deviza és esetleg összeg
				HashMap<String, String> elojegyOsszeg = new HashMap<String, String>();
				elojegyOsszeg.put(LABEL, getString(R.string.ElojegyzettJutalekOsszeg));
				elojegyOsszeg.put(VALUE, DroidTools.numberToString(foglalasRest.getElojegy(), null,
						foglalasRest.getDeviza().getJel()));
				groupData.add(elojegyOsszeg);
			}
			// True means the rows were built, even if only the partner row was added.
			return true;
		}
		catch (Exception ex)
		{
			// Any exception while building rows, including a null currency on a reservation, is
			// logged and reported as false, and rows added before it stay in the list.
			Log.e(TAG, "", ex);
			return false;
		}

	}

	@Override
	protected BigDecimal getOsszegSigned()
	{
		// Only a blocked amount supplies a signed amount; for a reservation the method returns
		// null, as the other three getters do.
		if(zaroltFedezetRest != null)
			return zaroltFedezetRest.getOsszeg();
		
		return null;
	}

	@Override
	protected String getDevizaJel()
	{
		if(zaroltFedezetRest != null)
			return zaroltFedezetRest.getDeviza();
		
		return null;
	}

	@Override
	protected String getEpartner()
	{
		if(zaroltFedezetRest != null)
			return zaroltFedezetRest.getElfogadohelyNev();
		
		return null;
	}

	@Override
	protected Date getErteknap()
	{
		// The date of card use serves as the value date shown in the header.
		if(zaroltFedezetRest != null)
			return zaroltFedezetRest.getKartyaHasznalatanakIdeje();
		
		return null;
	}
}
