/*
 * Deposit-lock settings for the EUR retail Prizma variant, built on AbstractBetetLekotesAdat with
 * the optional wrapper being prepared. It supplies three selectable interest-disposition choices
 * and two lock terms.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam
import hu.jalnenex.netbankdroid.enums.BetetKamatRendelkezesEnum
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper

class PrizmaLakossagiEURLekotesAdat(feladandoTranzakcio: BetetLekotesWrapper?): AbstractBetetLekotesAdat(feladandoTranzakcio) {
    init {
        // The user can pick among NINCS, TOKESIT and NEM_TOKESIT. The HUF and corporate variants
        // instead leave this list empty and preset NINCS.
        kamatRendelkezesLista = arrayListOf(BetetKamatRendelkezesEnum.NINCS, BetetKamatRendelkezesEnum.TOKESIT, BetetKamatRendelkezesEnum.NEM_TOKESIT)
    }

    /**
     * Offers 3 and 6 months. A fresh list is built on every call.
     */
    override fun getBetetLekotesiIdok(): ArrayList<BetetIdotartam> = arrayListOf(BetetIdotartam(R.string.BetetIdotartam3Honap), BetetIdotartam(R.string.BetetIdotartam6Honap))
}
