/*
 * Holds one BankfiokRest and reports the bankfiok_adatlap layout resource id as its view type.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.restlib.dto.response.BankfiokRest

class FiokInfo(val bankfiokRest: BankfiokRest) : BankFiokInfo {

  override fun getViewType(): Int = R.layout.bankfiok_adatlap
}
