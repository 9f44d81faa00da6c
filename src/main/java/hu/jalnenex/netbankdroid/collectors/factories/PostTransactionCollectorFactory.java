/*
 * Produces the collector that fills a SingleTransactionRestAdapter, through the protected
 * exception-free path only. Both public overloads throw UnsupportedOperationException whatever
 * their arguments, so this factory runs no connectivity check. The protected method builds a
 * PostTransferOnlineDataCollector from the context, callback and CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.PostTransferOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter;

public class PostTransactionCollectorFactory extends CollectorFactory< SingleTransactionRestAdapter >
{

	/**
	 * Unlike the sibling factories, this overload declares no NbOfflineException, since it never
	 * reaches an online check.
	 */
	@Override
	public DataCollector< SingleTransactionRestAdapter > createCollector( final Fragment parent, final CollectFinishedCallback< SingleTransactionRestAdapter > callback )
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public DataCollector< SingleTransactionRestAdapter > createCollector( Context context, CollectFinishedCallback< SingleTransactionRestAdapter > callback ) throws NbOfflineException
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns a new collector on each call; the factory keeps no state between calls.
	 */
	@Override
	protected DataCollector< SingleTransactionRestAdapter > createCollectorWithoutException( Context context, CollectFinishedCallback< SingleTransactionRestAdapter > callback, CriticalErrorCallbackHandler callbackHandler )
	{
		return new PostTransferOnlineDataCollector( context, callback, callbackHandler );
	}

}
