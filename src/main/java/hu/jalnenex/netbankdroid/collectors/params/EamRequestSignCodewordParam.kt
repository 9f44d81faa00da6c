/*
 * Carries an EAM sign request body for the base class and puts method into every {csatorna}
 * placeholder. Unlike the decline variant, it has no {kod} to fill, and the query form throws.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.request.wrappers.EamTranzakcioSignRequestWrapper

class EamRequestSignCodewordParam(val method: String, httpBody: EamTranzakcioSignRequestWrapper) : AbstractCollectorParam(httpBody) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return StringBuilder().append((baseUrl.replace(Regex("\\{csatorna\\}"), this.method)))
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("EAM tranzakció paraméter nem lehet query param!")
    }
}
