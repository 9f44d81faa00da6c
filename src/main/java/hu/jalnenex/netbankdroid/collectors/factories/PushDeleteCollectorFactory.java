/*
 * Creates the PushDeleteOnlineDataCollector that fills a GeneralResponseAdapter, and all three
 * entry points work. The public overloads first check connectivity with DroidTools and throw
 * NbOfflineException if offline. The Fragment overload passes the fragment's activity as the
 * context. The protected variant skips the check and calls the same two-argument constructor, so
 * its CriticalErrorCallbackHandler parameter is not used.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.PushDeleteOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class PushDeleteCollectorFactory extends CollectorFactory< GeneralResponseAdapter >
{

	/**
	 * Connectivity comes from getContext() while the collector gets getActivity(); both return
	 * null for a detached fragment.
	 */
	@Override
	public DataCollector< GeneralResponseAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< GeneralResponseAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline(parent.getContext())  )
			throw new NbOfflineException();

		return new PushDeleteOnlineDataCollector( parent.getActivity(), callback );
	}

	@Override
	public DataCollector< GeneralResponseAdapter > createCollector( Context context, CollectFinishedCallback< GeneralResponseAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline( context ) )
			throw new NbOfflineException();

		return new PushDeleteOnlineDataCollector( context, callback );
	}

	/**
	 * Does the same as the public Context overload, but without the online check.
	 */
	@Override
	protected DataCollector< GeneralResponseAdapter> createCollectorWithoutException( final Context context, final CollectFinishedCallback< GeneralResponseAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		return new PushDeleteOnlineDataCollector( context, callback );
	}

}
