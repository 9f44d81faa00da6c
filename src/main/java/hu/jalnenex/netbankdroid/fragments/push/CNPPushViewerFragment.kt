package hu.jalnenex.netbankdroid.fragments.push

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.ObjectMapper

import hu.jalnenex.netbankdroid.DroidSharedPreferences
import hu.jalnenex.netbankdroid.NBApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.biometric.BiometricTitles
import hu.jalnenex.netbankdroid.biometric.BiometricUtil
import hu.jalnenex.netbankdroid.components.PinPassSignDialog
import hu.jalnenex.netbankdroid.components.PinPassValidatedCallback
import hu.jalnenex.netbankdroid.databinding.FragmentCnpViewerBinding
import hu.jalnenex.netbankdroid.dtos.ButtonDetails
import hu.jalnenex.netbankdroid.dtos.PushUzenetDto
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.FullScreenResultFragment
import hu.jalnenex.netbankdroid.tasks.NBAsyncTask
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.NbConstants
import hu.jalnenex.netbankdroid.tools.secrets.CryptoSaltGeneratorTool
import hu.jalnenex.netbankdroid.viewmodels.CNPPushViewmodel
import hu.jalnenex.netbankdroid.viewmodels.PublicKeyViewmodel
import hu.jalnenex.restlib.dto.response.BankkartyaRest
import hu.jalnenex.restlib.dto.response.BankkartyaTipusRest
import hu.jalnenex.restlib.dto.response.wrappers.CnpTranzakcioWrapper

import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.Charset
import java.text.NumberFormat

/**
 * Shows a card-not-present purchase waiting for the customer's decision. Accept and decline are
 * signed with the biometric key when biometrics are usable, otherwise with the PIN/password
 * protected secondary key; the SMS button hands the purchase over to the fallback flow.
 */
class CNPPushViewerFragment : AbstractPushViewerFragment(), PinPassValidatedCallback {

    enum class TransactionOperation { ACCEPT, DECLINE }

    private var _binding: FragmentCnpViewerBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewmodel: CNPPushViewmodel
    private lateinit var sendKeyViewmodel: PublicKeyViewmodel
    private lateinit var biometricPrompt: BiometricPrompt

    private var cnpTranzakcio: CnpTranzakcioWrapper? = null
    private var operation = TransactionOperation.ACCEPT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitleLabel()
        _binding = FragmentCnpViewerBinding.inflate(inflater, container, false)
        rootView = binding.root
        viewmodel = ViewModelProvider(this).get(CNPPushViewmodel::class.java)
        sendKeyViewmodel = ViewModelProvider(this).get(PublicKeyViewmodel::class.java)
        container?.clearDisappearingChildren()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        biometricPrompt = BiometricUtil.createBiometricPrompt(this, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                cnpTranzakcio?.let {
                    viewmodel.authenticateBiometric(it.kod, it.kartyaszam, BigDecimal(it.osszeg), it.deviza, operation)
                }
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // The cancel button only closes the prompt, so the user can decide again.
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    showError("${getString(R.string.SCASignUnSuccessful)}\n$errString")
                }
            }
        })

        binding.acceptButton.setOnClickListener { authenticate(TransactionOperation.ACCEPT) }
        binding.declineButton.setOnClickListener { authenticate(TransactionOperation.DECLINE) }
        binding.requestSMSButton.setOnClickListener {
            cnpTranzakcio?.let { viewmodel.startFallback(it.kod) }
        }

        // The states are set back to Empty once handled, so a result is not shown again when the
        // screen comes back to the foreground.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewmodel.authenticationResult.collect {
                when (it) {
                    is CNPPushViewmodel.AuthenticationState.Progress -> parentActivity.showProgression()
                    is CNPPushViewmodel.AuthenticationState.Success -> {
                        viewmodel.authenticationResult.value = CNPPushViewmodel.AuthenticationState.Empty
                        parentActivity.hideProgression()
                        showResult()
                    }
                    is CNPPushViewmodel.AuthenticationState.Error -> {
                        viewmodel.authenticationResult.value = CNPPushViewmodel.AuthenticationState.Empty
                        showError(it.errorMessage)
                    }
                    is CNPPushViewmodel.AuthenticationState.Empty -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewmodel.startFallbackResult.collect {
                when (it) {
                    is CNPPushViewmodel.StartFallbackState.Progress -> parentActivity.showProgression()
                    is CNPPushViewmodel.StartFallbackState.Success -> {
                        viewmodel.startFallbackResult.value = CNPPushViewmodel.StartFallbackState.Empty
                        parentActivity.hideProgression()
                        Toast.makeText(requireContext(), getString(R.string.RequestSMSCodeWordSuccessful), Toast.LENGTH_LONG).show()
                        parentActivity.removeTopFragmentAndFinishIfNoMore()
                    }
                    is CNPPushViewmodel.StartFallbackState.Error -> {
                        viewmodel.startFallbackResult.value = CNPPushViewmodel.StartFallbackState.Empty
                        showError(it.errorMessage)
                    }
                    is CNPPushViewmodel.StartFallbackState.Empty -> {}
                }
            }
        }
        // A key has to be registered before its first signature; the decision goes on only after
        // the server has it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sendKeyViewmodel.primaryPublicKeyResult.collect {
                when (it) {
                    is PublicKeyViewmodel.SendPrimaryPublicKeyState.Progress -> parentActivity.showProgression()
                    is PublicKeyViewmodel.SendPrimaryPublicKeyState.Result -> {
                        sendKeyViewmodel.primaryPublicKeyResult.value = PublicKeyViewmodel.SendPrimaryPublicKeyState.Empty
                        parentActivity.hideProgression()
                        if (it.result) startBiometricAuthentication() else showOtherError()
                    }
                    is PublicKeyViewmodel.SendPrimaryPublicKeyState.Empty -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sendKeyViewmodel.secondaryPublicKeyResult.collect {
                when (it) {
                    is PublicKeyViewmodel.SendSecondaryPublicKeyState.Progress -> parentActivity.showProgression()
                    is PublicKeyViewmodel.SendSecondaryPublicKeyState.Result -> {
                        sendKeyViewmodel.secondaryPublicKeyResult.value = PublicKeyViewmodel.SendSecondaryPublicKeyState.Empty
                        parentActivity.hideProgression()
                        if (it.result) showPinPassDialog() else showOtherError()
                    }
                    is PublicKeyViewmodel.SendSecondaryPublicKeyState.Empty -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        processIntent()
    }

    private fun processIntent() {
        if (arguments == null) {
            return
        }
        uzenet = requireArguments().getSerializable("pushUzenet") as PushUzenetDto
        if (uzenet != null) {
            // Opened from the inbox the purchase is already parsed; from the notification bar it
            // comes in msg.
            if (uzenet.cnpTranzakcio != null) {
                setOlvasott(uzenet)
                displayMessageContent(uzenet.cnpTranzakcio)
            } else {
                var msg: String? = uzenet.msg
                val task = object : NBAsyncTask<Any?, Void?, Void?>() {
                    private var needDecrypt = true
                    override fun doInBackground(vararg paramVarArgs: Any?): Void? {
                        var decrypted: String? = paramVarArgs[0] as String?
                        val tokenData = DroidTools.getTokenData(context)
                        try {
                            msg = null
                            if (needDecrypt) {
                                val secret = tokenData!!.tokenSecret.trim { it <= ' ' }.toCharArray()
                                val salt = CryptoSaltGeneratorTool.buildSalt().toByteArray(Charset.forName("UTF-8"))
                                decrypted = DroidTools.decrypt(decrypted, secret, salt)
                            }
                            msg = decrypted
                            setOlvasott(uzenet)
                        } catch (e: Exception) {
                            Log.e(TAG, "", e)
                        }
                        return null
                    }

                    override fun onPreExecute() {
                        super.onPreExecute()
                        needDecrypt = fromNotificationBar
                    }

                    override fun onPostExecute(aVoid: Void?) {
                        super.onPostExecute(aVoid)
                        if (!isAdded) {
                            return
                        }
                        if (msg != null) {
                            try {
                                val cnp = ObjectMapper().readValue(msg, CnpTranzakcioWrapper::class.java)
                                displayMessageContent(cnp)
                            } catch (e: JsonMappingException) {
                                Log.e(TAG, "JsonMappingException", e)
                                showError(getString(R.string.push_error_msg))
                            } catch (e: IOException) {
                                Log.e(TAG, "processIntent", e)
                                showError(getString(R.string.push_error_msg))
                            }
                        } else {
                            parentActivity.showAlertLayout(
                                getString(R.string.push_error_title),
                                getString(R.string.push_error_msg),
                                null,
                                getString(R.string.DialogButtonOK)
                            ) { _ ->
                                parentActivity.removeTopFragmentAndFinishIfNoMore()
                                parentActivity.hideDialogLayout()
                            }
                        }
                        NotificationManagerCompat.from(requireContext()).cancel(uzenet.id)
                    }
                }
                if (NBApplication.getPIN() != null) {
                    task.start(msg)
                } else {
                    parentActivity.showPinFragment(null)
                }
            }
        }
    }

    private fun displayMessageContent(cnp: CnpTranzakcioWrapper) {
        cnpTranzakcio = cnp
        parentActivity.title = getString(R.string.CNPTransactionNotificationTitle)
        val kartya = BankkartyaRest()
        kartya.bankkartyaTipus = BankkartyaTipusRest().apply { kod = cnp.bankkartyaTipus }
        kartya.kartyaSzam = cnp.kartyaszam
        kartya.kartyanSzereploNev = cnp.kartyanSzereploNev
        kartya.kartyanSzereploCegNev = cnp.kartyanSzereploCegNev
        kartya.lejarat = cnp.kartyaLejarat
        kartya.statusz = "A"
        binding.bankcard.setBankcard(bankkartyaRest = kartya)

        binding.kereskedoNev.text = cnp.kereskedoNev
        // The amount is shown with every decimal it carries, as it is signed.
        val osszegFormat = NumberFormat.getInstance().apply { maximumFractionDigits = NbConstants.NUMBERFORMAT_CNP_FRACTIONDIGITS }
        binding.osszeg.text = "${osszegFormat.format(BigDecimal(cnp.osszeg))} ${cnp.deviza}"
        binding.trIdeje.text = DroidTools.dateTimeToString(cnp.vasarlasIdopontja)
    }

    private fun authenticate(transactionOperation: TransactionOperation) {
        if (cnpTranzakcio == null) return
        operation = transactionOperation
        if (KeyStoreTools.isBiometricAuthAvailable(parentActivity.application)) {
            if (!KeyStoreTools.isECDSAPublicKeySent(parentActivity.application)) {
                sendKeyViewmodel.sendPrimaryPublicKey()
            } else {
                startBiometricAuthentication()
            }
        } else {
            if (!KeyStoreTools.isSecondaryPublicKeySent(parentActivity.application)) {
                sendKeyViewmodel.sendSecondaryPublicKey()
            } else {
                showPinPassDialog()
            }
        }
    }

    private fun startBiometricAuthentication() {
        try {
            KeyStoreTools.resetSignature()
            biometricPrompt.authenticate(
                BiometricUtil.createPromptInfo(
                    BiometricTitles(
                        getString(R.string.BiometricSignTransactionTitle),
                        getString(R.string.BiometricSignTransactionSubtitle),
                        getString(R.string.BiometricSignCancelButton)),
                    true),
                BiometricPrompt.CryptoObject(KeyStoreTools.getInitializedECDSASignatureObject()))
        } catch (ex: Exception) {
            Log.e(TAG, "", ex)
            showOtherError()
        }
    }

    private fun showPinPassDialog() {
        PinPassSignDialog.newInstance(getString(R.string.CNPTransactionNotificationTitle), parentActivity.passType)
            .setValidationCallback(this)
            .show(parentFragmentManager, PinPassSignDialog.FRAGMENT_NAME)
    }

    /**
     * The dialog has already checked the PIN or password, so the secondary private key can be read
     * from the encrypted preferences, where it was stored by KeyStoreTools.generateSecondaryKeys.
     */
    override fun onPinPassValidated(enteredPinPass: CharArray) {
        val cnp = cnpTranzakcio ?: return
        val encodedKey = DroidTools.decrypt(DroidSharedPreferences.getInstance(requireContext()).encryptOn()
            .getString(DroidTools.encrypt("SECONDARY_KEY_ENCRYPTED"), null))
        viewmodel.authenticatePinPass(cnp.kod, cnp.kartyaszam, BigDecimal(cnp.osszeg), cnp.deviza, operation, encodedKey)
    }

    private fun showResult() {
        val mainActivity = parentActivity
        mainActivity.addFragment(FullScreenResultFragment.newInstance(
            Result(
                imageResource = R.drawable.response_check,
                message = getString(if (operation == TransactionOperation.ACCEPT) R.string.CNPAcceptSuccessful else R.string.CNPDeclineSuccessful),
                color = R.color.magnetVilagosKek,
                successful = true),
            ButtonDetails.Data(R.string.SCASignBackToNotifications) { _ ->
                mainActivity.removeAllFragments()
                val listaFragment = ErtesitesekListaFragment.newInstance(Bundle.EMPTY)
                mainActivity.addFragment(listaFragment, "ErtesitesekLista", R.string.FragmentErtesitesekTitle)
                listaFragment.frissites()
            }, ButtonDetails.Empty
        ), "FullScreenResultFragment", R.string.SCASignResultTopTitle)
    }

    private fun showError(message: String) {
        parentActivity.showAlertLayout(getString(R.string.push_error_title), message, null, getString(R.string.DialogButtonOK))
    }

    private fun showOtherError() {
        Toast.makeText(requireContext(), getString(R.string.SCASignOtherError), Toast.LENGTH_LONG).show()
    }

    companion object {
        const val FRAGMENT_NAME = "CNPPushViewerFragment"
        const val TAG = "CNPPushViewerFragment"

        @JvmStatic
        fun newInstance(pushBundle: Bundle): AbstractPushViewerFragment {
            val newInstance = CNPPushViewerFragment()
            newInstance.bundle = pushBundle
            return newInstance
        }
    }
}
