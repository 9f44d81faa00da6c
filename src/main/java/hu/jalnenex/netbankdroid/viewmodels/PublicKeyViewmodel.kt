/*
 * Creates device key pairs through KeyStoreTools and uploads the public part to the server, with
 * separate flows for a primary key and a secondary key. Each flow has its own StateFlow, which
 * goes Empty, then Progress, then Result(true or false); the two flows share no state except the
 * TAG and the message constant. On a successful upload the code stores a "sent" flag through
 * KeyStoreTools.setPublicKeySent. A REST error whose short message equals KULCS_HASZNALATBAN is
 * also reported as Result(true), but that path does not store the flag. Any exception before or
 * during the collector call is logged and turns into Result(false).
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.util.Log

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.PrimaryPublicKeySendCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryPublicKeySendCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.PublikusKulcsKuldesParam
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.TokenPublicKeyWrapper
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

import kotlinx.coroutines.flow.MutableStateFlow

class PublicKeyViewmodel(app: Application) :
    BaseViewModel(app) {
    val primaryPublicKeyResult =
        MutableStateFlow<SendPrimaryPublicKeyState>(SendPrimaryPublicKeyState.Empty)
    val secondaryPublicKeyResult =
        MutableStateFlow<SendSecondaryPublicKeyState>(SendSecondaryPublicKeyState.Empty)

    /**
     * Empty means no send has been attempted yet, Progress means an upload is running, and Result
     * carries the final yes or no.
     */
    sealed class SendPrimaryPublicKeyState {
        object Progress : SendPrimaryPublicKeyState()
        data class Result(val result: Boolean) : SendPrimaryPublicKeyState()
        object Empty : SendPrimaryPublicKeyState()
    }

    sealed class SendSecondaryPublicKeyState{
        object Progress : SendSecondaryPublicKeyState()
        data class Result(val result: Boolean) : SendSecondaryPublicKeyState()
        object Empty : SendSecondaryPublicKeyState()
    }

    companion object {
        const val TAG = "PublicKeyViewmodel"
        /**
         * Compared with the server's shortMessage so that an already-registered key can be told
         * apart from other REST failures.
         */
        const val KULCS_HASZNALATBAN = "KULCS_MAR_HASZNALATBAN"
    }

    /**
     * The secondary flow has no biometric gate. It always sets Progress and always ends in some
     * Result, unless the collector never calls back.
     */
    fun sendSecondaryPublicKey() {
        secondaryPublicKeyResult.value = SendSecondaryPublicKeyState.Progress
        try {
            // Key generation sits inside the try, so a keystore failure here reaches the outer
            // catch and produces Result(false).
            val keyData=KeyStoreTools.generateSecondaryKeys(getApplication())
            val wrapper = TokenPublicKeyWrapper()
            wrapper.keyData = keyData
            DroidStaticCollectorFactory.collectDatas(
                getApplication(),
                SecondaryPublicKeySendCollectorFactory::class.java,
                PublikusKulcsKuldesParam(wrapper),
                object : CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                        // The persisted flag is written only here, not in the "already in use"
                        // branch, so Result(true) can appear while the flag stays unset.
                        KeyStoreTools.setPublicKeySent(getApplication(),"SECONDARY_PUBLIC_KEY_SENT", true)
                        secondaryPublicKeyResult.value =
                            SendSecondaryPublicKeyState.Result(true)
                    }

                    override fun onCollectFinished(adapter: GeneralResponseAdapter) {
                        onDetachedCollectFinished(adapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        secondaryPublicKeyResult.value =
                            SendSecondaryPublicKeyState.Result(false)
                    }

                    // Kotlin's == is null-safe here: a null shortMessage compares as false, so
                    // only an exact match gives Result(true).
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        // A key that is already in use on the server counts as sent
                        secondaryPublicKeyResult.value =
                            SendSecondaryPublicKeyState.Result(
                                KULCS_HASZNALATBAN == errorWrapper.shortMessage
                            )
                    }

                    override fun onException(exception: Exception) {
                        // Callback exceptions are only logged locally, whereas the outer catch
                        // also reports them through RemoteLogManager.
                        Log.e(TAG, "", exception)
                        secondaryPublicKeyResult.value =
                            SendSecondaryPublicKeyState.Result(false)
                    }

                    override fun onHttpError(httpStatus: Int) {
                        secondaryPublicKeyResult.value =
                            SendSecondaryPublicKeyState.Result(false)
                    }

                    // Does nothing, so the Result set by the success or error callback is the
                    // final state.
                    override fun onFinally() {}
                },
                this@PublicKeyViewmodel
            )
        } catch (e: Exception) {
            // This catches failures in key generation, in building the wrapper, or thrown
            // synchronously by collectDatas; these are the only errors sent to RemoteLogManager.
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            secondaryPublicKeyResult.value =
                SendSecondaryPublicKeyState.Result(false)
        }
    }


    /**
     * Uploads the primary public key, but only on devices where KeyStoreTools reports biometric
     * authentication as available.
     */
    fun sendPrimaryPublicKey() {
        // Returns before any state change, so observers see no Progress and no Result(false): the
        // flow keeps its previous value, which is Empty on the first call.
        if(!KeyStoreTools.isBiometricAuthAvailable(getApplication())){
            return
        }
        primaryPublicKeyResult.value = SendPrimaryPublicKeyState.Progress
        try {
            // Keys are created only when missing, so repeated calls upload the same stored public
            // key. That key is then read back by alias as a Base64 string.
            KeyStoreTools.generatePrimaryKeysIfNotExists(getApplication())
            val publicBase64 = KeyStoreTools.getPublicKeyAsBase64String("ECDA_PRIVATE_KEY")
            val wrapper = TokenPublicKeyWrapper()
            wrapper.keyData = publicBase64
            DroidStaticCollectorFactory.collectDatas(
                getApplication(),
                PrimaryPublicKeySendCollectorFactory::class.java,
                PublikusKulcsKuldesParam(wrapper),
                object : CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                        // Uses a different flag name from the secondary flow, so each key type
                        // tracks its own "sent" status.
                        KeyStoreTools.setPublicKeySent(getApplication(),"ECDSA_PUBLIC_KEY_SENT", true)
                        primaryPublicKeyResult.value =
                            SendPrimaryPublicKeyState.Result(true)
                    }

                    override fun onCollectFinished(adapter: GeneralResponseAdapter) {
                        onDetachedCollectFinished(adapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        primaryPublicKeyResult.value =
                            SendPrimaryPublicKeyState.Result(false)
                    }

                    // Same mapping as the secondary flow: only an exact match on
                    // KULCS_HASZNALATBAN counts as success, and a null message gives false.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        // A key that is already in use on the server counts as sent
                        primaryPublicKeyResult.value =
                            SendPrimaryPublicKeyState.Result(
                                KULCS_HASZNALATBAN == errorWrapper.shortMessage
                            )
                    }

                    override fun onException(exception: Exception) {
                        Log.e(TAG, "", exception)
                        primaryPublicKeyResult.value =
                            SendPrimaryPublicKeyState.Result(false)
                    }

                    override fun onHttpError(httpStatus: Int) {
                        primaryPublicKeyResult.value =
                            SendPrimaryPublicKeyState.Result(false)
                    }

                    override fun onFinally() {}
                },
                this@PublicKeyViewmodel
            )
        } catch (e: Exception) {
            // This covers failures in key creation or lookup as well as a synchronous throw from
            // collectDatas; the error is logged locally, sent to RemoteLogManager, and reported as
            // Result(false).
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            primaryPublicKeyResult.value =
                SendPrimaryPublicKeyState.Result(false)
        }
    }
}
