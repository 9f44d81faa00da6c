/*
 * Dispatches each decline state emitted by the flow to its handler. Progress shows the indicator,
 * while success and error both hide it, show a result screen and reset the state.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import kotlinx.coroutines.flow.FlowCollector

internal class DeclineEamStateCollector(private val eamFragment: EamFragment) :
    FlowCollector<ApiCallState<Boolean>> {
    override suspend fun emit(value: ApiCallState<Boolean>) {
        // New handler objects are created for every emitted value; each one holds only the
        // fragment reference.
        value
            .onProgress(DeclineEamProgressCallback(eamFragment))
            .onSuccess(DeclineEamSuccessCallback(eamFragment))
            .onError(DeclineEamErrorCallback(eamFragment))
    }
}
