/*
 * Fills every {csatorna} placeholder with method and every {kod} placeholder with kod, or with an
 * empty string when kod is null. It passes null to the base class as the body.
 */
package hu.jalnenex.netbankdroid.collectors.params

class EamRequestDeclineCodewordParam(val method: String, val kod: Int?, ) : AbstractCollectorParam(null) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return StringBuilder().append((baseUrl.replace(Regex("\\{csatorna\\}"), this.method).replace(Regex("\\{kod\\}"), this.kod?.toString() ?: "")))
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("EAM tranzakció paraméter nem lehet query param!")
    }
}
