/*
 * Wraps a BankkartyaStatikusJelszoBeallitasEredmenyWrapper as an NbDroidAdapter, and getRestObject
 * returns it unchanged, typed as that wrapper rather than RestWrapperBase.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.NbDroidAdapter
import hu.jalnenex.restlib.dto.response.wrappers.BankkartyaStatikusJelszoBeallitasEredmenyWrapper
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase

class BankkartyaStatikusJelszoBeallitasEredmenyAdapter(private val restWrapper: BankkartyaStatikusJelszoBeallitasEredmenyWrapper) : NbDroidAdapter<RestWrapperBase> {
	
	
	override fun getRestObject(): BankkartyaStatikusJelszoBeallitasEredmenyWrapper {
		return restWrapper
	}
}
