/*
 * Runs one remote request for a list of TokenizalhatoKartyaRest items and exposes its progress and
 * outcome as a state flow for observers. getTokenizalhatoKartya sets Progress and then hands
 * DroidStaticCollectorFactory the GPayGetTokenizalhatoFactory class, no parameter and a callback.
 * The callback turns a finished collect into Success and every failure into Error, and a throw
 * from the call itself also ends in Error.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.util.Log
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.GPayGetTokenizalhatoFactory
import hu.jalnenex.netbankdroid.fragments.adapters.TokenizalhatoKartyaListAdapter
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.TokenizalhatoKartyaRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import kotlinx.coroutines.flow.MutableStateFlow

class GPaySplashViewmodel(application: Application) : BaseViewModel(application) {
    companion object {
        const val TAG = "GPaySplashViewmodel"
    }

    /**
     * States of one request: Empty before any call, Progress while it runs, then Success or Error
     * until the next call.
     */
    sealed class TokenizalhatoKartyaState {
        object Progress : TokenizalhatoKartyaState()
        object Error : TokenizalhatoKartyaState()
        object Empty : TokenizalhatoKartyaState()
        data class Success(
            val tokenizalhatoKartyak: List<TokenizalhatoKartyaRest>,
            val message: String?,
        ) : TokenizalhatoKartyaState()
    }

    /**
     * As a StateFlow it keeps only the latest value, and assigning a value equal to the current
     * one emits nothing, so two identical Success results in a row reach observers once.
     */
    val tokenizalhatoKartyaState = MutableStateFlow<TokenizalhatoKartyaState>(TokenizalhatoKartyaState.Empty)

    fun getTokenizalhatoKartya() {
        try {
            // Set before collectDatas starts, so a callback's Success or Error always replaces it
            // and is never replaced by it.
            tokenizalhatoKartyaState.value = TokenizalhatoKartyaState.Progress

            // The null fills the collector parameter slot; this view model fills the last slot,
            // where checkFeatureAvailable in MainActivityViewmodel passes its
            // CriticalErrorCallbackHandler.
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                GPayGetTokenizalhatoFactory::class.java,
                null,
                object : CollectFinishedCallback<TokenizalhatoKartyaListAdapter> {
                    override fun onDetachedCollectFinished(adapter: TokenizalhatoKartyaListAdapter) {
                        tokenizalhatoKartyaState.value = TokenizalhatoKartyaState.Success(
                            adapter.restObject.bankkartyaList,
                            adapter.restObject.splashscreenSzoveg,
                        )
                    }

                    // Both finish callbacks yield the same Success, built from bankkartyaList and
                    // splashscreenSzoveg.
                    override fun onCollectFinished(adapter: TokenizalhatoKartyaListAdapter) {
                        onDetachedCollectFinished(adapter)
                    }

                    override fun onFinally() {
                    }

                    // All four failure callbacks set the same Error object, so observers cannot
                    // tell a REST error from an HTTP status or an exception; only onException
                    // logs.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        tokenizalhatoKartyaState.value = TokenizalhatoKartyaState.Error
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        tokenizalhatoKartyaState.value = TokenizalhatoKartyaState.Error
                    }

                    override fun onException(exception: Exception) {
                        Log.e(TAG, "", exception)
                        tokenizalhatoKartyaState.value = TokenizalhatoKartyaState.Error
                    }

                    override fun onHttpError(httpStatus: Int) {
                        tokenizalhatoKartyaState.value = TokenizalhatoKartyaState.Error
                    }

                },
                this,
            )
        } catch (e: Exception) {
            // Reached when collectDatas itself throws before any callback runs: logged, recorded
            // remotely and reported as Error.
            Log.e("CNPPushViewmodel", "", e)
            RemoteLogManager.record(e)
            tokenizalhatoKartyaState.value = TokenizalhatoKartyaState.Error
        }
    }
}
