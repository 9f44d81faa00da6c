/*
 * Fills {azonositoTipus} and {azonosito} with the matching constructor values. The closing brace
 * keeps the shorter pattern from matching the longer placeholder, so the order of the replacements
 * does not matter. The query form throws.
 */
package hu.jalnenex.netbankdroid.collectors.params

class IG3LimitParam(
    private val azonositoTipus: String,
    private val azonosito: String
) : AbstractCollectorParam() {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return StringBuilder().append(
            baseUrl.replace(Regex("\\{azonositoTipus\\}"), azonositoTipus).replace(Regex("\\{azonosito\\}"), azonosito)
        )
    }

    override fun paramsToQueryParam(baseUrl: String?): StringBuilder {
        throw UnsupportedOperationException("Nincs queryParam!")
    }
}
