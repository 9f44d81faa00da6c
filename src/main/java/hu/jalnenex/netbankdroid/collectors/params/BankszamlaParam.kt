/*
 * Puts the account number in place of every {bszla} placeholder in the URL. The query form throws
 * UnsupportedOperationException, so only the path form can be used.
 */
package hu.jalnenex.netbankdroid.collectors.params

class BankszamlaParam(val bszla: String): AbstractCollectorParam() {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return StringBuilder().append(baseUrl.replace(Regex("\\{bszla\\}"),this.bszla))
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("Bszla paraméter nem lehet query param!")
    }
}
