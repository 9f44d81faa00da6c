/*
 * Creates the PushOlvasottOnlineDataCollector that fills a GeneralResponseAdapter. Both public
 * overloads check connectivity with DroidTools first and throw NbOfflineException when offline.
 * The Fragment overload gives the collector the fragment itself, and the Context overload gives it
 * the context. The protected variant skips the check and builds the collector from context and
 * callback alone, leaving its CriticalErrorCallbackHandler argument unused.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.PushOlvasottOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class PushOlvasottCollectorFactory extends CollectorFactory< GeneralResponseAdapter >
{

	/**
	 * Passes the fragment itself, not its activity as the delete factories do, so the collector's
	 * fragment-taking constructor is used.
	 */
	@Override
	public DataCollector< GeneralResponseAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< GeneralResponseAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline(parent.getContext())  )
			throw new NbOfflineException();

		return new PushOlvasottOnlineDataCollector( parent, callback );
	}

	@Override
	public DataCollector< GeneralResponseAdapter > createCollector( Context context, CollectFinishedCallback< GeneralResponseAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline( context ) )
			throw new NbOfflineException();

		return new PushOlvasottOnlineDataCollector( context, callback );
	}

	/**
	 * Because no exception is declared here, an offline device is not detected at this point, and
	 * the collector is created regardless.
	 */
	@Override
	protected DataCollector< GeneralResponseAdapter> createCollectorWithoutException( final Context context, final CollectFinishedCallback< GeneralResponseAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		return new PushOlvasottOnlineDataCollector( context, callback );
	}

}
