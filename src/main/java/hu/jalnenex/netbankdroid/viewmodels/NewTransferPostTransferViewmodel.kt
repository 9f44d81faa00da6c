/*
 * Drives a new transfer through its server calls: recording it, posting it from a scheme, signing
 * the recorded one by codeword or fingerprint, and deleting it. Every call goes through
 * DroidStaticCollectorFactory.collectDatas with a collector factory class, a parameter object and
 * an anonymous CollectFinishedCallback. Outcomes are published to three MutableStateFlows: one for
 * recording, one for deleting, and postTransactionState, which scheme posting and both signing
 * paths share. A successful recordTransaction stores the transaction in recordedTransaction, which
 * both signing methods and deleteTransaction read, so recording has to succeed before those calls.
 * deleteTransaction and reset clear recordedTransaction again.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.util.Log
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.PostTransactionCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SignTransferWithCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.TransferDeleteCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.TranzakcioAlairasCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.TranzakcioFeladasSemabolCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.FeladandoSemaTranzakcioParam
import hu.jalnenex.netbankdroid.collectors.params.PostTransferParam
import hu.jalnenex.netbankdroid.collectors.params.SignTransferWithCodewordParam
import hu.jalnenex.netbankdroid.collectors.params.TransferIdParam
import hu.jalnenex.netbankdroid.collectors.params.TranzakcioAlairasParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.FeladandoSemaTranzakcioWrapper
import hu.jalnenex.restlib.dto.request.wrappers.TranzakcioRogzitesRequestWrapper
import hu.jalnenex.restlib.dto.request.wrappers.TranzakcioSignatureRequestWrapper
import hu.jalnenex.restlib.dto.response.TranzakcioRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the recorded transaction between the record, sign and delete steps, so one instance has to
 * outlive the screens that make those calls.
 */
class NewTransferPostTransferViewmodel(application: Application) : BaseViewModel(application) {

    companion object {
        const val TAG = "NewTransferPostTransferViewmodel"
        /**
         * Server short message that both signing callbacks turn into the fixed
         * NewTransferSecIdNotFound full-screen error instead of a looked-up message.
         */
        private const val MAZ_FELOLDAS_SIKERTELEN = "MAZ_FELOLDAS_SIKERTELEN"
        /**
         * Server short message that both signing callbacks show as a full-screen error rather than
         * a snackbar, still using the looked-up text.
         */
        private const val NAPI_LIMIT_TULLEPVE = "NAPI_LIMIT_TULLEPVE"
    }

    /**
     * Unlike recordTransactionState, Success here carries the whole SingleTransactionRestWrapper,
     * not only its inner transaction. Error carries a Result that is either a full-screen error
     * (colour, icon, successful = false) or a SNACK_BAR result holding only a message.
     */
    sealed class PostTransactionState {
        object Progress : PostTransactionState()
        data class Success(val transaction: SingleTransactionRestWrapper) : PostTransactionState()
        data class Error(val errorResult: Result) : PostTransactionState()
        object Empty : PostTransactionState()
    }

    /**
     * Written only by a successful recordTransaction and set back to null by deleteTransaction and
     * reset. While it is null, both signing methods stop at once with the generic sign-failed
     * error.
     */
    var recordedTransaction: TranzakcioRest? = null
        private set

    /**
     * Success holds only restObject.tranzakcio, the same object that is kept in
     * recordedTransaction.
     */
    val recordTransactionState: MutableStateFlow<ApiCallState<TranzakcioRest>> = MutableStateFlow(ApiCallState.Empty)

    val postTransactionState: MutableStateFlow<PostTransactionState> = MutableStateFlow(PostTransactionState.Empty)

    /**
     * deleteTransaction never sets Progress here, so this flow goes straight from its last value
     * to Success or Error.
     */
    val deleteTransactionState: MutableStateFlow<ApiCallState<Result>> = MutableStateFlow(ApiCallState.Empty)

    /**
     * Shows Progress first, then Success with the server's transaction or an Error message string.
     * Only this method fills recordedTransaction.
     */
    fun recordTransaction(tranzakcioRogzitesRequestWrapper: TranzakcioRogzitesRequestWrapper) {
        recordTransactionState.value = ApiCallState.Progress

        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                PostTransactionCollectorFactory::class.java,
                PostTransferParam(tranzakcioRogzitesRequestWrapper),
                object : CollectFinishedCallback<SingleTransactionRestAdapter> {
                    override fun onDetachedCollectFinished(resultAdapter: SingleTransactionRestAdapter) {
                        // The flow is updated before the field is assigned; both receive the same
                        // tranzakcio object.
                        recordTransactionState.value = ApiCallState.Success(resultAdapter.restObject.tranzakcio)
                        recordedTransaction = resultAdapter.restObject.tranzakcio
                    }

                    // Both completion paths run the same handler, so the result does not depend on
                    // which one the collector calls.
                    override fun onCollectFinished(resultAdapter: SingleTransactionRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    // Error enums, exceptions and HTTP errors all fall back to the generic
                    // NewTransferRecordError text; only a server error wrapper gets a specific
                    // message.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setUnknownErrorOnRecordTransfer()
                    }

                    // The server's shortMessage is mapped to user text through the paired
                    // PostTransfer short and long string arrays.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        recordTransactionState.value = ApiCallState.Error(
                            DroidTools.getRESTExceptionMessage(
                                getApplication<Application>(),
                                R.array.PostTransferShortMessage,
                                R.array.PostTransferLongMessage,
                                errorWrapper.shortMessage
                            )
                        )
                    }

                    override fun onException(exception: Exception) {
                        setUnknownErrorOnRecordTransfer()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setUnknownErrorOnRecordTransfer()
                    }

                    override fun onFinally() {}
                },
                this
            )
        } catch (e: Exception) {
            setUnknownErrorOnRecordTransfer()
        }
    }

    /**
     * Needs no recorded transaction and does not set recordedTransaction; its outcome goes to
     * postTransactionState, the same flow the signing methods use.
     */
    fun postTransferWithScheme(feladandoSemaTranzakcioWrapper: FeladandoSemaTranzakcioWrapper) {
        postTransactionState.value = PostTransactionState.Progress

        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                TranzakcioFeladasSemabolCollectorFactory::class.java,
                FeladandoSemaTranzakcioParam(feladandoSemaTranzakcioWrapper),
                object : CollectFinishedCallback<SingleTransactionRestAdapter> {
                    override fun onDetachedCollectFinished(adapter: SingleTransactionRestAdapter) {
                        postTransactionState.value = PostTransactionState.Success(adapter.restObject)
                    }

                    override fun onCollectFinished(resultAdapter: SingleTransactionRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setUnknownErrorOnSchemeTransfer()
                    }

                    // Gives the same orange colour, times icon and successful = false as
                    // setSignFailedScreenResult, but with text looked up from the Utalas arrays
                    // for the server's shortMessage.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        postTransactionState.value = PostTransactionState.Error(
                            Result().apply {
                                color = R.color.magnetNarancs
                                imageResource = R.drawable.response_times
                                message = DroidTools.getRESTExceptionMessage(
                                    getApplication<Application>(),
                                    R.array.UtalasShortMessage,
                                    R.array.UtalasLongMessage,
                                    errorWrapper.shortMessage
                                )
                                successful = false
                            }
                        )
                    }

                    // All failures without a server message show the fixed
                    // SemaInditasTranzakcioRogzitesSikertelen full-screen error.
                    override fun onException(exception: Exception) {
                        setUnknownErrorOnSchemeTransfer()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setUnknownErrorOnSchemeTransfer()
                    }

                    override fun onFinally() {}
                },
                this
            )
        } catch (e: Exception) {
            setUnknownErrorOnSchemeTransfer()
        }
    }

    /**
     * Progress is set before the null check, so a missing recorded transaction still shows as
     * Progress followed by Error. The codeword is sent together with the recorded transaction's
     * kod.
     */
    fun signSavedTransactionWithCodeword(codeword: String) {
        postTransactionState.value = PostTransactionState.Progress

        if (recordedTransaction == null) {
            setGenericSignFailedResult()
            return
        }

        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                SignTransferWithCodewordCollectorFactory::class.java,
                recordedTransaction?.kod?.let { transactionId ->
                    SignTransferWithCodewordParam(transactionId, codeword)
                },
                object : CollectFinishedCallback<SingleTransactionRestAdapter> {
                    override fun onDetachedCollectFinished(resultAdapter: SingleTransactionRestAdapter) {
                        postTransactionState.value = PostTransactionState.Success(resultAdapter.restObject)
                    }

                    override fun onCollectFinished(resultAdapter: SingleTransactionRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    // Failures in this codeword path that carry no server message end as a
                    // snackbar with NewTransferSignFailed. The fingerprint path shows a
                    // full-screen error for the same cases.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setSnackbarResult(getApplication<Application>().getString(R.string.NewTransferSignFailed))
                    }

                    // Three cases, checked in order: MAZ_FELOLDAS_SIKERTELEN gives the fixed
                    // sec-id full-screen error, NAPI_LIMIT_TULLEPVE gives a full-screen error with
                    // looked-up text, and any other value gives a snackbar with looked-up text.
                    // For example, "NAPI_LIMIT_TULLEPVE" becomes an Error Result with
                    // magnetNarancs, response_times, successful = false and the message from the
                    // SignTransferWithCodeword arrays.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        if (errorWrapper.shortMessage == MAZ_FELOLDAS_SIKERTELEN) {
                            setSignFailedSecIdNotFound()
                        } else if (errorWrapper.shortMessage == NAPI_LIMIT_TULLEPVE) {
                            postTransactionState.value = PostTransactionState.Error(
                                Result().apply {
                                    color = R.color.magnetNarancs
                                    imageResource = R.drawable.response_times
                                    message = getErrorMessage(errorWrapper.shortMessage)
                                    successful = false
                                }
                            )
                        } else {
                            setSnackbarResult(getErrorMessage(errorWrapper.shortMessage))
                        }
                    }

                    // Private to this callback object so the codeword path uses its own string
                    // arrays; the fingerprint callback has a twin that uses the SignTransferWithFp
                    // arrays.
                    private fun getErrorMessage(shortMessage: String): String {
                        return DroidTools.getRESTExceptionMessage(
                            getApplication<Application>(),
                            R.array.SignTransferWithCodewordShortMessage,
                            R.array.SignTransferWithCodewordLongMessage,
                            shortMessage
                        )
                    }

                    override fun onException(exception: Exception) {
                        setSnackbarResult(getApplication<Application>().getString(R.string.NewTransferSignFailed))
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setSnackbarResult(getApplication<Application>().getString(R.string.NewTransferSignFailed))
                    }

                    override fun onFinally() {}
                },
                this
            )
        } catch (e: Exception) {
            setSnackbarResult(getApplication<Application>().getString(R.string.NewTransferSignFailed))
        }
    }

    /**
     * Signs the recorded transaction with a signature from KeyStoreTools instead of a user-entered
     * codeword. Success and error handling follow the codeword path, except that non-server
     * failures give a full-screen error.
     */
    fun signSavedTransactionWithFingerprint() {
        postTransactionState.value = PostTransactionState.Progress

        if (recordedTransaction == null) {
            setGenericSignFailedResult()
            return
        }

        // The fields are read with ?. even after the null check, because Kotlin cannot smart-cast
        // a mutable var property. The signature is computed from the same recordedTransaction
        // whose fields are sent beside it.
        val signatureRequest = TranzakcioSignatureRequestWrapper(
            recordedTransaction?.kod,
            recordedTransaction?.bankszamla?.szamlaszam,
            recordedTransaction?.eszamla,
            recordedTransaction?.emasodlagosAzonositoTipus,
            recordedTransaction?.emasodlagosAzonosito,
            recordedTransaction?.osszegSigned,
            recordedTransaction?.erteknap,
            KeyStoreTools.calculateTransactionSignature(recordedTransaction)
        )

        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                TranzakcioAlairasCollectorFactory::class.java,
                TranzakcioAlairasParam(signatureRequest),
                object : CollectFinishedCallback<SingleTransactionRestAdapter> {
                    override fun onDetachedCollectFinished(adapter: SingleTransactionRestAdapter) {
                        postTransactionState.value = PostTransactionState.Success(adapter.restObject)
                    }

                    override fun onCollectFinished(resultAdapter: SingleTransactionRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setGenericSignFailedResult()
                    }

                    // Same three-way choice as in the codeword callback, but the looked-up text
                    // comes from the fingerprint string arrays.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        if (errorWrapper.shortMessage == MAZ_FELOLDAS_SIKERTELEN) {
                            setSignFailedSecIdNotFound()
                        } else if (errorWrapper.shortMessage == NAPI_LIMIT_TULLEPVE) {
                            postTransactionState.value = PostTransactionState.Error(
                                Result().apply {
                                    color = R.color.magnetNarancs
                                    imageResource = R.drawable.response_times
                                    message = getErrorMessage(errorWrapper.shortMessage)
                                    successful = false
                                }
                            )
                        } else {
                            setSnackbarResult(getErrorMessage(errorWrapper.shortMessage))
                        }
                    }

                    private fun getErrorMessage(shortMessage: String): String {
                        return DroidTools.getRESTExceptionMessage(
                            getApplication<Application>(),
                            R.array.SignTransferWithFpShortMessage,
                            R.array.SignTransferWithFpLongMessage,
                            shortMessage
                        )
                    }

                    // The exception is logged locally only; the outer catch also sends its
                    // exception to RemoteLogManager.
                    override fun onException(exception: Exception) {
                        Log.e(TAG, "", exception)
                        setGenericSignFailedResult()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setGenericSignFailedResult()
                    }

                    override fun onFinally() {}
                },
                this
            )
        } catch (e: Exception) {
            // Synchronous failures are logged both locally and remotely before the generic
            // full-screen error is shown.
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            setGenericSignFailedResult()
        }
    }

    /**
     * Deletes the recorded transaction by its kod. Both the callback's onFinally and the catch
     * below clear recordedTransaction, so a later signing attempt fails until a new transfer is
     * recorded.
     */
    fun deleteTransaction() {
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                TransferDeleteCollectorFactory::class.java,
                recordedTransaction?.kod?.let { transactionId ->
                    TransferIdParam(transactionId)
                },
                object : CollectFinishedCallback<GeneralResponseAdapter> {
                    // Success uses the light-blue colour and check icon. successful is not set, so
                    // it keeps the default value of Result.
                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                        deleteTransactionState.value =
                            ApiCallState.Success(
                                Result().apply {
                                    color = R.color.magnetVilagosKek
                                    imageResource = R.drawable.response_check
                                    message =
                                        getApplication<Application>().getString(R.string.NewTransferDeleteTransactionSuccessful)
                                }
                            )
                    }

                    override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setUnknownErrorOnDeleteTransfer()
                    }

                    // The server's shortMessage is mapped through the DeleteTransfer string
                    // arrays; every other failure uses the fixed NewTransferDeleteTransactionError
                    // text.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        deleteTransactionState.value =
                            ApiCallState.Error(
                                DroidTools.getRESTExceptionMessage(
                                    getApplication<Application>(),
                                    R.array.DeleteTransferShortMessage,
                                    R.array.DeleteTransferLongMessage,
                                    errorWrapper.shortMessage
                                )
                            )
                    }

                    override fun onException(exception: Exception) {
                        setUnknownErrorOnDeleteTransfer()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setUnknownErrorOnDeleteTransfer()
                    }

                    // Clears the stored transaction in the callback's final step, without checking
                    // whether the delete succeeded.
                    override fun onFinally() {
                        recordedTransaction = null
                    }
                },
                this
            )
        } catch (e: Exception) {
            // Mirrors onFinally so that a synchronous failure also drops the stored transaction.
            recordedTransaction = null
            setUnknownErrorOnDeleteTransfer()
        }
    }

    private fun setUnknownErrorOnDeleteTransfer() {
        deleteTransactionState.value =
            ApiCallState.Error(getApplication<Application>().getString(R.string.NewTransferDeleteTransactionError))
    }

    /**
     * Used only by postTransferWithScheme, but it shares the sign-failure screen builder, so its
     * error looks like the signing errors.
     */
    private fun setUnknownErrorOnSchemeTransfer() {
        setSignFailedScreenResult(R.string.SemaInditasTranzakcioRogzitesSikertelen)
    }

    private fun setGenericSignFailedResult() {
        setSignFailedScreenResult(R.string.NewTransferSignFailed)
    }

    private fun setSignFailedSecIdNotFound() {
        setSignFailedScreenResult(R.string.NewTransferSecIdNotFound)
    }

    /**
     * Builds a full-screen error in postTransactionState: orange colour, times icon, successful =
     * false and text from the given string resource. All three private wrappers above call it.
     */
    private fun setSignFailedScreenResult(messageId: Int) {
        postTransactionState.value = PostTransactionState.Error(
            Result().apply {
                color = R.color.magnetNarancs
                imageResource = R.drawable.response_times
                message = getApplication<Application>().getString(messageId)
                successful = false
            }
        )
    }

    /**
     * Snackbar-style error: only resultType and message are set, so colour, icon and successful
     * keep the defaults of Result.
     */
    private fun setSnackbarResult(errorMessage: String) {
        postTransactionState.value = PostTransactionState.Error(
            Result().apply {
                resultType = ResultType.SNACK_BAR
                message = errorMessage
            }
        )
    }

    /**
     * Failures while recording go to recordTransactionState as a plain string, not as a Result.
     */
    private fun setUnknownErrorOnRecordTransfer() {
        recordTransactionState.value =
            ApiCallState.Error(getApplication<Application>().getString(R.string.NewTransferRecordError))
    }

    /**
     * Clears only the stored transaction; all three flows keep their last values.
     */
    fun reset() {
        recordedTransaction = null
    }
}
