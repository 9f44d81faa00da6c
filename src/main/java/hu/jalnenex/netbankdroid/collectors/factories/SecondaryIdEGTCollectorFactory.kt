/*
 * Creates SecondaryIdEGTOnlineDataCollector objects for a CollectorFactory whose callback and
 * collector are typed to SecondaryIdEGTRestAdapter rather than the general response type. Only
 * createCollectorWithoutException returns a collector. Both createCollector overloads throw
 * UnsupportedOperationException, so a CriticalErrorCallbackHandler is always needed.
 */
package hu.jalnenex.netbankdroid.collectors.factories

import android.content.Context

import androidx.fragment.app.Fragment

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.SecondaryIdEGTOnlineDataCollector
import hu.jalnenex.netbankdroid.collectors.base.DataCollector
import hu.jalnenex.netbankdroid.exceptions.NbOfflineException
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdEGTRestAdapter

class SecondaryIdEGTCollectorFactory : CollectorFactory<SecondaryIdEGTRestAdapter>() {


    /**
     * Not offered for Fragments; every call throws UnsupportedOperationException.
     */
    public override fun createCollector(fragment: Fragment, callback: CollectFinishedCallback<SecondaryIdEGTRestAdapter>): DataCollector<SecondaryIdEGTRestAdapter> {
        throw UnsupportedOperationException()
    }

    @Throws(NbOfflineException::class)
    public override fun createCollector(ctx: Context, callback: CollectFinishedCallback<SecondaryIdEGTRestAdapter>): DataCollector<SecondaryIdEGTRestAdapter> {
        throw UnsupportedOperationException()
    }

    /**
     * Builds a new collector per call, forwarding ctx, callback and handler to its constructor as
     * given.
     */
    override fun createCollectorWithoutException(ctx: Context, callback: CollectFinishedCallback<SecondaryIdEGTRestAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler): DataCollector<SecondaryIdEGTRestAdapter> {
        return SecondaryIdEGTOnlineDataCollector(ctx, callback, criticalErrorCallbackHandler)
    }

}
