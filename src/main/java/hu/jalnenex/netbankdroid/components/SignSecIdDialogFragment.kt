/*
 * A dialog that sends an 8-character code together with kod to SecondaryIdSignDialogViewModel for
 * signing, and can ask the view model for a codeword, whose result message is shown as a toast.
 * The view model's LiveData drives the UI: a progress flag toggles a progress dialog, sign results
 * close the dialog and hand over to SecondaryIdResultFragment, and critical errors go to the
 * parent fragment. The dialog must be built with newInstance, because onCreate needs the
 * arguments. It must be shown as a child of an NBFragment whose activity is MainActivity.
 */
package hu.jalnenex.netbankdroid.components

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdAddFragment
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdDetailsFragment
import hu.jalnenex.netbankdroid.fragments.secondaryIdentifier.SecondaryIdResultFragment
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.viewmodels.SecondaryIdSignDialogViewModel
import hu.jalnenex.restlib.dto.request.wrappers.MasodlagosAzonositoHitelesitesWrapper

class SignSecIdDialogFragment : DialogFragment() {

    /**
     * Read from the arguments in onCreate, then used by both the codeword request and the sign
     * wrapper; it is never null after onCreate.
     */
    private var kod: Int? = null
    private var tipus: SecondaryidentifierTypeEnum? = null
    private var progressDialog: Dialog? = null

    private lateinit var viewModel: SecondaryIdSignDialogViewModel

    companion object {

        const val TAG = "SignSecIdDialogFragment"

        /**
         * kod and tipus go into the arguments, which onCreate reads, so a dialog the system
         * recreates has them too.
         */
        fun newInstance(kod: Int, type: SecondaryidentifierTypeEnum): SignSecIdDialogFragment {
            val fragment = SignSecIdDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt("kod", kod)
                putSerializable("tipus", type)
            }
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set. getInt gives 0 when the key is
        // absent, while the cast on the next line throws when "tipus" is missing.
        kod = requireArguments().getInt("kod")
        tipus = requireArguments().getSerializable("tipus") as SecondaryidentifierTypeEnum
        // Scoping the view model to this dialog keeps it, and its pending LiveData values, across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(SecondaryIdSignDialogViewModel::class.java)
        // Observing with the fragment's lifecycle rather than the view's keeps this observer
        // through view recreation.
        viewModel.criticalError.observe(this, criticalErrorObserver)
        // setStyle only takes effect before the dialog is created, which happens after onCreate.
        this.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.setTitle(R.string.secondaryIdDialogTitle)
        val view = inflater.inflate(R.layout.sign_secid_dialog, container, false)

        container?.clearDisappearingChildren()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            DroidTools.hideKeyboard(context, it)
            dismiss()
            ((parentFragment?.activity) as MainActivity).removeTopFragment()
        }

        view.findViewById<Button>(R.id.codewordButton).setOnClickListener {
            // The observer is attached before the request is made, so the result posted for this
            // call is delivered here.
            viewModel.getRequestCodewordResult().observe(this, requestCodewordObserver)
            viewModel.requestCodeword(kod!!, tipus!!)
        }

        view.findViewById<TextInputEditText>(R.id.signEditText).setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
               validateAndSign()
               true
            }else{
                false
            }
        }
        view.findViewById<Button>(R.id.signButton).setOnClickListener {
            validateAndSign()
        }

    }

    private fun validateAndSign() {
        // length is null when the field has no text, which falls to the error branch like any
        // length other than exactly 8.
        val length = requireView().findViewById<TextInputEditText>(R.id.signEditText).text?.length
        if (length == 8) {
            viewModel.getSignResult().observe(this, signResultObserver)
            viewModel.signSecId(MasodlagosAzonositoHitelesitesWrapper(kod, requireView().findViewById<TextInputEditText>(R.id.signEditText).text.toString()))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.signEditLayout).error = getString(R.string.secondaryIdCodewordTooShort)
        }
    }

    private fun setShowProgress(show: Boolean) { //LiveData from viewModel
        if (show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private val progressBarObserver = Observer { i: Boolean? ->
        i?.let {
            setShowProgress(i)
        }
    }

    override fun onResume() {
        super.onResume()
        // The progress dialog is created on the first resume and kept for the later ones, so the
        // observer always toggles the one shown; onDestroyView dismisses it.
        if (progressDialog == null) progressDialog = DroidToolsKt.showProgressDialog(requireContext())
        viewModel.getNeedProgressBar().observe(this, progressBarObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
    }

    /**
     * Null values are ignored. The keyboard is hidden before dismiss while the field's view still
     * exists, then the parent is refreshed or reset by its type and the result screen is pushed.
     */
    private val signResultObserver = Observer { result: Result? ->
        result?.let {
            DroidTools.hideKeyboard(context, requireView().findViewById(R.id.signEditText))
            dismiss()
            if (parentFragment is SecondaryIdDetailsFragment) {
                (parentFragment as SecondaryIdDetailsFragment).onNeedRefresh()
            } else if (parentFragment is SecondaryIdAddFragment) {
                (parentFragment as SecondaryIdAddFragment).resetFields()
            }
            (requireActivity() as MainActivity).addFragment(
                    SecondaryIdResultFragment.newInstance(result),
                    "SecondaryIdResultFragment",
                    R.string.secondaryIdAddFragmentTitle)
        }
    }

    /**
     * The label lets the null case return early from the lambda.
     */
    private val requestCodewordObserver = Observer internalObserver@{ result: Result? ->
        //LiveData from viewModel
        if (result == null) {
            return@internalObserver
        }

        //Display toast if there is a result
        Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
    }

    /**
     * The cast throws if the parent fragment is not an NBFragment.
     */
    private val criticalErrorObserver = Observer { e: CriticalError ->
        (parentFragment as NBFragment).handleCriticalError(e)
    }
}
