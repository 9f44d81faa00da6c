/*
 * Creates collectors whose finished result is a BankszamlaEgyenlegAdapter. Construction works only
 * through createCollectorWithoutException, which receives the context, the completion callback and
 * a critical-error handler. Both createCollector overloads reject every call with
 * UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.BankszamlaEgyenlegOnlineCollector
import hu.jalnenex.netbankdroid.collectors.BaseOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.BankszamlaEgyenlegAdapter

class BankszamlaEgyenlegCollectorFactory : CollectorFactory<BankszamlaEgyenlegAdapter>() {

    /**
     * Declares BaseOnlineDataCollector as its return type, yet the body always throws
     * UnsupportedOperationException, so no instance of that type is ever returned here.
     */
    @Throws(NbOfflineException::class)
    override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<BankszamlaEgyenlegAdapter>
    ): BaseOnlineDataCollector<BankszamlaEgyenlegAdapter> = throw UnsupportedOperationException()

    @Throws(NbOfflineException::class)
    override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<BankszamlaEgyenlegAdapter>
    ): DataCollector<BankszamlaEgyenlegAdapter> = throw UnsupportedOperationException()

    /**
     * Builds a BankszamlaEgyenlegOnlineCollector, returned through the DataCollector type, with
     * the three arguments passed straight through; a new collector per call.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<BankszamlaEgyenlegAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<BankszamlaEgyenlegAdapter> = BankszamlaEgyenlegOnlineCollector(
        ctx, callback, criticalErrorCallbackHandler
    )
}
