/*
 * Handles a successful EAM post: it hides the progress indicator, stores the returned EAM on the
 * fragment, marks it ACTIVE, displays it, and resets the post state to Empty.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.enums.EamStatus
import hu.jalnenex.restlib.dto.response.EamRest

internal class PostEamSuccessCallback(private val eamFragment: EamFragment) : (EamRest) -> Unit {
    override fun invoke(eamRest: EamRest) {
        eamFragment.parentActivity.hideProgression()
        // The fields are assigned before displayEamData, so the display and later fragment code
        // see the new EAM and the ACTIVE status.
        eamFragment.eam = eamRest
        eamFragment.eamStatus = EamStatus.ACTIVE
        eamFragment.displayEamData(eamRest, eamFragment.eamStatus)

        eamFragment.eamViewmodel.postEamState.value = ApiCallState.Empty
    }
}
