/*
 * Holds a received TokenizalhatoKartyaListWrapper and returns that same instance from
 * getRestObject, so the response can travel wherever an NbDroidAdapter is expected.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.TokenizalhatoKartyaListWrapper

public class TokenizalhatoKartyaListAdapter(private val tokenizalhatoKartyaRestWrapper: TokenizalhatoKartyaListWrapper) : NbDroidAdapter<RestWrapperBase> {

  override fun getRestObject(): TokenizalhatoKartyaListWrapper {
    return tokenizalhatoKartyaRestWrapper
  }
}
