/*
 * Returns MessageSendOnlineDataCollector instances whose completion callback receives a
 * GeneralResponseAdapter. Only createCollectorWithoutException constructs one. The Fragment and
 * Context createCollector variants throw UnsupportedOperationException, so callers need a
 * CriticalErrorCallbackHandler at hand.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.MessageSendOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class MessageSendCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {

    /**
     * Not supported; throws without touching its arguments.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<GeneralResponseAdapter>): DataCollector<GeneralResponseAdapter> {
        throw UnsupportedOperationException()
    }

    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>): DataCollector<GeneralResponseAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<GeneralResponseAdapter> {
        // Hands the context, callback and critical-error handler to a new
        // MessageSendOnlineDataCollector. The generic cast is checked against the raw
        // DataCollector type only.
        return MessageSendOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<GeneralResponseAdapter>
    }




}
