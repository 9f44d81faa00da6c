/*
 * Routes each EAM post state to its handler. Progress shows the indicator, success stores and
 * displays the returned EAM, and error shows the read-error screen. Success and error both reset
 * the state.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.restlib.dto.response.EamRest
import kotlinx.coroutines.flow.FlowCollector

internal class PostEamStateCollector(private val eamFragment: EamFragment) :
    FlowCollector<ApiCallState<out EamRest>> {

    override suspend fun emit(state: ApiCallState<out EamRest>) {
        state
            .onProgress(PostEamProgressCallback(eamFragment))
            .onSuccess(PostEamSuccessCallback(eamFragment))
            .onError(PostEamErrorCallback(eamFragment))
    }
}
