/*
 * Provides MessageReadOnlineDataCollector instances that deliver a GeneralResponseAdapter when
 * collection finishes. The factory holds no fields, and createCollectorWithoutException is its
 * only method that returns a collector; both createCollector overloads throw.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.MessageReadOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter

class MessageReadCollectorFactory : CollectorFactory<GeneralResponseAdapter>() {

    /**
     * Throws UnsupportedOperationException for any fragment.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<GeneralResponseAdapter>): DataCollector<GeneralResponseAdapter> {
        throw UnsupportedOperationException()
    }

    /**
     * NbOfflineException is declared here, yet the body throws UnsupportedOperationException
     * before doing anything else.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>): DataCollector<GeneralResponseAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<GeneralResponseAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<GeneralResponseAdapter> {
        // Each call returns a new MessageReadOnlineDataCollector. Its result type,
        // GeneralResponseAdapter, is the same one MessageSendCollectorFactory uses, so only the
        // collector class distinguishes the two factories.
        return MessageReadOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<GeneralResponseAdapter>
    }




}
