/*
 * Drives the transfer step where the user picks the target: an entry from a searchable list loaded
 * through the pager fragment's view model, a new partner typed as name plus account number, or a
 * secondary identifier chosen with a spinner. Search text is debounced and passed to
 * refreshPartnerSemaData, and the view-model states collected in setRefreshObservers toggle a
 * progress layout and install a fresh adapter. The current choice lives on
 * newTransferViewPagerFragment (partnerSemaRest, selectedType, isNewPartner), which
 * validateAndSetData reads, fills for new partners and follows with limit and identifier requests
 * before the pager moves on. Phone and email identifiers can also come from the contacts picker,
 * where the value is normalized, checked against the same regexes and verified through the pager.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import fr.ganfra.materialspinner.MaterialSpinner
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.SecondaryIdVerifiedCallback
import hu.jalnenex.netbankdroid.collectors.params.EllenpartnerSemaParam
import hu.jalnenex.netbankdroid.components.ClearableEditText
import hu.jalnenex.netbankdroid.components.ClearableTextInputText
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.netbankdroid.fragments.adapters.EllenpartnerSemaAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools.handleAppExceptionWithCrashlytics
import hu.jalnenex.netbankdroid.tools.DroidTools.handleRestError
import hu.jalnenex.netbankdroid.tools.DroidTools.hideKeyboard
import hu.jalnenex.netbankdroid.tools.DroidTools.ig2CharacterCheck
import hu.jalnenex.netbankdroid.tools.DroidTools.isValidAccountNumber
import hu.jalnenex.netbankdroid.tools.DroidTools.runFallDownAnimation
import hu.jalnenex.netbankdroid.tools.DroidTools.showAlertDialog
import hu.jalnenex.netbankdroid.tools.DroidTools.showCustomAlertDialog
import hu.jalnenex.netbankdroid.tools.DroidTools.showIgenNemAlertDialog
import hu.jalnenex.netbankdroid.tools.DroidTools.showKeyboard
import hu.jalnenex.netbankdroid.viewmodels.NewTransferViewmodel.PartnerSemaDataState
import hu.jalnenex.restlib.dto.enums.PartnerSemaEnum
import hu.jalnenex.restlib.dto.response.PartnerSemaRest
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Every method dereferences newTransferViewPagerFragment, so the fragment must be created through
 * newInstance before any lifecycle callback runs.
 */
class NewTransferToFragment : AbstractNewTransferStepFragment() {

    /**
     * Mirrored into newTransferViewPagerFragment.isNewPartner by openNewPartnerLayout and
     * closeNewPartnerLayout; validateAndSetData uses it to pick the validation path.
     */
    var isNewPartner = false
    /**
     * Set by isValidNewpartner: the account-number path fills partnerName and partnerAccount and
     * nulls secId, and the secondary-id path does the reverse.
     */
    var partnerName: String? = null
    var partnerAccount: String? = null
    var secId: String? = null
    private var ellenpartnerSemaAdapter: EllenpartnerSemaAdapter? = EllenpartnerSemaAdapter.createEmptyAdapter(context)
    private var timer: Timer? = null
    /**
     * Last search string actually sent; the debounced watcher compares against it so an unchanged
     * query causes no reload, and openNewPartnerLayout uses it to prefill the form.
     */
    var queryStr = ""

    /**
     * Contact value picked in onActivityResult; it is rewritten in place by the whitespace strip,
     * replacePrefix and findEgt while the dialogs run.
     */
    var selected: String? = null

    /**
     * Key passed to requestIg3TransferLimit when the lookup is by account number; secondary
     * identifiers use the lowercased enum value instead.
     */
    val IG3_LEKERDEZES_SZAMLASZAMRA = "szamlaszam"

    var emailRegex = "^[a-zA-Z0-9_!#$%&'*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z0-9.-]+$".toRegex()
    /**
     * Requires a "+" or "00" prefix, 1–3 digits, a dash and 5–30 digits, e.g. "+36-301234567"
     * matches while "+36301234567" does not, which is why findEgt inserts the dash.
     */
    var phoneRegex = "^(?:\\+|00)[0-9]{1,3}-[0-9]{5,30}$".toRegex()
    /**
     * Two letters followed by at least one letter or digit, e.g. "HU12345678".
     */
    var taxRegex = "^[a-zA-Z]{2}[0-9a-zA-Z]+$".toRegex()
    /**
     * Both picker intents are reused for every launch; the request code, not the intent, tells
     * onActivityResult which kind was picked.
     */
    var phonePickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
    var emailPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI)

    companion object {
        private const val TAG = "NewTransferToFragment"

        private const val PHONE_PICK_RESULT = 2020
        private const val EMAIL_PICK_RESULT = 2021

        @JvmStatic
        fun newInstance(bundle: Bundle?, newTransferViewPagerFragment: NewTransferViewPagerFragment): AbstractNewTransferStepFragment {
            // Bundle and pager fragment are assigned as fields rather than fragment arguments.
            val fragment = NewTransferToFragment()
            fragment.bundle = bundle
            fragment.newTransferViewPagerFragment = newTransferViewPagerFragment
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.inflateLayout(inflater, R.layout.new_transfer_step_to)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stepName.setText(R.string.NewTransferStepNameTo)

        setRefreshObservers()

        // Pressing Next on the account field advances the pager only when validation passes;
        // returning false otherwise lets the keyboard handle the action.
        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT && validateAndSetData()) {
                newTransferViewPagerFragment.openNext()
                true
            } else false
        }

        // Turning off change animations makes item-change notifications rebind rows in place
        // instead of cross-fading.
        val itemAnimator = requireView().findViewById<RecyclerView>(R.id.targetAccountsRecycleView)?.itemAnimator
        (itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false

        requireView().findViewById<Button>(R.id.backToListButton)?.setOnClickListener {
            // Clears the shared selection before reloading so the refreshed adapter starts with
            // nothing selected.
            newTransferViewPagerFragment.partnerSemaRest = null
            closeNewPartnerLayout()
            refreshPartnerSemaData()
            requireView().findViewById<ClearableTextInputText>(R.id.newPartnerName)?.setText("")
            requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText("")
        }

        requireView().findViewById<ClearableEditText>(R.id.searchFrom)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Each keystroke cancels the pending timer, so the search runs only after 500 ms
                // without typing.
                timer?.cancel()
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on a background thread; the view must be read and the
                        // request started on the UI thread.
                        parentActivity.runOnUiThread {
                            var tmpQueryStr: String? = null
                            if (requireView().findViewById<ClearableEditText>(R.id.searchFrom) != null) {
                                tmpQueryStr = requireView().findViewById<ClearableEditText>(R.id.searchFrom)?.editableText.toString()
                            }

                            if (tmpQueryStr != null) {
                                // Short queries are ignored: typing "ab" sends nothing, "abc"
                                // reloads, and clearing the field to "" reloads the full list.
                                if (tmpQueryStr.length >= 3 || tmpQueryStr.isEmpty()) {
                                    if (queryStr != tmpQueryStr) {
                                        queryStr = tmpQueryStr
                                        refreshPartnerSemaData()
                                    }
                                }
                            }

                        }
                    }
                }, 500L)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.addTextChangedListener(object : TextWatcher {
            // Length before the edit, captured in beforeTextChanged; afterTextChanged compares it
            // to the new length to tell typing, deleting and pasting apart.
            var oldLength: Int = 0
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                oldLength = requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.text.toString().length
            }

            // Inserts the dashes of the account number while typing or pasting
            override fun afterTextChanged(editable: Editable) {
                val str = requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.text.toString()
                // Typing the 8th digit, e.g. "12345678", appends a dash and moves the cursor after
                // it. The setText re-enters this watcher with oldLength 8 and "12345678-", which
                // ends with a dash and matches no branch.
                if (str.length == 8 && oldLength < str.length) {
                    requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText("$str-")
                    requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setSelection(str.length + 1)
                } else if (oldLength == 8 && str.length == 9 && !str.endsWith("-")) {
                    // The dash was removed and a 9th character typed: "123456789" becomes
                    // "12345678-9" with the cursor at the end.
                    if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber) != null) {
                        val string = str.substring(0, 8)
                        val string2 = str.substring(8, str.length)
                        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText("$string-$string2")
                    }
                    requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setSelection(str.length + 1)
                } else if (oldLength == 17 && str.length == 18) {
                    // Typing the 18th character, e.g. "12345678-123456789" becomes
                    // "12345678-12345678-9"; the re-entry with length 19 matches no branch.
                    if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber) != null) {
                        val string = str.substring(0, 17)
                        val string2 = str.substring(17, str.length)
                        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText("$string-$string2")
                    }
                    requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setSelection(str.length + 1)
                } else if (str.length == 18 && oldLength > str.length)
                //Töröl
                {
                    // Shrinking to 18 characters drops the last one too, so backspacing
                    // "12345678-12345678-9" leaves "12345678-12345678" rather than a trailing
                    // dash.
                    if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber) != null) {
                        val string = str.substring(0, str.length - 1)
                        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText(string)
                    }
                    requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setSelection(str.length - 1)
                } else if (str.length == 24 && oldLength == 26) {
                    // A drop from 26 to 24 characters in one edit rebuilds the text with a dash
                    // after the 8th and the 17th character of the shortened string.
                    if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber) != null) {
                        val string = str.substring(0, 8)
                        val string2 = str.substring(8, 17)
                        val string3 = str.substring(17, str.length)
                        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText("$string-$string2-$string3")
                    }
                } else if (str.length == 16 && oldLength == 17 && !str.contains("-")) {
                    // Going from 17 to 16 characters with no dash left, e.g. "1234567812345678",
                    // rebuilds "12345678-12345678".
                    if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber) != null) {
                        val string = str.substring(0, 8)
                        val string2 = str.substring(8, str.length)
                        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText("$string-$string2")
                    }
                } else if (oldLength == 0 && str.length == 16)
                //Bemásolva régi SZLA
                {
                    // Pasting 16 digits into an empty field, e.g. "1111111122222222", gives
                    // "11111111-22222222"; the re-entry sees oldLength 16 and length 17 and does
                    // nothing.
                    if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber) != null) {
                        val string = str.substring(0, 8)
                        val string2 = str.substring(8, str.length)
                        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText("$string-$string2")
                    }
                } else if (oldLength == 0 && str.length == 24)
                //Bemásolva új SZLA
                {
                    // Pasting 24 digits into an empty field gives "11111111-22222222-33333333";
                    // unlike the typing branches, the cursor position is not set here.
                    if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber) != null) {
                        val string = str.substring(0, 8)
                        val string2 = str.substring(8, 16)
                        val string3 = str.substring(16, str.length)
                        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText("$string-$string2-$string3")
                    }
                }
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })

        // Spinner position 0 is the account-number entry, so enum entry i sits at position i + 1.
        val typeEnums = SecondaryidentifierTypeEnum.values()
        val arrayAdapter = ArrayList<String>()
        arrayAdapter.add(getString(R.string.secondaryIdentifierTypeAccountNo))
        for (e in typeEnums) {
            arrayAdapter.add(e.toLiteral(requireContext()))
        }

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, arrayAdapter)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<MaterialSpinner>(R.id.typeSelector)?.adapter = adapter
        requireView().findViewById<MaterialSpinner>(R.id.typeSelector)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                var pickerIntent: Intent? = null
                var hintId = 0
                // Position 0 clears selectedType; with it null, the rest of this method is skipped
                // and isValidNewpartner takes the account-number path.
                if (position == 0) {
                    newTransferViewPagerFragment.selectedType = null
                    switchToRegularLayout()
                } else {
                    newTransferViewPagerFragment.selectedType = typeEnums[position - 1]
                    switchToSecIdLayout()
                }
                if (newTransferViewPagerFragment.selectedType != null) {
                    // Switching type clears any previous identifier and its error so a value typed
                    // for one type is not validated against another.
                    requireView().findViewById<ClearableTextInputText>(R.id.newPartnerSecondaryIdInput)?.setText("")
                    requireView().findViewById<TextInputLayout>(R.id.newPartnerSecondaryIdInputLayout)?.error = null
                    when (newTransferViewPagerFragment.selectedType) {
                        // Only phone and email offer the contacts picker; tax identifiers hide the
                        // icon and keep no picker intent.
                        SecondaryidentifierTypeEnum.MOBIL -> {
                            requireView().findViewById<ImageView>(R.id.newPartnerFromContacts)?.visibility = View.VISIBLE
                            hintId = R.string.newTransferPhoneHint
                            pickerIntent = phonePickerIntent
                        }
                        SecondaryidentifierTypeEnum.EMAIL -> {
                            requireView().findViewById<ImageView>(R.id.newPartnerFromContacts)?.visibility = View.VISIBLE
                            hintId = R.string.newTransferEmailHint
                            pickerIntent = emailPickerIntent
                        }
                        SecondaryidentifierTypeEnum.ADOJEL, SecondaryidentifierTypeEnum.ADOSZAM -> {
                            requireView().findViewById<ImageView>(R.id.newPartnerFromContacts)?.visibility = View.GONE
                            hintId = R.string.newTransferTaxHint
                        }
                        else -> {
                        }
                    }
                    requireView().findViewById<ClearableTextInputText>(R.id.newPartnerSecondaryIdInput)?.setHint(hintId)
                    if (pickerIntent != null) {
                        val intent = pickerIntent
                        // The request code is chosen when the icon is tapped, from the
                        // selectedType current at that moment.
                        requireView().findViewById<ImageView>(R.id.newPartnerFromContacts)?.setOnClickListener { startActivityForResult(intent, if (newTransferViewPagerFragment.selectedType == SecondaryidentifierTypeEnum.MOBIL) PHONE_PICK_RESULT else EMAIL_PICK_RESULT) }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun notifyVisible() {
        super.notifyVisible()
        // An entry whose kod is null is shown in the new-partner form; isValidNewpartner sets no
        // kod on the entry it stores. Any other case, including no entry at all, reloads the list.
        val partnerSemaRest = newTransferViewPagerFragment.partnerSemaRest
        if (partnerSemaRest != null) {
            if (partnerSemaRest.kod == null) {
                displayPartnerData()
            } else {
                refreshPartnerSemaData()
            }
        } else {
            refreshPartnerSemaData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Restores the last query into the search field; the watcher then fires, but since the
        // text equals queryStr no reload follows.
        requireView().findViewById<ClearableEditText>(R.id.searchFrom)?.setText(queryStr)
    }

    private fun setRefreshObservers() {
        // Collection runs while the fragment is at least started and pauses below that, so state
        // updates never touch the view while the fragment is stopped.
        lifecycleScope.launchWhenStarted {
            newTransferViewPagerFragment.newTransferViewmodel?.partnerSemaData?.collect {
                when (it) {
                    is PartnerSemaDataState.Empty -> {}
                    is PartnerSemaDataState.Progress -> showProgression()
                    is PartnerSemaDataState.Error -> {
                        hideProgression()
                        // Error codes arrive as strings from the view model; codes not listed here
                        // only hide the progress layout.
                        when (it.shortMessage) {
                            "ERVENYTELEN_LIMIT" -> {
                            }
                            "BSZLA_NEM_TALALHATO" -> {
                                showAlertDialog(parentActivity, getString(R.string.NewTransferSourceAccountErrorTitle), getString(R.string.NewTransferSourceAccountErrorMessage), null)
                                // Both source-account errors show the same dialog and restart the
                                // whole transfer flow.
                                newTransferViewPagerFragment.restart()
                            }
                            "NINCS_JOGOSULTSAGA_SZAMLA_FELETT" -> {
                                showAlertDialog(parentActivity, getString(R.string.NewTransferSourceAccountErrorTitle), getString(R.string.NewTransferSourceAccountErrorMessage), null)
                                newTransferViewPagerFragment.restart()
                            }
                            "VARATLAN_HIBA" -> {
                                showAlertDialog(parentActivity, getString(R.string.NewTransferDestinationAccountErrorTitle), getString(R.string.NewTransferDestinationAccountErrorMessage), null)
                                // An unexpected error replaces the list with an empty adapter
                                // instead of keeping stale results.
                                setupAdapterAfterResponse(EllenpartnerSemaAdapter.createEmptyAdapter(context))
                            }
                            else -> {
                            }
                        }
                    }
                    is PartnerSemaDataState.RestError -> {
                        hideProgression()
                        handleRestError(it.errorEnum, parentActivity)
                    }
                    is PartnerSemaDataState.ExceptionError -> {
                        hideProgression()
                        Log.e(TAG, "Exception on frissites()", it.exception)
                        handleAppExceptionWithCrashlytics(it.exception, parentActivity)
                    }
                    is PartnerSemaDataState.Downloaded -> {
                        hideProgression()
                        setupAdapterAfterResponse(it.adapter)
                        // Only a successful download animates the list; the error paths just hide
                        // the progress layout.
                        runFallDownAnimation(requireView().findViewById<RecyclerView>(R.id.targetAccountsRecycleView))
                    }
                }
            }
        }
    }

    /**
     * Installs each adapter from a download or error. The adapter gets this fragment as its
     * controller and the current selection, so a chosen partner stays marked after a reload.
     */
    internal fun setupAdapterAfterResponse(pAdapter: EllenpartnerSemaAdapter?) {
        ellenpartnerSemaAdapter = pAdapter
        ellenpartnerSemaAdapter?.setParentController(this@NewTransferToFragment)
        ellenpartnerSemaAdapter?.setSelectedPartnerScheme(newTransferViewPagerFragment.partnerSemaRest)
        // RecyclerView.Adapter throws if stable ids are changed while it has observers, which it
        // gains once attached, so a reused adapter skips the call.
        if (!ellenpartnerSemaAdapter!!.hasObservers()) ellenpartnerSemaAdapter?.setHasStableIds(true)
        requireView().findViewById<RecyclerView>(R.id.targetAccountsRecycleView)?.adapter = ellenpartnerSemaAdapter
        setupSemaSCARequiredMessage()
    }

    private fun setupSemaSCARequiredMessage() {
        // Hidden when nothing is selected or needSCA is null or false; shown only for an entry
        // with needSCA true.
        val needscaBoolean = newTransferViewPagerFragment.partnerSemaRest?.needSCA ?: false
        requireView().findViewById<TextView>(R.id.semaSCARequiredMessage).visibility = if (!needscaBoolean) View.GONE else View.VISIBLE
    }

    internal fun refreshPartnerSemaData() {
        // Uses the source account's number and the last debounced query; results come back through
        // the flow collected in setRefreshObservers.
        val param = EllenpartnerSemaParam(newTransferViewPagerFragment.sourceAccount?.szamlaszam, queryStr)
        newTransferViewPagerFragment.newTransferViewmodel?.refreshPartnerSemaData(param)
    }

    /**
     * Progress and list are mutually exclusive: one is shown whenever the other is hidden.
     */
    internal fun showProgression() {
        requireView().findViewById<RelativeLayout>(R.id.progress_layout)?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.targetAccountsRecycleView)?.visibility = View.GONE
    }

    internal fun hideProgression() {
        requireView().findViewById<RelativeLayout>(R.id.progress_layout)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.targetAccountsRecycleView)?.visibility = View.VISIBLE
    }

    /**
     * Stores the entry on the pager, scrolls it into view and refreshes the SCA message to match
     * its needSCA flag.
     */
    fun setSelectedpartnerSemaRest(partnerSemaRest: PartnerSemaRest?, position: Int) {
        newTransferViewPagerFragment.partnerSemaRest = partnerSemaRest
        scrollToPosition(position)
        setupSemaSCARequiredMessage()
    }

    /**
     * Validation has side effects: both paths store the result on the pager and start limit or
     * identifier requests, so it should run only when the user moves on. Any exception counts as
     * invalid.
     */
    override fun validateAndSetData(): Boolean {
        var valid = false
        valid = try {
            when {
                isNewPartner && isValidNewpartner() -> true
                !isNewPartner && isValidSelectedPartner() -> true
                else -> false
            }
        } catch (t: Exception) {
            false
        }

        // The required-field error lands on the search field for either path, in addition to any
        // field errors set by isValidNewpartner.
        if (!valid) {
            requireView().findViewById<ClearableEditText>(R.id.searchFrom)?.error = getString(R.string.requiredField)
        } else {
            requireView().findViewById<ClearableEditText>(R.id.searchFrom)?.error = null
        }
        return valid
    }

    private fun isValidSelectedPartner(): Boolean {
        val partnerSemaRest = newTransferViewPagerFragment.partnerSemaRest

        if (partnerSemaRest != null) {
            // Requests the limit for the selected entry's eszamla under the account-number key.
            newTransferViewPagerFragment.requestIg3TransferLimit(IG3_LEKERDEZES_SZAMLASZAMRA, partnerSemaRest.eszamla)
        }

        // Clearing selectedType marks the transfer as going to a listed account, not a secondary
        // identifier.
        newTransferViewPagerFragment.selectedType = null
        return partnerSemaRest != null
    }

    private fun isValidNewpartner(): Boolean {
        var needIG3Request = false
        var valid = false

        // No spinner selection or position 0 means the account-number path; otherwise the
        // secondary-identifier path.
        if (newTransferViewPagerFragment.selectedType == null) {
            secId = null
            if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerName) != null) {
                // Line breaks become spaces and leading or trailing control characters and spaces
                // are trimmed, e.g. " Kis\nAnna " becomes "Kis Anna".
                partnerName = requireView().findViewById<ClearableTextInputText>(R.id.newPartnerName)?.text.toString().replace("\n".toRegex(), " ").trim { it <= ' ' }
            }
            if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber) != null) {
                // Dashes inserted by the account watcher are stripped, e.g. "11111111-22222222"
                // becomes "1111111122222222" before the checks.
                partnerAccount = requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.text.toString().replace("-", "")
            }
            valid = if (!isValidAccountNumber(partnerAccount)) {
                requireView().findViewById<TextInputLayout>(R.id.newPartnerAccountNumberTil)?.error = getString(R.string.NewTransferNewAccountNumberInvalidErrorMessage)
                false
            } else if (partnerAccount != newTransferViewPagerFragment.sourceAccount?.szamlaszam) {
                // Sending to the source account itself is refused, compared on the dash-free
                // number.
                requireView().findViewById<TextInputLayout>(R.id.newPartnerAccountNumberTil)?.error = null
                true
            } else {
                requireView().findViewById<TextInputLayout>(R.id.newPartnerAccountNumberTil)?.error = getString(R.string.NewTransferNewAccountNumberSameAsSourceErrorMessage)
                false
            }

            if (partnerName == "") {
                requireView().findViewById<TextInputLayout>(R.id.newPartnerNameLayout)?.setError(getString(R.string.requiredField))
                valid = false
            } else {
                // Lists each offending character once, e.g. wrongChars "xxé" yields the message
                // followed by "x, é" or "é, x", since HashSet order is not fixed.
                val ig2ErrorStringBuilder = StringBuilder()
                val wrongChars = ig2CharacterCheck(partnerName)
                if (wrongChars != null && !wrongChars.isEmpty()) {
                    ig2ErrorStringBuilder.append(getString(R.string.NewTransferNewPartnerIG2ErrorMessage))
                    ig2ErrorStringBuilder.append(" ")
                    val wrongCharsSet = HashSet<Char>()
                    for (c in wrongChars.toCharArray()) {
                        wrongCharsSet.add(c)
                    }
                    val iterator = wrongCharsSet.iterator()
                    while (iterator.hasNext()) {
                        ig2ErrorStringBuilder.append(iterator.next())
                        if (iterator.hasNext()) ig2ErrorStringBuilder.append(", ")
                    }
                    requireView().findViewById<TextInputLayout>(R.id.newPartnerNameLayout)?.error = ig2ErrorStringBuilder.toString()
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.newPartnerNameLayout)?.error = null
                }
            }

            // The entry is stored on the pager even when invalid; it sets no kod, which
            // notifyVisible relies on to reopen the form.
            val sel = PartnerSemaRest()
            sel.epartner = partnerName
            sel.eszamla = partnerAccount
            sel.tipus = PartnerSemaEnum.PARTNER

            newTransferViewPagerFragment.partnerSemaRest = sel
            // The account-number limit request is deferred to the end of the method and sent only
            // when every check passed.
            needIG3Request = valid
        } else {
            // Clearing the account fields keeps a stale name or account from an earlier attempt
            // out of the secondary-id transfer.
            partnerName = null
            partnerAccount = null
            if (requireView().findViewById<ClearableTextInputText>(R.id.newPartnerSecondaryIdInput) != null) {
                secId = requireView().findViewById<ClearableTextInputText>(R.id.newPartnerSecondaryIdInput)?.text.toString()
            }
            val tmpSecId = secId
            // A null or empty identifier fails before any regex is tried.
            if (tmpSecId.isNullOrEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.newPartnerSecondaryIdInputLayout)?.setError(getString(R.string.requiredField))
                valid = false
            } else {
                // Each identifier type is matched against its own regex; a type without a rule
                // passes unchecked.
                when (newTransferViewPagerFragment.selectedType) {
                    SecondaryidentifierTypeEnum.MOBIL -> {
                        valid = tmpSecId.matches(phoneRegex)
                        if (!valid) requireView().findViewById<TextInputLayout>(R.id.newPartnerSecondaryIdInputLayout)?.error = getString(R.string.newTransferPhoneIncorrectFormatError)
                    }
                    SecondaryidentifierTypeEnum.EMAIL -> {
                        valid = tmpSecId.matches(emailRegex)
                        if (!valid) requireView().findViewById<TextInputLayout>(R.id.newPartnerSecondaryIdInputLayout)?.error = getString(R.string.newTransferEmailIncorrectFormatError)
                    }
                    SecondaryidentifierTypeEnum.ADOJEL, SecondaryidentifierTypeEnum.ADOSZAM -> {
                        valid = tmpSecId.matches(taxRegex)
                        if (!valid) requireView().findViewById<TextInputLayout>(R.id.newPartnerSecondaryIdInputLayout)?.error = getString(R.string.newTransferTaxIncorrectFormatError)
                    }
                    else -> valid = true
                }

                if (valid) {
                    // On success four pager calls start: existence check, recent transactions, the
                    // partner entry and a limit request keyed by the type's lowercased value.
                    newTransferViewPagerFragment.verifySecIdExists(secId!!)
                    newTransferViewPagerFragment.refreshLast3SecIdTransactions(secId)
                    newTransferViewPagerFragment.setMazEpartner(newTransferViewPagerFragment.selectedType, secId)
                    newTransferViewPagerFragment.requestIg3TransferLimit(newTransferViewPagerFragment.selectedType!!.value.lowercase(Locale.ROOT), secId!!)
                }
            }
            // This path already made its own limit request, so the account-number request below is
            // suppressed.
            needIG3Request = false
        }
        // Reached only from the account-number path, where a true valid means isValidAccountNumber
        // accepted partnerAccount.
        if (needIG3Request) newTransferViewPagerFragment.requestIg3TransferLimit(IG3_LEKERDEZES_SZAMLASZAMRA, partnerAccount!!)
        return valid
    }

    fun isNewPartnerLayoutVisible(): Boolean {
        // True only when the form exists and is visible; a missing view counts as not visible.
        return requireView().findViewById<ScrollView>(R.id.NewTransferToNew) != null && requireView().findViewById<ScrollView>(R.id.NewTransferToNew)?.visibility == View.VISIBLE
    }

    /**
     * Swaps the list for the filled form. Setting the dash-free account into an empty field
     * triggers the watcher's paste branches, so 16 or 24 digits get their dashes back.
     */
    private fun displayPartnerData() {
        val partnerSemaRest = newTransferViewPagerFragment.partnerSemaRest

        requireView().findViewById<LinearLayout>(R.id.NewTransferToList)?.visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.NewTransferToNew)?.visibility = View.VISIBLE
        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText(partnerSemaRest?.eszamla)
        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerName)?.setText(partnerSemaRest?.epartner)

        showKeyboard(context, requireView().findViewById<ClearableTextInputText>(R.id.newPartnerName))
    }

    /**
     * Opens an empty form, drops any list selection and carries the current search text over into
     * the matching field.
     */
    fun openNewPartnerLayout() {
        isNewPartner = true
        requireView().findViewById<LinearLayout>(R.id.NewTransferToList)?.visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.NewTransferToNew)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.semaSCARequiredMessage).visibility = View.GONE
        newTransferViewPagerFragment.partnerSemaRest = null
        // A digits-only query, e.g. "12345678", goes into the account field and clears the name;
        // anything else becomes the name. An empty query counts as numeric.
        if (isNumeric(queryStr)) {
            requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText(queryStr)
            requireView().findViewById<ClearableTextInputText>(R.id.newPartnerName).setText(null)
        } else {
            requireView().findViewById<ClearableTextInputText>(R.id.newPartnerName)?.setText(queryStr)
        }
        showKeyboard(context, requireView().findViewById<ClearableTextInputText>(R.id.newPartnerName))
        // Kept in step with the local flag so the pager sees the same mode.
        newTransferViewPagerFragment.isNewPartner = true
    }

    private fun isNumeric(queryStr: String): Boolean {
        val pattern: Pattern = Pattern.compile("^[0-9]*$")
        val matcher: Matcher = pattern.matcher(queryStr)
        return matcher.matches()
    }

    /**
     * Clears fields and errors and returns to the list; it leaves partnerSemaRest alone, so
     * callers that need a clean selection clear it themselves.
     */
    fun closeNewPartnerLayout() {
        isNewPartner = false
        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerName)?.setText(null)
        requireView().findViewById<TextInputLayout>(R.id.newPartnerNameLayout)?.error = null
        requireView().findViewById<ClearableTextInputText>(R.id.newPartnerAccountNumber)?.setText(null)
        requireView().findViewById<TextInputLayout>(R.id.newPartnerAccountNumberTil)?.error = null

        newTransferViewPagerFragment.isNewPartner = false

        requireView().findViewById<ScrollView>(R.id.NewTransferToNew)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.NewTransferToList)?.visibility = View.VISIBLE

        // Keyboard is hidden through the root view since the form that had focus is now gone.
        hideKeyboard(context, rootView)
    }

    fun scrollToPosition(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.targetAccountsRecycleView)?.run {
            // Posting defers the scroll until pending layout, such as a freshly installed adapter,
            // has run.
            post { requireView().findViewById<RecyclerView>(R.id.targetAccountsRecycleView)?.smoothScrollToPosition(position) }
        }
    }

    /**
     * Clears the selection and query before the search field; the watcher then sees "" equal to
     * queryStr and starts no reload.
     */
    override fun reset() {
        newTransferViewPagerFragment.partnerSemaRest = null
        queryStr = ""

        closeNewPartnerLayout()
        requireView().findViewById<ClearableEditText>(R.id.searchFrom)?.setText(null)

        // Adapter selection is cleared separately because the adapter keeps its own copy given in
        // setupAdapterAfterResponse.
        ellenpartnerSemaAdapter?.clearSelection()

        // Also resets the pager's pending transaction request so nothing from the abandoned choice
        // remains.
        newTransferViewPagerFragment.resetTranzakcioRogzitesRequestWrapper()

        scrollToPosition(0)
    }

    /**
     * Only the new-partner form offers a field to focus; the list view returns null.
     */
    override fun getFirstInputField(): View? {
        return if (isNewPartnerLayoutVisible()) requireView().findViewById(R.id.newPartnerName) else null
    }

    /**
     * Hides the account-number inputs and shows the secondary-id input; switchToRegularLayout does
     * the reverse.
     */
    private fun switchToSecIdLayout() {
        requireView().findViewById<LinearLayout>(R.id.newPartnerAccountNoLayout)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.newPartnerSecondaryLayout)?.visibility = View.VISIBLE
    }

    private fun switchToRegularLayout() {
        requireView().findViewById<LinearLayout>(R.id.newPartnerSecondaryLayout)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.newPartnerAccountNoLayout)?.visibility = View.VISIBLE
    }

    /**
     * Handles both contact-picker codes. A non-OK result, such as a cancelled picker, is only
     * logged and leaves the input untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                val contactUri = data?.data
                // A missing URI or cursor throws, which the catch below turns into a printed stack
                // trace and no change.
                val cursor = parentActivity.contentResolver.query(contactUri!!, null, null, null, null)
                cursor?.moveToFirst()
                val getPhoneNo = requestCode == PHONE_PICK_RESULT
                // Phone.DATA1 is the generic data1 column, which also holds the address in email
                // rows, so one read serves both pickers; use closes the cursor.
                selected = cursor!!.use { it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1)) }
                validateAndSetSelectedContact(getPhoneNo)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            Log.e("Failed", "Not able to pick contact")
        }
    }

    /**
     * Removes all whitespace, e.g. "06 30 123 4567" becomes "06301234567", then routes phone
     * numbers through prefix handling and emails straight to the regex check.
     */
    private fun validateAndSetSelectedContact(getPhoneNo: Boolean) {
        this.selected = if (selected != null) this.selected?.replace("\\s".toRegex(), "") else this.selected
        if (getPhoneNo) {
            // Numbers with a "06" or "0036" prefix trigger a yes/no dialog; the callback rewrites
            // the prefix and continues with findEgt.
            if (this@NewTransferToFragment.selected != null && (this@NewTransferToFragment.selected!!.startsWith("06") || this@NewTransferToFragment.selected!!.startsWith("0036"))) {
                val t = this@NewTransferToFragment.selected!!
                showIgenNemAlertDialog(context, getString(R.string.newTransferSecondaryIdModify), { dialog, which ->
                    this.replacePrefix(t)

                    this.findEgt()
                })
            } else {
                // Numbers without those prefixes skip the rewrite and go straight to the
                // country-prefix step.
                this.findEgt()
            }
        } else {
            // A matching email is put in the field and verified; anything else opens the
            // wrong-format dialog for email.
            if (selected != null && selected!!.matches(emailRegex)) {
                requireView().findViewById<ClearableTextInputText>(R.id.newPartnerSecondaryIdInput)?.setText(selected)
                verifySelectedContact(selected!!, SecondaryidentifierTypeEnum.EMAIL)
            } else {
                showWrongFormatDialog(false)
            }
        }
    }

    private fun replacePrefix(t: String) {
        // Replaces the first occurrence only: "06301234567" and "0036301234567" both become
        // "+36301234567".
        selected = t.replaceFirst(if (!t.startsWith("06")) "0036" else "06", "+36")
    }

    private fun findEgt() {
        // Takes the first egtList entry whose "+" plus orszagElohivo starts the number; a null
        // list or no match leaves the number unchanged.
        val egt = newTransferViewPagerFragment.egtList?.firstOrNull { selected != null && selected!!.startsWith("+" + it.orszagElohivo) }
        if (egt != null) {
            // Inserts the dash after the prefix: "+36301234567" with orszagElohivo "36" becomes
            // "+36-301234567".
            selected = selected!!.substring(0, egt.orszagElohivo.length + 1) + "-" + selected!!.substring(egt.orszagElohivo.length + 1)
        }

        // Without a matched prefix no dash is added, and phoneRegex requires one, so such a number
        // always reaches the wrong-format dialog.
        if (selected != null && selected!!.matches(phoneRegex)) {
            requireView().findViewById<ClearableTextInputText>(R.id.newPartnerSecondaryIdInput)?.setText(selected)
            verifySelectedContact(selected!!, SecondaryidentifierTypeEnum.MOBIL)
        } else {
            showWrongFormatDialog(true)
        }
    }

    /**
     * Shows the activity-level progress until the pager's callback reports whether the identifier
     * exists, then sets or clears the field error.
     */
    private fun verifySelectedContact(contact: String, type: SecondaryidentifierTypeEnum) {
        parentActivity.showProgression()
        newTransferViewPagerFragment.verifySelectedSecIdExists(object : SecondaryIdVerifiedCallback {
            override fun secIdVerified(exists: Boolean) {
                // A nonexistent identifier leaves the value in the field but flags it with an
                // error.
                requireView().findViewById<TextInputLayout>(R.id.newPartnerSecondaryIdInputLayout)?.error = if (exists) null else getString(R.string.newTransferSecondaryIdNotExists)
                parentActivity.hideProgression()
            }
        }, contact, type)
    }

    private fun showWrongFormatDialog(getPhoneNo: Boolean) {
        // The first callback reopens the same picker with its matching request code; the second
        // copies the normalized selected value into the identifier field unchanged.
        showCustomAlertDialog(context, getString(R.string.newTransferFormatCorrectionDialogTitle), getString(R.string.newTransferFormatCorrectionDialog), getString(R.string.newTransferFormatCorrectionDialogNewContact), getString(R.string.Yes), { _, _ ->
            startActivityForResult(if (getPhoneNo) phonePickerIntent else emailPickerIntent, if (getPhoneNo) PHONE_PICK_RESULT else EMAIL_PICK_RESULT)
        }, { _, _ ->
            requireView().findViewById<ClearableTextInputText>(R.id.newPartnerSecondaryIdInput)?.setText(selected)
        })
    }
}
