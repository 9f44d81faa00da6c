/*
 * Loads the partner accounts that are permitted for the given parameters and exposes the outcome
 * as a StateFlow of ApiCallState. A call moves the state from Empty or a previous result to
 * Progress, and then to either Success with the account list or Error with a message string. Each
 * failure channel (REST enum, REST wrapper, exception, HTTP status, or a synchronous throw from
 * collectDatas) becomes its own kind of Error text. Because this is a StateFlow, late collectors
 * still receive the latest state.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.PartnerSzamlaJogosultsagCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.PartnerSzamlaJogosultagParam
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerSzamlaJogosultsagAdapter
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

import kotlinx.coroutines.flow.MutableStateFlow

class PartnerSzamlaValasztoViewmodel(app: Application) :
    BaseViewModel(app) {
    /**
     * Starts as Empty and afterwards always holds the outcome of the most recent call; an
     * overlapping second call simply overwrites whatever the first one wrote.
     */
    val partnerSzamlaState =
        MutableStateFlow<ApiCallState<List<PartnerSzamlaRest>>>(ApiCallState.Empty)

    fun getPartnerSzamla(params: PartnerSzamlaJogosultagParam) {
        try {
            // Progress is set before the collector starts, so if collectDatas throws at once the
            // catch block below replaces it with Error instead of leaving a spinner.
            partnerSzamlaState.value = ApiCallState.Progress
            DroidStaticCollectorFactory.collectDatas(
                getApplication(),
                PartnerSzamlaJogosultsagCollectorFactory::class.java,
                params,
                object : CollectFinishedCallback<PartnerSzamlaJogosultsagAdapter> {
                    override fun onDetachedCollectFinished(adapter: PartnerSzamlaJogosultsagAdapter) {
                        partnerSzamlaState.value =
                            ApiCallState.Success(adapter.restObject.partnerSzamlaList)
                    }

                    override fun onCollectFinished(resultAdapter: PartnerSzamlaJogosultsagAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        partnerSzamlaState.value =
                            ApiCallState.Error(errorEnum.toErrorString())
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        partnerSzamlaState.value =
                            ApiCallState.Error(errorWrapper.shortMessage)
                    }

                    override fun onException(exception: Exception) {
                        // message is nullable, and Kotlin's toString on a null gives the literal
                        // text "null", so a message-less exception yields Error("null").
                        partnerSzamlaState.value =
                            ApiCallState.Error(exception.message.toString())
                    }

                    override fun onHttpError(httpStatus: Int) {
                        // Only the numeric code is reported, for example 404 becomes Error("404"),
                        // with no further description.
                        partnerSzamlaState.value =
                            ApiCallState.Error(httpStatus.toString())
                    }

                    // Left empty so that the terminal state set by another callback stays in
                    // place.
                    override fun onFinally() {
                    }
                },
                this
            )
        } catch (e: Exception) {
            partnerSzamlaState.value =
                ApiCallState.Error(e.message.toString())
        }
    }
}
