/*
 * Creates the SzamlavezetoAllapotOnlineDataCollector that fills a SzamlavezetoAllapotAdapter. The
 * Fragment overload checks connectivity with DroidTools, throws NbOfflineException when offline,
 * and otherwise hands over the fragment. The public Context overload throws
 * UnsupportedOperationException. The protected variant does build a collector from a Context,
 * skipping the online check and passing a CriticalErrorCallbackHandler along.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.SzamlavezetoAllapotOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlavezetoAllapotAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class SzamlavezetoAllapotCollectorFactory extends CollectorFactory< SzamlavezetoAllapotAdapter >
{

	/**
	 * The fragment itself goes to the collector; its context is used only for the connectivity
	 * check.
	 */
	@Override
	public DataCollector< SzamlavezetoAllapotAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< SzamlavezetoAllapotAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline(parent.getContext())  )
			throw new NbOfflineException();

		return new SzamlavezetoAllapotOnlineDataCollector( parent, callback );
	}

	@Override
	public DataCollector< SzamlavezetoAllapotAdapter > createCollector( Context context, CollectFinishedCallback< SzamlavezetoAllapotAdapter > callback ) throws NbOfflineException
	{
		// Fragment-ao' alul nem lehet egyelore hivni
		throw new UnsupportedOperationException();
	}

	/**
	 * With no connectivity check, this path returns a collector even when the device is offline.
	 */
	@Override
	protected DataCollector< SzamlavezetoAllapotAdapter> createCollectorWithoutException( final Context context, final CollectFinishedCallback< SzamlavezetoAllapotAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		return new SzamlavezetoAllapotOnlineDataCollector( context, callback, callbackHandler );
	}


}
