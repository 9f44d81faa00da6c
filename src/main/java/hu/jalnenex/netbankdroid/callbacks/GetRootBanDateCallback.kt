/*
 * Receives a Date on success, or a failure signal with no detail.
 */
package hu.jalnenex.netbankdroid.callbacks

import java.util.Date

interface GetRootBanDateCallback {

    fun onSuccess(date: Date)

    fun onError()

}
