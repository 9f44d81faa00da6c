package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.request.wrappers.MasodlagosAzonositoRogzitesWrapper

/**
 * Passes a MasodlagosAzonositoRogzitesWrapper to the base class and builds no URL. Both URL
 * methods throw UnsupportedOperationException whatever base URL they are given.
 */
class SecondaryIdAddParam(requestWrapper: MasodlagosAzonositoRogzitesWrapper) : AbstractCollectorParam(requestWrapper) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs pathParam!")
    override fun paramsToQueryParam(baseUrl: String): StringBuilder = throw UnsupportedOperationException("Nincs queryParam!")
}
