/*
 * Handles a failed transaction lookup by passing null to the shared result handler and then
 * resetting the transaction state. The error message itself is not used.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper

internal class GetTransactionDataErrorCallback(
    private val handleResult: (SingleTransactionRestWrapper?) -> Unit,
    private val eamFragment: EamFragment
) : (String) -> Unit {

    override fun invoke(it: String) {
        // The handler gets null here rather than the error text, so it has to treat a null wrapper
        // as one possible input.
        handleResult(null)
        eamFragment.eamViewmodel.transactionState.value =
            ApiCallState.Empty
    }
}
