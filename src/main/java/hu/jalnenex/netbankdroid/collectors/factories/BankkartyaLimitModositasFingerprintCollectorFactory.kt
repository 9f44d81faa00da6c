/*
 * Supplies the fingerprint variant of a collector whose results arrive as a
 * GeneralResponseAdapter. The two createCollector overloads are placeholders that throw. The
 * working path is createCollectorWithoutException, which also needs a
 * CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.BankkartyaLimitModositasFingerprintOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class BankkartyaLimitModositasFingerprintCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {

    /**
     * Unusable entry point: throws UnsupportedOperationException whatever fragment or callback is
     * given.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Declares NbOfflineException for Java interop, but every call ends in
     * UnsupportedOperationException instead.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Returns a new BankkartyaLimitModositasFingerprintOnlineDataCollector per call, handing over
     * context, callback and critical-error handler unchanged.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<GeneralResponseAdapter> = BankkartyaLimitModositasFingerprintOnlineDataCollector(
        ctx, callback, criticalErrorCallbackHandler
    )
}
