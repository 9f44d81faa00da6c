/*
 * Passes an EamPostReqWrapper to the base class. Both URL methods throw
 * UnsupportedOperationException, so this parameter can never add a path or query part.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.request.wrappers.EamPostReqWrapper

class PostEamParam(httpBody: EamPostReqWrapper) : AbstractCollectorParam(httpBody) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Eam paraméter nem lehet path param!")
    override fun paramsToQueryParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Eam paraméter nem lehet query param!")
}
