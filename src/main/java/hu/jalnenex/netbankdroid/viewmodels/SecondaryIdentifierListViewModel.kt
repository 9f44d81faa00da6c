/*
 * Downloads the secondary identifier list through the collector framework. It exposes the list to
 * the UI as LiveData, alongside a progress flag and an error Result. downloadList raises the flag
 * and calls collectDatas with no request parameter. Success callbacks push the list straight into
 * secIdList, while every error callback stores the same generic message in a local Result.
 * onFinally clears the flag and publishes the Result only when a message was set, so a successful
 * load emits nothing on errorResult.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryIdentifierListCollectorFactory
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdentifierListRestAdapter
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoPartnerSzamlaRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class SecondaryIdentifierListViewModel(app: Application) : BaseViewModel(app) {
    private var secIdList: MutableLiveData<List<MasodlagosAzonositoPartnerSzamlaRest>>? = MutableLiveData()
    private var errorResult: MutableLiveData<Result>? = MutableLiveData()
    /**
     * The getters rebuild a holder only if it has become null. Observers and downloadList must
     * share the instance so that updates written with ?. are seen.
     */
    private var needProgressBar: MutableLiveData<Boolean>? = MutableLiveData()

    fun getErrorResult(): MutableLiveData<Result> {
        if (errorResult == null) {
            errorResult = MutableLiveData()
        }
        return errorResult as MutableLiveData<Result>
    }

    fun getSecIdList(): MutableLiveData<List<MasodlagosAzonositoPartnerSzamlaRest>> {
        if (secIdList == null) {
            secIdList = MutableLiveData()
        }
        return secIdList as MutableLiveData<List<MasodlagosAzonositoPartnerSzamlaRest>>
    }

    fun getNeedProgressBar(): MutableLiveData<Boolean> {
        if (needProgressBar == null) {
            needProgressBar = MutableLiveData()
        }
        return needProgressBar as MutableLiveData<Boolean>
    }

    fun downloadList() {
        val handler = this
        // Show the progress bar
        needProgressBar?.value = true
        // A fresh Result is made on each call, so an earlier error does not carry over. Its
        // message doubles as the failure flag tested in onFinally, which relies on Result()
        // starting without a message.
        val result = Result()
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                    SecondaryIdentifierListCollectorFactory::class.java,
                    null,
                    object : CollectFinishedCallback<SecondaryIdentifierListRestAdapter> {
                        // The list is published as soon as collection finishes, independently of
                        // onFinally.
                        override fun onDetachedCollectFinished(adapter: SecondaryIdentifierListRestAdapter) {
                            //  Update the secondary identifier list
                            secIdList?.value = adapter.restObject.masodlagosAzonositoPartnerSzamlaList
                        }

                        override fun onCollectFinished(resultAdapter: SecondaryIdentifierListRestAdapter) {
                            onDetachedCollectFinished(resultAdapter)
                        }

                        // All four error callbacks store the same text, so the UI cannot tell the
                        // causes apart.
                        override fun onRestError(errorEnum: RestErrorEnum) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
                        }

                        override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
                        }

                        override fun onException(exception: Exception) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
                        }

                        override fun onHttpError(httpStatus: Int) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
                        }

                        override fun onFinally() {
                            //  Hide the progress bar
                            needProgressBar?.value = false
                            // For example, an HTTP error sets the message and gets it published. A
                            // successful load leaves the message null, so errorResult is not
                            // touched.
                            if (result.message != null) {
                                //  An error occurred, publish it
                                errorResult?.value = result
                            }
                        }

                    }, handler as CriticalErrorCallbackHandler)
        } catch (e: Exception) {
            // This handles an exception thrown by collectDatas itself, which bypasses onFinally.
            // The error is published and the bar hidden here.
            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
            //  An error occurred, publish it
            errorResult?.value = result
            //  Hide the progress bar
            needProgressBar?.value = false
        }

    }
}
