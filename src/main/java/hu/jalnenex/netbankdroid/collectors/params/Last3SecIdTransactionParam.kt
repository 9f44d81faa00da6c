/*
 * Fills three path placeholders in turn: {bszla} with the source account number, {mazTipus} with
 * the secId type and {mazAzonosito} with the secId. Each placeholder has its own name, so one
 * value cannot land in another's slot. The query form throws.
 */
package hu.jalnenex.netbankdroid.collectors.params

class Last3SecIdTransactionParam(
    private val sourceAccountNumber: String,
    private val secIdType: String,
    private val secId: String
) : AbstractCollectorParam() {

    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return  StringBuilder().append(
            baseUrl
                .replace(Regex("\\{bszla\\}"), sourceAccountNumber)
                .replace(Regex("\\{mazTipus\\}"), secIdType)
                .replace(Regex("\\{mazAzonosito\\}"), secId)
        )
    }

    override fun paramsToQueryParam(baseUrl: String?): StringBuilder {
        throw UnsupportedOperationException("Nem lehet query param!")
    }
}
