/*
 * Turns the result of a codeword send request into a long toast: a push notice, an SMS notice with
 * the starred first destination number, or the error text. After either outcome it sets the view
 * model's codeword request state back to Empty, clearing the outcome it has just handled.
 */
package hu.jalnenex.netbankdroid.fragments

import android.widget.Toast
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.restlib.dto.enums.KodszoKuldesResultEnum
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper
import kotlinx.coroutines.flow.FlowCollector

class CodewordRequestCollector(private val fragment: EamFragment):FlowCollector<ApiCallState<KodszoKuldesResultWrapper>> {
    override suspend fun emit(value: ApiCallState<KodszoKuldesResultWrapper>) {

       value.onSuccess {
           // Any channel other than PUSH takes the SMS branch. first() throws if hovaMentKi is
           // empty.
           val message = if (it.csatorna == KodszoKuldesResultEnum.PUSH)
               fragment.getString(R.string.ScaPushSent)
           else
               fragment.getString(R.string.ScaSmsSent, DroidToolsKt.convertPhoneNumToStarredNum(it.hovaMentKi.first()))
           Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
            fragment.eamViewmodel.eamRequestCodewordState.value = ApiCallState.Empty
        }.onError {
           Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_LONG).show()
           fragment.eamViewmodel.eamRequestCodewordState.value = ApiCallState.Empty
        }
    }
}
