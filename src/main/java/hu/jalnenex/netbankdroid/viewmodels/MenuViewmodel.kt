/*
 * Loads the two halves of the app's hamburger menu and publishes each load as a state flow that a
 * screen can observe. Each fetch sets its flow to Progress and then passes a collector factory
 * class, a null parameter, an anonymous callback and this viewmodel to
 * DroidStaticCollectorFactory.collectDatas. The callback turns the adapter's REST object into
 * Success, and turns every REST, HTTP and exception branch into Error with an empty message. The
 * two fetches write to separate flows, so they can run side by side without overwriting each
 * other's state.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import android.util.Log

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.GetMenuItemsFactory
import hu.jalnenex.netbankdroid.collectors.factories.HamburgerDataCollectorFactory
import hu.jalnenex.netbankdroid.fragments.adapters.HamburgerDataAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.HamburgerMenuListAdapter
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.HamburgerMenuListsRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.HamburgerMenuRestWrapper

import kotlinx.coroutines.flow.MutableStateFlow

class MenuViewmodel (application: Application) : BaseViewModel(application) {

    /**
     * Holds the menu-list load state: Empty until fetchMenuItems runs, then Progress, then Success
     * or Error written by the callback or by the catch block.
     */
    val fetchMenuItemsState = MutableStateFlow<ApiCallState<HamburgerMenuListsRestWrapper>>(ApiCallState.Empty)
    /**
     * Holds the hamburger-data load state, driven by fetchHamburgerData through the same Empty,
     * Progress, then Success or Error sequence.
     */
    val fetchMenuDataStates = MutableStateFlow<ApiCallState<HamburgerMenuRestWrapper>>(ApiCallState.Empty)

    fun fetchMenuItems() {
        try {
            fetchMenuItemsState.value = ApiCallState.Progress
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                GetMenuItemsFactory::class.java,
                null,
                object: CollectFinishedCallback<HamburgerMenuListAdapter>{
                    override fun onDetachedCollectFinished(adapter: HamburgerMenuListAdapter) {
                        fetchMenuItemsState.value = ApiCallState.Success(adapter.getRestObject())
                    }

                    // Sends the attached completion through the detached handler, so both
                    // completion paths publish the same Success value.
                    override fun onCollectFinished(adapter: HamburgerMenuListAdapter) {
                        onDetachedCollectFinished(adapter)
                    }

                    // Each failure overload below sets Error(""), so an observer cannot tell the
                    // failure kind apart by the message.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        fetchMenuItemsState.value = ApiCallState.Error("")
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        fetchMenuItemsState.value = ApiCallState.Error("")
                    }

                    override fun onException(exception: Exception) {
                        Log.e("GPaySplashViewmodel", "", exception)
                        fetchMenuItemsState.value = ApiCallState.Error("")
                    }

                    override fun onHttpError(httpStatus: Int) {
                        fetchMenuItemsState.value = ApiCallState.Error("")
                    }

                    // Nothing to do here, because every other branch has already written a final
                    // state.
                    override fun onFinally() {}
                }, this)

        }
        catch (e:Exception){
            // Catches only what collectDatas throws synchronously; it is logged under TAG,
            // recorded through RemoteLogManager, and turned into the same Error as the callback
            // failures.
            Log.e(TAG, "", e)
            RemoteLogManager.record(e)
            fetchMenuItemsState.value = ApiCallState.Error("")
        }
    }

    fun fetchHamburgerData() {
        // Progress is published before the try, so the flow leaves Empty even if collectDatas
        // throws immediately.
        fetchMenuDataStates.value = ApiCallState.Progress

        try {
            DroidStaticCollectorFactory.collectDatas(getApplication(),
                HamburgerDataCollectorFactory::class.java,
                null,
                object : CollectFinishedCallback<HamburgerDataAdapter> {
                    override fun onDetachedCollectFinished(adapter: HamburgerDataAdapter) {
                        fetchMenuDataStates.value = ApiCallState.Success(adapter.getRestObject())
                    }

                    // Same delegation as in fetchMenuItems: the attached and detached completions
                    // give one Success path.
                    override fun onCollectFinished(resultAdapter: HamburgerDataAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }

                    override fun onRestError(errorEnum: RestErrorEnum) {
                        fetchMenuDataStates.value = ApiCallState.Error("")
                    }

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        fetchMenuDataStates.value = ApiCallState.Error("")
                    }

                    override fun onException(exception: java.lang.Exception) {
                        fetchMenuDataStates.value = ApiCallState.Error("")
                    }

                    override fun onHttpError(httpStatus: Int) {
                        fetchMenuDataStates.value = ApiCallState.Error("")
                    }

                    override fun onFinally() {}
                }, this)
        }
        catch (e: Exception) {
            // Synchronous failures of collectDatas end in Error here without being logged, unlike
            // in fetchMenuItems.
            fetchMenuDataStates.value = ApiCallState.Error("")
        }
    }

    companion object {
        /**
         * Log tag used by fetchMenuItems' catch block.
         */
        const val TAG = "MenuViewmodel"
    }
}
