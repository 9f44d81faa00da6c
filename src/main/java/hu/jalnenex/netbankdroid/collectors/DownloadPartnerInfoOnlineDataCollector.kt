/*
 * Fetches partner info, which the class comment links to GPay, with a signed GET to the fixed
 * PARTNER_INFO address, and wraps the reply in a PartnerInfoAdapter. collectDatas asks for a
 * PartnerInfoRestWrapper, which is the class createAdapter casts to.
 */
package hu.jalnenex.netbankdroid.collectors

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Context

import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.collectors.params.AbstractCollectorParam
import hu.jalnenex.netbankdroid.enums.RestHttpMethodEnum
import hu.jalnenex.netbankdroid.fragments.adapters.PartnerInfoAdapter
import hu.jalnenex.oauthclient.NbDroidOAuthClient
import hu.jalnenex.restlib.dto.response.wrappers.PartnerInfoRestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

/**
 * Partner info adatok letöltése GPay-hez
 */
class DownloadPartnerInfoOnlineDataCollector(ctx: Context, callback: CollectFinishedCallback<PartnerInfoAdapter>, criticalErrorCallbackHandler: CriticalErrorCallbackHandler) : BaseOnlineDataCollector<PartnerInfoAdapter>(ctx, callback, "Partner info lekérés GPay-hez", criticalErrorCallbackHandler)
{

    /**
     * The param is never read, so callers may pass null. The request has no path values and no
     * body.
     */
    override fun collectDatas(param: AbstractCollectorParam?): RestWrapperBase
    {
        val client = NbDroidOAuthClient(app)
        return client.signAndSendRequest(NbDroidURL.PARTNER_INFO, token, secret, PartnerInfoRestWrapper::class.java, RestHttpMethodEnum.GET);
    }

    override fun createAdapter(result: RestWrapperBase): PartnerInfoAdapter
    {
        // Throws ClassCastException for any other wrapper class.
        return PartnerInfoAdapter(result as PartnerInfoRestWrapper);
    }
}
