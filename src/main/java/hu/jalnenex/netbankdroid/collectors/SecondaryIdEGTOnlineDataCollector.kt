/*
 * Loads an EgtTelefonszamPrefixListWrapper from NbDroidURL.EGT_URL with a signed OAuth request and
 * exposes it as a SecondaryIdEGTRestAdapter. The request uses no caller input, so the collector
 * can run with a null param.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdEGTRestAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.EgtTelefonszamPrefixListWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class SecondaryIdEGTOnlineDataCollector(
        ctx: Context,
        callback: CollectFinishedCallback<SecondaryIdEGTRestAdapter>,
        criticalErrorCallbackHandler: CriticalErrorCallbackHandler
) : BaseOnlineDataCollector<SecondaryIdEGTRestAdapter>(ctx, callback, "EGT lista", criticalErrorCallbackHandler) {
    /**
     * param is ignored. Because no method or body argument is given, signAndSendRequest uses its
     * own defaults, and every call builds a fresh client.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase {
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(NbDroidURL.EGT_URL, token, secret, EgtTelefonszamPrefixListWrapper::class.java)
    }

    /**
     * Succeeds because collectDatas requested EgtTelefonszamPrefixListWrapper; any other wrapper
     * would throw ClassCastException.
     */
    override fun createAdapter(result: RestWrapperBase): SecondaryIdEGTRestAdapter {
        return SecondaryIdEGTRestAdapter(result as EgtTelefonszamPrefixListWrapper)
    }
}
