/*
 * Handles a successfully loaded partner szamla list. The list is passed to the ticket view as its
 * source accounts, the state is reset to Empty, and the sign button is enabled.
 */
package hu.jalnenex.netbankdroid.fragments

import com.google.android.material.button.MaterialButton
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.components.EamTicketView
import hu.jalnenex.restlib.dto.response.PartnerSzamlaRest

internal class LoadPartnerSzamlakResultCallback(private val eamFragment: EamFragment) :
    (List<PartnerSzamlaRest>) -> Unit {

    override fun invoke(list: List<PartnerSzamlaRest>) {
        // An empty list is passed on unchanged, and the sign button below is still enabled.
        eamFragment.view!!.findViewById<EamTicketView>(R.id.eamTicket)
            .setSourceAccount(list)
        eamFragment.partnerSzamlaViewmodel.partnerSzamlaState.value =
            ApiCallState.Empty
        // The button is enabled only after the ticket view has the list, which reverses the
        // disable step on the error path.
        eamFragment.view!!.findViewById<MaterialButton>(R.id.eamSignButton).isEnabled = true
    }
}
