/*
 * Implements WalletConnection without contacting any wallet service. getTokenList answers at once
 * with ten fixed tokens, while both tokenization calls throw UnsupportedOperationException.
 * getInstance creates one instance lazily, reuses it afterwards, and ignores its activity
 * argument.
 */
package hu.jalnenex.netbankdroid.gpay

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.restlib.dto.response.PartnerInfoRespRest

class MockWalletHandler private constructor() : WalletConnection {
    /**
     * Builds the ids mock1google through mock10google once per instance.
     */
    private val tokens: List<String> = (1..10).map { "mock${it}google" }

    override fun getTokenList(
        activity: MainActivity,
        onCompleteListener: OnCompleteListener<List<GPayTokenData>>,
        onTokenListFailure: OnFailureListener
    ) {
        val tokenData = TaskCompletionSource<List<GPayTokenData>>()
        // Every token gets state 5 and an empty digit string. The task is already complete, so the
        // listener runs on the caller's thread before getTokenList returns, and onTokenListFailure
        // is never invoked.
        tokenData.setResult(tokens.map { GPayTokenData(it, 5, "") })
        return onCompleteListener.onComplete(tokenData.task)
    }

    override fun tokenizeCard(
        activity: MainActivity,
        opc: String,
        partnerInfo: PartnerInfoRespRest?,
        displayName: String,
        lastDigits: String
    ) {
        throw UnsupportedOperationException()
    }

    override fun manualTokenizeCard(activity: MainActivity, tokenReferenceId: String, displayName: String) {
        throw UnsupportedOperationException()
    }

    companion object {
        private var instance: MockWalletHandler? = null
        /**
         * The first call creates the instance and every later call returns that same object; the
         * activity parameter is not read.
         */
        fun getInstance(activity: MainActivity): MockWalletHandler {
            if (instance == null) {
                instance = MockWalletHandler()
            }
            return instance!!
        }
    }
}
