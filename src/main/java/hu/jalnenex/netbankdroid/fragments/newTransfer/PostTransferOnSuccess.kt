/*
 * Handles a recorded transfer by showing it on the summary fragment and hiding the progress
 * indicator. It then sends a Google Analytics event, logs a second event through firebaseTracker
 * with the currency and amount in a Bundle, and resets the record state to Empty.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import android.os.Bundle
import com.google.android.gms.analytics.HitBuilders
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.restlib.dto.response.TranzakcioRest

@PublishedApi
internal class PostTransferOnSuccess(
    private val fragment: NewTransferSummaryFragment,
) : (TranzakcioRest) -> Unit {
    override fun invoke(transaction: TranzakcioRest) {
        fragment.showRecordedTransaction(transaction)
        fragment.hideProgress()
        val wrapper =
            fragment.newTransferViewPagerFragment.tranzakcioRogzitesRequestWrapper
        // The source account and the request wrapper must both be non-null here, or the non-null
        // assertions throw; the event value is the amount converted with toLong.
        fragment.tracker.send(
            HitBuilders.EventBuilder()
                .setCategory(fragment.getString(R.string.GA_Category_EsetiUtalas))
                .setAction(fragment.getString(R.string.GA_Action_EsetiUtalasRogzites))
                .setLabel(fragment.newTransferViewPagerFragment.sourceAccount!!.deviza.jel)
                .setValue(wrapper!!.osszeg.toLong())
                .build(),
        )
        val bundle = Bundle()
        bundle.putString(
            fragment.getString(R.string.FBParameterCurrency),
            fragment.newTransferViewPagerFragment.sourceAccount
                ?.deviza
                ?.jel,
        )
        // The amount reuses the wrapper that was already asserted non-null above.
        bundle.putLong(
            fragment.getString(R.string.FBParameterAmount),
            wrapper.osszeg.toLong(),
        )
        fragment.firebaseTracker.logEvent(
            fragment.getString(R.string.FBActionRecordTransaction),
            bundle,
        )
        // The reset comes last, after both events are sent.
        fragment.newTransferPostTransferViewmodel.recordTransactionState
            .value = ApiCallState.Empty
    }
}
