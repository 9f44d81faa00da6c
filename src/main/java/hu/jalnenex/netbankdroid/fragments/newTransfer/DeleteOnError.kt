/*
 * Turns a failed delete into a failure result card showing the error message on the summary
 * fragment, then resets the delete state to Empty.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.dtos.Result

@PublishedApi
internal class DeleteOnError(
    private val fragment: NewTransferSummaryFragment,
) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        val result =
            Result().apply {
                color = R.color.magnetNarancs
                imageResource = R.drawable.response_times
                message = errorMsg
                successful = false
            }
        fragment.displayResult(result)
        // Clearing the state to Empty means a later collector sees Empty instead of this error
        // again.
        fragment.newTransferPostTransferViewmodel.deleteTransactionState
            .value = ApiCallState.Empty
    }
}
