/*
 * Supplies MessagesListOnlineDataCollector instances that report a MessageListRestAdapter to the
 * given callback. Both createCollector overloads throw UnsupportedOperationException, so a
 * collector comes only from createCollectorWithoutException together with a
 * CriticalErrorCallbackHandler.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.MessagesListOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.MessageListRestAdapter

class MessagesListCollectorFactory : CollectorFactory<MessageListRestAdapter>() {

    /**
     * Throws on every call; the fragment and callback go unused.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<MessageListRestAdapter>): DataCollector<MessageListRestAdapter> {
        throw UnsupportedOperationException()
    }

    /**
     * Listed as throwing NbOfflineException, but the body raises UnsupportedOperationException
     * unconditionally.
     */
    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<MessageListRestAdapter>): DataCollector<MessageListRestAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<MessageListRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<MessageListRestAdapter> {
        // Creates a MessagesListOnlineDataCollector from the context, callback and critical-error
        // handler. The cast to DataCollector<MessageListRestAdapter> leaves its type argument
        // unchecked at runtime.
        return MessagesListOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler) as DataCollector<MessageListRestAdapter>
    }




}
