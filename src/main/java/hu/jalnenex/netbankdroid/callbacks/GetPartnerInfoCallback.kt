/*
 * Receives partner info download outcomes: the PartnerInfoRespRest, an error message, or progress.
 */
package hu.jalnenex.netbankdroid.callbacks

import hu.jalnenex.restlib.dto.response.PartnerInfoRespRest

interface GetPartnerInfoCallback {

    fun onPartnerInfoSuccess(partnerInfo: PartnerInfoRespRest)

    fun onPartnerInfoError(errorMessage: String)

    fun onPartnerInfoProgress()

}
