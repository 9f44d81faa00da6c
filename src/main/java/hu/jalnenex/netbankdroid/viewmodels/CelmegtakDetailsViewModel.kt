/*
 * Loads and changes one item identified by an integer code: fetching its transaction list,
 * terminating it, and refreshing its details, all through DroidStaticCollectorFactory.collectDatas
 * with a KodParam and an anonymous CollectFinishedCallback. Results reach the UI only through
 * LiveData fields, which the getters recreate if they are null. Calls chain: a successful
 * terminateGoal calls refreshCelmegtak, and a successful refresh calls getTransactions.
 * needProgressBar is shared by terminate and refresh, so it can be turned on by one request and
 * turned off by another.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.CelmegtakDeleteCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.CelmegtakDetailsCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.CelmegtakTranzakcioCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.KodParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakDetailsRestAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakTranzakcioListRestAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class CelmegtakDetailsViewModel(application: Application): BaseViewModel(application) {

    /**
     * Holds the latest transaction list adapter and is written only on success; failures go to
     * errorResult instead.
     */
    private var transactionAdapter: MutableLiveData<CelmegtakTranzakcioListRestAdapter>? = MutableLiveData()

    /**
     * Set only by setTransactionListUnexpectedError, so it reports transaction-list failures and
     * no other errors.
     */
    private var errorResult: MutableLiveData<Result>? = MutableLiveData()

    /**
     * The field is nullable but created at declaration, and the getter only recreates it if null,
     * so repeated calls return the same instance and observers stay attached.
     */
    fun getErrorResult(): MutableLiveData<Result> {
        if (errorResult == null) {
            errorResult = MutableLiveData()
        }
        return errorResult as MutableLiveData<Result>
    }

    /**
     * Receives exactly one Result per terminateGoal call, either from onFinally or from the catch
     * block.
     */
    private var terminateResult: MutableLiveData<Result>? = MutableLiveData()

    fun getTerminateResult(): MutableLiveData<Result> {
        if (terminateResult == null) {
            terminateResult = MutableLiveData()
        }
        return terminateResult as MutableLiveData<Result>
    }

    /**
     * A null value means a refresh failed, so observers must treat null as an error, not as
     * missing data.
     */
    private var detailsRefreshResult: MutableLiveData<CelMegTakRest>? = MutableLiveData()

    fun getDetailsRefreshResult(): MutableLiveData<CelMegTakRest> {
        if (detailsRefreshResult == null) {
            detailsRefreshResult = MutableLiveData()
        }
        return detailsRefreshResult as MutableLiveData<CelMegTakRest>
    }

    /**
     * Shown by terminateGoal and refreshCelmegtak; after a successful termination it stays on
     * until the chained refresh reaches onFinally.
     */
    private var needProgressBar: MutableLiveData<Boolean>? = MutableLiveData()

    fun getNeedProgressBar(): MutableLiveData<Boolean> {
        if (needProgressBar == null) {
            needProgressBar = MutableLiveData()
        }
        return needProgressBar as MutableLiveData<Boolean>
    }

    /**
     * Does not touch needProgressBar, and every failure kind maps to the same unexpected-error
     * message.
     */
    fun getTransactions(kod: Int) {
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), CelmegtakTranzakcioCollectorFactory::class.java,
                KodParam(kod),
                object : CollectFinishedCallback<CelmegtakTranzakcioListRestAdapter> {

                    override fun onDetachedCollectFinished(adapter: CelmegtakTranzakcioListRestAdapter) {
                        transactionAdapter?.setValue(adapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        setTransactionListUnexpectedError()
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        setTransactionListUnexpectedError()
                    }

                    override fun onException(exception: Exception) {
                        setTransactionListUnexpectedError()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        setTransactionListUnexpectedError()
                    }

                    // Left empty because this request never shows the progress bar.
                    override fun onFinally() {
                    }

                    // Delegating keeps both completion callbacks on one code path.
                    override fun onCollectFinished(resultAdapter: CelmegtakTranzakcioListRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }
                }, this)
        } catch (exc: Exception) {
            setTransactionListUnexpectedError()
        }
    }

    /**
     * Exposes the mutable field read-only, creating it lazily in the same way as the other
     * getters.
     */
    val transactionListAdapter : LiveData<CelmegtakTranzakcioListRestAdapter>
        get() {
            if (transactionAdapter == null) {
                transactionAdapter = MutableLiveData()
            }
            return transactionAdapter as MutableLiveData<CelmegtakTranzakcioListRestAdapter>
        }

    /**
     * Uses the application context's string resource, so the message does not depend on an
     * Activity.
     */
    private fun setTransactionListUnexpectedError() {
        errorResult?.value = Result(message = getApplication<NBApplication>().getString(R.string.celmegtak_unexpected_error_transaction_list))
    }

    /**
     * A single Result of type TOAST is mutated by whichever outcome callback runs and then
     * published in onFinally. For example, a shortMessage of "SZLAVEZ.ZART" sets the
     * terminate-next-day text and hides the progress bar.
     */
    fun terminateGoal(kod: Int) {
        needProgressBar?.value = true
        // successful keeps its default unless the success callback sets it, so every error path
        // yields an unsuccessful result.
        val result: Result = Result(ResultType.TOAST)
        try {
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), CelmegtakDeleteCollectorFactory::class.java,
                    KodParam(kod),
                    object : CollectFinishedCallback<GeneralResponseAdapter> {

                        // Does not hide the progress bar here; refreshCelmegtak keeps it visible
                        // and clears it once the details reload ends.
                        override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                            result.message = getApplication<NBApplication>().getString(R.string.celmegtak_terminate_successful)
                            result.successful = true
                            refreshCelmegtak(kod)
                        }

                        override fun onRestError(errorEnum: RestErrorEnum) {
                            result.message = getApplication<NBApplication>().getString(R.string.celmegtak_terminate_error)
                            needProgressBar?.value = false
                        }

                        override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                            // This status still counts as an error, but the details are refreshed
                            // so the screen shows the item's current state, and the refresh clears
                            // the progress bar.
                            if (errorWrapper.shortMessage == "CELMEGTAK_NEM_AKTIV_STATUSZ") {
                                result.message = getApplication<NBApplication>().getString(R.string.celmegtak_terminate_error)
                                refreshCelmegtak(kod)
                            } else {
                                // Maps known short messages to specific texts: "SZLAVEZ.ZART"
                                // gives the next-day text, the two permission codes give the 403
                                // text, and anything else gives the generic terminate error.
                                result.message = getApplication<NBApplication>().getString(when (errorWrapper.shortMessage) {
                                    "SZLAVEZ.ZART" -> R.string.celmegtak_terminate_next_day
                                    "NINCS_JOGOSULTSAGA_SZAMLA_FELETT",
                                    "BETET_MEGTEKINTES_JOG_HIANYZIK" -> R.string.Celmegtak_403_error
                                    else -> R.string.celmegtak_terminate_error
                                })
                                needProgressBar?.value = false
                            }
                        }

                        override fun onException(exception: Exception) {
                            result.message = getApplication<NBApplication>().getString(R.string.celmegtak_terminate_error)
                            needProgressBar?.value = false

                        }

                        override fun onHttpError(httpStatus: Int) {
                            result.message = getApplication<NBApplication>().getString(R.string.celmegtak_terminate_error)
                            needProgressBar?.value = false

                        }

                        // Publishing here rather than in each outcome callback means the message
                        // and successful flag are delivered from one place.
                        override fun onFinally() {
                            terminateResult?.value = result
                        }

                        override fun onCollectFinished(resultAdapter: GeneralResponseAdapter) {
                            onDetachedCollectFinished(resultAdapter)
                        }
                    }, this)
        } catch (exc: Exception) {
            // A synchronous failure sets the error text, publishes the result and hides the
            // progress bar itself.
            result.message = getApplication<NBApplication>().getString(R.string.celmegtak_terminate_error)
            terminateResult?.value = result
            needProgressBar?.value = false
        }

    }

    /**
     * Posts the fetched details and, on success, chains getTransactions so the list is reloaded
     * after the details. Any failure posts null instead.
     */
    fun refreshCelmegtak(kod: Int) {
        try {
            // Set inside the try so that a synchronous failure is still matched by the reset in
            // the catch block.
            needProgressBar?.value = true
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), CelmegtakDetailsCollectorFactory::class.java,
                    KodParam(kod),
                    object : CollectFinishedCallback<CelmegtakDetailsRestAdapter> {

                        override fun onDetachedCollectFinished(adapter: CelmegtakDetailsRestAdapter) {
                            detailsRefreshResult?.value = adapter.restObject.celMegTakRest
                            // The transaction list is reloaded only after the details load
                            // succeeds; a failed refresh leaves the previous list in place.
                            getTransactions(kod)
                        }

                        override fun onRestError(errorEnum: RestErrorEnum) {
                            detailsRefreshResult?.value = null
                        }

                        override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                            detailsRefreshResult?.value = null
                        }

                        override fun onException(exception: Exception) {
                            detailsRefreshResult?.value = null
                        }

                        override fun onHttpError(httpStatus: Int) {
                            detailsRefreshResult?.value = null
                        }

                        override fun onFinally() {
                            // Hides the progress bar on every outcome, including when the refresh
                            // was triggered by terminateGoal.
                            needProgressBar?.value = false
                        }

                        override fun onCollectFinished(resultAdapter: CelmegtakDetailsRestAdapter) {
                            onDetachedCollectFinished(resultAdapter)
                        }
                    }, this)
        } catch (exc: Exception) {
            // Mirrors the callback failure paths: it posts null and hides the progress bar.
            detailsRefreshResult?.value = null
            needProgressBar?.value = false
        }

    }

}
