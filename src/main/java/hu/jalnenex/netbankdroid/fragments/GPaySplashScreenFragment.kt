/*
 * Shows a screen that offers to add one of the user's tokenizable bank cards to the wallet and
 * logs an analytics event for each button choice. With one card it shows a card preview; with
 * several it builds one radio button per card whose id is the card kod, and getSelectedCardKod
 * reads the choice back in either case. Real tokenization first lists existing wallet tokens; a
 * card with a matching token is tokenized manually, otherwise the partner info download leads to
 * the TAV download and then to WalletHandler.tokenizeCard. In mock mode a mock activity is
 * started, and its result comes back through onActivityResult to a mock TAV download and
 * postCardTokenized. Each network step launches a collector on a viewmodel flow before it calls
 * the matching download method.
 */
package hu.jalnenex.netbankdroid.fragments

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton

import kotlinx.coroutines.Job

import hu.jalnenex.netbankdroid.DroidSharedPreferences
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.components.BankcardView
import hu.jalnenex.netbankdroid.dtos.ButtonDetails
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.netbankdroid.enums.BankcardType
import hu.jalnenex.netbankdroid.enums.MenuItem
import hu.jalnenex.netbankdroid.gpay.BankcardViewPrivacyLevel
import hu.jalnenex.netbankdroid.gpay.WalletConnectionManager
import hu.jalnenex.netbankdroid.gpay.WalletHandler
import hu.jalnenex.netbankdroid.gpay.WalletMockActivity
import hu.jalnenex.netbankdroid.gpay.mock.WalletResultEnum
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.NbConstants
import hu.jalnenex.netbankdroid.viewmodels.CardTokenizationViewmodel
import hu.jalnenex.restlib.dto.response.BankkartyaRest
import hu.jalnenex.restlib.dto.response.BankkartyaTipusRest
import hu.jalnenex.restlib.dto.response.PartnerInfoRespRest
import hu.jalnenex.restlib.dto.response.TokenizalhatoKartyaRest

/**
 * kartyak, message and fromPin must be set through newInstance before the view is created, because
 * onViewCreated reads them at once.
 */
class GPaySplashScreenFragment : NBFragment() {
    /**
     * When true, goBackToHomeScreen removes all fragments before calling finishLogin, and the flag
     * is also passed on to finishLogin.
     */
    private var fromPin = false
    private lateinit var cardTokenizeViewmodel: CardTokenizationViewmodel
    /**
     * Its size decides the layout: exactly one card gives the preview, while any other size (an
     * empty list too) gives the radio group. Reading it before it is assigned throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var kartyak: List<TokenizalhatoKartyaRest>
    /**
     * When non-null, it replaces the splash text in onViewCreated.
     */
    private var message: String? = null
    /**
     * Kept so that a new partner info request cancels the previous collector first. Without this,
     * each tap would add another collector on the same flow.
     */
    private var partnerJob: Job? = null
    /**
     * Kept so that a new TAV request cancels the previous collector first. Without this, one
     * Success could trigger tokenizeCard more than once.
     */
    private var tavJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mView = inflater.inflate(R.layout.gpay_splash_screen_fragment, container, false)

        // Drops any views that are still animating out of the container, so they do not draw over
        // the new layout.
        container?.clearDisappearingChildren()
        parentActivity.showWavesToolbar(getString(R.string.ScaFragmentTitle))

        // The viewmodel is scoped to this fragment, so all the collectors below observe the same
        // flows.
        cardTokenizeViewmodel = ViewModelProvider(this).get(CardTokenizationViewmodel::class.java)

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.gPayLaterButton).setOnClickListener {
            sendAnalyticsAction(R.string.SplashActionTypeLater)
            goBackToHomeScreen()
        }

        // Stores the don't-show flag under this key in DroidSharedPreferences before leaving.
        // encryptOff is called on the editor before the write.
        requireView().findViewById<MaterialButton>(R.id.gPayDontShowButton).setOnClickListener {
            val p = DroidSharedPreferences.getInstance(parentActivity).edit()
            p.encryptOff()
            p.putBoolean("SPREF_GPAY_SPLASH_DONT_SHOW", true)
            p.commit()

            sendAnalyticsAction(R.string.SplashActionTypeDontShow)
            goBackToHomeScreen()
        }

        requireView().findViewById<View>(R.id.addToGpayButton).setOnClickListener {
            // A value of -1 means no radio button is checked, which can only happen with a card
            // count other than one. The tap is then ignored and no analytics event is sent.
            if (getSelectedCardKod() == -1) return@setOnClickListener
            sendAnalyticsAction(R.string.SplashActionTypeTokenize)

            // Chooses between the real wallet connection and the mock activity, based on the check
            // in WalletConnectionManager.
            if(WalletConnectionManager.shouldUseGoogleWalletConnection(requireContext())) {
                val wh = WalletHandler.getInstance(parentActivity)

                // The first lambda handles a finished token list call and the second handles
                // failure. Failure shows the generic unexpected-result screen.
                wh.getTokenList(parentActivity, {
                    if (it.isSuccessful) {
                        val kod = getSelectedCardKod()
                        // With several cards, a radio button must be checked. Otherwise the
                        // listener returns before reaching this point.
                        val kartya = kartyak.first { it.kod == kod }

                        // An existing token matches when its last four digits equal the last four
                        // characters of the card number and its status is 3. For example, a card
                        // number ending in "1234" matches a token whose fpanLast4Digits is "1234".
                        // The first match wins.
                        it.result?.firstOrNull {
                            it.fpanLast4Digits == kartya.kartyaSzam.takeLast(4) &&
                                    it.status == 3
                        }?.let {
                            //we already have a token
                            wh.manualTokenizeCard(parentActivity, it.tokenId,
                                    getString(BankcardType.from(kartya.bankkartyaTipus).displayName))
                        } ?: run {
                            // No matching token was found, so the full chain starts: partner info,
                            // then TAV, then tokenizeCard.
                            getPartnerInfoProduction()
                        }
                    }
                }, {
                    showResultScreen(Result(ResultType.SCREEN,
                        R.drawable.response_times,
                        getString(R.string.TokenizationUnexpectedResult)))
                })
            } else {
                // The mock result comes back in onActivityResult under
                // GOOGLE_WALLET_TOKENIZATION_REQUESTCODE.
                val intent = Intent(parentActivity, WalletMockActivity::class.java)
                startActivityForResult(intent, NbConstants.GOOGLE_WALLET_TOKENIZATION_REQUESTCODE)
            }
        }

        //message
        message?.let {
            requireView().findViewById<TextView>(R.id.GPaySplashText).text = it
        }

        if(kartyak.size == 1) {
            val k = kartyak.first()

            // BankcardView takes a BankkartyaRest, so the tokenizable card's fields are copied
            // into a new one that is used only for display.
            val kartya = BankkartyaRest()
            val tipus = BankkartyaTipusRest()
            tipus.kod = k.bankkartyaTipus
            kartya.bankkartyaTipus = tipus
            kartya.kartyaSzam = k.kartyaSzam
            kartya.kartyanSzereploNev = k.kartyanSzereploNev
            kartya.kartyanSzereploCegNev = k.kartyanSzereploCegNev
            kartya.lejarat = k.lejarat
            kartya.statusz = "A"

            requireView().findViewById<BankcardView>(R.id.gpayBankCardView)
                .setBankcard(BankcardViewPrivacyLevel.LAST_DIGITS_ONLY, kartya)
            requireView().findViewById<BankcardView>(R.id.gpayBankCardView).visibility  = View.VISIBLE
            requireView().findViewById<RadioGroup>(R.id.bankkartyaRadioGroup).visibility  = View.GONE
        } else {
            val font = parentActivity.getTypeFace("NimbusMono-Bold.otf")

            for (k in kartyak) {
                val img: Drawable? = ContextCompat.getDrawable(requireContext(), BankcardType.from(k.bankkartyaTipus).smallDrawable)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(10, 15, 10, 15)
                val radioGroup = MaterialRadioButton(requireContext())
                // Inserts a space after every group of four characters. For example,
                // "1234567812345678" becomes "1234 5678 1234 5678 " with a trailing space.
                radioGroup.text = k.kartyaSzam.replace("....".toRegex(), "$0 ")
                radioGroup.setTextSize(18f)
                radioGroup.typeface = font
                radioGroup.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
                radioGroup.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    img,
                    null)
                radioGroup.compoundDrawablePadding = DroidTools.dpToPx(10.0f, parentActivity.displayMetrics)
                radioGroup.layoutParams = layoutParams
                // Using the card kod as the view id lets checkedRadioButtonId return the selected
                // card's kod directly.
                radioGroup.id = k.kod

                requireView().findViewById<RadioGroup>(R.id.bankkartyaRadioGroup).addView(radioGroup)
            }

            requireView().findViewById<BankcardView>(R.id.gpayBankCardView).visibility  = View.GONE
            requireView().findViewById<RadioGroup>(R.id.bankkartyaRadioGroup).visibility  = View.VISIBLE
        }
    }

    /**
     * Cancels any earlier collector, then reacts to partnerResult. Both Success and Error move on
     * to the TAV download; on Error, partnerInfo is passed as null. Other states are ignored.
     */
    private fun getPartnerInfoProduction() {
        partnerJob?.cancel()
        partnerJob = lifecycleScope.launchWhenStarted {
            cardTokenizeViewmodel.partnerResult.collect { result ->
                when(result) {
                    is CardTokenizationViewmodel.PartnerDownloadState.Progress -> {
                        parentActivity.showProgression()
                    }

                    is CardTokenizationViewmodel.PartnerDownloadState.Success -> {
                        parentActivity.hideProgression()
                        getTAVProduction(result.partnerInfo)
                    }

                    is CardTokenizationViewmodel.PartnerDownloadState.Error -> {
                        parentActivity.hideProgression()
                        getTAVProduction(null)
                    }

                    else -> { }
                }
            }
        }

        // Called after the collector is launched, so the states this download emits go to the
        // handler above.
        cardTokenizeViewmodel.downloadPartnerInfo()
    }

    /**
     * On Success it tokenizes the selected card with result.opc, the partner info (which may be
     * null), the card type's display name and the last four digits. On Error it shows the server's
     * error message on a result screen.
     */
    fun getTAVProduction(partnerInfo: PartnerInfoRespRest?) {
        tavJob?.cancel()
        tavJob = lifecycleScope.launchWhenStarted {
            cardTokenizeViewmodel.TAVResult.collect { result ->
                when(result) {
                    is CardTokenizationViewmodel.TAVDownloadState.Progress -> {
                        parentActivity.showProgression()
                    }
                    is CardTokenizationViewmodel.TAVDownloadState.Success -> {
                        parentActivity.hideProgression()

                        val kod = getSelectedCardKod()
                        // The selection is read again when the TAV arrives, so it must still match
                        // a card in kartyak; first throws when no card has this kod.
                        val kartya = kartyak.first { it.kod == kod }

                        WalletHandler.getInstance(parentActivity).let {
                            it.tokenizeCard(parentActivity, result.opc, partnerInfo,
                                getString(BankcardType.from(kartya.bankkartyaTipus).displayName),
                                kartya.kartyaSzam.takeLast(4)
                            )
                        }
                    }
                    is CardTokenizationViewmodel.TAVDownloadState.Error -> {
                        parentActivity.hideProgression()

                        showResultScreen(Result(ResultType.SCREEN,
                            R.drawable.response_times,
                            result.errorMessage))
                    }
                    else -> { }
                }
            }
        }

        val kod = getSelectedCardKod()
        cardTokenizeViewmodel.downloadTAV(kod)
    }

    /**
     * With exactly one card it returns that card's kod whatever the view shows. Otherwise it
     * returns the checked radio button's id, which is the card kod, or -1 when nothing is checked.
     */
    fun getSelectedCardKod(): Int {
        return if(kartyak.size == 1) {
            kartyak.first().kod
        } else {
            requireView().findViewById<RadioGroup>(R.id.bankkartyaRadioGroup).checkedRadioButtonId
        }
    }

    /**
     * Opens a full-screen result with a single button that runs goBackToHomeScreen; the second
     * button is left empty.
     */
    fun showResultScreen(result: Result) {
        val resultFragment = FullScreenResultFragment.newInstance(result,
            ButtonDetails.Data(R.string.FragmentSzamlainfoTitle) {
                goBackToHomeScreen()
            },
            ButtonDetails.Empty)

        parentActivity.addFragment(resultFragment, "FullScreenResultFragment", R.string.TokenizationTitle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes pass through to the superclass call above and nothing else happens.
        if (requestCode == NbConstants.GOOGLE_WALLET_TOKENIZATION_REQUESTCODE) {
            handleTokenizationResult(resultCode, data)
        }
    }

    private fun handleTokenizationResult(resultCode: Int, data: Intent?) {
        // Maps the activity result code to a WalletResultEnum. OK with the real connection posts
        // the tokenized card right away, and OK in mock mode runs the mock TAV step first. Any
        // other value shows that enum's displayText.
        val wre = WalletResultEnum.from(resultCode)

        if (wre == WalletResultEnum.OK) {
            if(WalletConnectionManager.shouldUseGoogleWalletConnection(requireContext())) {
                postCardTokenized(getSelectedCardKod())
            } else {
                mockTokenizeCard()
            }
        } else {
            showResultScreen(Result(ResultType.SCREEN,
                R.drawable.response_times,
                getString(wre.displayText)))
        }
    }

    private fun mockTokenizeCard() {
        // Unlike the TAV and partner collectors, this one is not stored in a Job, so later calls
        // do not cancel it.
        lifecycleScope.launchWhenStarted {
            cardTokenizeViewmodel.TAVResult.collect { result ->
                when(result) {
                    is CardTokenizationViewmodel.TAVDownloadState.Progress -> {
                        parentActivity.showProgression()
                    }

                    is CardTokenizationViewmodel.TAVDownloadState.Success -> {
                        parentActivity.hideProgression()
                        postCardTokenized(getSelectedCardKod())
                    }
                    is CardTokenizationViewmodel.TAVDownloadState.Error -> {
                        parentActivity.hideProgression()

                        showResultScreen(Result(ResultType.SCREEN,
                            R.drawable.response_times,
                            result.errorMessage))
                    }
                    else -> { }
                }
            }
        }

        // Resolves the kod in the same way as getSelectedCardKod, then requests the TAV shifted by
        // 1000000 + 10000000 = 11000000. For example, kod 42 is requested as 11000042.
        val kod = if(kartyak.size == 1) {
            kartyak.first().kod
        } else {
            requireView().findViewById<RadioGroup>(R.id.bankkartyaRadioGroup).checkedRadioButtonId
        }

        // mock tokenization requests the TAV with an offset card kod
        cardTokenizeViewmodel.downloadTAV(1000000 + 10000000 + kod)
    }

    /**
     * Shows progress while the viewmodel reports that the kod was tokenized. On Success it shows
     * WalletHandler's success dialog with the server's displayText and goes home when the dialog
     * finishes.
     */
    fun postCardTokenized(kod: Int) {
        lifecycleScope.launchWhenStarted {
            cardTokenizeViewmodel.cardTokenizedResult.collect { result ->
                when(result) {
                    is CardTokenizationViewmodel.CardTokenizedState.Progress -> {
                        parentActivity.showProgression()
                    }

                    is CardTokenizationViewmodel.CardTokenizedState.Success -> {
                        parentActivity.hideProgression()
                        WalletHandler.showTokenizeSuccessDialog(this@GPaySplashScreenFragment, result.displayText) {
                            goBackToHomeScreen()
                        }
                    }
                    is CardTokenizationViewmodel.CardTokenizedState.Error -> {
                        parentActivity.hideProgression()

                        showResultScreen(Result(ResultType.SCREEN,
                            R.drawable.response_check,
                            getString(R.string.GPaySuccessfulTokenization)))
                    }
                    else -> { }
                }
            }
        }

        cardTokenizeViewmodel.postCardTokenized(kod)
    }

    /**
     * Logs the wallet splash screen event with one parameter: the string resource given for the
     * action type.
     */
    private fun sendAnalyticsAction(parameter: Int) {
        val params = Bundle().apply {
            putString(getString(R.string.FBParameterSplashActionType), getString(parameter))
        }

        firebaseTracker.logEvent(getString(R.string.FBActionWalletSplashScreen), params)
    }

    private fun goBackToHomeScreen() {
        if (fromPin) {
            parentActivity.removeAllFragments()
        }

        // Called on every exit path: later, don't show, and the result screens.
        parentActivity.finishLogin(fromPin)
    }

    companion object {
        const val TAG = "GPaySplashScreenFragment"
        const val FRAGMENT_NAME = "GPay Splash Screen"

        /**
         * Sets the fields straight on the new instance instead of through fragment arguments;
         * bundle is assigned to the NBFragment property of the same name.
         */
        fun newInstance(
            bundle: Bundle,
            kartyak: List<TokenizalhatoKartyaRest>,
            message: String?,
            fromPin: Boolean
        ): GPaySplashScreenFragment {
            val fragment = GPaySplashScreenFragment()

            fragment.bundle = bundle
            fragment.kartyak = kartyak
            fragment.fromPin = fromPin
            fragment.message = message

            return fragment
        }
    }

}
