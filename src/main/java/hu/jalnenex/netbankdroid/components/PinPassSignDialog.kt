package hu.jalnenex.netbankdroid.components

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputLayout

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.enums.PassTypeEnum
import hu.jalnenex.netbankdroid.tools.DroidTools

/**
 * Asks for a PIN or password, checks it with DroidTools.validatePin, and passes the characters to
 * the callback.
 */
class PinPassSignDialog : DialogFragment() {

    private lateinit var title: String
    private lateinit var passType: PassTypeEnum

    private lateinit var validationCallback: PinPassValidatedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // title and passType come from the arguments; the callback is set on the instance only,
        // so the fragment is retained to keep it across configuration changes. Recreated without
        // it (after the process ended), the dialog closes and the screen below can open it again.
        retainInstance = true
        title = requireArguments().getString("title")!!
        passType = requireArguments().getSerializable("passType") as PassTypeEnum
        if (savedInstanceState != null && !::validationCallback.isInitialized) dismiss()
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Dialog);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists here, so its title can be set before the content is inflated.
        dialog?.setTitle(title)
        return inflater.inflate(R.layout.sign_pinpass_dialog, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set input type depends on PIN or Password
        requireView().findViewById<ClearableTextInputText>(R.id.pinPassEditText).inputType =
            if (passType == PassTypeEnum.PINU) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        requireView().findViewById<TextInputLayout>(R.id.pinPassLayout).hint = getString(
            if(passType == PassTypeEnum.PINU) R.string.CNPDialogHintPin
            else R.string.CNPDialogHintPassword
        )

        // enable button if at least 4 characters
        requireView().findViewById<ClearableTextInputText>(R.id.pinPassEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable counts as empty, so the button stays disabled below 4
                    // characters.
                    requireView().findViewById<Button>(R.id.verifyPinPassButton).isEnabled = ((s?.length ?: 0) >= 4)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        // triggers validation
        requireView().findViewById<Button>(R.id.verifyPinPassButton).setOnClickListener {

            val pinLayout: TextInputLayout? = requireView().findViewById<TextInputLayout>(R.id.pinPassLayout)
            // Clears the previous error before a new attempt.
            pinLayout?.error = null

            val inputChars = requireView().findViewById<ClearableTextInputText>(R.id.pinPassEditText)
                .getText().toString().toCharArray()

            if (DroidTools.validatePin(inputChars, activity)) {
                // correct pin
                // send back PIN
                validationCallback.onPinPassValidated(inputChars)
                dismiss()
            } else {
                // incorrect pin
                pinLayout?.error = getString(if(passType == PassTypeEnum.PINU) R.string.CNPDialogErrorPin else R.string.CNPDialogErrorPassword)
            }
        }
    }

    /**
     * Sets the callback that receives the validated PIN or password. The caller has to implement
     * [PinPassValidatedCallback] interface for using dialog.
     *
     * @param callback the validation callback
     *
     * @return The instance of PinPassSignDialog
     */
    fun setValidationCallback(callback: PinPassValidatedCallback): PinPassSignDialog {
        // Must be called before the verify button is pressed; the lateinit field is read there.
        this.validationCallback = callback
        return this
    }

    companion object {
        const val FRAGMENT_NAME = "PinPassSignDialog"

        /**
         * Function to get an instance of the PinPassSignDialog.
         *
         * @param title Title of the dialog.
         * @param passType Type of the Pass.
         *
         * @return The instance of PinPassSignDialog
         */
        fun newInstance(title: String, passType: PassTypeEnum) : PinPassSignDialog {
            // The arguments keep them for a fragment that the system recreates.
            val instance = PinPassSignDialog()
            instance.arguments = Bundle().apply {
                putString("title", title)
                putSerializable("passType", passType)
            }
            return instance
        }
    }
}
