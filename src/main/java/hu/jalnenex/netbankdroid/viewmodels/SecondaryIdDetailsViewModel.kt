/*
 * Deletes a secondary identifier of an account, then reloads that account's identifier details,
 * and reports both steps through LiveData. deleteIdentifier puts the code and the two flags into a
 * MasodlagosAzonositoTorlesWrapper and passes it to DroidStaticCollectorFactory with a callback.
 * On success, and on two specific REST short messages, that callback chains into
 * refreshDetailsList for the same account. refreshDetailsList fetches the details into
 * refreshResult and posts a combined message to deleteResult. needProgressBar is shared by both
 * calls, so a successful delete leaves it on for the refresh to clear.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryIdDeleteCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecondaryIdSzlaDetailsCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.BankszamlaParam
import hu.jalnenex.netbankdroid.collectors.params.SecondaryIdDeleteParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlaMasodlagosAzonositoRestAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.MasodlagosAzonositoTorlesWrapper
import hu.jalnenex.restlib.dto.response.SzamlaMasodlagosAzonositoRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class SecondaryIdDetailsViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Set true at the start of each call and false from the collector's onFinally or from a caught
     * exception.
     */
    val needProgressBar = MutableLiveData<Boolean>()
    /**
     * Toast results from both methods: error texts from deleteIdentifier, and the combined status
     * text from refreshDetailsList.
     */
    val deleteResult = MutableLiveData<Result>()
    fun deleteIdentifier(kod: Int, megtekinthetosegAccepted: Boolean, szemelyesAdat: Boolean, bszla: String) {
        needProgressBar.value = true
        // Captured by the callback and cleared only on a successful delete, so that onFinally
        // leaves the spinner on for refreshDetailsList.
        var stopProgressBar = true
        // The message stays unset unless an error branch fills it, and onFinally posts this result
        // only in that case.
        val result = Result(ResultType.TOAST)

        val wrapper = MasodlagosAzonositoTorlesWrapper().apply {
            // The Int code is widened to the Long field of the request wrapper.
            this.kod = kod.toLong()
            this.megtekinthetosegElfogadva = megtekinthetosegAccepted
            this.szemelyesAdat = szemelyesAdat
        }

        try {
            DroidStaticCollectorFactory.collectDatas(
                    getApplication(),
                    SecondaryIdDeleteCollectorFactory::class.java,
                    SecondaryIdDeleteParam(wrapper),
                    object : CollectFinishedCallback<GeneralResponseAdapter> {
                        // Sets no message, so onFinally posts nothing and deleteResult is filled
                        // by refreshDetailsList with the success text.
                        override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                            (getApplication<NBApplication>()).firebaseTracker.logEvent(getApplication<NBApplication>().getString(R.string.FBActionDeleteSecondaryIdentifier), Bundle.EMPTY)
                            // the list refresh takes over the progress bar
                            stopProgressBar = false
                            refreshDetailsList(bszla, getApplication<NBApplication>().getString(R.string.secondaryIdDeleteSuccessful))
                        }

                        // Attached and detached completion take the same path.
                        override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                            onDetachedCollectFinished(resultAdapter)
                        }

                        // Every failure except the REST short-message case maps to the same
                        // generic unexpected-error text.
                        override fun onHttpError(httpStatus: Int) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDeleteUnexpectedError)
                        }

                        // Both branches look up the short and long delete message arrays by the
                        // short message. In the reload branch, result.message stays unset, so the
                        // text reaches the user only through refreshDetailsList.
                        override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                            // deletion already in progress or in a wrong state: reload the details with the error text
                            when(errorWrapper.shortMessage){
                                "MASODLAGOSAZON_TORLES_FOLYAMATBAN", "MASODLAGOSAZON_TORLES.ROSSZ_STATUS" -> refreshDetailsList(bszla, DroidTools.getRESTExceptionMessage(getApplication<NBApplication>().baseContext, R.array.secondaryIdDeleteShortMessage, R.array.secondaryIdDeleteLongMessage, errorWrapper.shortMessage))
                                else -> result.message = DroidTools.getRESTExceptionMessage(getApplication<NBApplication>().baseContext, R.array.secondaryIdDeleteShortMessage, R.array.secondaryIdDeleteLongMessage, errorWrapper.shortMessage)
                            }

                        }

                        override fun onException(exception: Exception) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDeleteUnexpectedError)
                        }

                        override fun onRestError(errorEnum: RestErrorEnum) {
                            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDeleteUnexpectedError)
                        }

                        override fun onFinally() {
                            // The null check keeps the success and reload paths from posting an
                            // empty toast a second time.
                            if (result.message != null) deleteResult.value = result
                            if (stopProgressBar) {
                                needProgressBar.value = false
                            }
                        }
                    },
                    this)
        } catch (e: Exception) {
            // When the collector call itself throws, the catch posts the error and stops the
            // spinner directly instead of going through onFinally.
            result.message = getApplication<NBApplication>().getString(R.string.secondaryIdDeleteUnexpectedError)
            deleteResult.value = result
            needProgressBar.value = false
        }
    }

    /**
     * Holds the account's secondary-identifier details from the last successful refresh. A failed
     * refresh leaves the previous value in place.
     */
    val refreshResult = MutableLiveData<SzamlaMasodlagosAzonositoRest>()

    /**
     * deleteResultMessage is the text shown first, such as the delete success text or a delete
     * error text. It is posted to deleteResult with successful set, whatever the fetch outcome.
     */
    fun refreshDetailsList(bszla: String, deleteResultMessage: String) {
        needProgressBar.value = true
        // Starts empty, and any error callback overwrites it with an error text.
        var message = ""
        val result =  Result(ResultType.TOAST)
        try {
            DroidStaticCollectorFactory.collectDatas(
                    getApplication(),
                    SecondaryIdSzlaDetailsCollectorFactory::class.java,
                    BankszamlaParam(bszla),
                    object : CollectFinishedCallback<SzamlaMasodlagosAzonositoRestAdapter> {
                        override fun onDetachedCollectFinished(adapter: SzamlaMasodlagosAzonositoRestAdapter) {
                            // Only this path updates refreshResult.
                            refreshResult.value = adapter.restObject.szamlaMasodlagosAzonositoRest
                        }

                        override fun onCollectFinished(resultAdapter: SzamlaMasodlagosAzonositoRestAdapter) {
                            onDetachedCollectFinished(resultAdapter)
                        }

                        override fun onHttpError(httpStatus: Int) {
                            message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
                        }

                        override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                            message = DroidTools.getRESTExceptionMessage(getApplication<NBApplication>().baseContext, R.array.secondaryIdBszlaShortMessage, R.array.secondaryIdBszlaLongMessage, errorWrapper.shortMessage)
                        }

                        override fun onException(exception: Exception) {
                            message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
                        }

                        override fun onRestError(errorEnum: RestErrorEnum) {
                            message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
                        }

                        override fun onFinally() {
                            // Clears the spinner on every outcome, including the one a successful
                            // delete left on.
                            needProgressBar.value = false

                        }
                    },
                    this)
        } catch (e: Exception) {
            // A throw from the collector call gives the generic download error and stops the
            // spinner here.
            message = getApplication<NBApplication>().getString(R.string.secondaryIdDownloadListUnexpectedError)
            needProgressBar.value = false
        }
        // message is read as soon as collectDatas returns, so it holds an error text only if a
        // callback set it by then. Example: a success text "Deleted" with no error gives "Deleted
        // " with a trailing space.
        result.message = deleteResultMessage + " " + message
        // successful is set regardless of which fetch branch ran.
        result.successful = true
        deleteResult.value = result
    }
}
