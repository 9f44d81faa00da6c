/*
 * Lets the user set a new password for one bank card, or for every card when the sign-all checkbox
 * is ticked, and confirm it by strong customer authentication. The card arrives serialized in the
 * fragment arguments and is drawn in a BankcardView. The button first validates the two password
 * fields and only then opens an SCASignDialog, whose callbacks forward the entered values to
 * StaticPasswordViewmodel. Two coroutines collect the viewmodel's request and sign state flows and
 * turn them into dialog button changes, toasts, a progress indicator and finally a full-screen
 * result fragment.
 */
package hu.jalnenex.netbankdroid.fragments.bankkartya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.components.BankcardView
import hu.jalnenex.netbankdroid.components.OnSignDialogCallback
import hu.jalnenex.netbankdroid.components.RequestCodewordListener
import hu.jalnenex.netbankdroid.components.SCASignDialog
import hu.jalnenex.netbankdroid.dtos.ButtonDetails
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.netbankdroid.enums.MenuItem
import hu.jalnenex.netbankdroid.fragments.FullScreenResultFragment
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.StrongPasswordValidator
import hu.jalnenex.netbankdroid.viewmodels.StaticPasswordViewmodel
import hu.jalnenex.netbankdroid.viewmodels.StaticPasswordViewmodel.RequestCodewordState
import hu.jalnenex.netbankdroid.viewmodels.StaticPasswordViewmodel.SignStaticPasswordState
import hu.jalnenex.restlib.dto.request.wrappers.BankkartyaStatikusJelszoKodszoKeresWrapper
import hu.jalnenex.restlib.dto.response.BankkartyaRest
import hu.jalnenex.restlib.dto.enums.KodszoKuldesResultEnum

class StaticPasswordFragment : NBFragment() {
    /**
     * Filled in onCreate from the argument stored by newInstance, so it is usable from
     * onCreateView onward.
     */
    private lateinit var bankcardRest: BankkartyaRest
    /**
     * Assigned in onCreateView; showSignDialog and its callbacks depend on it being set by then.
     */
    private lateinit var viewmodel: StaticPasswordViewmodel
    /**
     * Keeps the current collector of requestState so the next dialog opening can cancel it instead
     * of adding a second collector.
     */
    private var requestStateJob: Job? = null
    private var signStateJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance; requireArguments throws if the
        // fragment was created without an arguments bundle.
        bankcardRest = requireArguments().getSerializable("bankcardRest") as BankkartyaRest
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.static_password_layout, container, false)

        // Drops any views the container is still animating out, so a leaving screen does not
        // linger behind this layout.
        container?.clearDisappearingChildren()
        // Scoped to this fragment, so repeated calls return the same viewmodel instance for as
        // long as the fragment exists.
        viewmodel = ViewModelProvider(this).get(StaticPasswordViewmodel::class.java)


        // Observed with the view's lifecycle, so the observer goes away together with the view.
        viewmodel.criticalError.observe(viewLifecycleOwner, this::handleCriticalError)


        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val card: BankcardView = requireView().findViewById(R.id.card)
        card.setBankcard(bankkartyaRest = bankcardRest)


        // The sign dialog only opens when isValidPassword passes; a failed check leaves an error
        // on one of the text layouts instead.
        requireView().findViewById<Button>(R.id.setPwButton).setOnClickListener {
            if (isValidPassword()) {
                showSignDialog()
            }
        }
    }

    private fun showSignDialog() {
        // Passed to the dialog together with its title; signing through
        // onFingerprintAuthSuccessful depends on the dialog offering that option.
        val biometricAuthAvailable = KeyStoreTools.isBiometricAuthAvailable(parentActivity.application)

        val dialog: SCASignDialog = SCASignDialog.newInstance(
            biometricAuthAvailable,
            getString(R.string.staticPasswordSignDialogTitle)
        )
        dialog.setRequestButtonListener(object : RequestCodewordListener {
            override fun onCodewordRequested(method: CodewordSendMethod) {
                // A null kodszo is sent when the sign-all checkbox is ticked, otherwise the kod of
                // this card; it is read when the callback fires, so later changes to the checkbox
                // or the field are picked up.
                val kodszo: Int? = if (requireView().findViewById<CheckBox>(R.id.signAllCheckBox).isChecked) null else bankcardRest.kod
                val jelszo: String = requireView().findViewById<TextInputEditText>(R.id.firstPasswordInput).text.toString()

                viewmodel.requestCodeword(kodszo, method, BankkartyaStatikusJelszoKodszoKeresWrapper(jelszo))
            }
        }).setSignCallback(object :
            OnSignDialogCallback {
                override fun onFingerprintAuthSuccessful() {
                    val kodszo: Int? = if (requireView().findViewById<CheckBox>(R.id.signAllCheckBox).isChecked) null else bankcardRest.kod
                    val jelszo: String = requireView().findViewById<TextInputEditText>(R.id.firstPasswordInput).text.toString()

                    // Signs without a typed codeword; the result comes back through signState, not
                    // as a return value.
                    viewmodel.signStaticPasswordDigi(kodszo, jelszo)
                }

                override fun onCodewordEntered(codeword: String) {
                    val kodszo: Int? = if (requireView().findViewById<CheckBox>(R.id.signAllCheckBox).isChecked) null else bankcardRest.kod
                    val jelszo: String = requireView().findViewById<TextInputEditText>(R.id.firstPasswordInput).text.toString()

                    // Same card choice and password as the other callbacks, plus the codeword
                    // typed into the dialog.
                    viewmodel.signStaticPasswordCodeword(kodszo, jelszo, codeword)
                }
            })

        // Cancelling first means each dialog opening leaves exactly one collector for requestState
        // and one for signState.
        requestStateJob?.cancel()
        // launchWhenStarted pauses collection while the fragment is below STARTED; the scope is
        // the fragment's, not the view's.
        requestStateJob = lifecycleScope.launchWhenStarted {
            // drop(1) discards the first value this collector receives; if the flow replays its
            // current state, a state left from an earlier dialog is not acted on again.
            viewmodel.requestState.drop(1).collect { state ->
                when (state) {
                    is RequestCodewordState.Empty -> {}
                    is RequestCodewordState.Progress -> {
                        // Disabled while a request is running, so the user cannot send a second
                        // request before this one ends.
                        dialog.setRequestButtonEnabled(false)
                    }
                    is RequestCodewordState.Downloaded -> {
                        dialog.setRequestButtonEnabled(true)

                        // The PUSH message is chosen only when csatorna is the PUSH constant; any
                        // other channel value shows the SMS text.
                        Toast.makeText(
                            context,
                            getString(
                                if (state.codewordResult.restObject.csatorna === KodszoKuldesResultEnum.PUSH)
                                    R.string.StaticPwCodewordSentPush
                                else R.string.StaticPwCodewordSentSMS
                            ),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    is RequestCodewordState.Error -> {
                        dialog.setRequestButtonEnabled(true)

                        // The short and long message arrays plus the error text from the state are
                        // combined by DroidTools into the text shown in the toast.
                        val message: String = DroidTools.getRESTExceptionMessage(
                            context,
                            R.array.StaticPwRequestCodewordShortMessage,
                            R.array.StaticPwRequestCodewordLongMessage,
                            state.message
                        )

                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        signStateJob?.cancel()
        signStateJob = lifecycleScope.launchWhenStarted {
            // Handled in handleSignStates, which also puts the result screen on top once signing
            // ends.
            viewmodel.signState.drop(1).collect {
                handleSignStates(it)
            }
        }

        dialog.show(parentActivity.supportFragmentManager, "SCASignDialog")
    }


    /**
     * Progress shows the activity's progress indicator; both Downloaded and Error hide it again
     * and lead to showResultScreen.
     */
    fun handleSignStates(state: SignStaticPasswordState) {
        when (state) {
            is SignStaticPasswordState.Empty -> {}
            is SignStaticPasswordState.Progress -> {
                parentActivity.showProgression()
            }
            is SignStaticPasswordState.Downloaded -> {
                parentActivity.hideProgression()


                // ha nincs a sikertelenul, akkor az osszesnel sikerult.
                val result: Result = state.signResult.restObject.run {
                    // Branches on the two lists returned by the server, each with its own string
                    // and icon. Example: sikeresenBeallitottKartyak holding two cards and an empty
                    // sikertelenulBeallitottKartyak gives the all-successful text, while a single
                    // entry gives the single-card text.
                    if (this.sikertelenulBeallitottKartyak.isEmpty()) {
                        if (this.sikeresenBeallitottKartyak.size > 1) Result(
                            ResultType.SCREEN,
                            R.drawable.response_check,
                            getString(R.string.StaticPwChangeAllSuccessfulMessage)
                        )
                        else Result(
                            ResultType.SCREEN,
                            R.drawable.response_check,
                            getString(R.string.StaticPwChangeSuccessfulMessage)
                        )
                    } else if (this.sikeresenBeallitottKartyak.isEmpty()) {
                        if (this.sikertelenulBeallitottKartyak.size > 1) Result(
                            ResultType.SCREEN,
                            R.drawable.response_times,
                            getString(R.string.StaticPwChangeAllUnsuccessfulMessage)
                        )
                        else Result(
                            ResultType.SCREEN,
                            R.drawable.response_times,
                            getString(R.string.StaticPwChangeUnsuccessfulMessage)
                        )
                    } else if (this.sikeresenBeallitottKartyak.isNotEmpty() && this.sikertelenulBeallitottKartyak.isNotEmpty()) {
                        // Both lists are shown inside the message via joinToString, which
                        // separates items with ", "; for example successes 1 and 2 and failure 3
                        // become "1, 2" and "3".
                        Result(
                            ResultType.SCREEN,
                            R.drawable.response_exclamatory,
                            getString(
                                R.string.StaticPwChangePartiallySuccessfulMessage,
                                this.sikeresenBeallitottKartyak.joinToString(),
                                this.sikertelenulBeallitottKartyak.joinToString()
                            )
                        )
                    } else Result(
                        ResultType.SCREEN,
                        R.drawable.response_times,
                        getString(R.string.StaticPwUnexpectedError)
                    )
                }


                showResultScreen(result)
            }
            is SignStaticPasswordState.Error -> {
                parentActivity.hideProgression()

                val message: String = DroidTools.getRESTExceptionMessage(
                    context,
                    R.array.StaticPwSignShortMessage,
                    R.array.StaticPwSignLongMessage,
                    state.message
                )

                // A failed sign also ends on the result screen, with the error icon and the
                // message mapped from the REST error.
                showResultScreen(Result(ResultType.SCREEN, R.drawable.response_times, message))
            }
        }
    }

    /**
     * Adds the result fragment with one button that opens the SZAMLAINFO menu item; the second
     * button is ButtonDetails.Empty. The fragment tag and the screen title are passed along with
     * it.
     */
    private fun showResultScreen(result: Result) {
        parentActivity.apply {
            addFragment(
                FullScreenResultFragment.newInstance(
                    result,
                    ButtonDetails.Data(R.string.StaticPwChangeAccountInfoButton) {
                        openItemFromMenu(MenuItem.SZAMLAINFO)
                    },
                    ButtonDetails.Empty
                ),
                "FullScreenResultFragment",
                R.string.staticPasswordFragmentTitle
            )
        }
    }

    private fun isValidPassword(): Boolean {
        var valid: Boolean

        // Both errors are cleared first, so a message from an earlier attempt is not left showing
        // after the fields are corrected.
        requireView().findViewById<TextInputLayout>(R.id.firstPasswordTextLayout).error = null
        requireView().findViewById<TextInputLayout>(R.id.secondPasswordTextLayout).error = null


        // The strength check runs on the first field only; the second field only has to match it.
        valid = StrongPasswordValidator.isValidStrongPassword(requireView().findViewById<TextInputEditText>(R.id.firstPasswordInput).text.toString())
        if (valid)
            // Reached only when the format is valid, so at most one of the two error messages is
            // shown at a time.
            if (requireView().findViewById<TextInputEditText>(R.id.firstPasswordInput).text.toString() == requireView().findViewById<TextInputEditText>(R.id.secondPasswordInput).text.toString())
                valid = true
            else {
                valid = false
                requireView().findViewById<TextInputLayout>(R.id.secondPasswordTextLayout).error =
                    getString(R.string.passwordDoesNotMatchError)
            }
        else {
            // 8 and 15 are passed as format arguments to the error string.
            requireView().findViewById<TextInputLayout>(R.id.firstPasswordTextLayout).error =
                getString(R.string.passwordFormatError, 8, 15)
        }

        return valid
    }

    companion object {
        /**
         * Constant string identifying this fragment; it is not used anywhere in this class.
         */
        const val FRAGMENT_NAME = "StaticPasswordFragment"

        /**
         * Stores the card under the same "bankcardRest" key that onCreate reads, so this is the
         * way to create the fragment with its required argument.
         */
        fun newInstance(kartya: BankkartyaRest): StaticPasswordFragment {
            return StaticPasswordFragment().apply {
                arguments = Bundle().apply { putSerializable("bankcardRest", kartya) }
            }
        }
    }
}
