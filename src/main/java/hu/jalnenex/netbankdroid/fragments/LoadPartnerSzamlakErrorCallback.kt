/*
 * Handles a failed load of the partner szamla list. The ticket view shows the error on its source
 * account field, the sign button is disabled, and the partner szamla state is reset to Empty.
 */
package hu.jalnenex.netbankdroid.fragments

import com.google.android.material.button.MaterialButton
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.components.EamTicketView

internal class LoadPartnerSzamlakErrorCallback(private val eamFragment: EamFragment) :
    (String) -> Unit {

    override fun invoke(errorMessage: String) {
        // This requires the fragment's view to exist when the error arrives, because view!! throws
        // otherwise.
        eamFragment.view!!.findViewById<EamTicketView>(R.id.eamTicket)
            .setSourceAccountError(errorMessage)
        // While the sign button stays disabled, signing cannot start without a loaded source
        // account.
        eamFragment.view!!.findViewById<MaterialButton>(R.id.eamSignButton).isEnabled = false
        eamFragment.partnerSzamlaViewmodel.partnerSzamlaState.value =
            ApiCallState.Empty
    }
}
