/*
 * Creates ScaVerifyCodewordOnlineDataCollector instances whose outcome reaches the callback as a
 * GeneralResponseAdapter. Only the overload that also takes a CriticalErrorCallbackHandler yields
 * a collector; the plain createCollector variants throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.ScaVerifyCodewordOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class ScaVerifyCodewordCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {
    /**
     * Every call throws UnsupportedOperationException, so no collector is ever created from a
     * Fragment.
     */
    public override fun createCollector(
        fragment: Fragment,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Declares NbOfflineException for Java callers, yet always throws
     * UnsupportedOperationException before any collector exists.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>
    ): DataCollector<GeneralResponseAdapter> = throw UnsupportedOperationException()

    /**
     * Constructs a fresh ScaVerifyCodewordOnlineDataCollector on each call, forwarding ctx,
     * callback and the error handler as received.
     */
    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<GeneralResponseAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<GeneralResponseAdapter> =
        ScaVerifyCodewordOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)

}
