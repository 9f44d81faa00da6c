/*
 * Lists two privacy levels: showing everything, or showing only the last digits.
 */
package hu.jalnenex.netbankdroid.gpay

enum class BankcardViewPrivacyLevel  {
    SHOW_ALL,

    LAST_DIGITS_ONLY
}
