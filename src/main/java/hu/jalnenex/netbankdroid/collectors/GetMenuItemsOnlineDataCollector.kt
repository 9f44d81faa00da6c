/*
 * Defines one fixed GET call for BaseOnlineDataCollector. collectDatas requests
 * NbDroidURL.HAMBURGER_MENU_ITEM_LIST and expects a HamburgerMenuListsRestWrapper. createAdapter
 * turns that result into a HamburgerMenuListAdapter, the type that the collect callback receives.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.HamburgerMenuListAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.HamburgerMenuListsRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class GetMenuItemsOnlineDataCollector(ctx: Context,
                                      callback: CollectFinishedCallback<HamburgerMenuListAdapter>,
                                      criticalErrorCallbackHandler: CriticalErrorCallbackHandler
): BaseOnlineDataCollector<HamburgerMenuListAdapter>(ctx, callback, "Menüelemek lista letöltés", criticalErrorCallbackHandler) {

    /**
     * Nothing from param reaches the request, so a null param is harmless and repeated calls are
     * identical. The method is fixed as GET, and a new NbDroidOAuthClient signs with the
     * collector's token and secret.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.HAMBURGER_MENU_ITEM_LIST, token, secret, HamburgerMenuListsRestWrapper::class.java, RestHttpMethodEnum.GET)
    }

    /**
     * Works only on the HamburgerMenuListsRestWrapper requested in collectDatas; a different
     * RestWrapperBase makes the cast throw ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): HamburgerMenuListAdapter? {
        return HamburgerMenuListAdapter(result as HamburgerMenuListsRestWrapper)
    }
}
