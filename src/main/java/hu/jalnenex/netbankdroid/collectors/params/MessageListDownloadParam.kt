/*
 * Builds the URL for a paged message list. The path method fills in {limit}, then hands that
 * result to paramsToQueryParam, so its output holds the query parameters too.
 */
package hu.jalnenex.netbankdroid.collectors.params

import android.util.Base64

class MessageListDownloadParam(val limit: Int, val nextId: Int?, val szoveg: String?) : AbstractCollectorParam() {

    override fun paramsToPathParam(baseUrl: String?): StringBuilder = StringBuilder().append(baseUrl?.replace(Regex("\\{limit\\}"), limit.toString())).let { paramsToQueryParam(it.toString()) }

    /**
     * Example: with nextId=5 and a blank szoveg, "&nextId=5" goes through finalizeQueryParams,
     * then the base URL is put in front. A nextId of zero, a negative nextId or a null nextId is
     * left out.
     */
    override fun paramsToQueryParam(baseUrl: String) : StringBuilder {
        val sb : StringBuilder = StringBuilder()
        if (nextId != null && nextId > 0) {
            sb.append("&nextId=")
            sb.append(nextId)
        }
        if (!szoveg.isNullOrBlank()) {
            // The text is encoded as URL-safe Base64 on one line, so it can go straight into the
            // query string.
            val b64: String = android.util.Base64.encodeToString(szoveg.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)
            sb.append("&szoveg=").append(b64.trim { it <= ' ' })
        }
        finalizeQueryParams(sb)
        if (baseUrl.isNotEmpty())
            sb.insert(0, baseUrl)
        return sb
    }
}
