/*
 * Passes a KodszoWrapper to the base class. Both URL methods accept a null base URL but always
 * throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.request.wrappers.KodszoWrapper

class ScaCodewordParam(httpBody: KodszoWrapper) : AbstractCollectorParam(httpBody) {
    override fun paramsToPathParam(baseUrl: String?): StringBuilder = throw UnsupportedOperationException("Nincs pathParam!")
    override fun paramsToQueryParam(baseUrl: String?): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
}
