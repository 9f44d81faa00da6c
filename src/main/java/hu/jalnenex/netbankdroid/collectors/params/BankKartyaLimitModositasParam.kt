/*
 * Builds the URL path for a card limit change: every {kod} placeholder becomes the kod number, and
 * the request body goes to the base class. Asking for query parameters throws
 * UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

/**
 * Kártyalimit módosítás.
 *
 */
class BankKartyaLimitModositasParam(val kod: Int, httpBody: RestWrapperBase) : AbstractCollectorParam(httpBody) {
    override fun paramsToPathParam(baseUrl: String?): StringBuilder {
        return StringBuilder().append(baseUrl?.replace("\\{kod\\}".toRegex(), this.kod.toString()))
    }

    override fun paramsToQueryParam(baseUrl: String?): StringBuilder {
        throw UnsupportedOperationException("Limit módosítás nem lehet query param!")
    }
}
