package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.request.wrappers.MasodlagosAzonositoTorlesWrapper

/**
 * Passes a MasodlagosAzonositoTorlesWrapper to the base class and builds no URL. Both URL methods
 * throw UnsupportedOperationException whatever base URL they are given.
 */
class SecondaryIdDeleteParam(torlesWrapper: MasodlagosAzonositoTorlesWrapper) : AbstractCollectorParam(torlesWrapper) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs pathParam!")
    override fun paramsToQueryParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
}
