/*
 * Relays TAV download states from a shared MutableStateFlow to a BankkartyaViewmodelCallback in
 * one coroutine tied to the given lifecycle scope. Progress may be reported many times. The first
 * Success or Error is reported once, the flow is reset to Empty and the coroutine is cancelled.
 */
package hu.jalnenex.netbankdroid.callbacks

import androidx.lifecycle.LifecycleCoroutineScope
import hu.jalnenex.netbankdroid.viewmodels.CardTokenizationViewmodel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

class GetTAVCallbackHandler {
    fun collectTAVResult(
        lifecycleScope: LifecycleCoroutineScope,
        downloadState: MutableStateFlow<CardTokenizationViewmodel.TAVDownloadState>,
        callback: BankkartyaViewmodelCallback
    ) {
        // Collection pauses while the lifecycle is below STARTED and resumes when it returns to
        // STARTED.
        lifecycleScope.launchWhenStarted {
            downloadState.collect {
                when (it) {
                    is CardTokenizationViewmodel.TAVDownloadState.Progress -> {
                        callback.onTAVInProgress()
                    }
                    is CardTokenizationViewmodel.TAVDownloadState.Success -> {
                        callback.onTAVSuccess(it.opc)
                        // Reset to Empty because a StateFlow hands its current value to every new
                        // collector, so a later call would otherwise replay this Success at once.
                        downloadState.value = CardTokenizationViewmodel.TAVDownloadState.Empty
                        // Cancels this coroutine, which ends the collect loop after the result is
                        // delivered.
                        cancel()
                    }
                    is CardTokenizationViewmodel.TAVDownloadState.Error -> {
                        callback.onTAVError(it.errorMessage)
                        downloadState.value = CardTokenizationViewmodel.TAVDownloadState.Empty
                        cancel()
                    }
                    is CardTokenizationViewmodel.TAVDownloadState.Empty -> {}
                }
            }
        }
    }
}
