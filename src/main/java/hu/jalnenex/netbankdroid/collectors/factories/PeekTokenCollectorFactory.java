/*
 * Creates the collector that fills a PeekTokenAdapter, feeding it a token and secret held in two
 * static fields shared by every instance. setTokenAndSecret must run before either supported
 * creation method; otherwise the collector receives the earlier values, or null if none were ever
 * set. Only the Context-based paths work, and both cast the context to Activity.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.PeekTokenOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.PeekTokenAdapter;

public class PeekTokenCollectorFactory extends CollectorFactory< PeekTokenAdapter >
{

	/**
	 * These fields are static, so one pair exists per process, and each later setTokenAndSecret
	 * call overwrites it for all factories.
	 */
	static String access_token;
	static String access_secret;


	public static void setTokenAndSecret(String access_token, String access_secret) {
		PeekTokenCollectorFactory.access_token = access_token;
		PeekTokenCollectorFactory.access_secret = access_secret;
	}

	@Override
	public DataCollector< PeekTokenAdapter> createCollector( final Fragment parent, final CollectFinishedCallback< PeekTokenAdapter > callback ) throws NbOfflineException
	{
		// Ezt csak Activityből szabad hívni
		throw new UnsupportedOperationException();
	}

	/**
	 * Checks connectivity through NBApplication rather than DroidTools. Passing a Context that is
	 * not an Activity makes the cast throw ClassCastException.
	 */
	@Override
	public DataCollector< PeekTokenAdapter > createCollector( Context context, CollectFinishedCallback< PeekTokenAdapter > callback ) throws NbOfflineException
	{
		if( !NBApplication.isThisDeviceOnline( context ) )
			throw new NbOfflineException();

		return new PeekTokenOnlineDataCollector( (Activity) context, callback, access_token, access_secret);
	}

	/**
	 * Uses the same Activity cast and static credentials as the public overload, but skips the
	 * online check. The collector is built from the activity, callback, token and secret only.
	 */
	@Override
	protected DataCollector< PeekTokenAdapter> createCollectorWithoutException( final Context context, final CollectFinishedCallback< PeekTokenAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		return new PeekTokenOnlineDataCollector( (Activity) context, callback, access_token, access_secret );
	}

}
