/*
 * Handles a failed EAM post request: it hides the progress indicator, shows a read-error result
 * screen with the error image and the received message, and then resets the post state to Empty.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType

internal class PostEamErrorCallback(private val eamFragment: EamFragment) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        eamFragment.parentActivity.hideProgression()

        // The failure goes to the read-error screen, which is a different screen from the one the
        // decline handlers use.
        eamFragment.showReadErrorResultScreen(
            Result(
                resultType = ResultType.SCREEN,
                imageResource = R.drawable.response_times,
                message = errorMessage
            )
        )

        eamFragment.eamViewmodel.postEamState.value =
            ApiCallState.Empty
    }
}
