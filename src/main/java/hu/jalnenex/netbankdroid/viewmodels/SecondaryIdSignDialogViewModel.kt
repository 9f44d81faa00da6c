/*
 * Drives a dialog that signs a secondary identifier and requests its codeword. It exposes three
 * LiveData streams for the UI to observe: a progress flag, the codeword request outcome and the
 * signing outcome. Each action raises the progress flag and hands a request parameter and an
 * anonymous CollectFinishedCallback to DroidStaticCollectorFactory.collectDatas. The callbacks
 * fill one local Result, and onFinally clears the flag and publishes that Result. A synchronous
 * exception from collectDatas is caught and published as a failure in the same shape. Both actions
 * share needProgressBar, so if they overlap, whichever finishes first hides the bar.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryIdCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryIdSignCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.KodParam
import hu.jalnenex.netbankdroid.collectors.params.SecondaryIdSignParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.MasodlagosAzonositoHitelesitesWrapper
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class SecondaryIdSignDialogViewModel(app: Application) : BaseViewModel(app) {
    /**
     * The holders are created eagerly, and the getters rebuild one only if it has become null. The
     * action methods write through these fields with ?., so they and the observers must hold the
     * same instance for results to reach the UI.
     */
    private var needProgressBar: MutableLiveData<Boolean>? = MutableLiveData()
    private var requestCodewordResult: MutableLiveData<Result>? = MutableLiveData()
    private var signResult: MutableLiveData<Result>? = MutableLiveData()

    fun getNeedProgressBar(): MutableLiveData<Boolean> {
        if (needProgressBar == null) {
            needProgressBar = MutableLiveData()
        }
        return needProgressBar as MutableLiveData<Boolean>
    }

    fun getRequestCodewordResult(): MutableLiveData<Result> {
        if (requestCodewordResult == null) {
            requestCodewordResult = MutableLiveData()
        }
        return requestCodewordResult as MutableLiveData<Result>
    }

    fun getSignResult(): MutableLiveData<Result> {
        if (signResult == null) {
            signResult = MutableLiveData()
        }
        return signResult as MutableLiveData<Result>
    }

    /**
     * Sends the signing request and always ends by publishing one Result on signResult, either
     * from onFinally or from the catch block. The Result carries a check or cross image and a
     * message.
     */
    fun signSecId(requestWrapper: MasodlagosAzonositoHitelesitesWrapper) {
        val handler = this
        //  Show the progress bar
        needProgressBar?.value = true
        // This one-element array is a mutable flag captured by the callback object. The success
        // callbacks set it, and onFinally reads it to choose between the success and failure
        // branches.
        val sendSuccessful = booleanArrayOf(false)
        val result = Result()
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                    SecondaryIdSignCollectorFactory::class.java,
                    SecondaryIdSignParam(requestWrapper),
                    object : CollectFinishedCallback<GeneralResponseAdapter> {
                        // Any completed collection counts as a successful signing, and the
                        // adapter's content is not inspected.
                        override fun onDetachedCollectFinished(resultAdapter: GeneralResponseAdapter) {
                            sendSuccessful[0] = true
                        }

                        override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                            onDetachedCollectFinished(resultAdapter)
                        }

                        // Enum-typed REST errors and HTTP errors record nothing. They end in the
                        // failure branch of onFinally with the generic unsuccessful text.
                        override fun onRestError(errorEnum: RestErrorEnum) {
                        }

                        // Maps the server's short message to localized text through the two string
                        // arrays. Because that text is non-empty, onFinally keeps it instead of
                        // the generic failure message.
                        override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                            result.message = DroidTools.getRESTExceptionMessage(
                                    getApplication<NBApplication>().baseContext,
                                    R.array.signSecIdShortMessage,
                                    R.array.signSecIdLongMessage,
                                    errorWrapper.shortMessage)
                        }

                        // An exception is only logged here and leaves the message untouched, so
                        // the user sees the generic failure text.
                        override fun onException(exception: Exception) {
                            RemoteLogManager.record(exception)
                        }

                        override fun onHttpError(httpStatus: Int) {
                        }

                        override fun onFinally() {
                            needProgressBar?.value = false
                            if (sendSuccessful[0]) {
                                //  Secondary identifier successfully signed
                                result.imageResource = R.drawable.response_check
                                result.message = getApplication<NBApplication>().getString(R.string.secondaryIdAddSuccessful)
                            } else { //  Error occurred while signing the secondary identifier
                                result.imageResource = R.drawable.response_times
                                // For example, an HTTP 500 leaves the message unset, so it becomes
                                // secondaryIdAddUnsuccessful. A wrapper REST error has already set
                                // text, which stays as it is.
                                if (result.message == null || result.message!!.isEmpty()) {
                                    result.message = getApplication<NBApplication>().getString(R.string.secondaryIdAddUnsuccessful)
                                }
                            }

                            //  Show response dialog
                            signResult?.value = result
                        }
                    },
                    handler as CriticalErrorCallbackHandler)
        } catch (e: Exception) {
            // This handles exceptions thrown before any callback runs. It rebuilds the failure
            // Result directly, because onFinally will not publish it.
            RemoteLogManager.record(e)
            //  Hide the progress bar
            needProgressBar?.value = false
            result.imageResource = R.drawable.response_times
            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdAddUnsuccessful)
            //  Show response dialog
            signResult?.value = result
        }
    }

    /**
     * Only kod is sent to the server. The tipus argument just selects which success text the toast
     * shows.
     */
    fun requestCodeword(kod: Int, tipus: SecondaryidentifierTypeEnum) {
        val handler = this
        // Show the progress bar
        needProgressBar?.value = true
        // The TOAST type marks this outcome for display as a toast rather than the dialog used by
        // signSecId.
        val result = Result(ResultType.TOAST)
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                    SecondaryIdCodewordCollectorFactory::class.java,
                    KodParam(kod),
                    object : CollectFinishedCallback<GeneralResponseAdapter> {
                        override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                            // For example, EMAIL gives the e-mail success text and MOBIL the phone
                            // text. Any other identifier type falls back to the generic success
                            // text.
                            result.message = when (tipus) {
                                SecondaryidentifierTypeEnum.EMAIL -> getApplication<NBApplication>().getString(R.string.secondaryIdRequestCodewordEmailSuccessful)
                                SecondaryidentifierTypeEnum.MOBIL -> getApplication<NBApplication>().getString(R.string.secondaryIdRequestCodewordPhoneSuccessful)
                                else -> getApplication<NBApplication>().getString(R.string.secondaryIdRequestCodewordSuccessful)
                            }
                        }

                        override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                            onDetachedCollectFinished(resultAdapter)
                        }

                        override fun onRestError(errorEnum: RestErrorEnum) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdRequestCodewordUnsuccessful)
                        }

                        override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                            result.message = DroidTools.getRESTExceptionMessage(
                                    getApplication<NBApplication>().baseContext,
                                    R.array.requestCodewordShortMessage,
                                    R.array.requestCodewordLongMessage,
                                    errorWrapper.shortMessage)
                        }

                        override fun onException(exception: Exception) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdRequestCodewordUnsuccessful)
                        }

                        override fun onHttpError(httpStatus: Int) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdRequestCodewordUnsuccessful)
                        }

                        // Publishes whatever message the earlier callbacks left, then hides the
                        // progress bar. This is the reverse of the order used in signSecId.
                        override fun onFinally() {
                            //  Publish the result
                            requestCodewordResult?.value = result
                            //  Hide the progress bar
                            needProgressBar?.value = false
                        }
                    },
                    handler as CriticalErrorCallbackHandler)
        } catch (e: Exception) {
            // This covers collectDatas throwing synchronously. It produces the same unsuccessful
            // toast that the error callbacks would.
            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdRequestCodewordUnsuccessful)
            //  Publish the result
            requestCodewordResult?.value = result
            //  Hide the progress bar
            needProgressBar?.value = false
        }
    }
}
