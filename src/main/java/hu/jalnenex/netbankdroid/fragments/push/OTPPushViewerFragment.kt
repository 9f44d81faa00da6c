/*
 * Shows one OTP push message: on every resume it reads the PushUzenetDto from the arguments, runs
 * a background task that decrypts the payload when needed and calls setOlvasott, then parses the
 * JSON into GenericOTPRest and fills the screen. If the payload is missing or does not parse, an
 * alert closes the screen. When the response carries both kodmentesSCAKod and kodmentesSCAUuid,
 * the kodszo section is hidden and a sign button starts biometric signing instead. That path first
 * makes sure the ECDSA public key has been sent through PublicKeyViewmodel, then prompts with a
 * CryptoObject. ScaPushSignViewmodel.signResult then drives a full-screen result fragment.
 */
package hu.jalnenex.netbankdroid.fragments.push

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.biometric.BiometricTitles
import hu.jalnenex.netbankdroid.biometric.BiometricUtil
import hu.jalnenex.netbankdroid.dtos.ButtonDetails
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto
import hu.jalnenex.netbankdroid.fragments.FullScreenResultFragment
import hu.jalnenex.netbankdroid.fragments.adapters.PushTableDataAdapter
import hu.jalnenex.netbankdroid.tasks.NBAsyncTask
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool
import hu.jalnenex.netbankdroid.viewmodels.PublicKeyViewmodel
import hu.jalnenex.netbankdroid.viewmodels.ScaPushSignViewmodel
import hu.jalnenex.restlib.dto.response.otp.GenericOTPRest

import kotlinx.coroutines.Job

import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale

class OTPPushViewerFragment : AbstractPushViewerFragment() {
    /**
     * Sends the primary public key before the first biometric signing; scoped to this fragment.
     */
    private lateinit var sendKeyViewmodel: PublicKeyViewmodel
    /**
     * Performs the SCA signing call; its signResult LiveData is observed after a successful
     * biometric prompt.
     */
    private lateinit var viewmodel: ScaPushSignViewmodel
    /**
     * Collector of the public-key send state; kept so a new sign click can cancel the previous
     * collector.
     */
    private var publicKeyJob: Job? = null

    /**
     * Both view models are obtained with this fragment as owner, so they live as long as the
     * fragment, not the activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitleLabel()
        rootView = inflater.inflate(R.layout.fragment_otp_viewer, container, false)
        viewmodel = ViewModelProvider(this).get(ScaPushSignViewmodel::class.java)
        sendKeyViewmodel = ViewModelProvider(this).get(PublicKeyViewmodel::class.java)
        // Drops child views still animating out of the container so they are not drawn over the
        // new layout.
        container?.clearDisappearingChildren()
        return rootView
    }

    /**
     * The whole load runs again on each resume, so decryption, setOlvasott and notification
     * cancelling repeat every time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        processIntent()
    }

    private fun processIntent() {
        if (arguments == null)
            return

        parentActivity.setTitle(this.getString(R.string.otpPushTitle))

        // Arguments must hold a serializable PushUzenetDto under the key "pushUzenet".
        uzenet = requireArguments().getSerializable("pushUzenet") as PushUzenetDto
        if (uzenet != null) {
            // data starts as the raw msg; it is passed as the first task parameter and overwritten
            // in the background with the decrypted text.
            var data = uzenet!!.msg
            if (uzenet!!.timestamp != null)
                pushContentDatumTextView.setText(DroidTools.dateTimeToString(uzenet!!.timestamp))

            object : NBAsyncTask<Any?, Void?, Void?>() {
                var needDecrypt = true
                var msg: String? = null
                override fun onPreExecute() {
                    super.onPreExecute()
                    // Read on the main thread before the background work: only messages opened
                    // from the notification bar are decrypted here.
                    needDecrypt = fromNotificationBar
                }

                override fun doInBackground(vararg param: Any?): Void? {
                    data = param[0] as String?

                    val tokenData = DroidTools.getTokenData(context)
                    try {
                        if (needDecrypt)
                            // The token secret is trimmed of whitespace and control characters
                            // (every char <= ' '), and the salt is encoded as UTF-8 bytes. If
                            // decryption throws, data keeps the encrypted text, which then fails
                            // to parse and shows the error alert.
                            data = DroidTools.decrypt(data!!, tokenData!!.tokenSecret.trim { it <= ' ' }.toCharArray(),
                                    CryptoSaltGeneratorTool.buildSalt().toByteArray(Charset.forName("UTF-8")))

                        // azonnal le is tarolom
                        setOlvasott(uzenet)
                    } catch (e: Exception) {
                        // setOlvasott sits after decrypt in the same try, so a failed decryption
                        // also skips it.
                        Log.e(TAG, "", e)
                    }
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    // The fragment may have been detached while the background work ran;
                    // requireView below would throw then.
                    if (!isAdded) {
                        return
                    }
                    // A null payload shows an alert that closes this screen. A parse failure
                    // shows the same alert.
                    if (data != null) {
                        val mapper = ObjectMapper()
                        try {
                            val otpRest = mapper.readValue(data, GenericOTPRest::class.java)
                            showTable(otpRest)
                        } catch (e: JsonMappingException) {
                            Log.e(TAG, "JsonMappingException", e)
                            showPushError()
                        } catch (e: IOException) {
                            Log.e(TAG, "processIntent", e)
                            showPushError()
                        }
                    } else {
                        showPushError()
                    }

                    // The system notification for this message is removed whether parsing
                    // succeeded or failed.
                    val notificationManager = NotificationManagerCompat.from(context!!)
                    notificationManager.cancel(uzenet!!.id)
                }
            }.apply {
                // The task only starts while a PIN is held; otherwise the PIN screen is shown and
                // nothing is decrypted or marked here.
                if (NBApplication.getPIN() != null) {
                    start(data, uzenet!!.tranzakcioMsg)
                } else {
                    parentActivity.showPinFragment(null)
                }
            }
        }
    }

    /**
     * The OK button removes the top fragment, finishing the activity if no fragment remains, and
     * then hides the dialog layer.
     */
    private fun showPushError() {
        parentActivity.showAlertLayout(getString(R.string.push_error_title),
                getString(R.string.push_error_msg),
                null, getString(R.string.DialogButtonOK),
                { view: View? ->
                    parentActivity.removeTopFragmentAndFinishIfNoMore()
                    parentActivity.hideDialogLayout()
                })
    }

    /**
     * Fills the codeword, title, expiry and data rows from the parsed response, then picks the
     * signing layout.
     */
    private fun showTable(response: GenericOTPRest?) {
        requireView().findViewById<TextView>(R.id.codeword).apply { text = response?.kodszo }
        // Copies response.kodszo to the clipboard, labelled with R.string.kodszo and confirmed
        // with the OTPCodewordCopied text.
        requireView().findViewById<ImageView>(R.id.copyButton).apply {
            setOnClickListener { v: View? ->
                DroidToolsKt.copyTextToClipboard(activity, getString(R.string.kodszo),
                        response?.kodszo, getString(R.string.OTPCodewordCopied))
            }
        }

        // ezek alapjan vagy a HU vagy az EN szotarat hasznalom
        var lang = Locale.getDefault().language
        // Any non-Hungarian device language falls back to English, for example "de" becomes "en".
        // The same value picks the title and is the key into response.values.
        if (lang != "hu") lang = "en"

        requireView().findViewById<TextView>(R.id.otpTipusText).apply {
            text = if (lang == "en") response?.enTitle else response?.huTitle
        }
        // Expiry is shown as e.g. "2024. 03. 05 14:07:09" in the device locale.
        val localeFormat = SimpleDateFormat("yyyy. MM. dd HH:mm:ss", Locale.getDefault())
        val date = localeFormat.format(response?.lejarat)
        requireView().findViewById<TextView>(R.id.validityText).apply { text = getString(R.string.otpValidUntil, date) }
        requireView().findViewById<RecyclerView>(R.id.otpDataRecycler).apply {
            // Rows come from the values list for the chosen language, mapped to label/value pairs.
            // A language key absent from the map gives the adapter null.
            adapter = PushTableDataAdapter(activity as MainActivity, response?.values?.get(lang)?.map { e -> Pair(e.label, e.value) })
        }
        (requireView().findViewById<RecyclerView>(R.id.otpDataRecycler).adapter as PushTableDataAdapter).notifyDataSetChanged()

        setupBiometricSign(response)
    }

    private fun setupBiometricSign(response: GenericOTPRest?) {
        // Both fields must be non-null for the codeword-less path; the check also lets response be
        // used as non-null in the callbacks below.
        if (response?.kodmentesSCAKod != null && response.kodmentesSCAUuid != null) { // codeword-less SCA
            // alter view mode
            showCodewordlessSignLayout()

            // init KeyStore & check availability
            if (!KeyStoreTools.isBiometricAuthAvailable(parentActivity.application)) {
                // Without biometric support the sign button is hidden, but the kodszo layout stays
                // hidden too.
                requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.SCASignButton).visibility = View.GONE
                return
            }

            // setup biometric prompt
            val biometricPrompt = BiometricUtil.createBiometricPrompt(this, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // call SCA auth
                    viewmodel.signResult?.removeObservers(this@OTPPushViewerFragment)
                    viewmodel.signResult?.observe(this@OTPPushViewerFragment, Observer { scaResult: hu.jalnenex.netbankdroid.dtos.Result? ->
                        parentActivity.hideProgression()
                        // A null result only hides the progress indicator; analytics and the
                        // result screen need a non-null result.
                        if (scaResult != null) {
                            sendAnalyticsData(response)
                            val mainActivity = parentActivity
                            mainActivity.addFragment(FullScreenResultFragment.newInstance(scaResult,
                                    ButtonDetails.Data(R.string.SCASignBackToNotifications) { view: View? ->
                                        mainActivity.removeAllFragments()
                                        val listaFragment = ErtesitesekListaFragment.newInstance(Bundle.EMPTY)
                                        mainActivity.addFragment(listaFragment, "ErtesitesekLista", R.string.FragmentErtesitesekTitle)
                                        listaFragment.frissites()
                                    }, ButtonDetails.Empty
                            ), "FullScreenResultFragment", R.string.SCASignResultTopTitle)
                        }
                    })
                    // Progress is shown before the sign call and hidden by the observer when
                    // signResult emits.
                    parentActivity.showProgression()
                    viewmodel.signScaWithFingerprint(response.kodmentesSCAKod!!, response.kodmentesSCAUuid!!)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // user pressed the cancel button --> don't show any error message, just let him sign again
                    if (errorCode != androidx.biometric.BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        parentActivity.addFragment(FullScreenResultFragment.newInstance(
                                hu.jalnenex.netbankdroid.dtos.Result().apply {
                                    color = R.color.magnetNarancs
                                    imageResource = R.drawable.response_times
                                    message = "${getString(R.string.SCASignUnSuccessful)}\n$errString"
                                }, ButtonDetails.Data(R.string.SCASignBackToNotifications) { view: View? ->
                            parentActivity.removeAllFragments()
                            val listaFragment = ErtesitesekListaFragment.newInstance(Bundle.EMPTY)
                            parentActivity.addFragment(listaFragment, "ErtesitesekLista", R.string.FragmentErtesitesekTitle)
                            listaFragment.frissites()
                        }, ButtonDetails.Empty
                        ), "FullScreenResultFragment", R.string.SCASignResultTopTitle)
                    }
                }

                // A failed match keeps the prompt open for another try; nothing else happens here.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            })
            // The prompt and its info are built once per showTable call and reused by every click
            // on SCASignButton.
            val promptInfo = BiometricUtil.createPromptInfo(
                    BiometricTitles(
                            getString(R.string.BiometricSignTransactionTitle),
                            getString(R.string.BiometricSignTransactionSubtitle),
                            getString(R.string.BiometricSignCancelButton)),
                    true)

            // biometric sign button clicked
            requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.SCASignButton).setOnClickListener { sendPublicKeyAndStartAuth(biometricPrompt, promptInfo) }
        } else {
            showRegularCodewordLayout()
        }
    }

    /**
     * Logs the response type as the authentication-type parameter of the SCA push event; only
     * called after a non-null signing result.
     */
    private fun sendAnalyticsData(response: GenericOTPRest) {
        val bundle = Bundle()
        bundle.putString(getString(R.string.FBParameterSCAAuthenticationType), response.type)
        firebaseTracker.logEvent(getString(R.string.FBActionSCAPushAuthentication), bundle)

    }

    /**
     * Shows the sign button and SCA help and hides the kodszo layout; showRegularCodewordLayout
     * sets the opposite state.
     */
    private fun showCodewordlessSignLayout() {
        requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.SCASignButton).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.SCAHelpTitle).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.signHelperText).text = getString(R.string.SCASignHelp)

        requireView().findViewById<LinearLayout>(R.id.kodszoLayout).visibility = View.GONE
    }

    private fun showRegularCodewordLayout() {
        requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.SCASignButton).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.SCAHelpTitle).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.signHelperText).text = getString(R.string.otpCodewordBottomTitle)

        requireView().findViewById<LinearLayout>(R.id.kodszoLayout).visibility = View.VISIBLE
    }

    private fun sendPublicKeyAndStartAuth(biometricPrompt: BiometricPrompt,
                                          promptInfo: androidx.biometric.BiometricPrompt.PromptInfo) {
        // If the public key has not been sent yet, signing waits for the send result. The
        // collector is registered before sendPrimaryPublicKey is called: Progress shows the
        // spinner, a true Result starts the prompt, a false Result shows a toast.
        if (!KeyStoreTools.isECDSAPublicKeySent(activity?.application)) {
            publicKeyJob?.cancel()
            publicKeyJob = lifecycleScope.launchWhenStarted {
                sendKeyViewmodel.primaryPublicKeyResult.collect {
                    when (it) {
                        is PublicKeyViewmodel.SendPrimaryPublicKeyState.Progress -> parentActivity.showProgression()
                        is PublicKeyViewmodel.SendPrimaryPublicKeyState.Result -> {
                            if (it.result) {
                                resetAndAuthenticate(biometricPrompt, promptInfo)
                            } else {
                                showOtherError()
                            }
                        }
                        is PublicKeyViewmodel.SendPrimaryPublicKeyState.Empty -> {/* no action needed*/}
                    }
                }
            }
            sendKeyViewmodel.sendPrimaryPublicKey()
        } else {
            // Key store or signature setup errors on this path become the generic error toast.
            try {
                resetAndAuthenticate(biometricPrompt, promptInfo)
            } catch (ex: Exception) {
                showOtherError()
            }
        }
    }

    internal fun resetAndAuthenticate(biometricPrompt: BiometricPrompt,
                                      promptInfo: androidx.biometric.BiometricPrompt.PromptInfo) {
        // The signature is reset before a fresh initialized object is fetched, so each prompt is
        // bound through its CryptoObject to a newly prepared signature.
        KeyStoreTools.resetSignature()
        biometricPrompt.authenticate(promptInfo,
                androidx.biometric.BiometricPrompt.CryptoObject(KeyStoreTools.getInitializedECDSASignatureObject()))
    }

    /**
     * Generic failure feedback for key sending or signature setup; shown as a long toast.
     */
    internal fun showOtherError() {
        Toast.makeText(
                requireContext(),
                getString(R.string.SCASignOtherError),
                Toast.LENGTH_LONG).show()
    }

    companion object {
        const val FRAGMENT_NAME = "OTPPushViewerFragment"
        /**
         * Log tag shares the fragment name.
         */
        val TAG = FRAGMENT_NAME

        @JvmStatic
        fun newInstance(pushBundle: Bundle): AbstractPushViewerFragment {
            // The bundle is handed to setBundle; processIntent later reads the message from the
            // fragment's arguments.
            val localFragment = OTPPushViewerFragment()
            localFragment.setBundle(pushBundle)
            return localFragment
        }
    }
}
