/*
 * Signs an SCA push request with a keystore-derived signature, sends it to the server, and reports
 * the outcome as a display-ready Result. signScaWithFingerprint computes the signature from kod
 * and uuid, bundles all three into SCAHitelesitesWrapper, and passes that in a ScaSignParam to
 * DroidStaticCollectorFactory. Every callback funnels into setSignResult with a success flag and a
 * localized string. setSignResult turns the flag into a colour and an icon and emits the Result
 * through signResult. All failure paths produce the same message, so the error detail is
 * discarded.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.ScaSignCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.ScaSignParam
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.SingleLiveEvent
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.SCAHitelesitesWrapper

class ScaPushSignViewmodel(app: Application) : BaseViewModel(app) {

    /**
     * Receives one Result per sign attempt, carrying a colour, an image resource and a message for
     * the UI.
     */
    val signResult = SingleLiveEvent<Result>()

    fun signScaWithFingerprint(kod: Int, uuid: String) {
        // This call sits outside the try block, so an exception thrown while calculating the
        // signature reaches the caller instead of becoming a failure Result.
        val signature = KeyStoreTools.calculateScaSignature(kod, uuid)
        val scaHitelesitesWrapper = SCAHitelesitesWrapper(kod, uuid, signature)

        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication(),
                ScaSignCollectorFactory::class.java,
                ScaSignParam(scaHitelesitesWrapper),
                object : CollectFinishedCallback<GeneralResponseAdapter> {
                    override fun onDetachedCollectFinished(adapter: GeneralResponseAdapter) {
                        // The cast requires the Application to be an NBUntrackedApplication; any
                        // other type throws ClassCastException here instead of producing a result.
                        val resultString = (getApplication() as NBUntrackedApplication).getString(R.string.SCASignSuccessful)
                        setSignResult(true, resultString)
                    }

                    override fun onCollectFinished(adapter: GeneralResponseAdapter) {
                        onDetachedCollectFinished(adapter)
                    }

                    // The REST error, HTTP error and exception callbacks all report the same
                    // SCASignUnSuccessful string, whatever the cause.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        val resultString = (getApplication() as NBUntrackedApplication).getString(R.string.SCASignUnSuccessful)
                        setSignResult(false, resultString)
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        val resultString = (getApplication() as NBUntrackedApplication).getString(R.string.SCASignUnSuccessful)
                        setSignResult(false, resultString)
                    }

                    override fun onException(exception: Exception) {
                        val resultString = (getApplication() as NBUntrackedApplication).getString(R.string.SCASignUnSuccessful)
                        setSignResult(false, resultString)
                    }

                    override fun onHttpError(httpStatus: Int) {
                        val resultString = (getApplication() as NBUntrackedApplication).getString(R.string.SCASignUnSuccessful)
                        setSignResult(false, resultString)
                    }

                    override fun onFinally() {}

                }, this)
        } catch (e: Exception) {
            // Handles exceptions thrown synchronously while the request is being started, so the
            // UI still receives a failure result.
            val resultString = (getApplication() as NBUntrackedApplication).getString(R.string.SCASignUnSuccessful)
            setSignResult(false, resultString)
        }
    }

    /**
     * For example, success true gives magnetVilagosKek with response_check, and false gives
     * magnetNarancs with response_times; the message is set the same way in both cases.
     */
    private fun setSignResult(success: Boolean, message: String) {
        val result = Result()
        if (success) {
            result.color = R.color.magnetVilagosKek
            result.imageResource = R.drawable.response_check
        } else {
            result.color = R.color.magnetNarancs
            result.imageResource = R.drawable.response_times
        }
        result.message = message

        // Setting value directly is only allowed on the main thread under LiveData rules, so this
        // depends on the callbacks being delivered there.
        signResult.value = result
    }
}
