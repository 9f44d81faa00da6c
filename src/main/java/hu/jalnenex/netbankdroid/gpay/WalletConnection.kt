/*
 * Common contract for the back ends that WalletConnectionManager chooses between: listing tokens
 * through completion and failure listeners, push tokenization from an OPC with optional partner
 * address data, and manual tokenization by reference id.
 */
package hu.jalnenex.netbankdroid.gpay

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.restlib.dto.response.PartnerInfoRespRest

interface WalletConnection {
    fun getTokenList(activity: MainActivity, onCompleteListener: OnCompleteListener<List<GPayTokenData>>, onTokenListFailure: OnFailureListener)
    fun tokenizeCard(activity: MainActivity, opc: String, partnerInfo: PartnerInfoRespRest?, displayName: String, lastDigits: String)
    fun manualTokenizeCard(activity: MainActivity, tokenReferenceId: String, displayName: String)
}
