/*
 * Replaces every {kod} placeholder with the decimal form of kod, so 42 gives .../42. The query
 * form throws UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.params

class KodParam(val kod: Int): AbstractCollectorParam() {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return StringBuilder().append(baseUrl.replace(Regex("\\{kod\\}"), this.kod.toString()))
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("Kod paraméter nem lehet query param!")
    }
}
