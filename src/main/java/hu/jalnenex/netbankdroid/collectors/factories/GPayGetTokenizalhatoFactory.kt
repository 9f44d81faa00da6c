/*
 * Provides a GPayGetTokenizalhatoOnlineDataCollector whose finished result is a
 * TokenizalhatoKartyaListAdapter. Only createCollectorWithoutException, which takes a
 * critical-error handler, returns a collector. The Context and Fragment createCollector overloads
 * throw UnsupportedOperationException on every call.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.GPayGetTokenizalhatoOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.TokenizalhatoKartyaListAdapter

class GPayGetTokenizalhatoFactory : CollectorFactory<TokenizalhatoKartyaListAdapter>() {

    /**
     * Always throws, so callers must not rely on this overload to obtain a collector.
     */
    @Throws(NbOfflineException::class)
    override fun createCollector(ctx: Context, callback: CollectFinishedCallback<TokenizalhatoKartyaListAdapter>): DataCollector<TokenizalhatoKartyaListAdapter> {
        throw UnsupportedOperationException()
    }

    override fun createCollectorWithoutException(
        ctx: Context,
        callback: CollectFinishedCallback<TokenizalhatoKartyaListAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
    ): DataCollector<TokenizalhatoKartyaListAdapter> {
        // Constructs a new collector on each call and passes the context, callback and handler to
        // it unchanged.
        return GPayGetTokenizalhatoOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
    }

    /**
     * The Fragment overload throws in the same way.
     */
    override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<TokenizalhatoKartyaListAdapter>): DataCollector<TokenizalhatoKartyaListAdapter> {
        throw UnsupportedOperationException()
    }
}
