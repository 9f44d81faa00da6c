/*
 * Single-method listener with no arguments, invoked through onNeedRefresh.
 */
package hu.jalnenex.netbankdroid.callbacks

interface NeedRefreshCallback {
    fun onNeedRefresh()
}
