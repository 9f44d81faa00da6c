/*
 * Passes an SCAHitelesitesWrapper to the base class and builds no URL. Both URL methods throw
 * UnsupportedOperationException whatever base URL they are given.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.response.wrappers.SCAHitelesitesWrapper

class ScaSignParam(requestWrapper: SCAHitelesitesWrapper) : AbstractCollectorParam(requestWrapper) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs pathParam!")
    override fun paramsToQueryParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
}
