/*
 * Listener told, via a Boolean, whether a notification request was allowed.
 */
package hu.jalnenex.netbankdroid.callbacks

interface NotificationRequestAnswered {
    fun notificationRequestAnswered(allowed: Boolean)
}
