/*
 * Replaces every {feature} placeholder in the URL with the feature string. The query form throws
 * UnsupportedOperationException, so only the path form can be used.
 */
package hu.jalnenex.netbankdroid.collectors.params

class FeatureNameParam(val feature: String): AbstractCollectorParam() {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return StringBuilder().append(baseUrl.replace(Regex("\\{feature\\}"), this.feature))
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("Feature paraméter nem lehet query param!")
    }
}
