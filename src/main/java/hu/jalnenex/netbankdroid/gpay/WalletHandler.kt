/*
 * Connects to Google Pay through the Tap and Pay client. getTokenList converts listTokens results
 * into GPayTokenData, and tokenizeCard builds a push tokenization request from the card's OPC,
 * display name, last digits and optional partner address. manualTokenizeCard starts tokenization
 * by reference id, and both tokenization calls report back to the activity under
 * NbConstants.GOOGLE_WALLET_TOKENIZATION_REQUESTCODE. getInstance must run before any instance
 * method, because it creates the shared client. The companion also shows the dialog used after a
 * successful tokenization.
 */
package hu.jalnenex.netbankdroid.gpay

import android.content.DialogInterface
import android.widget.TextView

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.tools.NbConstants
import hu.jalnenex.restlib.dto.response.PartnerInfoRespRest

class WalletHandler private constructor() : WalletConnection {

    override fun getTokenList(
        activity: MainActivity,
        onCompleteListener: OnCompleteListener<List<GPayTokenData>>,
        onTokenListFailure: OnFailureListener
    ) {
        // Relies on tapAndPayClient being set in getInstance; reading the lateinit client earlier
        // throws UninitializedPropertyAccessException.
        val getTokenListTask = tapAndPayClient.listTokens()
        // Asszinkron folyamat:
        getTokenListTask.addOnCompleteListener { task: Task<List<TokenInfo>> ->
            if (task.isSuccessful) {
                // An unsuccessful task is skipped here, so its failure reaches the caller only
                // through onTokenListFailure, which is attached below.
                val tokenData = TaskCompletionSource<List<GPayTokenData>>()
                // Each TokenInfo maps to its issuer token id, token state and last four FPAN
                // digits; the wrapping task is already complete when it is passed on.
                tokenData.setResult(task.result.map { GPayTokenData(it.issuerTokenId, it.tokenState, it.fpanLastFour) })
                // Sikeres esetben továbbadja a token listát a callbacknek
                onCompleteListener.onComplete(tokenData.task)
            }
        }.addOnFailureListener(onTokenListFailure)
    }

    override fun tokenizeCard(
        activity: MainActivity,
        opc: String,
        partnerInfo: PartnerInfoRespRest?,
        displayName: String,
        lastDigits: String
    ) {
        // Címadatok:
        val addressDataBuilder = UserAddress.newBuilder()
        // When partnerInfo is null, the address is built empty; otherwise name, street, city,
        // country, postal code and SCA phone number come from the partner record.
        partnerInfo?.let { address ->
            addressDataBuilder.setName(address.partnerMegnevezes)
            addressDataBuilder.setAddress1(address.partnerCime.utcahsz)
            addressDataBuilder.setLocality(address.partnerCime.varos)
            addressDataBuilder.setCountryCode(address.partnerCime.orszag)
            addressDataBuilder.setPostalCode(address.partnerCime.irsz)
            addressDataBuilder.setPhoneNumber(address.scaTelszam)
        }
        val userAddress = addressDataBuilder.build()

        val tokenizeRequestBuilder = PushTokenizeRequest.Builder()
        // 0: OPC bájtok, ti. a OPC String UTF-8 kódolású bájtjai.
        tokenizeRequestBuilder.setOpaquePaymentCard(opc.toByteArray())
        // 1: Hálózat
        tokenizeRequestBuilder.setNetwork(3)
        // 2: Tokenszolgáltató
        tokenizeRequestBuilder.setTokenServiceProvider(3)
        // -3: kijelzett bankkártya neve:
        tokenizeRequestBuilder.setDisplayName(displayName)

        // -Extra: a kártyaszám utolsó jegyei
        tokenizeRequestBuilder.setLastDigits(lastDigits)
        // -Extra: Címadatok:
        tokenizeRequestBuilder.setUserAddress(userAddress)

        // Sends the fixed value 3 as both network and token service provider.
        val pushTokenizeRequest = tokenizeRequestBuilder.build()

        // The outcome comes back through the activity's result callback under this request code.
        tapAndPayClient.pushTokenize(
            activity,
            pushTokenizeRequest,
            NbConstants.GOOGLE_WALLET_TOKENIZATION_REQUESTCODE
        )
    }

    override fun manualTokenizeCard(activity: MainActivity, tokenReferenceId: String, displayName: String) {
        // Passes the same values 3 for service provider and network and the same request code as
        // tokenizeCard, so both flows return through the same result path.
        tapAndPayClient.tokenize(
            activity,
            tokenReferenceId,
            3,
            displayName,
            3,
            NbConstants.GOOGLE_WALLET_TOKENIZATION_REQUESTCODE
        )
    }

    companion object {
        private var instance: WalletHandler? = null
        /**
         * Bound to the application context. Later calls reuse this client.
         */
        private lateinit var tapAndPayClient: TapAndPayClient

        /**
         * Only the first call creates the client, so the activity passed to any later call is
         * ignored.
         */
        fun getInstance(activity: MainActivity): WalletHandler {
            if (instance == null) {
                instance = WalletHandler()
                tapAndPayClient = TapAndPay.getClient(activity.applicationContext)
            }
            return instance!!
        }

        fun showTokenizeSuccessDialog(fragment: NBFragment, message: String?) {
            // Same dialog with an OK action that does nothing.
            showTokenizeSuccessDialog(fragment, message) {}
        }

        fun showTokenizeSuccessDialog(fragment: NBFragment, message: String?, onOkClicked: () -> Unit) {
            // The dialog cannot be cancelled, so the user must close it with the OK button.
            val builder = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.MaterialAlertDialog_Rounded)
                .setIcon(R.drawable.ic_launcher)
                .setTitle(fragment.getString(R.string.TokenizationMarketingPromoDialogTitle))
                .setView(R.layout.gpay_tokenized_dialog)
                .setPositiveButton(fragment.getString(R.string.OK)) { _, _ ->
                    onOkClicked()
                }
                .setNeutralButton(fragment.getString(R.string.GPayLearnMoreButton)) { _, _ ->
                    DroidToolsKt.launchBrowser(fragment, "https://www.cardissuer.example/googlepay")
                }.setCancelable(false).show()

            // The custom layout's views exist only after show(), which is why they are looked up
            // here. A null or empty message falls back to the default intro text.
            builder.findViewById<TextView>(R.id.introDialogText)?.text = if (message.isNullOrEmpty()) fragment.getString(R.string.GPayDialogIntroText) else message
            builder.findViewById<TextView>(R.id.mainDialogText)?.text = fragment.getString(R.string.GPayDialogMainText)
            // Replacing the click listener after show() keeps the dialog open when the neutral
            // button opens the browser; the lambda given to setNeutralButton is never reached.
            builder.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener {
                DroidToolsKt.launchBrowser(fragment, "https://www.cardissuer.example/googlepay")
            }
        }
    }
}
