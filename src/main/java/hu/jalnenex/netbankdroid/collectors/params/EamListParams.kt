/*
 * Builds a paged list URL in two stages: the path step fills {limit} and {allapot}, then passes
 * the result to the query step.
 */
package hu.jalnenex.netbankdroid.collectors.params

class EamListParams(
    private val limit: Int,
    private val allapot: String,
    private val nextId: Int?,
) : AbstractCollectorParam() {
    override fun paramsToPathParam(baseUrl: String?): StringBuilder {
        val path = StringBuilder()
            .append(baseUrl?.replace(
                Regex("\\{limit\\}"),
                limit.toString()
            )?.replace(
                Regex("\\{allapot\\}"),
                allapot
            )).toString()

        // Passes the substituted path in as baseUrl, so the query step puts it in front of the
        // query text.
        return paramsToQueryParam(path)
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        val queryParams = StringBuilder()

        // Adds nextId only when it is non-null and positive. With nextId 5, the text so far
        // becomes "&nextId=5"; with null or 0, nothing is added before finalizeQueryParams runs.
        if (nextId != null && nextId>0) {
            queryParams.append("&nextId=").append(nextId)
        }
        finalizeQueryParams(queryParams)

        if(baseUrl.isNotEmpty()) queryParams.insert(0, baseUrl)

        return queryParams
    }
}
