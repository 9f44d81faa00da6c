/*
 * Builds the SemaOnlineDataCollector that fills a SemaAdapter, and only from a Fragment. That
 * overload checks connectivity from the fragment's context and throws NbOfflineException when
 * offline; otherwise it passes the fragment to the collector. Both Context-based overloads throw
 * UnsupportedOperationException for every input, so callers without a Fragment cannot get this
 * collector.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.SemaOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SemaAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class SemaCollectorFactory extends CollectorFactory< SemaAdapter >
{

	/**
	 * The check runs before construction, so no collector exists when the device is offline.
	 */
	@Override
	public DataCollector< SemaAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< SemaAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline(parent.getContext())  )
			throw new NbOfflineException();

		return new SemaOnlineDataCollector( parent, callback );
	}

	@Override
	public DataCollector< SemaAdapter > createCollector( Context context, CollectFinishedCallback< SemaAdapter > callback ) throws NbOfflineException
	{
		// Fragment-ao' alul nem lehet egyelore hivni
		throw new UnsupportedOperationException();
	}

	@Override
	protected DataCollector< SemaAdapter> createCollectorWithoutException( final Context context, final CollectFinishedCallback< SemaAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		throw new UnsupportedOperationException();
	}

}
