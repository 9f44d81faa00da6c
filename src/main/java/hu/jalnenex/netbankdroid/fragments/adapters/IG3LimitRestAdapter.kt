/*
 * Wraps one IG3LimitKeresWrapper as an NbDroidAdapter and returns that same instance, typed as
 * IG3LimitKeresWrapper, from getRestObject.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.IG3LimitKeresWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

@Suppress("unused")
class IG3LimitRestAdapter(private val wrapper: IG3LimitKeresWrapper):NbDroidAdapter<RestWrapperBase> {
  override fun getRestObject(): IG3LimitKeresWrapper {
    return wrapper
  }
}
