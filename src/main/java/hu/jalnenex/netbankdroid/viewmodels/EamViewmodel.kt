/*
 * Runs the payment request calls and publishes each one's outcome in its own state flow. Each
 * public method picks a collector factory class and a parameter object, then hands off to collect.
 * collect marks the flow as in progress and starts DroidStaticCollectorFactory.collectDatas with a
 * callback. That callback turns the result adapter into the flow's payload, or turns any error
 * into a text message. signEam and getTransactionData return the same wrapper type but write to
 * separate flows, so a screen must watch the one that matches its call.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.CollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.GetEamListFactory
import hu.jalnenex.netbankdroid.collectors.factories.PostEamFactory
import hu.jalnenex.netbankdroid.collectors.factories.TransferDataCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.collectors.params.EamDeclineParam
import hu.jalnenex.netbankdroid.collectors.params.EamListParams
import hu.jalnenex.netbankdroid.collectors.params.EamSignParam
import hu.jalnenex.netbankdroid.collectors.params.PostEamParam
import hu.jalnenex.netbankdroid.collectors.params.TransferIdParam
import hu.jalnenex.netbankdroid.fragments.EamFragment
import hu.jalnenex.netbankdroid.fragments.adapters.EamAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.EamListRestAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter
import hu.jalnenex.netbankdroid.tools.NbConstants
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.EamPostReqWrapper
import hu.jalnenex.restlib.dto.request.wrappers.EamTranzakcioSignRequestWrapper
import hu.jalnenex.restlib.dto.response.EamRest
import hu.jalnenex.restlib.dto.response.wrappers.EamListRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.KodszoKuldesResultWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The payment request (EAM) calls of the list and detail screens. Each state moves from Empty to
 * Progress, then to Success or Error; the screens set it back to Empty once they handled it.
 */
class EamViewmodel(app: Application) : BaseViewModel(app) {
    val eamListState = MutableStateFlow<ApiCallState<EamListRestWrapper>>(ApiCallState.Empty)
    val postEamState = MutableStateFlow<ApiCallState<EamRest>>(ApiCallState.Empty)
    val eamRequestCodewordState = MutableStateFlow<ApiCallState<KodszoKuldesResultWrapper>>(ApiCallState.Empty)
    val eamSignState = MutableStateFlow<ApiCallState<SingleTransactionRestWrapper>>(ApiCallState.Empty)
    /**
     * Holds only true on success, because a decline response carries nothing the screens read.
     */
    val eamDeclineState = MutableStateFlow<ApiCallState<Boolean>>(ApiCallState.Empty)
    val transactionState = MutableStateFlow<ApiCallState<SingleTransactionRestWrapper>>(ApiCallState.Empty)

    /**
     * The page size is fixed by NbConstants.EAM_LIST_PAGINATOR_LIMIT. type and nextId go into
     * EamListParams as given, including a null nextId.
     */
    fun getEamList(type: String, nextId: Int?) =
        collect(GetEamListFactory::class.java, EamListParams(NbConstants.EAM_LIST_PAGINATOR_LIMIT, type, nextId), eamListState) { a: EamListRestAdapter -> a.restObject }

    /**
     * Only the eam field of the adapter's rest object reaches postEamState.
     */
    fun postEam(wrapper: EamPostReqWrapper) =
        collect(PostEamFactory::class.java, PostEamParam(wrapper), postEamState) { a: EamAdapter -> a.restObject.eam }

    /**
     * The collector class comes from the operation type, so every operation type shares
     * eamRequestCodewordState. A new request replaces the last result.
     */
    fun requestCodeword(type: EamFragment.OperationType, params: AbstractCollectorParam) =
        collect(type.codewordRequestCollector, params, eamRequestCodewordState) { a: KodszoKuldesResultAdapter -> a.restObject }

    /**
     * The sign method supplies the collector, so each sign method lands in the same eamSignState.
     */
    fun signEam(method: EamFragment.SignMethod, wrapper: EamTranzakcioSignRequestWrapper) =
        collect(method.signCollector, EamSignParam(wrapper), eamSignState) { a: SingleTransactionRestAdapter -> a.restObject }

    /**
     * The GeneralResponseAdapter's content is dropped, and any completed decline becomes
     * Success(true).
     */
    fun declineEam(method: EamFragment.SignMethod, wrapper: RestWrapperBase) =
        collect(method.declineCollector, EamDeclineParam(wrapper), eamDeclineState) { _: GeneralResponseAdapter -> true }

    /**
     * The transfer code is wrapped in TransferIdParam. The result goes to transactionState, not
     * eamSignState.
     */
    fun getTransactionData(kod: Int) =
        collect(TransferDataCollectorFactory::class.java, TransferIdParam(kod), transactionState) { a: SingleTransactionRestAdapter -> a.restObject }

    /**
     * A ties the factory to the adapter type that data reads. Example: GetEamListFactory with
     * EamListRestAdapter yields an EamListRestWrapper.
     */
    private fun <A : NbDroidAdapter<out RestWrapperBase>, T : Any> collect(
        factory: Class<out CollectorFactory<A>>,
        params: AbstractCollectorParam,
        state: MutableStateFlow<ApiCallState<T>>,
        data: (A) -> T
    ) {
        try {
            // Progress is set before the call starts. A synchronous failure caught below then
            // overwrites it with Error.
            state.value = ApiCallState.Progress
            DroidStaticCollectorFactory.collectDatas(
                getApplication(),
                factory,
                params,
                object : CollectFinishedCallback<A> {
                    // The detached and the attached finish both end here, so both produce the same
                    // Success.
                    override fun onDetachedCollectFinished(adapter: A) {
                        state.value = ApiCallState.Success(data(adapter))
                    }

                    override fun onCollectFinished(resultAdapter: A) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        state.value = ApiCallState.Error(errorEnum.toErrorString())
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        // Uses longMessage and falls back to shortMessage when it is null.
                        state.value = ApiCallState.Error(errorWrapper.longMessage ?: errorWrapper.shortMessage)
                    }

                    override fun onException(exception: Exception) {
                        // A null exception message becomes the text "null" through toString.
                        state.value = ApiCallState.Error(exception.message.toString())
                    }

                    override fun onHttpError(httpStatus: Int) {
                        // Only the status code is kept as text, for example 404 gives "404".
                        state.value = ApiCallState.Error(httpStatus.toString())
                    }

                    override fun onFinally() {
                    }
                },
                this
            )
        } catch (e: Exception) {
            // Catches only exceptions thrown while starting the call, not ones thrown later inside
            // the callback.
            state.value = ApiCallState.Error(e.message.toString())
        }
    }
}
