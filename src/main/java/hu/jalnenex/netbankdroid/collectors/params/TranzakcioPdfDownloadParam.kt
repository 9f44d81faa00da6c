/*
 * Fills in a URL that takes no wrapper object. Every {kod} placeholder becomes kod, and every
 * {nyelv} placeholder becomes lang, so kod=7 and lang="hu" give "…/7/hu". Query parameters throw.
 */
package hu.jalnenex.netbankdroid.collectors.params

class TranzakcioPdfDownloadParam(val kod: Int, val lang: String, val fileDir: String) : AbstractCollectorParam() {
    override fun paramsToPathParam(baseUrl: String): StringBuilder = StringBuilder().append(baseUrl.replace(Regex("\\{kod\\}"), kod.toString()).replace(Regex("\\{nyelv\\}"), lang.toString()))
    override fun paramsToQueryParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Kod paraméter nem lehet query param!")
}
