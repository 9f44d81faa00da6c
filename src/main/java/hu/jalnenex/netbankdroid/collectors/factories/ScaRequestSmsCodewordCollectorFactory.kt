/*
 * Creates ScaRequestCodewordOnlineDataCollector instances, whose results come back as a
 * KodszoKuldesResultAdapter, although the factory name says SMS codeword. Only
 * createCollectorWithoutException returns a collector; both createCollector overloads throw
 * UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.ScaRequestCodewordOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter

class ScaRequestSmsCodewordCollectorFactory : CollectorFactory<KodszoKuldesResultAdapter>() {
    /**
     * Fragment-based creation throws UnsupportedOperationException, so nothing is produced for the
     * fragment.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<KodszoKuldesResultAdapter>
    ): DataCollector<KodszoKuldesResultAdapter> = throw UnsupportedOperationException()

    /**
     * The NbOfflineException declaration serves Java callers, but every call throws
     * UnsupportedOperationException instead.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<KodszoKuldesResultAdapter>
    ): DataCollector<KodszoKuldesResultAdapter> = throw UnsupportedOperationException()

    /**
     * Builds a new ScaRequestCodewordOnlineDataCollector per call and forwards the three arguments
     * unchanged; the caller owns the returned instance.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<KodszoKuldesResultAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<KodszoKuldesResultAdapter> =
        ScaRequestCodewordOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)

}
