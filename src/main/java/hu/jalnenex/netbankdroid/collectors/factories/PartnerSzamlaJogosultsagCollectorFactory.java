/*
 * Creates the online collector that fills a PartnerSzamlaJogosultsagAdapter, and all three entry
 * points work. The two public overloads first ask DroidTools whether the device is online and
 * throw NbOfflineException if not. The Fragment overload hands the fragment itself to the
 * collector, and the Context overload hands over the context. The protected variant skips the
 * connectivity check and passes a CriticalErrorCallbackHandler to the collector's three-argument
 * constructor instead.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.PartnerSzamlaJogosultsagOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerSzamlaJogosultsagAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class PartnerSzamlaJogosultsagCollectorFactory extends CollectorFactory< PartnerSzamlaJogosultsagAdapter >
{

	/**
	 * Connectivity is judged from the fragment's context, but the collector receives the fragment
	 * itself, not its activity.
	 */
	@Override
	public DataCollector< PartnerSzamlaJogosultsagAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< PartnerSzamlaJogosultsagAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline(parent.getContext())  )
			throw new NbOfflineException();

		return new PartnerSzamlaJogosultsagOnlineDataCollector( parent, callback );
	}

	@Override
	public DataCollector< PartnerSzamlaJogosultsagAdapter > createCollector( Context context, CollectFinishedCallback< PartnerSzamlaJogosultsagAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline( context ) )
			throw new NbOfflineException();

		return new PartnerSzamlaJogosultsagOnlineDataCollector( context, callback );
	}

	/**
	 * Runs no online check and declares no checked exception. The caller's callbackHandler goes to
	 * the collector together with the context and callback.
	 */
	@Override
	protected DataCollector< PartnerSzamlaJogosultsagAdapter> createCollectorWithoutException( final Context context, final CollectFinishedCallback< PartnerSzamlaJogosultsagAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		return new PartnerSzamlaJogosultsagOnlineDataCollector( context, callback, callbackHandler );
	}

}
