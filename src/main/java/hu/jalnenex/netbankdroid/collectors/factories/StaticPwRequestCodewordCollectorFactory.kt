/*
 * Supplies StaticPwRequestCodewordOnlineDataCollector instances that yield a
 * KodszoKuldesResultAdapter, and does so only through createCollectorWithoutException. Both
 * createCollector overloads throw UnsupportedOperationException, so callers must hold a
 * CriticalErrorCallbackHandler and use the third entry point.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.StaticPwRequestCodewordOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter

class StaticPwRequestCodewordCollectorFactory : CollectorFactory<KodszoKuldesResultAdapter>() {
    /**
     * Creation from a Fragment is not supported; any call fails at runtime.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<KodszoKuldesResultAdapter>
    ): DataCollector<KodszoKuldesResultAdapter> = throw UnsupportedOperationException()

    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<KodszoKuldesResultAdapter>
    ): DataCollector<KodszoKuldesResultAdapter> = throw UnsupportedOperationException()

    /**
     * Each call builds a fresh collector and passes the context, callback and error handler
     * straight through.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<KodszoKuldesResultAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<KodszoKuldesResultAdapter> = StaticPwRequestCodewordOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
}
