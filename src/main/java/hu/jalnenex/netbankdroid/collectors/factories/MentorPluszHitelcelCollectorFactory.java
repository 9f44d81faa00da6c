/*
 * Builds the data collector that fills a MentorHitelcelAdapter, and only from a Fragment. The
 * fragment overload checks connectivity first, then constructs the online collector. Both
 * Context-based overloads throw UnsupportedOperationException, so callers must use the Fragment
 * entry point and handle NbOfflineException when the device is offline.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.MentorPluszHitelcelOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.MentorHitelcelAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class MentorPluszHitelcelCollectorFactory extends CollectorFactory< MentorHitelcelAdapter >
{

	/**
	 * Throws NbOfflineException before any collector exists, so an offline device never gets a
	 * collector. The connectivity check uses the fragment's context, but the collector receives
	 * the whole fragment.
	 */
	@Override
	public DataCollector< MentorHitelcelAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< MentorHitelcelAdapter > callback ) throws NbOfflineException
	{
		if( !DroidTools.isThisDeviceOnline( parent.getContext() ) )
			throw new NbOfflineException();

		return new MentorPluszHitelcelOnlineDataCollector( parent, callback );
	}

	@Override
	public DataCollector< MentorHitelcelAdapter > createCollector( Context context, CollectFinishedCallback< MentorHitelcelAdapter > callback ) throws NbOfflineException
	{
		// Fragment-ao' alul nem lehet egyelore hivni
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws for every input, like the public Context overload, so this factory yields a collector
	 * only through the Fragment overload.
	 */
	@Override
	protected DataCollector< MentorHitelcelAdapter> createCollectorWithoutException( final Context context, final CollectFinishedCallback< MentorHitelcelAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		throw new UnsupportedOperationException();
	}

}
