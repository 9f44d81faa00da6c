/*
 * Deposit-lock settings for the HUF retail Prizma variant. It offers no interest-disposition
 * choice, forces NINCS, and lists three lock terms.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam
import hu.jalnenex.netbankdroid.enums.BetetKamatRendelkezesEnum
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper

class PrizmaLakossagiHUFLekotesAdat(feladandoTranzakcio: BetetLekotesWrapper?): AbstractBetetLekotesAdat(feladandoTranzakcio) {
    init {
        // The empty list leaves nothing to choose.
        kamatRendelkezesLista = ArrayList()
        // This init runs after the superclass constructor, so these assignments override whatever
        // the parent set. The wrapper gets the `dbCode` form, and the safe call skips it when it
        // is null.
        kamatRendelkezes = BetetKamatRendelkezesEnum.NINCS
        feladandoTranzakcio?.kamatRendelkezes = BetetKamatRendelkezesEnum.NINCS.dbCode
    }

    /**
     * Offers 3, 6 and 12 months.
     */
    override fun getBetetLekotesiIdok(): ArrayList<BetetIdotartam> = arrayListOf(BetetIdotartam(R.string.BetetIdotartam3Honap), BetetIdotartam(R.string.BetetIdotartam6Honap), BetetIdotartam(R.string.BetetIdotartam12Honap))
}
