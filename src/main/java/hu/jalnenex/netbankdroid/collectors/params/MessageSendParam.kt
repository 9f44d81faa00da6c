/*
 * Passes a message wrapper to the base class and builds no URL. Both URL methods throw
 * UnsupportedOperationException, so callers must use the base URL as it stands.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.response.wrappers.LevelKuldesWrapper

class MessageSendParam(messageWrapper : LevelKuldesWrapper) : AbstractCollectorParam(messageWrapper) {

    override fun paramsToPathParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
    override fun paramsToQueryParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
}
