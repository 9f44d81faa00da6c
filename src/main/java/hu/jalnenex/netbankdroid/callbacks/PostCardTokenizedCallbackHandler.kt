/*
 * Relays CardTokenizationViewmodel.CardTokenizedState values from a shared MutableStateFlow to a
 * PostCardTokenizedCallback in one coroutine tied to the given lifecycle scope. Progress may be
 * reported repeatedly. The first Success or Error is reported once, then the flow is reset to
 * Empty and the coroutine is cancelled.
 */
package hu.jalnenex.netbankdroid.callbacks

import androidx.lifecycle.LifecycleCoroutineScope
import hu.jalnenex.netbankdroid.viewmodels.CardTokenizationViewmodel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

class PostCardTokenizedCallbackHandler {
    fun collectCardTokenizedResult(
        lifecycleScope: LifecycleCoroutineScope,
        downloadState: MutableStateFlow<CardTokenizationViewmodel.CardTokenizedState>,
        callback: PostCardTokenizedCallback
    ) {
        // Collection pauses while the lifecycle is below STARTED.
        lifecycleScope.launchWhenStarted {
            downloadState.collect {
                when (it) {
                    is CardTokenizationViewmodel.CardTokenizedState.Progress -> {
                        callback.onProgress()
                    }
                    is CardTokenizationViewmodel.CardTokenizedState.Success -> {
                        // A null displayText reaches onSuccess as an empty string, since the
                        // callback takes a non-null String.
                        callback.onSuccess(it.displayText ?: "")
                        // Reset so the StateFlow's retained value does not replay this result to
                        // the next collector.
                        downloadState.value = CardTokenizationViewmodel.CardTokenizedState.Empty
                        cancel()
                    }
                    is CardTokenizationViewmodel.CardTokenizedState.Error -> {
                        callback.onError()
                        downloadState.value = CardTokenizationViewmodel.CardTokenizedState.Empty
                        cancel()
                    }
                    is CardTokenizationViewmodel.CardTokenizedState.Empty -> {}
                }
            }
        }
    }
}
