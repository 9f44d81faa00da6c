/*
 * Callback reporting that the item at an adapter position was read.
 */
package hu.jalnenex.netbankdroid.components

interface PushReadListener {
    fun onPushRead(adapterPos: Int)
}
