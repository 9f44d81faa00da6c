/*
 * Turns each transaction state from the flow into exactly one call of the shared result handler.
 * Success passes the wrapper and error passes null. Both paths then reset the transaction state.
 * No progress handler is attached here, so a progress state triggers neither path.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class GetTransactionDataStateCollector(
    private val handleResult: (SingleTransactionRestWrapper?) -> Unit,
    private val eamFragment: EamFragment
) :
    FlowCollector<ApiCallState<out SingleTransactionRestWrapper>> {

    override suspend fun emit(value: ApiCallState<out SingleTransactionRestWrapper>) {
        // The same handleResult function is given to both callbacks, so the caller sees one
        // handler whether the lookup succeeds or fails.
        value
            .onSuccess(
                GetTransactionDataResultCallback(
                    handleResult,
                    eamFragment
                )
            )
            .onError(
                GetTransactionDataErrorCallback(
                    handleResult,
                    eamFragment
                )
            )
    }
}
