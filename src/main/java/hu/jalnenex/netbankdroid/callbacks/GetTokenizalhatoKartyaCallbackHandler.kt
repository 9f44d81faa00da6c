/*
 * Relays GPaySplashViewmodel.TokenizalhatoKartyaState values from a shared MutableStateFlow to a
 * GetTokenizalhatoKartyaCallback in one lifecycle-bound coroutine. Progress may be reported
 * repeatedly, and collection stops after the first Success or Error.
 */
package hu.jalnenex.netbankdroid.callbacks

import androidx.lifecycle.LifecycleCoroutineScope
import hu.jalnenex.netbankdroid.viewmodels.GPaySplashViewmodel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

class GetTokenizalhatoKartyaCallbackHandler {
    fun collectTokenizalhatoKartyaResult(
        lifecycleScope: LifecycleCoroutineScope,
        downloadState: MutableStateFlow<GPaySplashViewmodel.TokenizalhatoKartyaState>,
        callback: GetTokenizalhatoKartyaCallback
    ) {
        // Collection starts only once the lifecycle reaches STARTED and suspends below it.
        lifecycleScope.launchWhenStarted {
            downloadState.collect {
                when (it) {
                    is GPaySplashViewmodel.TokenizalhatoKartyaState.Progress -> {
                        callback.onGetTokenizalhatoKartyaProgress()
                    }
                    is GPaySplashViewmodel.TokenizalhatoKartyaState.Success -> {
                        // Passes both the card list and the message carried by Success.
                        callback.onGetTokenizalhatoKartyaSuccess(it.tokenizalhatoKartyak, it.message)
                        // The state is not reset to Empty here, so a later collector on the same
                        // flow receives this Success again straight away.
                        cancel()
                    }
                    is GPaySplashViewmodel.TokenizalhatoKartyaState.Error -> {
                        callback.onGetTokenizalhatoKartyaError()
                        // Cancelling ends collection after the error is reported once.
                        cancel()
                    }
                    is GPaySplashViewmodel.TokenizalhatoKartyaState.Empty -> {
                    }
                }
            }
        }
    }
}
