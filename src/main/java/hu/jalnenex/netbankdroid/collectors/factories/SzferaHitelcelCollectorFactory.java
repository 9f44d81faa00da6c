/*
 * Builds the SzferaHitelcelOnlineDataCollector that fills a SzferaHitelcelAdapter, and only from a
 * Fragment. That overload checks connectivity via DroidTools and throws NbOfflineException when
 * offline; otherwise it passes the fragment to the collector. The Context overload and the
 * protected exception-free variant both throw UnsupportedOperationException for any input, so a
 * Fragment is needed to get this collector.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.SzferaHitelcelOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SzferaHitelcelAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class SzferaHitelcelCollectorFactory extends CollectorFactory< SzferaHitelcelAdapter >
{

	/**
	 * Offline detection happens before construction, so the caller must catch NbOfflineException.
	 */
	@Override
	public DataCollector< SzferaHitelcelAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< SzferaHitelcelAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline(parent.getContext())  )
			throw new NbOfflineException();

		return new SzferaHitelcelOnlineDataCollector( parent, callback );
	}

	@Override
	public DataCollector< SzferaHitelcelAdapter > createCollector( Context context, CollectFinishedCallback< SzferaHitelcelAdapter > callback ) throws NbOfflineException
	{
		// Fragment-ao' alul nem lehet egyelore hivni
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws for every input, so this adapter has no creation path that skips the offline check.
	 */
	@Override
	protected DataCollector< SzferaHitelcelAdapter> createCollectorWithoutException( final Context context, final CollectFinishedCallback< SzferaHitelcelAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		throw new UnsupportedOperationException();
	}

}
