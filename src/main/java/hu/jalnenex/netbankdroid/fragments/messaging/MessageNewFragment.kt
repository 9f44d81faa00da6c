/*
 * Builds a screen for composing and sending a message, either fresh or as a reply to the message
 * passed to newInstance. onViewCreated connects two viewmodels: the message-type list fills the
 * spinner, and the partner account list fills the account selector. It then prefills reply text
 * and wires the send button. Sending validates the fields and then sends unsigned, or, when the
 * checkbox is checked, opens an SCA dialog that either requests a codeword or signs with
 * biometrics before calling sendMail. The send result opens a full-screen result page whose
 * buttons either reset this form or go to the message list.
 */
package hu.jalnenex.netbankdroid.fragments.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.collectors.params.PartnerSzamlaJogosultagParam
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.components.OnSignDialogCallback
import hu.jalnenex.netbankdroid.components.RequestCodewordListener
import hu.jalnenex.netbankdroid.components.SCASignDialog
import hu.jalnenex.netbankdroid.databinding.MessageNewBinding
import hu.jalnenex.netbankdroid.dtos.ButtonDetails
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.netbankdroid.enums.JogosultsagEnum
import hu.jalnenex.netbankdroid.fragments.FullScreenResultFragment
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.adapters.SendableMessageTypesArrayAdapter
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.observeOnce
import hu.jalnenex.netbankdroid.tools.StoreRatingManager
import hu.jalnenex.netbankdroid.viewmodels.MessageNewViewmodel
import hu.jalnenex.netbankdroid.viewmodels.PartnerSzamlaValasztoViewmodel
import hu.jalnenex.restlib.dto.enums.KodszoKuldesResultEnum
import hu.jalnenex.restlib.dto.response.LevelRest
import hu.jalnenex.restlib.dto.response.LevelTipusRest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Acts as the spinner's selection listener itself, so choosing a message type updates selectedType
 * and the checkbox state directly.
 */
class MessageNewFragment : NBFragment(), AdapterView.OnItemSelectedListener {

    companion object {
        const val FRAGMENT_NAME = "MessageNewFragment"

        /**
         * Sets bundle and message as plain fields. A null message gives an empty form, while a
         * non-null one makes setReplyIfNeeded prefill the subject and quoted text.
         */
        fun newInstance(bundle: Bundle, message: hu.jalnenex.restlib.dto.response.LevelRest?): MessageNewFragment {
            val fragment = MessageNewFragment()
            fragment.bundle = bundle
            fragment.message = message
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: MessageNewBinding? = null
    internal val binding: MessageNewBinding
        get() = _binding!!

    internal lateinit var viewmodel: MessageNewViewmodel
    internal lateinit var partnerSzamlaViewmodel: PartnerSzamlaValasztoViewmodel
    private lateinit var adapter: SendableMessageTypesArrayAdapter

    /**
     * Holds the coroutine collecting partner account state so it can be cancelled before a
     * relaunch and when the view is destroyed.
     */
    private var partnerSzamlaJob: Job? = null
    /**
     * Set by onItemSelected and null until a type is picked; the send button does nothing while it
     * is null, and the later !! uses rely on that check.
     */
    internal var selectedType: LevelTipusRest? = null
    internal var message: LevelRest? = null
    /**
     * Limit applied only when building the reply subject in setReplyIfNeeded.
     */
    private val MESSAGE_SUBJECT_MAX_LENGTH = 120

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MessageNewBinding.inflate(inflater, container, false)
        container?.clearDisappearingChildren()
        return binding.root
    }

    override fun onDestroyView() {
        // The collector runs in viewModelScope, which outlives the view, so it is cancelled here
        // before binding is cleared; otherwise a late emission would touch a null binding.
        partnerSzamlaJob?.cancel()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel = ViewModelProvider(this).get(MessageNewViewmodel::class.java)
        viewmodel.criticalError.observe(viewLifecycleOwner, Observer { handleCriticalError(it) })

        partnerSzamlaViewmodel =
            ViewModelProvider(this).get(PartnerSzamlaValasztoViewmodel::class.java)
        partnerSzamlaViewmodel.criticalError.observe(
            viewLifecycleOwner,
            Observer { handleCriticalError(it) })

        // Both loads start their requests right away; their observers are registered inside each
        // helper before the request is made.
        getMessageTypes()
        getPartnerSzamlaAdat()

        setReplyIfNeeded()

        setupSignDialog()

        // While a finger is down on the message field, the parent is told not to intercept touches
        // so the multi-line text scrolls itself; ACTION_UP releases that hold again.
        binding.textEditText.setOnTouchListener { view, event ->
            when (view.id) {
                R.id.textEditText -> view.parent.requestDisallowInterceptTouchEvent(
                    event.action and MotionEvent.ACTION_MASK != MotionEvent.ACTION_UP
                )
            }
            // Returning false leaves the event unconsumed, so the field's own touch handling still
            // runs.
            return@setOnTouchListener false //scrollview touch enabled
        }
    }

    /**
     * The checkbox mirrors the type's isKotelezoHitelesites flag. When it is true, the box is
     * forced checked and disabled; when it is false, the box becomes unchecked but stays editable.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedType = (adapter.getItem(position))
        binding.hitelesitettCheckbox.isChecked = selectedType!!.isKotelezoHitelesites
        binding.hitelesitettCheckbox.isEnabled = !selectedType!!.isKotelezoHitelesites
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //NOOP
    }

    private fun getMessageTypes() {
        // This method runs again from resetFields, so old observers are dropped first; otherwise
        // each reset would add another observer and a later error would press back more than once.
        viewmodel.messageTypes.removeObservers(viewLifecycleOwner)
        viewmodel.messageTypeError.removeObservers(viewLifecycleOwner)
        viewmodel.messageTypes.observe(viewLifecycleOwner, Observer { levelTipusList ->
            levelTipusList?.let {
                // A new adapter is built on every emitted list. The listener is attached only once
                // a list exists, so selections cannot happen before the adapter is set.
                adapter = SendableMessageTypesArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    levelTipusList
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.tipusSpinner.adapter = adapter
                binding.tipusSpinner.onItemSelectedListener = this
            }
        })

        // Any error emission leaves the screen, because a message cannot be sent without a type.
        viewmodel.messageTypeError.observe(viewLifecycleOwner, Observer {
            //without sendable message types the fragment is closed
            parentActivity.onBackPressed()
        })

        //fetch the sendable message types
        viewmodel.getSendableTypes()
    }

    private fun getPartnerSzamlaAdat() {
        partnerSzamlaJob?.cancel()
        // Each state is handled once and then reset to Empty, so the stored result is not applied
        // again when the flow is collected anew after resetFields.
        partnerSzamlaJob = partnerSzamlaViewmodel.viewModelScope.launch {
            partnerSzamlaViewmodel.partnerSzamlaState.collectLatest { state ->
                state.onSuccess {
                    binding.szamlaValaszto.setPartnerSzamlaRestList(it)
                    partnerSzamlaViewmodel.partnerSzamlaState.value =
                        ApiCallState.Empty
                }.onError {
                    // On failure the screen is closed first, and then the alert explaining the
                    // missing partner account is shown on the activity.
                    parentActivity.onBackPressed()
                    parentActivity.showAlertLayout(
                        getString(R.string.ERROR_TITLE),
                        getString(R.string.noPartnerAccountErrorMessage)
                    )
                    partnerSzamlaViewmodel.partnerSzamlaState.value =
                        ApiCallState.Empty
                }
            }
        }
        // The request is made after the collector is launched, so its outcome reaches the handler
        // above.
        partnerSzamlaViewmodel.getPartnerSzamla(
            PartnerSzamlaJogosultagParam(
                JogosultsagEnum.MEGTEKINTO
            )
        )
    }

    private fun setReplyIfNeeded() {
        message?.let {
            // The reply subject is the formatted repliedTitle string. If it came out at, say, 125
            // characters, it would exceed the 120 limit and the original tema alone would be used
            // instead.
            val subjectText = getString(R.string.repliedTitle, it.tema)
            binding.topicEditText.setText(if (subjectText.length > MESSAGE_SUBJECT_MAX_LENGTH) it.tema else subjectText) // the original subject is kept if the reply subject would exceed the max length
            val content = getString(R.string.quotedMessage, it.szoveg)
            binding.textEditText.setText(content)
        }
    }

    private fun setupSignDialog() {
        // Setting the listener replaces any earlier one, so calling this again from resetFields
        // does not stack click handlers.
        binding.sendMessageFAB.setOnClickListener {
            // isValidMessage runs first so that empty-field errors are shown even when no type has
            // been selected yet.
            if (!isValidMessage() || selectedType == null) {
                return@setOnClickListener
            }
            // The message text is read once at click time, and this captured value is what the
            // codeword request and every sendMail call send.
            val messageText = binding.textEditText.text.toString()
            // A checked box routes through the SCA dialog; otherwise the message goes out at once
            // with both codeword and signature null.
            if (binding.hitelesitettCheckbox.isChecked) {
                val isBiometricSupported =
                    KeyStoreTools.isBiometricAuthAvailable(parentActivity.application)
                val subTitle = getString(R.string.messageScaSignTitle)
                SCASignDialog.newInstance(isBiometricSupported, subTitle)
                    .setRequestButtonListener(object : RequestCodewordListener {
                        // Result observers are registered before the request so the toast for this
                        // codeword response is shown; the chosen channel is also logged.
                        override fun onCodewordRequested(method: CodewordSendMethod) {
                            setRequestCodewordObservers()
                            viewmodel.getMessageCodeword(
                                method,
                                selectedType!!.tipus,
                                binding.topicEditText.text.toString(),
                                messageText,
                                binding.szamlaValaszto.getSelectedSzamla().szamlaszam
                            )
                            logAnalyticsRequestCodeword(method == CodewordSendMethod.PUSH)
                        }

                    })
                    .setSignCallback(object : OnSignDialogCallback {
                        override fun onFingerprintAuthSuccessful() {
                            // The signature covers type, subject, text and selected account
                            // number, and is passed as the last sendMail argument with the
                            // codeword left null.
                            val signature = KeyStoreTools.calculateMessageSignature(
                                selectedType!!.tipus,
                                binding.topicEditText.text.toString(),
                                binding.textEditText.text.toString(),
                                binding.szamlaValaszto.getSelectedSzamla().szamlaszam
                            )
                            setSendMailObservers()
                            // message?.kod links the send to the replied message and stays null
                            // for a new message.
                            viewmodel.sendMail(
                                selectedType!!.tipus,
                                binding.topicEditText.text.toString(),
                                messageText,
                                binding.szamlaValaszto.getSelectedSzamla().szamlaszam,
                                message?.kod,
                                null,
                                signature
                            )
                            logSignedMessageSent(true)
                        }

                        // The codeword path mirrors the biometric one, but passes the entered
                        // codeword and a null signature.
                        override fun onCodewordEntered(codeword: String) {
                            setSendMailObservers()
                            viewmodel.sendMail(
                                selectedType!!.tipus,
                                binding.topicEditText.text.toString(),
                                messageText,
                                binding.szamlaValaszto.getSelectedSzamla().szamlaszam,
                                message?.kod,
                                codeword,
                                null
                            )
                            logSignedMessageSent(false)
                        }

                    })
                    .show(requireActivity().supportFragmentManager, "SCASignDialog")
            } else {
                setSendMailObservers()
                viewmodel.sendMail(
                    selectedType!!.tipus,
                    binding.topicEditText.text.toString(),
                    messageText,
                    binding.szamlaValaszto.getSelectedSzamla().szamlaszam,
                    message?.kod,
                    null,
                    null
                )
                logUnsignedMessageSent()
            }
        }
    }

    /**
     * Both checks always run, with no early return, so an empty subject and an empty body each get
     * their own error at once. Errors are cleared only in resetFields.
     */
    private fun isValidMessage(): Boolean {
        var isValidMessage = true

        if (binding.topicEditText.text.toString().isBlank()) {
            isValidMessage = false
            binding.topicLayout.error = getString(R.string.messageSubjectEmpty)
        }
        if (binding.textEditText.text.toString().isBlank()) {
            isValidMessage = false
            binding.textLayout.error = getString(R.string.messageContentEmpty)
        }
        return isValidMessage
    }

    internal fun setRequestCodewordObservers() {
        // observeOnce is used because a new pair of observers is registered on every codeword
        // request. A PUSH channel in the response picks the push toast, and any other channel
        // picks the SMS toast.
        viewmodel.codewordResult.observeOnce(viewLifecycleOwner, { codewordResponse ->
            val messageResId =
                if (codewordResponse.restObject.csatorna == KodszoKuldesResultEnum.PUSH) {
                    R.string.messageCodewordSentPush
                } else {
                    R.string.messageCodewordSentSMS
                }
            Toast.makeText(
                requireContext(),
                getString(messageResId),
                Toast.LENGTH_LONG
            )
                .show()
        })

        // Shows the failure text carried by the error result as a long toast.
        viewmodel.codewordResultError.observeOnce(viewLifecycleOwner, { result ->
            val message = result.message
            Toast.makeText(
                requireContext(),
                message,
                Toast.LENGTH_LONG
            )
                .show()
        })
    }

    internal fun setSendMailObservers() {
        // The progress indicator shown here is hidden only inside the result observer, when
        // sendMailResult emits.
        parentActivity.showProgression()
        // The observer removes itself after its first emission, so every send registers a fresh
        // one. A null result still hides progress and removes the observer, but shows no result
        // page.
        viewmodel.sendMailResult
            .observe(viewLifecycleOwner, Observer { messageSendResult ->
                val activity = parentActivity
                activity.hideProgression()
                messageSendResult?.let {
                    // Comparing with true handles the nullable flag; only a successful send asks
                    // for a store rating.
                    if (messageSendResult.successful == true) {
                        StoreRatingManager.requestRating(activity)
                    }
                    activity.addFragment(
                        FullScreenResultFragment.newInstance(
                            messageSendResult,
                            ButtonDetails.Data(R.string.newMessage) { view ->
                                activity.removeTopFragment()
                                resetFields()
                            },
                            ButtonDetails.Data(R.string.messageList) { view ->
                                activity.removeAllFragments()
                                activity.addFragment(
                                    MessageListFragment.newInstance(Bundle.EMPTY),
                                    "MessageListFragment",
                                    R.string.MessagingFragmentTitle
                                )
                            }
                        ), "FullScreenResultFragment", R.string.newMessageFragmentTitle
                    )
                }
                viewmodel.sendMailResult.removeObservers(viewLifecycleOwner)
            })
    }

    /**
     * Reloads types and accounts and re-wires the send button, which re-registers observers and
     * restarts the collector, then empties both fields and their error messages.
     */
    private fun resetFields() {
        getMessageTypes()
        getPartnerSzamlaAdat()
        setupSignDialog()
        binding.topicEditText.setText("")
        binding.textEditText.setText("")
        binding.topicLayout.error = null
        binding.textLayout.error = null
    }

    /**
     * Logs which codeword channel was requested, using an event name taken from string resources
     * and no parameters.
     */
    internal fun logAnalyticsRequestCodeword(inPush: Boolean) {
        val actionId =
            if (inPush) {
                R.string.FBActionRequestCodewordPushMessageSend
            } else {
                R.string.FBActionRequestCodewordSMSMessageSend
            }
        firebaseTracker.logEvent(getString(actionId), Bundle())
    }

    /**
     * Event names differ for biometric and codeword signing; both carry the message type, which is
     * safe to read because the click handler has already checked selectedType.
     */
    internal fun logSignedMessageSent(withBiometric: Boolean) {
        val actionId = if (withBiometric) {
            R.string.FBActionSendMailBiometric
        } else {
            R.string.FBActionSendMailCodeword
        }
        val params = Bundle()
        params.putString(getString(R.string.FBParameterMailType), selectedType!!.tipus)
        firebaseTracker.logEvent(getString(actionId), params)
    }

    /**
     * Logs an unsigned send with the message type as its only parameter.
     */
    private fun logUnsignedMessageSent() {
        val params = Bundle()
        params.putString(getString(R.string.FBParameterMailType), selectedType!!.tipus)
        firebaseTracker.logEvent(getString(R.string.FBActionSendMailUnsigned), params)

    }
}
