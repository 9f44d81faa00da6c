/*
 * Defines one fixed call for BaseOnlineDataCollector. collectDatas asks NbDroidURL.HAMBURGER_MENU
 * for a HamburgerMenuRestWrapper. createAdapter wraps that result in a HamburgerDataAdapter, which
 * matches the callback's type.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.HamburgerDataAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.HamburgerMenuRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class HamburgerDataOnlineDataCollector(ctx: Context,
                                       callback: CollectFinishedCallback<HamburgerDataAdapter>,
                                       criticalErrorCallbackHandler: CriticalErrorCallbackHandler
): BaseOnlineDataCollector<HamburgerDataAdapter>(ctx, callback, "Hamburger menü adatok", criticalErrorCallbackHandler) {

    /**
     * param is not used, so null is allowed. No HTTP method is passed, unlike the explicit GET
     * calls next to this one. A new NbDroidOAuthClient signs with the collector's token and
     * secret.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        return NbDroidOAuthClient(app).signAndSendRequest(NbDroidURL.HAMBURGER_MENU, token, secret, HamburgerMenuRestWrapper::class.java)
    }

    /**
     * The result must be a HamburgerMenuRestWrapper; any other wrapper type makes this cast throw
     * ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): HamburgerDataAdapter? {
        return HamburgerDataAdapter(result as HamburgerMenuRestWrapper)
    }

}
