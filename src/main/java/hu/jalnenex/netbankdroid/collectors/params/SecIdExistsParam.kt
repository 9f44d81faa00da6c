/*
 * Fills in a URL that takes no wrapper object. Every {tipus} placeholder becomes tipus, and every
 * {azonosito} placeholder becomes azonosito. Asking for query parameters throws.
 */
package hu.jalnenex.netbankdroid.collectors.params

class SecIdExistsParam(private val tipus: String, private val azonosito: String) : AbstractCollectorParam() {
    override fun paramsToPathParam(baseUrl: String): StringBuilder = StringBuilder().append(baseUrl.replace(Regex("\\{tipus\\}"), tipus).replace(Regex("\\{azonosito\\}"), azonosito))
    override fun paramsToQueryParam(baseUrl: String?): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
}
