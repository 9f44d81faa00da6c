/*
 * Receives TAV call outcomes: success with opc, error message, or progress.
 */
package hu.jalnenex.netbankdroid.callbacks

interface BankkartyaViewmodelCallback {

    fun onTAVSuccess(opc: String)

    fun onTAVError(errorMessage: String)

    fun onTAVInProgress()
}
