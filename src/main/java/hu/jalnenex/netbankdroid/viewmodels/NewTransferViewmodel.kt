/*
 * Backs a new-transfer screen by running four remote requests through
 * DroidStaticCollectorFactory.collectDatas: transfer-eligible source accounts, one account's
 * balance, counterparty template data and an IG3 limit. Each request passes a collector factory
 * class, a parameter object, an anonymous CollectFinishedCallback and the view model itself. The
 * callback turns the outcome into a value on a StateFlow or LiveData that the UI observes. Source
 * accounts and template data use sealed state classes that move from Empty to Progress and then to
 * Downloaded or an error case. Balance and limit are plain LiveData, and the limit has a separate
 * error LiveData.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.util.Log
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.BankszamlaEgyenlegCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.EllenpartnerSemaCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.IG3LimitCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.PartnerSzamlaJogosultsagCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.BankszamlaCollectorParam
import hu.jalnenex.netbankdroid.collectors.params.EllenpartnerSemaParam
import hu.jalnenex.netbankdroid.collectors.params.IG3LimitParam
import hu.jalnenex.netbankdroid.collectors.params.PartnerSzamlaJogosultagParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.JogosultsagEnum
import hu.jalnenex.netbankdroid.fragments.adapters.BankszamlaEgyenlegAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.EllenpartnerSemaAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.IG3LimitRestAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerSzamlaJogosultsagAdapter
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NewTransferViewmodel(application: Application) : BaseViewModel(application) {

    companion object {
        val TAG = "NewTransferViewmodel"
    }

    /**
     * Starts as Empty. Within this class it is written only by downloadSourceAccounts and the two
     * source-account error helpers.
     */
    val sourceAccounts = MutableStateFlow<SourceAccountState>(SourceAccountState.Empty)

    /**
     * Starts as Empty and is written only by refreshPartnerSemaData and its callback.
     */
    val partnerSemaData = MutableStateFlow<PartnerSemaDataState>(PartnerSemaDataState.Empty)

    /**
     * Pairs the list position given to refreshBalance with the collected adapter, so an observer
     * can tell which row the balance belongs to. For example, refreshBalance(2, x) publishes a
     * Pair whose first is 2.
     */
    var egyenlegInfo: MutableLiveData<Pair<Int, BankszamlaEgyenlegAdapter>> = MutableLiveData()

    var ig3Limit: MutableLiveData<BigDecimal> = MutableLiveData()

    /**
     * Holds a Result carrying the fixed IG3 error text. Every failure path of getIG3Limit sets it,
     * and none of them changes ig3Limit.
     */
    var ig3LimitError: MutableLiveData<Result> = MutableLiveData()

    /**
     * The request starts inside a coroutine in viewModelScope, so it is tied to the view model's
     * lifetime, and the launched Job is returned to the caller.
     */
    fun downloadSourceAccounts() = viewModelScope.launch {
        try {
            // Progress is set first so the UI can show loading; onHttpError and onException
            // replace it with an Error state.
            sourceAccounts.value = SourceAccountState.Progress

            // Requests only the accounts that carry the AUTALAS_ESETI_HUF permission.
            val param = PartnerSzamlaJogosultagParam(JogosultsagEnum.AUTALAS_ESETI_HUF)

            DroidStaticCollectorFactory.collectDatas(getApplication(), PartnerSzamlaJogosultsagCollectorFactory::class.java,
                    param, object : CollectFinishedCallback<PartnerSzamlaJogosultsagAdapter> {
                override fun onHttpError(httpStatus: Int) {
                    showSourceAccountServerError()
                }

                // Attached completion delegates to the detached handler, so the state is set the
                // same way in both cases.
                override fun onCollectFinished(resultAdapter: PartnerSzamlaJogosultsagAdapter?) {
                    onDetachedCollectFinished(resultAdapter)
                }

                override fun onDetachedCollectFinished(adapter: PartnerSzamlaJogosultsagAdapter?) {
                    // A null adapter or a missing list yields Downloaded(null) rather than an
                    // Error, so observers must handle a null list.
                    val sourceAccountList = adapter?.restObject?.partnerSzamlaList
                    sourceAccounts.value = SourceAccountState.Downloaded(sourceAccountList)
                }

                override fun onRestError(errorEnum: RestErrorEnum) {
                    showSourceAccountServerError()
                }

                override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                    // 404 means the partner has no accounts usable for a transfer
                    val errorMessageId = when (errorWrapper.errorCode) {
                        404 -> R.string.newTransferRefreshSourceAccountsNoAccounts
                        else -> R.string.newTransferRefreshSourceAccountsServerError
                    }

                    // The text is resolved here, so Error carries a ready-to-show string rather
                    // than a resource id.
                    val app = getApplication<NBUntrackedApplication>()
                    showSourceAccountErrorMessage(app.getString(errorMessageId))
                }

                override fun onException(exception: Exception) {
                    showSourceAccountServerError()
                }

                override fun onFinally() {
                }
            }, this@NewTransferViewmodel)
        } catch(ex: Exception) {
            // This catches only exceptions thrown while starting the collection. It logs them
            // locally and remotely, then moves the state off Progress to the generic error.
            Log.e(TAG, "Exception on downloadSourceAccounts()", ex)
            RemoteLogManager.record(ex)
            showSourceAccountServerError()
        }
    }

    /**
     * Only an attached successful collection publishes anything. Every error callback and the
     * detached completion are empty, so a failed refresh leaves egyenlegInfo unchanged, and a
     * throw while starting is only logged.
     */
    fun refreshBalance(position: Int, szamlaszam: String?) {
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication(), BankszamlaEgyenlegCollectorFactory::class.java,
                BankszamlaCollectorParam(szamlaszam), object : CollectFinishedCallback<BankszamlaEgyenlegAdapter> {
                    override fun onHttpError(httpStatus: Int) {
                    }

                    override fun onCollectFinished(resultAdapter: BankszamlaEgyenlegAdapter?) {
                        // resultAdapter is nullable here, so the Pair's second value can be null.
                        egyenlegInfo.value = Pair<Int, BankszamlaEgyenlegAdapter>(position, resultAdapter)
                    }

                    override fun onDetachedCollectFinished(adapter: BankszamlaEgyenlegAdapter?) {
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                    }

                    override fun onException(exception: Exception) {
                    }

                    override fun onFinally() {
                    }
                }, this
            )
        } catch(ex: Exception) {
            Log.e(TAG, "Exception on refreshBalance()", ex)
            RemoteLogManager.record(ex)
        }
    }

    /**
     * Unlike downloadSourceAccounts, this sets Progress and starts the request on the caller's
     * thread rather than in a launched coroutine. A REST enum error maps to RestError, a wrapped
     * REST error to Error with its shortMessage, and an exception to ExceptionError.
     */
    fun refreshPartnerSemaData(param: EllenpartnerSemaParam) {
        try {
            partnerSemaData.value = PartnerSemaDataState.Progress

            DroidStaticCollectorFactory.collectDatas(getApplication(), EllenpartnerSemaCollectorFactory::class.java,
                    param, object : CollectFinishedCallback<EllenpartnerSemaAdapter> {
                override fun onCollectFinished(resultAdapter: EllenpartnerSemaAdapter?) {
                    // This calls the empty detached handler first and then publishes Downloaded.
                    // Because the detached path publishes nothing, only attached completion
                    // updates the state.
                    onDetachedCollectFinished(resultAdapter)
                    partnerSemaData.value = PartnerSemaDataState.Downloaded(resultAdapter)
                }

                override fun onDetachedCollectFinished(result: EllenpartnerSemaAdapter?) {
                }

                override fun onRestError(errorEnum: RestErrorEnum) {
                    partnerSemaData.value = PartnerSemaDataState.RestError(errorEnum)
                }

                override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                    partnerSemaData.value = PartnerSemaDataState.Error(errorWrapper.shortMessage)
                }

                // The status code is dropped, so every HTTP status maps to the same
                // RestError(VARATLAN_HIBA).
                override fun onHttpError(httpStatus: Int) {
                    partnerSemaData.value = PartnerSemaDataState.RestError(RestErrorEnum.VARATLAN_HIBA)
                }

                override fun onException(exception: Exception) {
                    partnerSemaData.value = PartnerSemaDataState.ExceptionError(exception)
                }

                override fun onFinally() {
                }
            }, this)
        } catch (ex: Exception) {
            // A throw while starting is surfaced the same way as a callback exception and is not
            // logged.
            partnerSemaData.value = PartnerSemaDataState.ExceptionError(ex)
        }
    }

    /**
     * Publishes the generic server-error text as an Error state. It serves the HTTP-error, enum
     * REST-error and exception paths of downloadSourceAccounts, as well as the catch block.
     */
    fun showSourceAccountServerError() {
        val app = getApplication<NBUntrackedApplication>()
        showSourceAccountErrorMessage(app.getString(R.string.newTransferRefreshSourceAccountsServerError))
    }

    /**
     * This is public, so any caller can put an arbitrary message into the Error state.
     */
    fun showSourceAccountErrorMessage(message: String) {
        sourceAccounts.value = SourceAccountState.Error(message)
    }

    /**
     * selectedType and azonosito go unchanged into IG3LimitParam.
     */
    fun getIG3Limit(selectedType: String, azonosito: String) {
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(), IG3LimitCollectorFactory::class.java,
                    IG3LimitParam(selectedType, azonosito), object : CollectFinishedCallback<IG3LimitRestAdapter> {
                override fun onHttpError(httpStatus: Int) {
                    IG3LimitError()
                }

                // Unlike the other callbacks, this one declares a non-nullable adapter, and both
                // completion paths set ig3Limit from it.
                override fun onCollectFinished(adapter: IG3LimitRestAdapter) {
                    onDetachedCollectFinished(adapter)
                }

                override fun onDetachedCollectFinished(adapter: IG3LimitRestAdapter) {
                    // restObject and limit are read with no null check.
                    ig3Limit.value = adapter.restObject.limit
                }

                // All four failure callbacks, plus the catch block, collapse into the same
                // message, so the specific cause is not passed on to observers.
                override fun onRestError(errorEnum: RestErrorEnum?) {
                    IG3LimitError()
                }

                override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                    IG3LimitError()
                }

                override fun onException(exception: Exception?) {
                    IG3LimitError()
                }

                override fun onFinally() {
                }
            }, this)
        } catch (ex: Exception) {
            Log.e(TAG, "Exception on getIG3Limit()", ex)
            IG3LimitError()
        }

    }

    /**
     * getApplication casts to the requested type; here it is NBApplication, while the
     * source-account helpers use NBUntrackedApplication.
     */
    private fun IG3LimitError() {
        val app = getApplication<NBApplication>()
        // Only the message is set on the Result.
        ig3LimitError.value = Result(message = app.getString(R.string.RequestIG3LimitErrorMessage))
    }

    /**
     * Success carries a possibly null account list, and failure carries only display text.
     */
    sealed class SourceAccountState {
        object Empty: SourceAccountState()
        object Progress: SourceAccountState()
        data class Downloaded(val sourceAccountList: List<PartnerSzamlaRest>?): SourceAccountState()
        data class Error(val message: String): SourceAccountState()
    }

    /**
     * The three error variants record where a failure came from: a wrapped REST error's message, a
     * REST error enum (also used for any HTTP status), or a thrown exception.
     */
    sealed class PartnerSemaDataState {
        object Empty: PartnerSemaDataState()
        object Progress: PartnerSemaDataState()
        data class Downloaded(val adapter: EllenpartnerSemaAdapter?): PartnerSemaDataState()
        data class Error(val shortMessage: String): PartnerSemaDataState()
        data class RestError(val errorEnum: RestErrorEnum): PartnerSemaDataState()
        data class ExceptionError(val exception: java.lang.Exception): PartnerSemaDataState()
    }
}
