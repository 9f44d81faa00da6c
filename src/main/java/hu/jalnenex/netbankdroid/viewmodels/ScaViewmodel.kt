/*
 * Drives the SCA codeword steps: requesting an SMS codeword and verifying the codeword the user
 * types in. Each operation sets needProgressBar to true and starts a DroidStaticCollectorFactory
 * request. It records any failure in a local errorMessage that the callback object captures, and
 * its onFinally publishes the outcome and clears the progress flag. requestSms puts the hovaMentKi
 * list into smsResult on success and reports failures through errorResult. verifyCodeword always
 * reports through verifySuccess, as a success flag paired with a short error code. Exceptions
 * thrown while starting either request are caught and lead to the same end state as a failed
 * callback.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.ScaRequestSmsCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.ScaVerifyCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.ScaCodewordParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.KodszoWrapper
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class ScaViewmodel(app: Application): BaseViewModel(app) {

    /**
     * Each getter recreates its holder if it is null and returns it as MutableLiveData, so callers
     * can write it as well as observe it; the view model itself writes through ?. and skips null
     * holders.
     */
    private var errorResult: MutableLiveData<Result>? = MutableLiveData()

    fun getErrorResult(): MutableLiveData<Result> {
        if (errorResult == null) {
            errorResult = MutableLiveData()
        }
        return errorResult as MutableLiveData<Result>
    }

    private var smsResult: MutableLiveData<List<String>>? = MutableLiveData()

    fun getSmsResult(): MutableLiveData<List<String>> {
        if (smsResult == null) {
            smsResult = MutableLiveData()
        }

        return smsResult as MutableLiveData<List<String>>
    }

    /**
     * The first value is the outcome; the second holds the failure's short message and is null on
     * success.
     */
    val verifySuccess: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()      //if error, verify as false
    private var needProgressBar: MutableLiveData<Boolean>? = MutableLiveData()

    fun getNeedProgressBar(): MutableLiveData<Boolean> {
        if (needProgressBar == null) {
            needProgressBar = MutableLiveData()
        }

        return needProgressBar as MutableLiveData<Boolean>
    }

    fun requestSms() {
        // An empty string means no error; onFinally treats any non-blank value as a failure.
        var errorMessage = ""
        needProgressBar?.value = true

        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(), ScaRequestSmsCodewordCollectorFactory::class.java, null, object : CollectFinishedCallback<KodszoKuldesResultAdapter> {
                override fun onDetachedCollectFinished(adapter: KodszoKuldesResultAdapter) {
                    smsResult?.value = adapter.restObject.hovaMentKi
                }

                override fun onCollectFinished(resultAdapter: KodszoKuldesResultAdapter) {
                    onDetachedCollectFinished(resultAdapter)
                }

                override fun onRestError(errorEnum: RestErrorEnum) {
                    errorMessage = (getApplication() as NBApplication).getString(R.string.ScaRequestCodewordUnexpectedError)
                }

                override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                    // Unlike the other error paths, this one passes the server's shortMessage,
                    // together with the short and long message arrays, to
                    // DroidTools.getRESTExceptionMessage to choose the text shown.
                    errorMessage = DroidTools.getRESTExceptionMessage(getApplication(), R.array.ScaRequestCodewordShortMessage, R.array.ScaRequestCodewordLongMessage, errorWrapper.shortMessage)
                }

                override fun onException(exception: Exception) {
                    errorMessage = (getApplication() as NBApplication).getString(R.string.ScaRequestCodewordUnexpectedError)
                }

                override fun onHttpError(httpStatus: Int) {
                    errorMessage = (getApplication() as NBApplication).getString(R.string.ScaRequestCodewordUnexpectedError)
                }

                // Publishes the error only after the outcome callbacks have set errorMessage, then
                // hides the progress bar for success and failure alike.
                override fun onFinally() {
                    if (errorMessage.isNotBlank()) {
                        errorResult?.value = Result(message = errorMessage)
                    }
                    needProgressBar?.value = false
                }

            }, this)
        } catch (e: Exception) {
            // Handles exceptions thrown synchronously while the request is being started;
            // errorResult and the progress flag end up as they would after a failed callback.
            errorMessage = (getApplication() as NBApplication).getString(R.string.ScaRequestCodewordUnexpectedError)
            errorResult?.value = Result(message = errorMessage)
            needProgressBar?.value = false
        }
    }

    fun verifyCodeword(codeword: String) {
        needProgressBar?.value = true

        var errorMessage = ""
        val codeWrapper = KodszoWrapper()
        codeWrapper.kodszo = codeword

        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(), ScaVerifyCodewordCollectorFactory::class.java, ScaCodewordParam(codeWrapper), object : CollectFinishedCallback<GeneralResponseAdapter> {
                // Only the progress flag is cleared here; success itself is reported in onFinally,
                // based on errorMessage still being blank.
                override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                    needProgressBar?.value = false
                }

                override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                    onDetachedCollectFinished(resultAdapter)
                }

                override fun onRestError(errorEnum: RestErrorEnum) {
                    // Verification failures carry a short code string instead of localized text,
                    // leaving the observer to interpret it.
                    val shortMessage = "VARATLAN_HIBA"
                    errorMessage = shortMessage
                }

                override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                    // The server's short message is passed through unchanged.
                    val shortMessage = errorWrapper.shortMessage
                    errorMessage = shortMessage
                }

                override fun onException(exception: Exception) {
                    val shortMessage = "VARATLAN_HIBA"
                    errorMessage = shortMessage
                }

                override fun onHttpError(httpStatus: Int) {
                    val shortMessage = "VARATLAN_HIBA"
                    errorMessage = shortMessage
                }

                // For example, onHttpError(500) leaves "VARATLAN_HIBA" and produces Pair(false,
                // "VARATLAN_HIBA"); if no error callback ran, the result is Pair(true, null).
                override fun onFinally() {
                    if (errorMessage.isNotBlank()) {
                        verifySuccess.value = Pair(false, errorMessage)
                    } else {
                        verifySuccess.value = Pair(true, null)
                    }

                    needProgressBar?.value = false
                }

            }, this)
        } catch (e: Exception) {
            // Mirrors the generic failure of the callbacks, so observers of verifySuccess get a
            // false result even when the request never started.
            val shortMessage = "VARATLAN_HIBA"
            errorMessage = shortMessage
            verifySuccess.value = Pair(false, errorMessage)
            needProgressBar?.value = false
        }
    }
}
