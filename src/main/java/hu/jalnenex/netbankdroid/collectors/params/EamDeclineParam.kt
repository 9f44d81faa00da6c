/*
 * Carries an EAM decline request body for the base class and nothing else. Both URL-building
 * methods throw UnsupportedOperationException, so no path or query values come from it.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class EamDeclineParam(httpBody: RestWrapperBase) : AbstractCollectorParam(httpBody) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("EAM elutasítás paraméter nem lehet path param!")
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("EAM elutasítás paraméter nem lehet query param!")
    }
}
