/*
 * Asks the server, through a collector, whether a secondary identifier of the given type and value
 * exists, and publishes the boolean answer into secondaryIdExists. Attached and detached
 * completion both end in the same handler. Every failure path is silently dropped, so a failed
 * lookup emits nothing and the LiveData keeps whatever it held before.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SecIdExistsCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.SecIdExistsParam
import hu.jalnenex.netbankdroid.fragments.adapters.BooleanRestAdapter
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

class NewTransferSecIdExistsViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Null until the first successful answer and never reset between calls, so after a failed
     * second lookup observers still see the first lookup's answer.
     */
    val secondaryIdExists = MutableLiveData<Boolean>()
    @Suppress("unused")
    val errorResult = MutableLiveData<String>()
    fun verifySecondaryIdExists(tipus: String, azonosito: String) {
        try {
            DroidStaticCollectorFactory.collectDatas(
                getApplication(),
                SecIdExistsCollectorFactory::class.java,
                SecIdExistsParam(tipus, azonosito),
                object : CollectFinishedCallback<BooleanRestAdapter> {
                    override fun onDetachedCollectFinished(adapter: BooleanRestAdapter) {
                        // Copies the server's boolean verdict straight into the LiveData; this is
                        // the only place a value is ever posted.
                        secondaryIdExists.value = adapter.restObject.isResult
                    }

                    override fun onCollectFinished(resultAdapter: BooleanRestAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    // Exceptions, HTTP errors and both REST error forms are all swallowed, so
                    // callers get no signal that the check failed.
                    override fun onException(exception: Exception) {
                        //ignored
                    }

                    override fun onFinally() {
                        //ignored
                    }

                    override fun onHttpError(httpStatus: Int) {
                        //ignored
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        //ignored
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        //ignored
                    }
                },
                this
            )
        } catch (ignored: Exception) {
        }
    }
}
