/*
 * Fetches which codeword send methods are offered and publishes them to observers as a set of
 * CodewordSendMethod. getAvailableCodewordSendMethodList starts a DroidStaticCollectorFactory
 * request, and the callback object writes its outcome into the LiveData that
 * getAvailableCodewordSendMethods returns. A successful response is reduced to its two boolean
 * flags. Every error callback, and an exception thrown while starting the request, publishes an
 * empty set, so observers see a failure the same way as a response that offers no methods.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.AvailableCodewordSendMethodsCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.netbankdroid.fragments.adapters.AvailableCodewordSendMethodsResultAdapter
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class SCASignDialogViewmodel(app: Application) : BaseViewModel(app) {

    companion object {
        const val TAG = "SCASignDialogViewmodel"
    }


    /**
     * Declared nullable even though it starts with an instance; the getter recreates it if it is
     * ever null, and writers use ?. so that they skip publishing instead of throwing.
     */
    private var availableCodewordSendMethods: MutableLiveData<Set<CodewordSendMethod>>? = MutableLiveData()

    /**
     * Exposes the holder as read-only LiveData, so only this view model can write the set.
     */
    fun getAvailableCodewordSendMethods(): LiveData<Set<CodewordSendMethod>> {
        if (availableCodewordSendMethods == null) {
            availableCodewordSendMethods = MutableLiveData()
        }
        return availableCodewordSendMethods!!

    }

    fun getAvailableCodewordSendMethodList() {

        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication(),
                AvailableCodewordSendMethodsCollectorFactory::class.java,
                null,
                object :
                    CollectFinishedCallback<AvailableCodewordSendMethodsResultAdapter> {
                    // Maps the flags to enum values: both set gives {SMS, PUSH}, only isPushKodszo
                    // gives {PUSH}, and neither gives an empty set.
                    override fun onDetachedCollectFinished(
                        adapter: AvailableCodewordSendMethodsResultAdapter
                    ) {

                        val wrappedDtoObject = adapter.restObject
                        val sendMethodSet: MutableSet<CodewordSendMethod> = HashSet()

                        if (wrappedDtoObject.isSmsKodszo) {
                            sendMethodSet.add(CodewordSendMethod.SMS)
                        }
                        if (wrappedDtoObject.isPushKodszo) {
                            sendMethodSet.add(CodewordSendMethod.PUSH)
                        }

                        availableCodewordSendMethods?.value = sendMethodSet
                    }

                    // Attached and detached completion are handled identically.
                    override fun onCollectFinished(resultAdapter: AvailableCodewordSendMethodsResultAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        availableCodewordSendMethods?.value = HashSet()
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        availableCodewordSendMethods?.value = HashSet()
                    }

                    override fun onException(exception: Exception) {
                        availableCodewordSendMethods?.value = HashSet()
                    }

                    override fun onHttpError(httpStatus: Int) {
                        availableCodewordSendMethods?.value = HashSet()
                    }

                    override fun onFinally() {}
                }, this
            )
        } catch (e: Exception) {
            // Covers failures thrown synchronously while the request is being started, which the
            // callbacks do not see.
            availableCodewordSendMethods?.value = HashSet()
        }
    }
}
