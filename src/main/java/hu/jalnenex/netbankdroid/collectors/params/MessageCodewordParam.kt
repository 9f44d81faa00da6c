/*
 * Builds the URL for this request by swapping every {mod} placeholder in the base URL for the send
 * method's urlString. It passes its wrapper to the base class, and asking it for query parameters
 * throws UnsupportedOperationException.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.restlib.dto.response.wrappers.LevelKodszoKeresWrapper

class MessageCodewordParam(private val mod: CodewordSendMethod, kodszoWrapper: LevelKodszoKeresWrapper)
    : AbstractCollectorParam(kodszoWrapper) {

    override fun paramsToPathParam(baseUrl: String): StringBuilder = StringBuilder().append(baseUrl.replace(Regex("\\{mod\\}"), mod.urlString))
    override fun paramsToQueryParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
}
