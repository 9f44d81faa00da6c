/*
 * Fills in a URL for a codeword request and passes its wrapper to the base class. Every {channel}
 * placeholder becomes the send method's urlString, and every {kod} placeholder becomes kod. Asking
 * for query parameters throws.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.restlib.dto.request.wrappers.BankkartyaStatikusJelszoKodszoKeresWrapper

class StaticPwCodewordParam(private val kod: Int?, private val mod: CodewordSendMethod, httpBody: BankkartyaStatikusJelszoKodszoKeresWrapper)
    : AbstractCollectorParam(httpBody) {

        /**
         * When kod is null, {kod} is replaced with an empty string, so the URL never keeps that
         * placeholder.
         */
        override fun paramsToPathParam(baseUrl: String): StringBuilder = StringBuilder(baseUrl.replace(Regex("\\{channel\\}"), mod.urlString).replace(Regex("\\{kod\\}"), kod?.toString() ?: ""))
        override fun paramsToQueryParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
}
