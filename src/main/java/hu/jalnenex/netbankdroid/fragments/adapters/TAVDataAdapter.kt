/*
 * Wraps an already received SupportTokenizationGoogleRespWrapper so it can be passed around as an
 * NbDroidAdapter, and getRestObject hands back the same instance.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.SupportTokenizationGoogleRespWrapper

class TAVDataAdapter(private val TAVData : SupportTokenizationGoogleRespWrapper) : NbDroidAdapter<RestWrapperBase> {
  override fun getRestObject(): SupportTokenizationGoogleRespWrapper {
    return TAVData
  }
}
