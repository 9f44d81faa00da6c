/*
 * Drives the UI through a transaction signing call according to its ApiCallState. Progress shows
 * the parent activity's progress indicator, and both success and error hide it before acting. Both
 * success and error end by resetting the view model's sign state to Empty.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper
import kotlinx.coroutines.flow.FlowCollector

class SignTransactionCollector(private val fragment: EamFragment): FlowCollector<ApiCallState<SingleTransactionRestWrapper>>  {
    override suspend fun emit(value: ApiCallState<SingleTransactionRestWrapper>) {
        value.onProgress {
            fragment.parentActivity.showProgression()
        }.onSuccess {
            fragment.parentActivity.hideProgression()
            // No result screen is shown on success. The outcome is left to polling with the
            // returned transaction's kod.
            fragment.pollForResult(it.tranzakcio.kod)

            fragment.eamViewmodel.eamSignState.value = ApiCallState.Empty
        }.onError {
            fragment.parentActivity.hideProgression()
            fragment.showSignResultScreen(
                Result(
                    ResultType.SCREEN,
                    R.drawable.response_times,
                    it
                ), EamFragment.EamSignResult.UNSUCCESFUL)

            fragment.eamViewmodel.eamSignState.value = ApiCallState.Empty
        }
    }
}
