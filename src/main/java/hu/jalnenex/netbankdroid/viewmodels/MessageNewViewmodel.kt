/*
 * Backs the new-message screen through three request flows, each sent via
 * DroidStaticCollectorFactory.collectDatas with a collector factory class, params and a callback
 * that writes to observable fields. getSendableTypes loads the sendable message types into
 * messageTypes, getMessageCodeword sends mod together with the message fields and publishes the
 * returned adapter on codewordResult, and sendMail submits the message and publishes a Result
 * styled as success or failure on sendMailResult. Type and codeword failures go to their own error
 * events, whereas sending reports both outcomes on one field. The codeword request and the send
 * take the same subject fields, but nothing here links the two calls.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application

import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.MessageCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.MessageSendCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.MessageSendableTypeCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.MessageCodewordParam
import hu.jalnenex.netbankdroid.collectors.params.MessageSendParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.MessageTypeRestAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.SingleLiveEvent
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.LevelTipusRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.LevelKodszoKeresWrapper
import hu.jalnenex.restlib.dto.response.wrappers.LevelKuldesWrapper

class MessageNewViewmodel(app: Application) : BaseViewModel(app) {
    /**
     * Filled with levelTipusok from the response; loading failures go to messageTypeError, never
     * here.
     */
    val messageTypes : SingleLiveEvent<List<LevelTipusRest>> = SingleLiveEvent()
    val messageTypeError: SingleLiveEvent<Result> = SingleLiveEvent()

    /**
     * Receives the whole adapter, not its restObject, unlike the other success paths.
     */
    val codewordResult : SingleLiveEvent<KodszoKuldesResultAdapter> = SingleLiveEvent()
    val codewordResultError: SingleLiveEvent<Result> = SingleLiveEvent()

    /**
     * Single output for sendMail: success and failure are told apart by Result.successful, colour
     * and image.
     */
    val sendMailResult : SingleLiveEvent<Result> = SingleLiveEvent()

    /**
     * Sends null params; any failure, including a synchronous exception, ends in
     * setMessageTypeUnexpectedError.
     */
    fun getSendableTypes(){
        try{
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(),
                MessageSendableTypeCollectorFactory::class.java,
                null,
                object : CollectFinishedCallback<MessageTypeRestAdapter> {
                    override fun onDetachedCollectFinished(adapter: MessageTypeRestAdapter) {
                        // Only the levelTipusok list is published, not the rest of restObject.
                        messageTypes.value = adapter.restObject.levelTipusok
                    }

                    override fun onCollectFinished(resultAdapter: MessageTypeRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    // The error detail is dropped; all four failure callbacks show the same
                    // types-loading message.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setMessageTypeUnexpectedError()
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        setMessageTypeUnexpectedError()
                    }

                    override fun onException(exception: Exception) {
                        setMessageTypeUnexpectedError()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setMessageTypeUnexpectedError()
                    }

                    override fun onFinally() {

                    }
                },
                this
            )
        }catch (e:Exception){
            setMessageTypeUnexpectedError()
        }
    }

    /**
     * Builds a Result with only message set, from the errorLoadingSendableTypes string, and posts
     * it to messageTypeError.
     */
    fun setMessageTypeUnexpectedError(){
        var result = Result();
        result.message = getApplication<NBUntrackedApplication>().getString(R.string.errorLoadingSendableTypes)
        messageTypeError.value = result
    }

    /**
     * mod travels beside the wrapper in MessageCodewordParam, not inside it; the wrapper receives
     * only type, topic, content and szamla.
     */
    fun getMessageCodeword(mod: CodewordSendMethod, type : String, topic : String, content : String, szamla : String){
        val wrapper = LevelKodszoKeresWrapper(type, topic, content, szamla)
        try{
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(),
                MessageCodewordCollectorFactory::class.java,
                MessageCodewordParam(mod,wrapper),
                object : CollectFinishedCallback<KodszoKuldesResultAdapter>{
                    override fun onDetachedCollectFinished(adapter: KodszoKuldesResultAdapter) {
                        // Publishes the adapter unchanged, so observers read the outcome from it.
                        codewordResult.value = adapter
                    }

                    override fun onCollectFinished(resultAdapter: KodszoKuldesResultAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    // Every failure kind, and a synchronous exception in the catch below, leads to
                    // the single errorRequestingCodeword message.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setCodewordUnexpectedError()
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        setCodewordUnexpectedError()
                    }

                    override fun onException(exception: Exception) {
                        setCodewordUnexpectedError()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setCodewordUnexpectedError()
                    }

                    override fun onFinally() {
                    }
                },
                this)
        }catch (e:Exception){
            setCodewordUnexpectedError()
        }
    }

    /**
     * Mirrors setMessageTypeUnexpectedError but posts to codewordResultError with the
     * errorRequestingCodeword text.
     */
    fun setCodewordUnexpectedError(){
        var result = Result();
        result.message = getApplication<NBUntrackedApplication>().getString(R.string.errorRequestingCodeword)
        codewordResultError.value = result
    }

    /**
     * repliesTo, codeword and signature may be null and are passed to LevelKuldesWrapper as given;
     * the first four mirror the codeword request's fields.
     */
    fun sendMail(type: String, topic: String, content: String, szamla: String, repliesTo: Int?, codeword : String?, signature: String?){
        val wrapper = LevelKuldesWrapper(type, topic, content, szamla, repliesTo, codeword, signature)
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                MessageSendCollectorFactory::class.java,
                MessageSendParam(wrapper),
                object : CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                        // Success ignores the response body and builds a fixed Result: magnetZold
                        // colour, response_check image, messageSent text and successful = true.
                        var result = Result();
                        result.color = R.color.magnetZold
                        result.imageResource = R.drawable.response_check
                        result.message = getApplication<NBUntrackedApplication>().getString(R.string.messageSent)
                        result.successful = true

                        sendMailResult.value = result
                    }

                    override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    // A RestErrorEnum, an exception or an HTTP error all fall back to the generic
                    // errorSendMail text.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setSendMailError(R.string.errorSendMail)
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        // Only a server error wrapper gets a tailored text: its shortMessage goes
                        // to DroidTools.getRESTExceptionMessage together with the LevelKuldes
                        // short and long message arrays, and the returned String is shown as is.
                        val errorMessage = DroidTools.getRESTExceptionMessage(
                            getApplication<Application>(),
                            R.array.LevelKuldesShortMessage,
                            R.array.LevelKuldesLongMessage,
                            errorWrapper.shortMessage
                        )

                        // Here errorMessage is a String, so this call resolves to the String
                        // overload, not the resource-id one.
                        setSendMailError(errorMessage)
                    }

                    override fun onException(exception: Exception) {
                        setSendMailError(R.string.errorSendMail)
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setSendMailError(R.string.errorSendMail)
                    }

                    override fun onFinally() {

                    }
                },
                this
            )
        }catch (e:Exception){
            // A synchronous failure while starting the send is reported like an asynchronous one.
            setSendMailError(R.string.errorSendMail)
        }
    }

    /**
     * Overload for resource ids: it resolves the string and delegates, so both overloads produce
     * the same Result layout.
     */
    fun setSendMailError(textId : Int){
        val resultText = getApplication<NBUntrackedApplication>().getString(textId)

        setSendMailError(resultText)
    }

    /**
     * Mirrors the success Result with the magnetNarancs colour, response_times image and
     * successful = false, so observers can branch on successful alone.
     */
    fun setSendMailError(errorMessage : String){
        var result = Result();
        result.color = R.color.magnetNarancs
        result.imageResource = R.drawable.response_times
        result.message = errorMessage
        result.successful = false

        sendMailResult.value = result
    }
}
