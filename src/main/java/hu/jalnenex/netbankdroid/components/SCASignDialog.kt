/*
 * Runs a strong-customer-authentication dialog that signs a transaction either with a typed
 * eight-character codeword or with a biometric prompt backed by an ECDSA signature. The host
 * builds it with newInstance and must set both listeners before showing it. onCreate loads the
 * codeword send methods that shape the request button and, for biometrics, first uploads the
 * public key when the key store says it was not sent. The typed codeword or the biometric success
 * goes to the sign callback, and the dialog closes. A push codeword arrives by broadcast and is
 * decrypted into the field.
 */
package hu.jalnenex.netbankdroid.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.biometric.BiometricTitles
import hu.jalnenex.netbankdroid.biometric.BiometricUtil
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.tasks.DecryptTransactionCodeword
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.viewmodels.PublicKeyViewmodel
import hu.jalnenex.netbankdroid.viewmodels.SCASignDialogViewmodel

/**
 * Also acts as the critical error handler, so errors from its view model reach the activity and
 * close the dialog.
 */
class SCASignDialog : DialogFragment(), CriticalErrorCallbackHandler {

    private lateinit var title: String

    private lateinit var onCodewordRequestedListener: RequestCodewordListener

    private lateinit var onSignDialogCallback: OnSignDialogCallback

    private lateinit var viewmodel: SCASignDialogViewmodel

    /**
     * Set only when the signature object cannot be prepared in onCreate. onViewCreated runs later
     * and reads it to show the warning label.
     */
    private var showWarning = false

    /**
     * Starts from the arguments and is turned off when the key upload fails or the signature
     * cannot be prepared, which stops onResume from prompting.
     */
    private var useFingerprint = false

    /**
     * Set to false when no send method is available, and to true when there are one or two.
     */
    private var requestButtonEnabledOnCodeword = true

    /**
     * Non-null from a push request until a codeword arrives. While it is set, onResume registers
     * it again after onPause has removed it.
     */
    private var codewordArrivedBroadcastReceiver: BroadcastReceiver? = null

    private lateinit var biometricPrompt: BiometricPrompt

    /**
     * Must be assigned before startListeningFingerPrint runs, since the prompt authenticates with
     * it.
     */
    private lateinit var cryptoObject: BiometricPrompt.CryptoObject

    private lateinit var sendKeyViewmodel: PublicKeyViewmodel

    /**
     * Keeps onResume from opening the prompt while the key upload has no result yet. The upload
     * result starts the prompt itself.
     */
    private var ecdsaUploadInProgress = false

    companion object {

        const val FRAGMENT_NAME = "SCASignDialog"

        /**
         * The verify button is enabled only at exactly this length: seven or nine characters leave
         * it disabled.
         */
        private const val SCA_CODEWORD_LENGTH = 8
        /**
         * The flag and title go into the arguments, which onCreate reads, so a dialog the system
         * recreates has them too.
         */
        fun newInstance(useFingerprint: Boolean, title: String) : SCASignDialog {
            val handlerInstance = SCASignDialog()
            handlerInstance.arguments = Bundle().apply {
                putBoolean("useFingerprint", useFingerprint)
                putString("title", title)
            }
            return handlerInstance
        }

    }

    /**
     * Returns this so it can be chained after newInstance. Both listeners are lateinit, so a
     * codeword request or a verify before they are set throws.
     */
    fun setRequestButtonListener(listener: RequestCodewordListener) : SCASignDialog {
        this.onCodewordRequestedListener = listener
        return this
    }

    fun setSignCallback(callback: OnSignDialogCallback) : SCASignDialog {
        this.onSignDialogCallback = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = requireArguments().getString("title")!!
        // Recreated after the process ended, the listeners are gone: the dialog closes before it
        // starts any work, and the screen below can open it again.
        if (savedInstanceState != null && !::onSignDialogCallback.isInitialized) {
            dismiss()
            return
        }
        useFingerprint = requireArguments().getBoolean("useFingerprint")
        viewmodel = ViewModelProvider(this).get(SCASignDialogViewmodel::class.java)
        viewmodel.criticalError.observe(this) {
            handleCriticalError(it)
        }
        sendKeyViewmodel = ViewModelProvider(this).get(PublicKeyViewmodel::class.java)

        // LiveData delivers only once the fragment is started, after onViewCreated, so requireView
        // is usable here. Zero methods hide the button, one gives a direct button, two give a
        // menu, and a null list or other size changes nothing.
        viewmodel.getAvailableCodewordSendMethods().observe(this){ methods ->
            when(methods?.size){
                0 -> {
                    requestButtonEnabledOnCodeword = false
                    requireView().findViewById<Button>(R.id.request_codeword_button).visibility = View.GONE
                }
                1 -> setupCodewordRequestButtonWithOneOption(methods.first())
                2 -> setupCodewordRequestButtonWithTwoOptions()
            }
        }
        // Triggers the load that feeds the observer above, which is registered first.
        viewmodel.getAvailableCodewordSendMethodList()
        /**
         * Biometriai hitelesítés esetén szükséges beállítások, amiket akkor csinálunk meg, amikor a felhasználó azt szeretné.
         */
        if (useFingerprint) {
            // Error and failure only call super, so a cancelled or failed prompt leaves the dialog
            // open for codeword entry. On success the dialog closes before the callback runs.
            val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    dismiss()
                    onSignDialogCallback.onFingerprintAuthSuccessful()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            }

            biometricPrompt =
                BiometricUtil.createBiometricPrompt(
                    this,
                    authenticationCallback
                )

            // The signature can only be trusted by the server once the public key is there, so the
            // key is uploaded first and the prompt waits for its result.
            if (!KeyStoreTools.isECDSAPublicKeySent(activity?.application)) {
                lifecycleScope.launchWhenStarted {
                    sendKeyViewmodel.primaryPublicKeyResult.collect {
                        when (it) {
                            is PublicKeyViewmodel.SendPrimaryPublicKeyState.Progress -> ecdsaUploadInProgress =
                                true
                            is PublicKeyViewmodel.SendPrimaryPublicKeyState.Result -> {
                                ecdsaUploadInProgress = false
                                // A successful upload prepares a fresh signature and opens the
                                // prompt at once. A failed upload turns biometrics off and leaves
                                // only the codeword.
                                if (it.result) {
                                    KeyStoreTools.resetSignature()
                                    cryptoObject =
                                        BiometricPrompt.CryptoObject(KeyStoreTools.getInitializedECDSASignatureObject())
                                    startListeningFingerPrint()
                                } else {
                                    useFingerprint = false
                                }
                            }
                            is PublicKeyViewmodel.SendPrimaryPublicKeyState.Empty -> {
                            }
                        }
                    }
                }
                // Set before the collector first runs, since onResume may come first.
                ecdsaUploadInProgress = true
                sendKeyViewmodel.sendPrimaryPublicKey()
            } else {
                // The key was already sent, so the signature is prepared now and onResume opens
                // the prompt. Any failure falls back to the codeword and shows the warning.
                try {
                    KeyStoreTools.resetSignature()
                    cryptoObject =
                        BiometricPrompt.CryptoObject(KeyStoreTools.getInitializedECDSASignatureObject())
                } catch (ex: Exception) {
                    useFingerprint = false
                    this.showWarning = true
                }
            }
        }
        // Keeps this fragment instance, with its listeners, across configuration changes.
        retainInstance = true
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the title read from the arguments in onCreate.
        dialog?.setTitle(title)
        return inflater.inflate(R.layout.sign_transaction_dialog_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ClearableTextInputText>(R.id.codewordEditText).imeOptions =
            EditorInfo.IME_ACTION_GO
        // Enter or D-pad centre, on key down, calls verify directly, so this path does not pass
        // through the length rule that the button uses.
        requireView().findViewById<ClearableTextInputText>(R.id.codewordEditText)
            .setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    verify()
                    true
                } else {
                    false
                }
            }
        requireView().findViewById<ClearableTextInputText>(R.id.codewordEditText)
            .addTextChangedListener(object : TextWatcher {
                // Runs after every edit, including when a decrypted push codeword is written into
                // the field, so a filled-in codeword enables the button.
                override fun afterTextChanged(editable: Editable) {
                    requireView().findViewById<Button>(R.id.verify_codeword_button).isEnabled =
                        requireView().findViewById<ClearableTextInputText>(R.id.codewordEditText).text!!.length == SCA_CODEWORD_LENGTH
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
            })

        requireView().findViewById<Button>(R.id.verify_codeword_button).setOnClickListener {
            verify()
        }


        requireView().findViewById<TextView>(R.id.warningTextLabel).visibility =
            if (showWarning) View.VISIBLE else View.GONE
    }

    /**
     * Reads the text before dismiss and passes it unchanged to the sign callback, then hides the
     * keyboard.
     */
    private fun verify() {
        onSignDialogCallback.onCodewordEntered(
            requireView().findViewById<ClearableTextInputText>(R.id.codewordEditText).text.toString()
        )
        DroidTools.hideKeyboard(
            context,
            requireView().findViewById<RelativeLayout>(R.id.codeword_container)
        )
        dismiss()
    }

    private fun setupCodewordRequestButtonWithOneOption(codewordSendMethod: CodewordSendMethod){
        requestButtonEnabledOnCodeword = true
        requireView().findViewById<Button>(R.id.request_codeword_button).setText(codewordSendMethod.getButtonTextResource())
        // Disables the button after one tap to avoid duplicate requests. The host can enable it
        // again with setRequestButtonEnabled. The push receiver is set up before the request so an
        // early broadcast is not missed.
        requireView().findViewById<Button>(R.id.request_codeword_button).setOnClickListener { button ->
            requireView().findViewById<Button>(R.id.request_codeword_button).isEnabled =
                false
            if(codewordSendMethod == CodewordSendMethod.PUSH){
                setupPushBroadcastListener()
            }
            onCodewordRequestedListener.onCodewordRequested(
                codewordSendMethod
            )
        }
    }

    private fun setupCodewordRequestButtonWithTwoOptions(){
        requestButtonEnabledOnCodeword = true
        requireView().findViewById<Button>(R.id.request_codeword_button).setText(R.string.NewTransferRequestCodewordButton)
        requireView().findViewById<Button>(R.id.request_codeword_button).setOnClickListener { button ->
            val codewordPopupMenu = PopupMenu(
                context,
                requireView().findViewById<Button>(R.id.request_codeword_button)
            )
            val menuItems = codewordPopupMenu.menu
            codewordPopupMenu.menuInflater.inflate(R.menu.codeword, menuItems)
            // The chosen menu item picks the method: the push item means PUSH, and any other item
            // means SMS.
            codewordPopupMenu.setOnMenuItemClickListener { item ->
                requireView().findViewById<Button>(R.id.request_codeword_button).isEnabled =
                    false
                if(item.itemId == R.id.action_push_codeword){
                    setupPushBroadcastListener()
                }
                onCodewordRequestedListener.onCodewordRequested(
                    if (item.itemId == R.id.action_push_codeword) CodewordSendMethod.PUSH else CodewordSendMethod.SMS
                )
                return@setOnMenuItemClickListener true
            }
            codewordPopupMenu.show()
        }
    }

    private fun setupPushBroadcastListener(){
        // Drops a receiver left from an earlier push request. The exception is ignored because
        // that receiver may already be unregistered by onPause.
        codewordArrivedBroadcastReceiver?.let {
            try {
                requireContext().unregisterReceiver(it)
            } catch (ex: Exception) {}
        }
        // Handles one codeword: it decrypts the extra and writes the result into the field, then
        // unregisters itself and clears the field so onResume does not register it again.
        codewordArrivedBroadcastReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val decryptCodeword =
                    DecryptTransactionCodeword(this@SCASignDialog.context) { result ->
                        requireView().findViewById<ClearableTextInputText>(R.id.codewordEditText).setText(result.kodszo)
                    }
                decryptCodeword.start(intent.getStringExtra("ENCRYPTED_PUSH_MESSAGE"))
                try{
                    requireContext().unregisterReceiver(codewordArrivedBroadcastReceiver)
                } catch (ex: Exception){}
                codewordArrivedBroadcastReceiver = null
            }
        }
        val filter = IntentFilter("PUSH_CODEWORD_ARRIVED")
        // Registers only while the fragment has a context. RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts from this app.
        context?.let {
            this.requireContext().registerReceiver(
                codewordArrivedBroadcastReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            ) }
    }

    /**
     * Pairs with onPause: the same receiver is registered again after each pause until a codeword
     * has arrived.
     */
    override fun onResume() {
        super.onResume()
        codewordArrivedBroadcastReceiver?.let {
            requireContext().registerReceiver(
                it,
                IntentFilter("PUSH_CODEWORD_ARRIVED"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        // Opens the prompt on each resume once the key is known to be uploaded and biometrics are
        // still on.
        if (!ecdsaUploadInProgress && useFingerprint) {
            startListeningFingerPrint()
        }
    }

    private fun startListeningFingerPrint() {
        val biometricTitles =
            BiometricTitles(
                getString(R.string.BiometricSignTransactionTitle),
                getString(R.string.BiometricSignTransactionSubtitle),
                getString(R.string.NewTransferUseCodewordButton)
            )
        val promptInfo = BiometricUtil.createPromptInfo(biometricTitles, true)
        val canAuthenticate: Int = BiometricUtil.canAuthenticate(requireContext())
        // Opens the prompt only when the device reports it can authenticate. Otherwise nothing
        // happens and the codeword entry stays available.
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
            biometricPrompt.authenticate(promptInfo, cryptoObject)
        }
    }

    /**
     * Unregisters but keeps the reference, so onResume can register the same receiver again.
     */
    override fun onPause() {
        super.onPause()
        if(codewordArrivedBroadcastReceiver != null) {
            try {
                requireContext().unregisterReceiver(codewordArrivedBroadcastReceiver)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Removes a receiver that may still be pending. If onPause already removed it, the exception
     * is swallowed.
     */
    override fun dismiss() {
        super.dismiss()
        if(codewordArrivedBroadcastReceiver != null) {
            try{
                requireContext().unregisterReceiver(codewordArrivedBroadcastReceiver)
            } catch(ex: Exception){}
        }
    }

    /**
     * Null once the fragment is detached. In that case handleCriticalError only dismisses.
     */
    val parentActivity: MainActivity?
        get() = activity as MainActivity?

    fun setRequestButtonEnabled(enabled: Boolean) {
        view?.findViewById<Button>(R.id.request_codeword_button)?.let{
            it.isEnabled = enabled
        }
    }
    /**
     * CriticalErrorCallbackHandler interfésszel implementált metódus
     */
    override fun handleCriticalError(criticalError: CriticalError?) {
        // Forwards the error first and then dismisses.
        parentActivity?.handleCriticalError(criticalError)
        dismiss()
    }
}
