/*
 * Downloads the list of EGT phone-number country prefixes and exposes that list, a progress-bar
 * flag and an error result as LiveData. downloadEGT turns the progress flag on, runs the
 * SecondaryIdEGT collector with a null parameter object, and gathers any failure into one shared
 * Result. The error callbacks only write the message into that Result; onFinally publishes it if
 * one was set and then turns the progress flag off. A successful result replaces the value of the
 * prefix list.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryIdEGTCollectorFactory
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdEGTRestAdapter
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.EgtTelefonszamOrszagKorzetRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class EgtPrefixViewmodel(app: Application) : BaseViewModel(app) {

    private var errorResult: MutableLiveData<Result>? = MutableLiveData()
    /**
     * Drives a progress indicator: it is set to true when downloadEGT starts and to false in
     * onFinally or in the catch block.
     */
    private var needProgressBar: MutableLiveData<Boolean>? = MutableLiveData()
    private var egtPrefixList: MutableLiveData<List<EgtTelefonszamOrszagKorzetRest>>? = MutableLiveData()

    fun getErrorResult(): MutableLiveData<Result> {
        if (errorResult == null) {
            errorResult = MutableLiveData()
        }
        return errorResult as MutableLiveData<Result>
    }

    fun getEgtPrefixList(): MutableLiveData<List<EgtTelefonszamOrszagKorzetRest>> {
        if (egtPrefixList == null) {
            egtPrefixList = MutableLiveData()
        }
        return egtPrefixList as MutableLiveData<List<EgtTelefonszamOrszagKorzetRest>>
    }

    fun getNeedProgressBar(): MutableLiveData<Boolean> {
        if (needProgressBar == null) {
            needProgressBar = MutableLiveData()
        }
        return needProgressBar as MutableLiveData<Boolean>
    }

    fun downloadEGT() {
        needProgressBar?.value = true
        // One Result is shared by all callbacks, so the last error callback to run decides the
        // message. A null or empty message means that no error was recorded.
        val result = Result()
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication(), SecondaryIdEGTCollectorFactory::class.java, null, object : CollectFinishedCallback<SecondaryIdEGTRestAdapter> {
                    override fun onCollectFinished(resultAdapter: SecondaryIdEGTRestAdapter) {
                        this.onDetachedCollectFinished(resultAdapter)
                    }

                    // Every kind of failure maps to the same generic text; the server's own
                    // message is not used.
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
                        // an error message was set only if one of the error callbacks ran
                        if (result.message != null && result.message!!.isNotEmpty()) {
                            errorResult?.value = result
                        }
                        // Clearing the flag here, after the error check, covers both the success
                        // path and the failure path.
                        needProgressBar?.value = false
                    }

                    override fun onDetachedCollectFinished(adapter: SecondaryIdEGTRestAdapter) {
                        egtPrefixList?.value = adapter.restObject.egtPrefixList
                    }
                }, this
            )
        } catch (e: Exception) {
            // If the collection cannot even be started, the same steps as in onFinally run
            // directly, so the progress bar does not stay on.
            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
            if (result.message!!.isNotEmpty()) {
                errorResult?.value = result
            }
            needProgressBar?.value = false
        }
    }
}
