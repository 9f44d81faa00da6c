/*
 * Produces the SignTransferWithCodewordOnlineDataCollector that fills a
 * SingleTransactionRestAdapter, and only through the protected exception-free path. Both public
 * overloads throw UnsupportedOperationException whatever they receive, so this factory performs no
 * connectivity check. The protected method passes the context, callback and
 * CriticalErrorCallbackHandler to the collector's constructor.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.SignTransferWithCodewordOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter;

public class SignTransferWithCodewordCollectorFactory extends CollectorFactory< SingleTransactionRestAdapter >
{

	/**
	 * Declares the narrower return type BaseOnlineDataCollector, which Java's covariant overriding
	 * allows, though this method never returns.
	 */
	@Override
	public BaseOnlineDataCollector< SingleTransactionRestAdapter > createCollector( final Fragment parent, final CollectFinishedCallback< SingleTransactionRestAdapter > callback ) throws NbOfflineException
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public DataCollector< SingleTransactionRestAdapter > createCollector( Context context, CollectFinishedCallback< SingleTransactionRestAdapter > callback ) throws NbOfflineException
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Builds a fresh collector on each call; the factory holds no state between calls.
	 */
	@Override
	protected DataCollector< SingleTransactionRestAdapter > createCollectorWithoutException( Context context, CollectFinishedCallback< SingleTransactionRestAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		return new SignTransferWithCodewordOnlineDataCollector( context, callback, callbackHandler );
	}

}
