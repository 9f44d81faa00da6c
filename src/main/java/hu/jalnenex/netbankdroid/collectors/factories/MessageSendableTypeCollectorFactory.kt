/*
 * Creates MessageSendableTypeOnlineDataCollector objects, typed for MessageTypeRestAdapter
 * results, through the CollectorFactory contract. The two createCollector overrides refuse with
 * UnsupportedOperationException. That leaves createCollectorWithoutException, which also takes a
 * CriticalErrorCallbackHandler, as the single route to a collector.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.MessageSendableTypeOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.MessageTypeRestAdapter

class MessageSendableTypeCollectorFactory : CollectorFactory<MessageTypeRestAdapter>() {

    /**
     * Throws UnsupportedOperationException; this factory ties no collector to a Fragment.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<MessageTypeRestAdapter>): DataCollector<MessageTypeRestAdapter> {
        throw UnsupportedOperationException()
    }

    /**
     * Declares NbOfflineException for Java callers while only ever throwing
     * UnsupportedOperationException.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<MessageTypeRestAdapter>): DataCollector<MessageTypeRestAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<MessageTypeRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<MessageTypeRestAdapter> {
        // Constructs a new collector from the three arguments on each call and returns it cast to
        // DataCollector<MessageTypeRestAdapter>.
        return MessageSendableTypeOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<MessageTypeRestAdapter>
    }




}
