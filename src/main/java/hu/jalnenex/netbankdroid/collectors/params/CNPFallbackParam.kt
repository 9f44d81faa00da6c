/*
 * Carries a CNP transaction request wrapper as the body for the base class and nothing else. Both
 * URL-building methods throw UnsupportedOperationException, so it adds no path or query values.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.response.wrappers.CnpTranzakcioRequestWrapper

class CNPFallbackParam(httpBody: CnpTranzakcioRequestWrapper) : AbstractCollectorParam(httpBody) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("CNP tranzakció paraméter nem lehet path param!")
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("CNP tranzakció paraméter nem lehet query param!")
    }
}
