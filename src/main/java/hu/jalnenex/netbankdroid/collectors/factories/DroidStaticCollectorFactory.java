/*
 * Static entry point that turns a factory class into a ready DataCollector and can also start it.
 * Each giveCollector overload instantiates the given CollectorFactory subclass reflectively, calls
 * the matching createCollector and rejects a null result. Offline errors pass through unchanged.
 * Library errors and access errors are wrapped in NoCollectorFoundException, which names the
 * factory class, and any other exception is rethrown. collectDatas chains giveCollector with
 * startCollector(params). The class holds no state, and its private constructor blocks
 * instantiation.
 */
package hu.jalnenex.netbankdroid.collectors.factories;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hu.jalnenex.netbankdroid.NbDroidAdapter;
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback;
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler;
import hu.jalnenex.netbankdroid.collectors.base.DataCollector;
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam;
import hu.jalnenex.netbankdroid.exceptions.NbDroidBaseException;
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException;
import hu.jalnenex.netbankdroid.exceptions.NoCollectorFoundException;
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

public class DroidStaticCollectorFactory {
	private DroidStaticCollectorFactory(){}
	
	public static <A extends NbDroidAdapter<? extends RestWrapperBase>> DataCollector<A> giveCollector(Fragment fragment, Class<? extends CollectorFactory<A>> collectorFactoryClass, CollectFinishedCallback<A> onFinshedCollectCallback) throws Exception {
		// This null check sits outside the try, so its NbDroidBaseException reaches the caller
		// directly and is not wrapped in NoCollectorFoundException.
		if (collectorFactoryClass == null){
			throw new NbDroidBaseException("collectorFactoryClass must not be NULL!!");
		}
		try {
			// Class.newInstance needs an accessible no-argument constructor. An inaccessible one
			// throws IllegalAccessException, which is wrapped below; an abstract class or a
			// failing constructor surfaces through the generic rethrow instead.
			CollectorFactory<A> collectoryFactoryInstance = collectorFactoryClass.newInstance();
			DataCollector<A> createdCollector = collectoryFactoryInstance.createCollector(fragment, onFinshedCollectCallback);
			// A null result is turned into an NbDroidBaseException so that the catch below reports
			// it as NoCollectorFoundException for this factory class.
			if (createdCollector == null){
				throw new NbDroidBaseException("Created collector is null!!");
			}
			return createdCollector;
		} catch (NbOfflineException nbOfflineException){
			throw nbOfflineException;
		} catch (NbDroidBaseException nbDroidBaseException){
			throw new NoCollectorFoundException(collectorFactoryClass, nbDroidBaseException);
		} catch (IllegalAccessException illegalAccessException){
			throw new NoCollectorFoundException(collectorFactoryClass, illegalAccessException);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Same flow as the fragment overload, but it calls the two-argument context createCollector.
	 * Only GyorsinfoCollectorFactory among the factories here implements that method; the others
	 * throw UnsupportedOperationException, which this method rethrows.
	 */
	public static <A extends NbDroidAdapter<? extends RestWrapperBase>> DataCollector<A> giveCollector(Context context, Class<? extends CollectorFactory<A>> collectorFactoryClass, CollectFinishedCallback<A> onFinshedCollectCallback) throws Exception {
		if (collectorFactoryClass == null){
			throw new NbDroidBaseException("collectorFactoryClass must not be NULL!!");
		}
		try {
			CollectorFactory<A> collectoryFactoryInstance = collectorFactoryClass.newInstance();
			DataCollector<A> createdCollector = collectoryFactoryInstance.createCollector(context, onFinshedCollectCallback);
			if (createdCollector == null){
				throw new NbDroidBaseException("Created collector is null!!");
			}
			return createdCollector;
		} catch (NbOfflineException nbOfflineException){
			throw nbOfflineException;
		} catch (NbDroidBaseException nbDroidBaseException){
			throw new NoCollectorFoundException(collectorFactoryClass, nbDroidBaseException);
		} catch (IllegalAccessException illegalAccessException){
			throw new NoCollectorFoundException(collectorFactoryClass, illegalAccessException);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Uses the handler-based createCollector, which returns null instead of throwing when offline.
	 * Traced for an offline device, the handler first receives DEVICE_OFFLINE. The null result
	 * then becomes an NbDroidBaseException, which is wrapped in NoCollectorFoundException.
	 */
	public static <A extends NbDroidAdapter<? extends RestWrapperBase>> DataCollector<A> giveCollector(Context context, Class<? extends CollectorFactory<A>> collectorFactoryClass, CollectFinishedCallback<A> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) throws Exception {
		if (collectorFactoryClass == null){
			throw new NbDroidBaseException("collectorFactoryClass must not be NULL!!");
		}
		try {
			CollectorFactory<A> collectoryFactoryInstance = collectorFactoryClass.newInstance();
			DataCollector<A> createdCollector = collectoryFactoryInstance.createCollector(context, onFinshedCollectCallback, criticalErrorHandler);
			if (createdCollector == null){
				throw new NbDroidBaseException("Created collector is null!!");
			}
			return createdCollector;
		} catch (NbOfflineException nbOfflineException){
			throw nbOfflineException;
		} catch (NbDroidBaseException nbDroidBaseException){
			throw new NoCollectorFoundException(collectorFactoryClass, nbDroidBaseException);
		} catch (IllegalAccessException illegalAccessException){
			throw new NoCollectorFoundException(collectorFactoryClass, illegalAccessException);
		} catch (Exception e) {
			throw e;
		}
	}
	
	@Deprecated
	public static <A extends NbDroidAdapter<? extends RestWrapperBase>> void collectDatas(Fragment fragment, Class<? extends CollectorFactory<A>> collectorFactoryClass, AbstractCollectorParam params, CollectFinishedCallback<A> onFinshedCollectCallback) throws Exception {
		// Builds a collector through the fragment overload and starts it at once. Any failure in
		// giveCollector throws before startCollector, so startCollector is never reached with a
		// null collector.
		DataCollector<A> collector = giveCollector(fragment, collectorFactoryClass, onFinshedCollectCallback);
		collector.startCollector(params);
	}

	@Deprecated
	public static <A extends NbDroidAdapter<? extends RestWrapperBase>> void collectDatas(Context context, Class<? extends CollectorFactory<A>> collectorFactoryClass, AbstractCollectorParam params, CollectFinishedCallback<A> onFinshedCollectCallback) throws Exception {
		DataCollector<A> collector = giveCollector(context, collectorFactoryClass, onFinshedCollectCallback);
		collector.startCollector(params);
	}

	public static <A extends NbDroidAdapter<? extends RestWrapperBase>> void collectDatas(Context context, Class<? extends CollectorFactory<A>> collectorFactoryClass, AbstractCollectorParam params, CollectFinishedCallback<A> onFinshedCollectCallback, CriticalErrorCallbackHandler criticalErrorHandler) throws Exception {
		// Starts a collector built through the handler-based route. On an offline device, the
		// handler is notified and the NoCollectorFoundException from giveCollector stops the call
		// before collection begins.
		DataCollector<A> collector = giveCollector(context, collectorFactoryClass, onFinshedCollectCallback, criticalErrorHandler);
		collector.startCollector(params);
	}
}
