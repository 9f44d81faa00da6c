/*
 * Connects a shared MutableStateFlow of banner download states to a GetBannerCallback and delivers
 * one final result. The collector runs only while the lifecycle is started. On Success or Error it
 * notifies the callback, resets the flow to Empty and cancels its own coroutine.
 */
package hu.jalnenex.netbankdroid.callbacks

import androidx.lifecycle.LifecycleCoroutineScope
import hu.jalnenex.netbankdroid.viewmodels.CardTokenizationViewmodel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

class GetBannerCallbackHandler {

    fun collectBannerDisplayText(
        lifecycleScope: LifecycleCoroutineScope,
        downloadState: MutableStateFlow<CardTokenizationViewmodel.BannerDownloadState>,
        callback: GetBannerCallback
    ) {
        lifecycleScope.launchWhenStarted {
            downloadState.collect {
                if (it is CardTokenizationViewmodel.BannerDownloadState.Success) {
                    // A null banner string reaches the callback as an empty string.
                    callback.onSuccess(it.bannerString ?: "")
                    // A StateFlow hands its current value to each new collector, so the reset
                    // stops a later collector from replaying this result.
                    downloadState.value = CardTokenizationViewmodel.BannerDownloadState.Empty
                    cancel()
                } else if (it is CardTokenizationViewmodel.BannerDownloadState.Error) {
                    callback.onError()
                    downloadState.value = CardTokenizationViewmodel.BannerDownloadState.Empty
                    cancel()
                } else if (it is CardTokenizationViewmodel.BannerDownloadState.Empty) {
                }
            }
        }
    }
}
