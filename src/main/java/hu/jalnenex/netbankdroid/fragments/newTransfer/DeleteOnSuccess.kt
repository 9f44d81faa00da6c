/*
 * Shows a successful delete's result on the summary fragment, passes it to the rating check, then
 * resets the delete state to Empty.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.dtos.Result

@PublishedApi
internal class DeleteOnSuccess(
    private val fragment: NewTransferSummaryFragment,
) : (Result) -> Unit {
    override fun invoke(result: Result) {
        fragment.displayResult(result)
        fragment.requestRatingIfSuccessful(result)
        fragment.newTransferPostTransferViewmodel.deleteTransactionState
            .value = ApiCallState.Empty
    }
}
