/*
 * Passes its wrapper to the base class and fills {kod} in the path. Given kod=42, "…/{kod}"
 * becomes "…/42". A null kod returns the base URL with the placeholder untouched.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class StaticPasswordSignParam(private val kod: Int?, httpBody: RestWrapperBase) : AbstractCollectorParam(httpBody) {

    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return StringBuilder(if (kod != null) baseUrl.replace(Regex("\\{kod\\}"), kod.toString()) else baseUrl)
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
}
