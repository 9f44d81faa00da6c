/*
 * Carries a CNP transaction signature request wrapper as the body for the base class and nothing
 * else. Both URL-building methods throw UnsupportedOperationException, so no path or query values
 * come from it.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.response.wrappers.CnpTranzakcioSignatureRequestWrapper

class CNPTransactionParam(httpBody: CnpTranzakcioSignatureRequestWrapper) : AbstractCollectorParam(httpBody) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("CNP tranzakció paraméter nem lehet path param!")
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("CNP tranzakció paraméter nem lehet query param!")
    }
}
