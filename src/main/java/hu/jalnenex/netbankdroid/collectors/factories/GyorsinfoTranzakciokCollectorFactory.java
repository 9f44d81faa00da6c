/*
 * Provides the collector for SzamlaGyorsTranzakciokAdapter, and only from a fragment. The fragment
 * overload checks connectivity through the fragment's context and throws NbOfflineException when
 * offline. Otherwise it wraps the fragment and finish callback in a new online collector, returned
 * as a BaseOnlineDataCollector. The context overload and createCollectorWithoutException both
 * throw UnsupportedOperationException. Through CollectorFactory's handler route, that exception
 * comes only after the device was found online, because when offline the route returns null first.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.GyorsinfoTranzakciokOnlineDataCollector;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaGyorsTranzakciokAdapter;
import hu.jalnenex.netbankdroid.tools.DroidTools;

public class GyorsinfoTranzakciokCollectorFactory extends CollectorFactory<SzamlaGyorsTranzakciokAdapter>{

	@Override
	public BaseOnlineDataCollector<SzamlaGyorsTranzakciokAdapter> createCollector(Fragment fragment, CollectFinishedCallback<SzamlaGyorsTranzakciokAdapter> onFinshedCollectCallback)
			throws NbOfflineException {
		// The fragment's context is what the check reads, so the fragment should be attached when
		// the collector is requested.
		if (!DroidTools.isThisDeviceOnline(fragment.getContext())) {
			throw new NbOfflineException();
		}
		
		GyorsinfoTranzakciokOnlineDataCollector collector = new GyorsinfoTranzakciokOnlineDataCollector(fragment, onFinshedCollectCallback);
		
		return collector;
	}

	@Override
	public DataCollector<SzamlaGyorsTranzakciokAdapter> createCollector(Context context, CollectFinishedCallback<SzamlaGyorsTranzakciokAdapter> onFinshedCollectCallback)
	throws NbOfflineException {
		throw new UnsupportedOperationException();
	}

	@Override
	protected DataCollector<SzamlaGyorsTranzakciokAdapter> createCollectorWithoutException(Context context, CollectFinishedCallback<SzamlaGyorsTranzakciokAdapter> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) {
		throw new UnsupportedOperationException();
	}
}
