/*
 * Runs a strong-authentication screen where the user gets an SMS codeword and submits it for
 * checking through ScaViewmodel. Each request first attaches observers to the viewmodel's
 * LiveData, so the results come back as callbacks: the SMS confirmation, errors, progress and the
 * verification outcome. The first resume sends one SMS automatically, unless the login came from a
 * PIN. On success it registers tokens, opens the notification-permission screen or the splash,
 * records SCA_AUTHENTICATED once and sets up the menu. On failure, server error codes become a
 * field error or a toast, and some of them re-enable the request button.
 */
package hu.jalnenex.netbankdroid.fragments

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import hu.jalnenex.netbankdroid.DroidSharedPreferences
import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.components.ScaCodewordView
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.base.OnBackPressed
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.viewmodels.ScaViewmodel

class ScaFragment : hu.jalnenex.netbankdroid.fragments.NBFragment(), OnBackPressed {

    /**
     * Set only through newInstance. When true, onResume skips the automatic SMS, and the value is
     * passed on to whichever screen follows verification.
     */
    private var loginFromPin: Boolean = false
    private lateinit var rootView: View
    private lateinit var scaViewmodel: ScaViewmodel
    private var progressDialog: Dialog? = null
    /**
     * Cleared after the first automatic request, so later resumes of the same instance don't send
     * another SMS.
     */
    private var needSMS = true
    private val CODEWORD_LENGHT = 8

    companion object {
        const val TAG = "ScaFragment"
        const val FRAGMENT_NAME = "Sca Verification Screen"

        /**
         * Stores the caller's bundle in the property inherited from NBFragment and stores the PIN
         * flag.
         */
        fun newInstance(bundle:Bundle, loginFromPin:Boolean)  = ScaFragment().apply {
            this.bundle = bundle
            this.loginFromPin = loginFromPin
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the viewmodel and its LiveData survive configuration
        // changes.
        scaViewmodel = ViewModelProviders.of(this).get(ScaViewmodel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sca_fragment, container, false)
        // Removes views that are still animating out of the container, so they don't overlap the
        // new layout.
        container?.clearDisappearingChildren()
        parentActivity.showWavesToolbar(getString(R.string.ScaFragmentTitle))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first callback asks for a fresh SMS and clears the input so a stale codeword isn't
        // submitted. The second callback submits the typed codeword.
        requireView().findViewById<ScaCodewordView>(R.id.scaCodewordView).setListeners({
            requestSMS()
            requireView().findViewById<TextInputEditText>(R.id.scaCodewordInput).setText("")
        }, {
            verifyCodeword()
        })

        // Demo mode prefills the codeword so it can be verified right away
        if ((parentActivity.application as NBUntrackedApplication).isDemo()) {
            requireView().findViewById<TextInputEditText>(R.id.scaCodewordInput).setText("00000000")
            requireView().findViewById<Button>(R.id.scaVerifyCodeButton).isEnabled = true
        }

    }

    override fun onResume() {
        super.onResume()
        parentActivity.hideNavigation()
        // Runs on the first resume only; the flag is cleared right after the request.
        if (needSMS && !loginFromPin) { requestSMS(); needSMS = false }
    }

    private fun verifyCodeword() {
        // The same observer instances are reused, and LiveData ignores a repeat observe with the
        // same owner, so repeated taps don't stack callbacks.
        scaViewmodel.verifySuccess.observe(viewLifecycleOwner, verifySuccessObserver)
        scaViewmodel.getNeedProgressBar().observe(viewLifecycleOwner, needProgressObserver)
        // Reads the input at the moment of the tap.
        scaViewmodel.verifyCodeword( requireView().findViewById<TextInputEditText>(R.id.scaCodewordInput).text.toString())
    }

    private fun requestSMS() {
        scaViewmodel.getSmsResult().observe(viewLifecycleOwner, smsResultObserver)
        scaViewmodel.getErrorResult().observe(viewLifecycleOwner, errorResultObserver)
        scaViewmodel.getNeedProgressBar().observe(viewLifecycleOwner, needProgressObserver)
        scaViewmodel.requestSms()
    }

    /**
     * The first list element is treated as the phone number and shown in starred form. The request
     * button then stays disabled until a verification error re-enables it.
     */
    private val smsResultObserver = Observer<List<String>> {
        if (!it.isNullOrEmpty())  {
            val num = DroidToolsKt.convertPhoneNumToStarredNum(it[0])
            Toast.makeText(context, getString(R.string.ScaSmsSent,num) , Toast.LENGTH_LONG).show()
            requireView().findViewById<Button>(R.id.scaRequestCodeButton).isEnabled = false
        }
    }

    private val errorResultObserver = Observer<Result> {
        if (it != null)  {
            Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
        }
    }

    private val needProgressObserver = Observer<Boolean> {
        if (it != null)  {
            setProgress(it)
        }
    }

    private val verifySuccessObserver = Observer<Pair<Boolean, String?>> {
        if (it != null) {
            if (it.first) {
                parentActivity.registerTokens()
                // The POST_NOTIFICATIONS runtime permission exists only from API 33 (Tiramisu).
                // Below that, no grant is needed, so the flow goes straight to the splash.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this@ScaFragment.parentActivity!!,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED) {
                        parentActivity.handleGPaySplash(loginFromPin)
                    } else {
                        parentActivity.openNotificationRequestFragment(loginFromPin)
                    }
                } else {
                    parentActivity.handleGPaySplash(loginFromPin)
                }

                val preferences = DroidSharedPreferences.getInstance(context)
                // Written only when the key is absent, so later successful verifications leave the
                // stored value unchanged.
                if (!preferences.hasKey("SCA_AUTHENTICATED")) {
                    val editor = preferences.edit().encryptOff()
                    editor.putBoolean("SCA_AUTHENTICATED", true)
                    editor.commit()
                }
                parentActivity.setupMenu()
            } else if (it.second != null) {
                // Builds the user-facing text from the short and long message arrays, keyed by the
                // returned error code.
                val exception_text = DroidTools.getRESTExceptionMessage(context,
                    R.array.ScaVerifyShortMessage, R.array.ScaVerifyLongMessage, it.second)

                // For OTP_WRONG_PASSWORD the button stays disabled, so the user retries with the
                // same SMS. Over limit, already used, timeout and invalid request re-enable it so
                // a new codeword can be requested. Unknown codes only get a toast.
                when (it.second) {
                    "OTP_WRONG_PASSWORD" -> {
                        requireView().findViewById<TextInputLayout>(R.id.scaCodewordInputLayout).error = exception_text
                    }
                    "OTP_OVER_LIMIT" -> {
                        requireView().findViewById<TextInputLayout>(R.id.scaCodewordInputLayout).error = exception_text
                        requireView().findViewById<Button>(R.id.scaRequestCodeButton).isEnabled = true
                    }
                    "OTP_ALREADY_USED" -> {
                        Toast.makeText(context, exception_text, Toast.LENGTH_LONG).show()
                        requireView().findViewById<Button>(R.id.scaRequestCodeButton).isEnabled = true
                    }
                    "OTP_TIMEOUT" -> {
                        requireView().findViewById<TextInputLayout>(R.id.scaCodewordInputLayout).error = exception_text
                        requireView().findViewById<Button>(R.id.scaRequestCodeButton).isEnabled = true
                    }
                    "OTP_INVALID_REQUEST" -> {
                        Toast.makeText(context, exception_text, Toast.LENGTH_LONG).show()
                        requireView().findViewById<Button>(R.id.scaRequestCodeButton).isEnabled = true
                    }
                    else -> Toast.makeText(context, exception_text, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setProgress(show: Boolean) {
        if (show) {
            // The dialog is created on first use and reused afterwards. Hiding it only dismisses
            // it and keeps the reference for the next show.
            if (progressDialog==null)   { progressDialog = DroidToolsKt.showProgressDialog(requireContext()) }
            progressDialog?.show()
        }
        else                {  progressDialog?.dismiss() }
    }

    override fun OnBackPressed() {
        // Back presses go to the activity's double-press exit handling instead of popping this
        // screen.
        parentActivity.doubleBackToExitPressed()
    }
}
