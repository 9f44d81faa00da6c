/*
 * Handles a successful transaction lookup by passing the received wrapper to the shared result
 * handler and then resetting the transaction state to Empty.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper

internal class GetTransactionDataResultCallback(
    private val handleResult: (SingleTransactionRestWrapper?) -> Unit,
    private val eamFragment: EamFragment
) :
    (SingleTransactionRestWrapper) -> Unit {

    override fun invoke(trWrapper: SingleTransactionRestWrapper) {
        // The handler runs before the reset, so the result is handled before the state is cleared.
        handleResult(trWrapper)
        eamFragment.eamViewmodel.transactionState.value =
            ApiCallState.Empty
    }
}
