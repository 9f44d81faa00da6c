/*
 * Wraps one FeatureResponseWrapper as an NbDroidAdapter; getRestObject returns that instance
 * declared as FeatureResponseWrapper, while the type argument is RestWrapperBase.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.FeatureResponseWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

@Suppress("unused")
class FeatureResponseAdapter(private val featureResponseWrapper: FeatureResponseWrapper) : NbDroidAdapter<RestWrapperBase> {
    override fun getRestObject(): FeatureResponseWrapper {
        return featureResponseWrapper
    }
}
