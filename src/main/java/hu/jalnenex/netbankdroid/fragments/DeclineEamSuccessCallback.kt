/*
 * Handles a successful decline: it hides the progress indicator, shows a result screen with the
 * check image and the decline-successful text, and then resets the decline state to Empty.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType

internal class DeclineEamSuccessCallback(private val eamFragment: EamFragment) : (Boolean) -> Unit {
    /**
     * The Boolean result is ignored, so the success screen looks the same whatever value the
     * request returned.
     */
    override fun invoke(result: Boolean) {
        eamFragment.parentActivity.hideProgression()

        eamFragment.showDeclineResultScreen(
            Result(
                resultType = ResultType.SCREEN,
                imageResource = R.drawable.response_check,
                message = eamFragment.getString(R.string.EamDeclineSuccessful)
            )
        )

        eamFragment.eamViewmodel.eamDeclineState.value = ApiCallState.Empty
    }
}
