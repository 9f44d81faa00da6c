/*
 * Drives the message list screen: each public method hands a request to
 * DroidStaticCollectorFactory.collectDatas with a collector factory class, optional params and a
 * callback, and the callback turns the outcome into a value on an observable field. Downloaded
 * pages go to messages, a single read acknowledgement goes to messageRead, and bulk marking as
 * read is tracked through allMessagesReadState, which moves from Progress to Success or Error.
 * Download failures of every kind collapse into one generic Result on errorResult. In
 * downloadMessages and setAllMessagesRead, exceptions thrown synchronously by collectDatas are
 * handled the same way as the asynchronous error callbacks.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application

import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.MessageReadCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.MessagesListCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SetAllMessagesReadCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.KodParam
import hu.jalnenex.netbankdroid.collectors.params.MessageListDownloadParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.MessageListRestAdapter
import hu.jalnenex.netbankdroid.tools.SingleLiveEvent
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.LevelListaPaginatedRestWrapper

import kotlinx.coroutines.flow.MutableStateFlow

class MessageListViewmodel(app: Application) : BaseViewModel(app) {
    /**
     * Receives adapter.restObject from each successful downloadMessages call; failures never touch
     * it and go to errorResult instead.
     */
    val messages : SingleLiveEvent<LevelListaPaginatedRestWrapper> = SingleLiveEvent()
    /**
     * Starts at Empty and is only set inside setAllMessagesRead; as a StateFlow it keeps the last
     * state, so a new collector immediately sees Progress, Success or Error, and nothing here
     * resets it to Empty afterwards.
     */
    val allMessagesReadState : MutableStateFlow<ApiCallState<Unit>> = MutableStateFlow(ApiCallState.Empty)

    fun setAllMessagesRead(){
        // Progress is published before the request starts; every success, error and catch path
        // below replaces it with Success or Error.
        allMessagesReadState.value = ApiCallState.Progress

        try{
            // Passes null params, unlike the other two requests in this class, which send a
            // parameter object.
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                SetAllMessagesReadCollectorFactory::class.java,
                null,
                object : CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onDetachedCollectFinished(resultAdapter: GeneralResponseAdapter) {
                        // The response body is ignored; reaching this callback alone counts as
                        // success.
                        allMessagesReadState.value = ApiCallState.Success(Unit)
                    }

                    override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                        // Delegating makes the attached and detached completion paths publish the
                        // same Success state.
                        onDetachedCollectFinished(resultAdapter)
                    }

                    // All four failure callbacks discard their detail (error enum, wrapper,
                    // exception or HTTP status) and publish the same localized message.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                       setUnknownErrorSetAllMessageRead()
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        setUnknownErrorSetAllMessageRead()
                    }

                    override fun onException(exception: Exception) {
                        setUnknownErrorSetAllMessageRead()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setUnknownErrorSetAllMessageRead()
                    }

                    // Left empty, so the state set by the success or error path stays as it is.
                    override fun onFinally() {
                    }
                },
                this
            )
        }catch (e:Exception){
            // Catches exceptions thrown while starting the request, so a setup failure still ends
            // in Error instead of leaving the state at Progress.
            setUnknownErrorSetAllMessageRead()
        }
    }

    private fun setUnknownErrorSetAllMessageRead() {
        // The text is resolved through the application context, and getApplication is typed as
        // NBUntrackedApplication here.
        allMessagesReadState.value = ApiCallState.Error(getApplication<NBUntrackedApplication>().getString(R.string.messageAllReadError))
    }

    /**
     * Sends params to MessagesListCollectorFactory and publishes the resulting page wrapper on
     * messages, or the generic error Result on errorResult.
     */
    fun downloadMessages(params : MessageListDownloadParam){
        try{
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(),
                MessagesListCollectorFactory::class.java,
                params,
                object : CollectFinishedCallback<MessageListRestAdapter> {
                    override fun onDetachedCollectFinished(adapter: MessageListRestAdapter) {
                        // Only restObject is forwarded; the adapter itself is not kept.
                        messages.value = adapter.restObject
                    }

                    override fun onCollectFinished(resultAdapter: MessageListRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    // Every failure kind maps to the same unexpected-error message; the error
                    // details are not used.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setUnexpectedError()
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        setUnexpectedError()
                    }

                    override fun onException(exception: Exception) {
                        setUnexpectedError()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setUnexpectedError()
                    }

                    override fun onFinally() {
                    }
                },
                this
            )
        }catch (e:Exception){
            // A synchronous failure from collectDatas is reported the same way as an asynchronous
            // one.
            setUnexpectedError()
        }
    }

    /**
     * Carries the message id back after a successful mark-as-read, as the same Int that was sent
     * in KodParam.
     */
    val messageRead : SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * kod arrives as Long but is narrowed with toInt() for both the request and the published
     * event; a value outside the Int range keeps only its low 32 bits, e.g. 4294967297 becomes 1.
     */
    fun setMessageRead(kod: Long){
        try{
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                MessageReadCollectorFactory::class.java,
                KodParam(kod.toInt()),
                object : CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                        // Publishes the id taken from kod, not anything read from the response.
                        messageRead.value = kod.toInt()
                    }

                    override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    // The error callbacks here and the catch below are empty, so a failed
                    // mark-as-read publishes nothing and messageRead keeps its previous value.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                    }

                    override fun onException(exception: java.lang.Exception) {
                    }

                    override fun onHttpError(httpStatus: Int) {
                    }

                    override fun onFinally() {
                    }
                },
                this
            )
        }catch (e:Exception){
        }
    }

    // Recreated on access if it has been cleared
    var errorResult: SingleLiveEvent<Result> = SingleLiveEvent()
        get() {
            if (field == null) field = SingleLiveEvent()
            return field
        }
        private set

    private fun setUnexpectedError(){
        var result = Result();
        // Uses the shared unexpected-error string; only message is set, and the other Result
        // fields keep their defaults.
        result.message = getApplication<NBUntrackedApplication>().getString(R.string.APP_ERROR_VARATLAN)
        errorResult?.value = result
    }
}
