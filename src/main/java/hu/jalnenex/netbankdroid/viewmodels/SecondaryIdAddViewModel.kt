/*
 * Loads the partner accounts tied to the MAZ permission and submits a new secondary identifier,
 * publishing each outcome through live data that the UI observes. Both operations set
 * needProgressBar to true and then call DroidStaticCollectorFactory.collectDatas with a collector
 * factory class, a param object, an anonymous CollectFinishedCallback and this view model.
 * downloadAccounts reports every failure through errorResult. sendSecId collects the failure text
 * in a toast Result and publishes it from onFinally. The five live data fields are nullable, and
 * the methods update them with safe calls, so an update to a null field is skipped.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.NeedRefreshCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.PartnerSzamlaJogosultsagCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryIdAddCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.PartnerSzamlaJogosultagParam
import hu.jalnenex.netbankdroid.collectors.params.SecondaryIdAddParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.netbankdroid.enums.JogosultsagEnum
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerSzamlaJogosultsagAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdAddResponseRestAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.MasodlagosAzonositoRogzitesWrapper
import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoREST
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class SecondaryIdAddViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Filled with the partner account list from a successful downloadAccounts; observers reach it
     * through getSecIdList.
     */
    private var partnerList: MutableLiveData<List<PartnerSzamlaRest>>? = MutableLiveData()
    /**
     * Written only by downloadAccounts failures, using a Result created with its default type.
     */
    private var errorResult: MutableLiveData<Result>? = MutableLiveData()
    private var needProgressBar: MutableLiveData<Boolean>? = MutableLiveData()
    private var addIdSuccess: MutableLiveData<MasodlagosAzonositoREST>? = MutableLiveData()
    /**
     * Written only by sendSecId, always with a ResultType.TOAST Result.
     */
    private var toastErrorResult: MutableLiveData<Result>? = MutableLiveData()

    // The getters recreate the live data if it has been cleared
    fun getErrorResult(): MutableLiveData<Result> {
        if (errorResult == null) {
            errorResult = MutableLiveData()
        }
        // Returns the same instance on every call while the field stays non-null, so an observer
        // attached once still receives later updates.
        return errorResult as MutableLiveData<Result>
    }

    fun getToastErrorResult(): MutableLiveData<Result> {
        if (toastErrorResult == null) {
            toastErrorResult = MutableLiveData()
        }
        return toastErrorResult as MutableLiveData<Result>
    }

    fun getSecIdList(): MutableLiveData<List<PartnerSzamlaRest>> {
        if (partnerList == null) {
            partnerList = MutableLiveData()
        }
        return partnerList as MutableLiveData<List<PartnerSzamlaRest>>
    }

    fun getNeedProgressBar(): MutableLiveData<Boolean> {
        if (needProgressBar == null) {
            needProgressBar = MutableLiveData()
        }
        return needProgressBar as MutableLiveData<Boolean>
    }

    fun getAddIdSuccess(): MutableLiveData<MasodlagosAzonositoREST> {
        if (addIdSuccess == null) {
            addIdSuccess = MutableLiveData()
        }
        return addIdSuccess as MutableLiveData<MasodlagosAzonositoREST>
    }

    fun downloadAccounts() {
        needProgressBar?.value = true
        // A single Result is shared by all failure paths of this call; each path overwrites its
        // message before posting it.
        val result = Result()
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), PartnerSzamlaJogosultsagCollectorFactory::class.java,  PartnerSzamlaJogosultagParam(JogosultsagEnum.MAZ) ,
                    object : CollectFinishedCallback<PartnerSzamlaJogosultsagAdapter> {
                        override fun onDetachedCollectFinished(adapter: PartnerSzamlaJogosultsagAdapter) {
                            needProgressBar?.value = false
                            partnerList?.value = adapter.restObject.partnerSzamlaList
                        }

                        override fun onCollectFinished(resultAdapter: PartnerSzamlaJogosultsagAdapter) {
                            // Attached and detached completion are handled the same way, so the
                            // list is published in either case.
                            onDetachedCollectFinished(resultAdapter)
                        }

                        override fun onRestError(errorEnum: RestErrorEnum) {
                            // All four failure callbacks post the same generic message and ignore
                            // errorEnum, errorWrapper, exception and httpStatus, so observers of
                            // errorResult cannot tell the causes apart.
                            result.message =  (getApplication<Application>() as NBApplication).getString(R.string.secondaryIdDownloadListUnexpectedError)
                            needProgressBar?.value = false
                            errorResult?.value = result
                        }

                        override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                            result.message =  (getApplication<Application>() as NBApplication).getString(R.string.secondaryIdDownloadListUnexpectedError)
                            needProgressBar?.value = false
                            errorResult?.value = result
                        }

                        override fun onException(exception: Exception) {
                            result.message =  (getApplication<Application>() as NBApplication).getString(R.string.secondaryIdDownloadListUnexpectedError)
                            needProgressBar?.value = false
                            errorResult?.value = result
                        }

                        override fun onHttpError(httpStatus: Int) {
                            result.message =  (getApplication<Application>() as NBApplication).getString(R.string.secondaryIdDownloadListUnexpectedError)
                            needProgressBar?.value = false
                            errorResult?.value = result
                        }

                        // Left empty because every success and failure branch above already hides
                        // the progress bar itself.
                        override fun onFinally() {
                        }

                    }, this)
        }catch (e: Exception) {
            // Covers exceptions thrown synchronously while the collection is being started, and
            // reports them the same way as the callback failures.
            result.message =  (getApplication<Application>() as NBApplication).getString(R.string.secondaryIdDownloadListUnexpectedError)
            needProgressBar?.value = false
            errorResult?.value = result
        }
    }
    fun sendSecId(requestWrapper: MasodlagosAzonositoRogzitesWrapper, needRefreshCallback: NeedRefreshCallback?) {
        needProgressBar?.value = true
        // The message starts unset, and only the failure callbacks fill it in; onFinally then uses
        // the message to decide whether a toast is due.
        val toastError = Result(ResultType.TOAST)
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), SecondaryIdAddCollectorFactory::class.java,  SecondaryIdAddParam(requestWrapper) ,
                    object : CollectFinishedCallback<SecondaryIdAddResponseRestAdapter> {
                        override fun onDetachedCollectFinished(resultAdapter: SecondaryIdAddResponseRestAdapter) {
                            // Success does not hide the progress bar here; that is left to
                            // onFinally. The refresh callback is optional and is skipped when it
                            // is null.
                            addIdSuccess?.value = resultAdapter.restObject.masodlagosAzonosito
                            needRefreshCallback?.onNeedRefresh()
                        }

                        override fun onCollectFinished(resultAdapter: SecondaryIdAddResponseRestAdapter) {
                            onDetachedCollectFinished(resultAdapter)
                        }

                        override fun onRestError(errorEnum: RestErrorEnum) {
                            toastError.message =  ( getApplication<Application>() as NBApplication).getString(R.string.secondaryIdSendSecIdUnsuccessful)
                        }

                        override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                            // Builds the message from the server's shortMessage, using the
                            // sendSecId short and long message arrays, instead of the generic text
                            // used by the other failure callbacks.
                            toastError.message = DroidTools.getRESTExceptionMessage((getApplication<Application>() as NBApplication).baseContext, R.array.sendSecIdShortMessage, R.array.sendSecIdLongMessage, errorWrapper.shortMessage)
                        }

                        override fun onException(exception: Exception) {
                            toastError.message =  (getApplication<Application>() as NBApplication).getString(R.string.secondaryIdSendSecIdUnsuccessful)
                            // This is the only callback failure in sendSecId that is also recorded
                            // remotely.
                            RemoteLogManager.record(exception)
                        }

                        override fun onHttpError(httpStatus: Int) {
                            toastError.message =  (getApplication<Application>() as NBApplication).getString(R.string.secondaryIdSendSecIdUnsuccessful)
                        }

                        // Hides the progress bar on every outcome. A toast is posted only if a
                        // failure callback has set a message, so after a success, where the
                        // message stays empty, nothing reaches toastErrorResult.
                        override fun onFinally() {
                            needProgressBar?.value = false
                            if(!toastError.message.isNullOrEmpty()){
                                toastErrorResult?.value = toastError
                            }
                        }

                    }, this)
        }catch (e: Exception) {
            // This synchronous failure path logs the exception, hides the progress bar and posts
            // the toast itself, without the non-empty check that onFinally applies.
            RemoteLogManager.record(e)
            needProgressBar?.value = false
            toastError.message = (getApplication<Application>() as NBApplication).getString(R.string.secondaryIdSendSecIdUnsuccessful)
            toastErrorResult?.value = toastError
        }
    }
}
