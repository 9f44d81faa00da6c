/*
 * Runs four independent server requests (partner info, TAV data, a banner string and a
 * card-tokenized post) and publishes each outcome in its own MutableStateFlow for observers to
 * collect. Each public method passes a factory class and an optional parameter to
 * DroidStaticCollectorFactory.collectDatas, together with an anonymous CollectFinishedCallback and
 * this viewmodel. The callback writes Success or Error into the matching flow. Exceptions thrown
 * while starting a request are caught, logged, recorded with RemoteLogManager and mapped to the
 * same Error state. The four flows share no state, so the methods can be called in any order or
 * repeatedly.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.util.Log

import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DownloadPartnerInfoFactory
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.GetBannerFactory
import hu.jalnenex.netbankdroid.collectors.factories.PostCardTokenizedFactory
import hu.jalnenex.netbankdroid.collectors.factories.PostTAVFactory
import hu.jalnenex.netbankdroid.collectors.params.KodParam
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerInfoAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.StringAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.TAVDataAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.PartnerInfoRespRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Takes the Application so getApplication can supply both the context for collectDatas and the
 * string resources used in error messages.
 */
class CardTokenizationViewmodel(app: Application) : BaseViewModel(app) {

    companion object {
        /**
         * Every Log.e call in this class uses this tag, which does not match the class name, so
         * search logcat for this value.
         */
        const val TAG = "BankkartyaViewmodel"
    }

    /**
     * Starts as Empty, becomes Progress when postCardTokenized runs, then Success or Error. As a
     * StateFlow it ignores a value equal to the current one, so a second Error object in a row
     * does not notify collectors again.
     */
    val cardTokenizedResult = MutableStateFlow<CardTokenizedState>(CardTokenizedState.Empty)
    /**
     * Never set to Progress: downloadBanner goes straight from its current value to Success or
     * Error.
     */
    val bannerResult = MutableStateFlow<BannerDownloadState>(BannerDownloadState.Empty)
    /**
     * Error here carries a message, so two failures with the same text also collapse into a single
     * emission.
     */
    val TAVResult = MutableStateFlow<TAVDownloadState>(TAVDownloadState.Empty)
    val partnerResult = MutableStateFlow<PartnerDownloadState>(PartnerDownloadState.Empty)


    fun downloadPartnerInfo() {
        try {
            partnerResult.value = PartnerDownloadState.Progress

            // The partner-info request is started without any parameter object.
            val param = null

            // Apart from the catch block, these callback methods are the only way partnerResult
            // leaves Progress, so a callback that is never invoked leaves observers in Progress.
            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                DownloadPartnerInfoFactory::class.java,
                param,
                object : CollectFinishedCallback<PartnerInfoAdapter> {
                    override fun onCollectFinished(adapter: PartnerInfoAdapter) {
                        partnerResult.value = PartnerDownloadState.Success(adapter.restObject.partnerInfoRespRest)

                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        // All four failure kinds (REST enum, REST wrapper, exception, HTTP status)
                        // collapse to the same generic TokenizationUnexpectedResult text.
                        partnerResult.value = PartnerDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TokenizationUnexpectedResult))
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        partnerResult.value = PartnerDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TokenizationUnexpectedResult))
                    }

                    // This is the only failure path inside the callback that logs; REST and HTTP
                    // errors are reported to the UI without any log.
                    override fun onException(exception: java.lang.Exception) {
                        Log.e(TAG, "", exception)
                        partnerResult.value = PartnerDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TokenizationUnexpectedResult))
                    }

                    override fun onHttpError(httpStatus: Int) {
                        partnerResult.value = PartnerDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TokenizationUnexpectedResult))
                    }

                    override fun onFinally() {


                    }

                    // Handled the same way as onCollectFinished, so the result is stored whichever
                    // of the two success methods is called.
                    override fun onDetachedCollectFinished(adapter: PartnerInfoAdapter) {
                        partnerResult.value = PartnerDownloadState.Success(adapter.restObject.partnerInfoRespRest)
                    }

                },
                this
            )


        } catch (e: Exception) {
            // Covers exceptions thrown synchronously while setting up the request. Only this path
            // also records the exception remotely; exceptions delivered through onException are
            // only logged.
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            partnerResult.value = PartnerDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TokenizationUnexpectedResult))
        }
    }

    fun downloadTAV(kod: Int) {

        try {
            TAVResult.value = TAVDownloadState.Progress

            // The caller's kod is wrapped in KodParam, which is the parameter type PostTAVFactory
            // receives here.
            val param = KodParam(kod)

            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                PostTAVFactory::class.java,
                param,
                object : CollectFinishedCallback<TAVDataAdapter> {
                    override fun onCollectFinished(adapter: TAVDataAdapter) {
                        TAVResult.value = TAVDownloadState.Success(adapter.restObject.opc)

                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        TAVResult.value = TAVDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TokenizationUnexpectedResult))
                    }

                    // Unlike the other failure paths, this one turns the server's shortMessage
                    // into user text through DroidTools.getRESTExceptionMessage, using the TAV
                    // short and long message arrays. A server-side rejection therefore shows a
                    // specific message, while transport or unexpected errors show the generic one.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        TAVResult.value = TAVDownloadState.Error(
                            DroidTools.getRESTExceptionMessage(
                                getApplication<NBUntrackedApplication>().baseContext,
                                R.array.TokenizationTAVShortMessage,
                                R.array.TokenizationTAVLongMessage,
                                errorWrapper.shortMessage
                            )
                        )
                    }

                    override fun onException(exception: java.lang.Exception) {
                        Log.e(TAG, "", exception)
                        TAVResult.value = TAVDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TokenizationUnexpectedResult))
                    }

                    override fun onHttpError(httpStatus: Int) {
                        TAVResult.value = TAVDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TokenizationUnexpectedResult))
                    }

                    override fun onFinally() {


                    }

                    override fun onDetachedCollectFinished(adapter: TAVDataAdapter) {
                        TAVResult.value = TAVDownloadState.Success(adapter.restObject.opc)
                    }

                },
                this
            )


        } catch (e: Exception) {
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            TAVResult.value = TAVDownloadState.Error(getApplication<NBUntrackedApplication>().getString(R.string.TokenizationUnexpectedResult))
        }

    }

    /**
     * No Progress value is published, so observers cannot tell a running banner request from one
     * that has not started.
     */
    fun downloadBanner() {
        try {
            // Like the partner request, the banner request is sent without a parameter.
            val param = null

            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                GetBannerFactory::class.java,
                param,
                object : CollectFinishedCallback<StringAdapter> {
                    override fun onCollectFinished(adapter: StringAdapter) {
                        // The string is forwarded unchanged, and BannerDownloadState.Success
                        // accepts null.
                        bannerResult.value = BannerDownloadState.Success(adapter.restObject.value)

                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        bannerResult.value = BannerDownloadState.Error
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        bannerResult.value = BannerDownloadState.Error
                    }

                    override fun onException(exception: java.lang.Exception) {
                        Log.e(TAG, "", exception)
                        bannerResult.value = BannerDownloadState.Error
                    }

                    override fun onHttpError(httpStatus: Int) {
                        bannerResult.value = BannerDownloadState.Error
                    }

                    override fun onFinally() {


                    }

                    override fun onDetachedCollectFinished(adapter: StringAdapter) {
                        bannerResult.value = BannerDownloadState.Success(adapter.restObject.value)
                    }

                },
                this
            )


        } catch (e: Exception) {
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            // Banner failures carry no message; the observer decides what to show for Error.
            bannerResult.value = BannerDownloadState.Error
        }
    }

    fun postCardTokenized(kod: Int) {
        try {
            // Progress is published before the request starts, so observers can show a loading
            // state until a callback or the catch block replaces it.
            cardTokenizedResult.value = CardTokenizedState.Progress

            // The same kod wrapping as in downloadTAV, but here it is sent to
            // PostCardTokenizedFactory.
            val param = KodParam(kod)

            DroidStaticCollectorFactory.collectDatas(
                getApplication<Application>(),
                PostCardTokenizedFactory::class.java,
                param,
                object : CollectFinishedCallback<StringAdapter> {
                    override fun onCollectFinished(adapter: StringAdapter) {
                        cardTokenizedResult.value = CardTokenizedState.Success(adapter.restObject.value)

                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        cardTokenizedResult.value = CardTokenizedState.Error
                    }

                    // The server's error wrapper is discarded; every failure becomes the same
                    // payload-free Error object.
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        cardTokenizedResult.value = CardTokenizedState.Error
                    }

                    override fun onException(exception: java.lang.Exception) {
                        Log.e(TAG, "", exception)
                        cardTokenizedResult.value = CardTokenizedState.Error
                    }

                    override fun onHttpError(httpStatus: Int) {
                        cardTokenizedResult.value = CardTokenizedState.Error
                    }

                    override fun onFinally() {


                    }

                    override fun onDetachedCollectFinished(adapter: StringAdapter) {
                        cardTokenizedResult.value = CardTokenizedState.Success(adapter.restObject.value)
                    }

                },
                this
            )


        } catch (e: Exception) {
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            cardTokenizedResult.value = CardTokenizedState.Error
        }
    }

    /**
     * Observers get either nullable display text on Success, or a bare Error with nothing to show,
     * so the UI supplies any error wording itself.
     */
    sealed class CardTokenizedState {
        data class Success(val displayText: String?) : CardTokenizedState()
        object Error: CardTokenizedState()
        object Empty: CardTokenizedState()

        object Progress : CardTokenizedState()
    }

    /**
     * Has only three states; there is no Progress, which matches downloadBanner never publishing
     * one.
     */
    sealed class BannerDownloadState {
        data class Success(val bannerString: String?) : BannerDownloadState()
        object Error: BannerDownloadState()
        object Empty: BannerDownloadState()
    }

    /**
     * Error holds ready-to-display text, taken either from the generic resource or from the TAV
     * message arrays. Success holds a non-null opc.
     */
    sealed class TAVDownloadState {

        object Progress : TAVDownloadState()

        data class Success(val opc: String) : TAVDownloadState()
        data class Error(val errorMessage: String) : TAVDownloadState()
        object Empty: TAVDownloadState()
    }

    /**
     * Success carries the whole PartnerInfoRespRest taken from the adapter, leaving field
     * selection to the observer. Error always holds the generic TokenizationUnexpectedResult text.
     */
    sealed class PartnerDownloadState {

        object Progress : PartnerDownloadState()

        data class Success(val partnerInfo: PartnerInfoRespRest) : PartnerDownloadState()
        data class Error(val errorMessage: String) : PartnerDownloadState()
        object Empty: PartnerDownloadState()
    }
}
