/*
 * Passes its wrapper to the base class and builds no URL. Both URL methods accept a null base URL
 * but always throw UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class TokenAdditionalDataParam(httpBody: RestWrapperBase) : AbstractCollectorParam(httpBody) {

    override fun paramsToPathParam(baseUrl: String?): StringBuilder = throw UnsupportedOperationException("Token extra adat nem lehet path param!")

    override fun paramsToQueryParam(baseUrl: String?): StringBuilder = throw UnsupportedOperationException("Token extra adat nem lehet query param!")


}
