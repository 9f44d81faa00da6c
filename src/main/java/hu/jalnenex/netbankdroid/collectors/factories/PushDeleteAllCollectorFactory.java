/*
 * Creates the collector that fills a GeneralResponseAdapter, and all three entry points work. The
 * public overloads check connectivity with DroidTools and throw NbOfflineException when offline.
 * The protected one skips that check and passes a CriticalErrorCallbackHandler instead. Every path
 * ends in a PushDeleteAllOnlineDataCollector built from a Context, so the collector never receives
 * the fragment itself.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.PushDeleteAllOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class PushDeleteAllCollectorFactory extends CollectorFactory< GeneralResponseAdapter >
{

	/**
	 * Hands the fragment's activity, not the fragment, to the collector. For a detached fragment,
	 * getActivity() returns null.
	 */
	@Override
	public DataCollector< GeneralResponseAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< GeneralResponseAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline(parent.getContext())  )
			throw new NbOfflineException();

		return new PushDeleteAllOnlineDataCollector( parent.getActivity(), callback );
	}

	@Override
	public DataCollector< GeneralResponseAdapter > createCollector( Context context, CollectFinishedCallback< GeneralResponseAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline( context ) )
			throw new NbOfflineException();

		return new PushDeleteAllOnlineDataCollector( context, callback );
	}

	/**
	 * Runs no connectivity check; the handler joins the context and callback in the collector's
	 * three-argument constructor.
	 */
	@Override
	protected DataCollector< GeneralResponseAdapter> createCollectorWithoutException( final Context context, final CollectFinishedCallback< GeneralResponseAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		return new PushDeleteAllOnlineDataCollector( context, callback, callbackHandler );
	}

}
