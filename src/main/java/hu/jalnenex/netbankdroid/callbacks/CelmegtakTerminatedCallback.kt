/*
 * Listener with one no-argument method; it carries no termination details.
 */
package hu.jalnenex.netbankdroid.callbacks

interface CelmegtakTerminatedCallback {

    fun onCelmegtakTerminated()
}
