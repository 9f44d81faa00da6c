/*
 * Connects a shared MutableStateFlow of partner download states to a GetPartnerInfoCallback while
 * the lifecycle is started. Progress can be reported any number of times. Success or Error is
 * delivered once. After that the flow is reset to Empty and the collecting coroutine cancels
 * itself.
 */
package hu.jalnenex.netbankdroid.callbacks

import androidx.lifecycle.LifecycleCoroutineScope
import hu.jalnenex.netbankdroid.viewmodels.CardTokenizationViewmodel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

class GetPartnerInfoCallbackHandler {

    fun collectPartnerInfoResult(
        lifecycleScope: LifecycleCoroutineScope,
        downloadState: MutableStateFlow<CardTokenizationViewmodel.PartnerDownloadState>,
        callback: GetPartnerInfoCallback
    ) {
        lifecycleScope.launchWhenStarted {
            downloadState.collect {
                // Progress neither resets nor cancels, so collection continues until a final state
                // arrives.
                if (it is CardTokenizationViewmodel.PartnerDownloadState.Progress) {
                    callback.onPartnerInfoProgress()
                } else if (it is CardTokenizationViewmodel.PartnerDownloadState.Success) {
                    callback.onPartnerInfoSuccess(it.partnerInfo)
                    // The reset comes before cancelling. Without it, the next collector would at
                    // once receive this stale result as the StateFlow's current value.
                    downloadState.value = CardTokenizationViewmodel.PartnerDownloadState.Empty
                    cancel()
                } else if (it is CardTokenizationViewmodel.PartnerDownloadState.Error) {
                    callback.onPartnerInfoError(it.errorMessage)
                    downloadState.value = CardTokenizationViewmodel.PartnerDownloadState.Empty
                    cancel()
                } else if (it is CardTokenizationViewmodel.PartnerDownloadState.Empty) {
                }
            }
        }
    }
}
