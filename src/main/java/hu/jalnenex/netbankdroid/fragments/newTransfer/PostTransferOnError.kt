/*
 * Turns a failed transfer recording into a failure result card showing the error message, then
 * resets the record state to Empty.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.dtos.Result

@PublishedApi
internal class PostTransferOnError(
    private val fragment: NewTransferSummaryFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val result =
            Result().apply {
                color = R.color.magnetNarancs
                imageResource = R.drawable.response_times
                message = it
                successful = false
            }
        fragment.displayResult(result)
        // Only the record state is cleared here; the delete and post-transaction states are left
        // as they are.
        fragment.newTransferPostTransferViewmodel.recordTransactionState
            .value = ApiCallState.Empty
    }
}
