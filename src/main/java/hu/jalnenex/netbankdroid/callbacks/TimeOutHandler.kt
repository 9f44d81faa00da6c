/*
 * Single-method listener whose onTimeOut takes no arguments and returns nothing.
 */
package hu.jalnenex.netbankdroid.callbacks

interface TimeOutHandler {
    fun onTimeOut()
}
