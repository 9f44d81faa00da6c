/*
 * Signs a user's accept or decline decision on a CNP push transaction and submits it, or asks the
 * server to start a fallback, and publishes each outcome through observable state flows. Each
 * public method first sets its flow to Progress. The authenticate methods then build a signature
 * with KeyStoreTools, wrap it with the transaction code, and pass it to
 * DroidStaticCollectorFactory.collectDatas along with a factory class chosen by the operation. An
 * anonymous CollectFinishedCallback turns the result into Success or Error. Both authenticate
 * methods write to authenticationResult, and startFallback writes only to startFallbackResult.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.util.Log

import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.CNPStartFallbackFactory
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.PrimaryPublicKeyAcceptTransactionFactory
import hu.jalnenex.netbankdroid.collectors.factories.PrimaryPublicKeyDeclineTransactionFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryKeyAcceptTransactionFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryKeyDeclineTransactionFactory
import hu.jalnenex.netbankdroid.collectors.params.CNPFallbackParam
import hu.jalnenex.netbankdroid.collectors.params.CNPTransactionParam
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.fragments.push.CNPPushViewerFragment
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.stringWithoutZerosAfterDecimal
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.wrappers.CnpTranzakcioRequestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.CnpTranzakcioSignatureRequestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The request work is handed to collectDatas together with this instance, and the results come
 * back only through the two public flows.
 */
class CNPPushViewmodel(app: Application) : BaseViewModel(app) {

    /**
     * Starts as Empty and moves to Progress when a call begins, then to Success or Error. No shown
     * code sets it back to Empty, so the last outcome stays visible until the next call.
     */
    sealed class AuthenticationState {
        object Progress : AuthenticationState()
        object Success : AuthenticationState()
        data class Error(val errorMessage: String) : AuthenticationState()
        object Empty : AuthenticationState()
    }
    /**
     * Follows the same lifecycle as AuthenticationState, but belongs to the fallback request
     * alone.
     */
    sealed class StartFallbackState {
        object Progress : StartFallbackState()
        object Success : StartFallbackState()
        data class Error(val errorMessage: String) : StartFallbackState()
        object Empty : StartFallbackState()
    }

    /**
     * Biometric and PIN/pass authentication share this flow. When calls overlap, the last write
     * wins whichever request it came from.
     */
    val authenticationResult = MutableStateFlow<AuthenticationState>(AuthenticationState.Empty)
    val startFallbackResult = MutableStateFlow<StartFallbackState>(StartFallbackState.Empty)

    /**
     * Biometric path: the signature comes from the primary key, named by a fixed string rather
     * than taken from the caller. The request then goes to a PrimaryPublicKey factory.
     */
    fun authenticateBiometric(
        kod: Int,
        kartyaszam: String,
        osszeg: BigDecimal,
        deviza: String,
        transactionOperation: CNPPushViewerFragment.TransactionOperation
    ) {
        try {
            authenticationResult.value = AuthenticationState.Progress
            // Only ACCEPT selects the accept factory, and every other operation value is sent as a
            // decline.
            val factoryClass = if(transactionOperation == CNPPushViewerFragment.TransactionOperation.ACCEPT)
                PrimaryPublicKeyAcceptTransactionFactory::class.java else PrimaryPublicKeyDeclineTransactionFactory::class.java
            // The amount is turned into text with stringWithoutZerosAfterDecimal before signing. A
            // failure here happens before any request exists and is handled by the catch block
            // below.
            val signature = KeyStoreTools.calculateCNPTransactionPrimarySignature(kod, kartyaszam, osszeg.stringWithoutZerosAfterDecimal(), deviza, "ECDA_PRIVATE_KEY")
            val wrapper = CnpTranzakcioSignatureRequestWrapper(signature)
            // The code goes into the wrapper as its own field as well as into the signed data.
            wrapper.kod = kod
            // The last argument passes this view model to the collector. All callbacks below run
            // as a result of this call.
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), factoryClass,
                CNPTransactionParam(wrapper), object: CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                        authenticationResult.value = AuthenticationState.Success
                    }

                    // Both completion paths end in Success, and the adapter's content is never
                    // read.
                    override fun onCollectFinished(adapter: GeneralResponseAdapter) {
                        onDetachedCollectFinished(adapter)
                    }

                    // An enum-only REST error carries no server message, so the fixed
                    // unexpected-error text is shown.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        authenticationResult.value = AuthenticationState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPSignUnexpectedError))
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        // The server's shortMessage is turned into user text using the PushLekeres
                        // short and long message arrays.
                        authenticationResult.value = AuthenticationState.Error(DroidTools.getRESTExceptionMessage(getApplication<NBUntrackedApplication>().baseContext, R.array.PushLekeresShortMessage,
                            R.array.PushLekeresLongMessage, errorWrapper.shortMessage))
                    }

                    // This path only writes to the local log. Only the outer catch also records to
                    // RemoteLogManager.
                    override fun onException(exception: Exception) {
                        Log.e(TAG, "", exception)
                    authenticationResult.value = AuthenticationState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPSignUnexpectedError))
                    }

                    // The status code is not used, so every HTTP failure shows the same text.
                    override fun onHttpError(httpStatus: Int) {
                    authenticationResult.value = AuthenticationState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPSignUnexpectedError))
                    }

                    // This is left empty, so the flow leaves Progress only through one of the
                    // callbacks above.
                    override fun onFinally() {
                    }

                }, this
            )
        } catch (e: Exception) {
            // This catches synchronous failures from signing, building the wrapper or starting the
            // collection. They are logged locally and remotely before Error is set.
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            authenticationResult.value = AuthenticationState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPSignUnexpectedError))
        }
    }

    /**
     * PIN/pass path: it works like authenticateBiometric, but signs with the caller-supplied
     * encodedKey through the secondary signature and uses the SecondaryKey factories.
     */
    fun authenticatePinPass(
        kod: Int,
        kartyaszam: String,
        osszeg: BigDecimal,
        deviza: String,
        transactionOperation: CNPPushViewerFragment.TransactionOperation,
        encodedKey: String
    ) {
        try {
            authenticationResult.value = AuthenticationState.Progress
            val factoryClass = if(transactionOperation == CNPPushViewerFragment.TransactionOperation.ACCEPT)
                SecondaryKeyAcceptTransactionFactory::class.java else SecondaryKeyDeclineTransactionFactory::class.java
            // The key material comes from the caller instead of a fixed name, so a bad encodedKey
            // fails here and ends in the catch block.
            val signature = KeyStoreTools.calculateCNPTransactionSecondarySignature(kod, kartyaszam, osszeg.stringWithoutZerosAfterDecimal(), deviza, encodedKey)
            val wrapper = CnpTranzakcioSignatureRequestWrapper(signature)
            wrapper.kod = kod
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), factoryClass,
                CNPTransactionParam(wrapper), object: CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                        authenticationResult.value = AuthenticationState.Success
                    }

                    override fun onCollectFinished(adapter: GeneralResponseAdapter) {
                        onDetachedCollectFinished(adapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        authenticationResult.value = AuthenticationState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPSignUnexpectedError))
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        // Server messages on this path are mapped through the CNPSign arrays
                        // instead of the PushLekeres ones used for biometrics.
                        authenticationResult.value = AuthenticationState.Error(DroidTools.getRESTExceptionMessage(getApplication<NBUntrackedApplication>().baseContext, R.array.CNPSignShortMessage,
                            R.array.CNPSignLongMessage, errorWrapper.shortMessage))
                    }

                    override fun onException(exception: Exception) {
                        Log.e(TAG, "", exception)
                        authenticationResult.value = AuthenticationState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPSignUnexpectedError))
                    }

                    override fun onHttpError(httpStatus: Int) {
                        authenticationResult.value = AuthenticationState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPSignUnexpectedError))
                    }

                    override fun onFinally() {
                    }

                }, this
            )
        } catch (e: Exception) {
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            authenticationResult.value = AuthenticationState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPSignUnexpectedError))
        }
    }

    /**
     * Only the transaction code is sent, with no signature. It is wrapped in CNPFallbackParam for
     * the fallback factory.
     */
    fun startFallback(kod: Int) {
        try {
            startFallbackResult.value = StartFallbackState.Progress
            val wrapper = CnpTranzakcioRequestWrapper(kod)
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), CNPStartFallbackFactory::class.java,
                CNPFallbackParam(wrapper), object: CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                        // As with authentication, any successful completion counts as success,
                        // whatever the adapter contains.
                        startFallbackResult.value = StartFallbackState.Success
                    }

                    override fun onCollectFinished(adapter: GeneralResponseAdapter) {
                        onDetachedCollectFinished(adapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        // Every fallback error path uses the fallback-specific texts, so fallback
                        // failures read differently from signing failures.
                        startFallbackResult.value = StartFallbackState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPFallbackUnexpectedError))
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        // The server's shortMessage is mapped through the CNPFallback short and
                        // long arrays.
                        startFallbackResult.value = StartFallbackState.Error(DroidTools.getRESTExceptionMessage(getApplication<NBUntrackedApplication>().baseContext, R.array.CNPFallbackShortMessage,
                            R.array.CNPFallbackLongMessage, errorWrapper.shortMessage))
                    }

                    override fun onException(exception: Exception) {
                        Log.e(TAG, "", exception)
                        startFallbackResult.value = StartFallbackState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPFallbackUnexpectedError))
                    }

                    override fun onHttpError(httpStatus: Int) {
                        startFallbackResult.value = StartFallbackState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPFallbackUnexpectedError))
                    }

                    override fun onFinally() {
                    }

                }, this
            )
        } catch (e: Exception) {
            // Setup failures are reported the same way as in the authenticate methods, and the
            // flow is set to the fallback error text.
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            startFallbackResult.value = StartFallbackState.Error(getApplication<NBUntrackedApplication>().getString(R.string.CNPFallbackUnexpectedError))
        }
    }

    companion object {
        /**
         * This is the log tag for every Log.e call in this class.
         */
        const val TAG = "CNPPushViewmodel"
    }

}
