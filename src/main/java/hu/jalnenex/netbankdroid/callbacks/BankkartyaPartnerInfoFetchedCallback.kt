/*
 * Listener with one no-argument method; the signal carries no data.
 */
package hu.jalnenex.netbankdroid.callbacks

interface BankkartyaPartnerInfoFetchedCallback {

    fun onFetched()
}
