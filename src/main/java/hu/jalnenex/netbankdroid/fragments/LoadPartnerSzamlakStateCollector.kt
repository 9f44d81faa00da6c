/*
 * Routes each partner szamla state from the flow to the result or error handler. Both update the
 * ticket view and the sign button and then reset the state. No progress handler is attached.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest
import kotlinx.coroutines.flow.FlowCollector

internal class LoadPartnerSzamlakStateCollector(private val eamFragment: EamFragment) : FlowCollector<ApiCallState<out List<PartnerSzamlaRest>>> {
    override suspend fun emit(state: ApiCallState<out List<PartnerSzamlaRest>>) {
        state
            .onSuccess(LoadPartnerSzamlakResultCallback(eamFragment))
            .onError(LoadPartnerSzamlakErrorCallback(eamFragment))
    }
}
