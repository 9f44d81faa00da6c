/*
 * Listener receiving one Boolean, exists, from secIdVerified.
 */
package hu.jalnenex.netbankdroid.callbacks

interface SecondaryIdVerifiedCallback {
    fun secIdVerified(exists: Boolean)
}
