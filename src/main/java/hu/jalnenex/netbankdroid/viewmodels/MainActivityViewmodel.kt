/*
 * Sends three kinds of request through DroidStaticCollectorFactory.collectDatas, each with its own
 * factory class, parameter and anonymous callback. checkFeatureAvailable is the only one that
 * reports back: it posts the feature's isEngedelyezett flag to featureAvailable, and false on
 * every failure. sendRootTokenData and sendAdditionalTokenData ignore successful responses and
 * only forward failures to RemoteLogManager, wrapping errors that are not exceptions in an
 * Exception. No call waits for another, so the two token sends may finish in any order.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.FeatureCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.TokenAdditionalDataCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.TokenRootCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.FeatureNameParam
import hu.jalnenex.netbankdroid.collectors.params.TokenAdditionalDataParam
import hu.jalnenex.netbankdroid.collectors.params.TokenRootParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.adapters.FeatureResponseAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class MainActivityViewmodel(app: Application) : BaseViewModel(app) {

    var errorResult: MutableLiveData<Result>? = MutableLiveData()

    /**
     * Nullable and reassignable: every write uses ?., so if it is set to null, results are dropped
     * without any error.
     */
    var featureAvailable: MutableLiveData<Boolean>? = MutableLiveData()

    /**
     * Passes the caller's errorHandler in the last collectDatas slot, where the two send methods
     * pass this view model. A false result can mean either that the feature is disabled or that
     * the request failed.
     */
    fun checkFeatureAvailable(feature: String, errorHandler: CriticalErrorCallbackHandler) {
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                FeatureCollectorFactory::class.java,
                FeatureNameParam(feature),
                object : CollectFinishedCallback<FeatureResponseAdapter> {
                    // Delegates so both finish paths set featureAvailable from the same field.
                    override fun onCollectFinished(resultAdapter: FeatureResponseAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onDetachedCollectFinished(adapter: FeatureResponseAdapter) {
                        featureAvailable?.value = adapter.restObject.isEngedelyezett
                    }

                    override fun onFinally() {
                    }

                    // Every failure, like the catch below, writes false rather than leaving the
                    // previous value in place.
                    override fun onException(exception: Exception) {
                        featureAvailable?.value = false
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        featureAvailable?.value = false
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        featureAvailable?.value = false
                    }

                    override fun onHttpError(httpStatus: Int) {
                        featureAvailable?.value = false
                    }

                },
                errorHandler,
            )
        } catch (e: Exception) {
            // Covers a throw from collectDatas itself, before any callback has run.
            featureAvailable?.value = false
        }

    }

    /**
     * Fire-and-forget: the finish callbacks and onFinally are empty, so a success leaves no trace
     * and the caller gets no result.
     */
    fun sendRootTokenData(rootParam: TokenRootParam) {
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                TokenRootCollectorFactory::class.java,
                rootParam,
                object : CollectFinishedCallback<GeneralResponseAdapter> {

                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                    }

                    override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {

                    }

                    override fun onFinally() {

                    }

                    override fun onException(exception: Exception) {
                        RemoteLogManager.record(exception)
                    }

                    // record receives an Exception whose message is the enum's toErrorString text;
                    // REST wrapper errors use shortMessage instead.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        RemoteLogManager.record(Exception(errorEnum.toErrorString()))
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        RemoteLogManager.record(Exception(errorWrapper.shortMessage))
                    }

                    // The status code becomes the message, so a 503 is recorded as an Exception
                    // with message "503".
                    override fun onHttpError(httpStatus: Int) {
                        RemoteLogManager.record(Exception(httpStatus.toString()))
                    }

                },
                this,
            )
        } catch (e: Exception) {
            // A throw from collectDatas is recorded the same way as callback failures and is not
            // rethrown.
            RemoteLogManager.record(e)
        }
    }

    /**
     * Same pattern as sendRootTokenData, with TokenAdditionalDataCollectorFactory and the given
     * extraDataParam; nothing here orders it after the root send.
     */
    fun sendAdditionalTokenData(extraDataParam: TokenAdditionalDataParam) {
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                TokenAdditionalDataCollectorFactory::class.java,
                extraDataParam,
                object : CollectFinishedCallback<GeneralResponseAdapter> {

                    override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                    }

                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                    }

                    override fun onFinally() {
                    }

                    override fun onException(exception: Exception) {
                        RemoteLogManager.record(exception)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        RemoteLogManager.record(Exception(errorEnum.toErrorString()))
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        RemoteLogManager.record(Exception(errorWrapper.shortMessage))
                    }

                    override fun onHttpError(httpStatus: Int) {
                        RemoteLogManager.record(Exception(httpStatus.toString()))
                    }

                },
                this,
            )
        } catch (e: Exception) {
            RemoteLogManager.record(e)
        }
    }

}
