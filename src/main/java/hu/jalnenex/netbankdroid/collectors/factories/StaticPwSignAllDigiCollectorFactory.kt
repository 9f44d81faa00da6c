/*
 * Produces StaticPwSignAllDigiOnlineDataCollector instances reporting through a
 * BankkartyaStatikusJelszoBeallitasEredmenyAdapter. createCollectorWithoutException is the single
 * working entry point. Both createCollector overloads throw UnsupportedOperationException
 * unconditionally, so callers have to go through the variant that carries a
 * CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.StaticPwSignAllDigiOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaStatikusJelszoBeallitasEredmenyAdapter

class StaticPwSignAllDigiCollectorFactory : CollectorFactory<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>() {
    /**
     * Not available from a Fragment: the call always ends in UnsupportedOperationException.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>
    ): DataCollector<BankkartyaStatikusJelszoBeallitasEredmenyAdapter> = throw UnsupportedOperationException()

    /**
     * NbOfflineException appears in the Java-visible signature only; in practice
     * UnsupportedOperationException is always thrown.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>
    ): DataCollector<BankkartyaStatikusJelszoBeallitasEredmenyAdapter> = throw UnsupportedOperationException()

    /**
     * Returns a newly built collector each time, wired to the given context, callback and
     * critical-error handler.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<BankkartyaStatikusJelszoBeallitasEredmenyAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<BankkartyaStatikusJelszoBeallitasEredmenyAdapter> = StaticPwSignAllDigiOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
