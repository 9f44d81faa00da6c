/*
 * Handles a failed decline request: it hides the parent activity's progress indicator, shows a
 * result screen with the error image and the received message, and then resets the decline state
 * to Empty.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType

internal class DeclineEamErrorCallback(private val eamFragment: EamFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        eamFragment.parentActivity.hideProgression()

        eamFragment.showDeclineResultScreen(
            Result(
                resultType = ResultType.SCREEN,
                imageResource = R.drawable.response_times,
                message = message
            )
        )

        // The reset comes after the screen is shown, so the fragment has already reacted to this
        // error before the state leaves the error value.
        eamFragment.eamViewmodel.eamDeclineState.value = ApiCallState.Empty
    }
}
