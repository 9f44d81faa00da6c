/*
 * Builds the collector that fills an ErtesitesekArrayAdapter, and only from a Fragment. That
 * overload checks connectivity from the fragment's context and throws NbOfflineException when
 * offline; otherwise it passes the fragment to a PushOnlineDataCollector. The Context overload and
 * the protected exception-free variant both throw UnsupportedOperationException, so no collector
 * of this kind can be made without a Fragment.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.PushOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.ErtesitesekArrayAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class PushCollectorFactory extends CollectorFactory< ErtesitesekArrayAdapter >
{

	/**
	 * The offline check comes first, so no collector is built when the device is offline.
	 */
	@Override
	public DataCollector< ErtesitesekArrayAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< ErtesitesekArrayAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline(parent.getContext())  )
			throw new NbOfflineException();

		return new PushOnlineDataCollector( parent, callback );
	}

	@Override
	public DataCollector< ErtesitesekArrayAdapter > createCollector( Context context, CollectFinishedCallback< ErtesitesekArrayAdapter > callback ) throws NbOfflineException
	{
		throw new UnsupportedOperationException();
	}

	@Override
	protected DataCollector< ErtesitesekArrayAdapter > createCollectorWithoutException( Context context, CollectFinishedCallback< ErtesitesekArrayAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		throw new UnsupportedOperationException();
	}

}
