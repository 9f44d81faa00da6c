/*
 * Creates the collector for SzamlaGyorsinfoAdapter by all three routes, and each route builds the
 * same online collector type. The fragment and context overloads test connectivity themselves and
 * throw NbOfflineException when offline. The handler route leaves that test to CollectorFactory,
 * which reports DEVICE_OFFLINE to the handler instead.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.GyorsinfoOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaGyorsinfoAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class GyorsinfoCollectorFactory extends CollectorFactory<SzamlaGyorsinfoAdapter>{

	@Override
	public BaseOnlineDataCollector<SzamlaGyorsinfoAdapter> createCollector(Fragment fragment, CollectFinishedCallback<SzamlaGyorsinfoAdapter> onFinshedCollectCallback) throws NbOfflineException {
		if (!DroidTools.isThisDeviceOnline(fragment.getContext())) {
			throw new NbOfflineException();
		}

		GyorsinfoOnlineDataCollector collector = new GyorsinfoOnlineDataCollector(fragment, onFinshedCollectCallback);
		
		return collector;
	}

	@Override
	public DataCollector<SzamlaGyorsinfoAdapter> createCollector(Context context, CollectFinishedCallback<SzamlaGyorsinfoAdapter> onFinshedCollectCallback)
			throws NbOfflineException {
		// Among the factories here, this is the only two-argument context overload that returns a
		// collector. It is therefore the only one that the plain context giveCollector and its
		// collectDatas can complete with.
		if (!DroidTools.isThisDeviceOnline(context)) {
			throw new NbOfflineException();
		}
		
		GyorsinfoOnlineDataCollector collector = new GyorsinfoOnlineDataCollector(context, onFinshedCollectCallback);
		
		return collector;
	}

	@Override
	protected DataCollector<SzamlaGyorsinfoAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<SzamlaGyorsinfoAdapter> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) {
		// The collector is built from the context and callback only, exactly as in the context
		// overload. The criticalErrorHandler takes part only in CollectorFactory's offline check
		// before this call.
		return new GyorsinfoOnlineDataCollector(context, onFinshedCollectCallback);
	}
}
