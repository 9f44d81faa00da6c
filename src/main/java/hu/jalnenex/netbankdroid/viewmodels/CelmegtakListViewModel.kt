/*
 * Loads the list of celmegtak entries, either active or inactive, and exposes it through LiveData
 * alongside an error-message LiveData. Both public download methods choose a CelmegtakStatusParam
 * and share one private method that runs the list collector with a callback. A successful result
 * replaces the list value, and any failure sets errorResult. A server error that carries a short
 * message gets specific text from the list message arrays, while the other failures, including an
 * exception thrown while starting the collection, get one generic unexpected-error string.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.CelmegtakListCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.CelmegtakStatusParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakListRestAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

import java.util.HashMap

class CelmegtakListViewModel(app: Application) : BaseViewModel(app) {

    private var celmegtakList : MutableLiveData<List<CelMegTakRest>>? = MutableLiveData()
    private var errorResult: MutableLiveData<Result>? = MutableLiveData()
    var imageList: HashMap<Int, Bitmap> = HashMap()

    /**
     * Recreates the LiveData only if the field has become null; otherwise it returns the instance
     * built at construction.
     */
    fun getErrorResult(): MutableLiveData<Result> {
        if (errorResult == null) {
            errorResult = MutableLiveData()
        }
        return errorResult as MutableLiveData<Result>
    }

    fun getCelmegtakList(): MutableLiveData<List<CelMegTakRest>> {
        if (celmegtakList == null) {
            celmegtakList = MutableLiveData()
        }
        return celmegtakList as MutableLiveData<List<CelMegTakRest>>
    }

     fun downloadCelmegtakInactiveList()
     {
         downloadCelmegtakList(CelmegtakStatusParam.inactiveInstance())
     }

    fun downloadCelmegtakActiveList()
    {
        downloadCelmegtakList(CelmegtakStatusParam.activeInstance())
    }

    /**
     * The same callback handles both statuses, so the list value alone does not tell observers
     * which status was requested.
     */
    private fun downloadCelmegtakList(params: CelmegtakStatusParam) {
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication(), CelmegtakListCollectorFactory::class.java, params,
                object : CollectFinishedCallback<CelmegtakListRestAdapter> {
                    override fun onCollectFinished(resultAdapter: CelmegtakListRestAdapter) {
                        this.onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setUnexpectedError()
                    }

                    // Only this error path carries a server short message, which the list-specific
                    // short and long message arrays turn into display text.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        val result = DroidTools.getRESTExceptionMessage(
                            this@CelmegtakListViewModel.getApplication(),
                            R.array.CelmegtakListShortMessage,
                            R.array.CelmegtakListLongMessage,
                            errorWrapper.shortMessage
                        )
                        errorResult?.value = Result(
                            message = result
                        )
                    }

                    override fun onException(exception: java.lang.Exception) {
                        setUnexpectedError()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setUnexpectedError()
                    }

                    override fun onFinally() {

                    }

                    override fun onDetachedCollectFinished(adapter: CelmegtakListRestAdapter) {
                        // The new list replaces the previous one, so switching between active and
                        // inactive overwrites what observers see.
                        celmegtakList?.value = adapter.restObject.celMegTakList
                    }
                }, this
            )
        } catch (e: Exception) {
            setUnexpectedError()
        }

    }

    /**
     * Shared fallback for enum REST errors, HTTP errors and exceptions, none of which has a server
     * message to map.
     */
    private fun setUnexpectedError()
    {
       errorResult?.value = Result(message = getApplication<NBApplication>().getString(R.string.celmegtak_unexpected_error_goal_list))
    }
}
