/*
 * Deposit-lock settings for the corporate Prizma variant. Like the HUF retail one, it offers no
 * interest-disposition choice and forces NINCS, but it lists only 1- and 3-month terms.
 */
package hu.jalnenex.netbankdroid.dtos.betetLekotesAdat

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.dtos.BetetIdotartam
import hu.jalnenex.netbankdroid.enums.BetetKamatRendelkezesEnum
import hu.jalnenex.restlib.dto.request.wrappers.BetetLekotesWrapper

class PrizmaVallalatiLekotesAdat(feladandoTranzakcio: BetetLekotesWrapper?): AbstractBetetLekotesAdat(feladandoTranzakcio) {
    init {
        // Runs after the superclass constructor, so the empty list and NINCS replace any parent
        // defaults. NINCS is also written to the wrapper when one was passed.
        kamatRendelkezesLista = ArrayList()
        kamatRendelkezes = BetetKamatRendelkezesEnum.NINCS
        feladandoTranzakcio?.kamatRendelkezes = BetetKamatRendelkezesEnum.NINCS.dbCode
    }

    override fun getBetetLekotesiIdok(): ArrayList<BetetIdotartam> = arrayListOf(BetetIdotartam(R.string.BetetIdotartam1Honap),BetetIdotartam(R.string.BetetIdotartam3Honap))
}
