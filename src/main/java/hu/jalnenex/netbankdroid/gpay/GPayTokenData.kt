/*
 * Holds one wallet token's id, numeric state and trailing card digits; mock tokens leave the
 * digits empty.
 */
package hu.jalnenex.netbankdroid.gpay

data class GPayTokenData(
    val tokenId: String,
    val status: Int,
    val fpanLast4Digits: String
)
