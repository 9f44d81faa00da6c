/*
 * The final step of a new-transfer wizard. It shows a summary of the data held by the shared
 * wizard host (newTransferViewPagerFragment), sends the transfer, and then reuses the same view
 * for signing or for showing the outcome. A send click runs postTransfer, which picks either the
 * record path or the scheme path, starts collecting that path's state flow from
 * NewTransferPostTransferViewmodel, and then fires the request. The public methods
 * showRecordedTransaction, displaySignSuccess, displaySchemeSuccess and displayResult switch the
 * layout into its signing or result form, and reset switches it back. The host must be set through
 * newInstance before onCreate, because nearly every method dereferences it with !!.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.components.OnSignDialogCallback
import hu.jalnenex.netbankdroid.components.RequestCodewordListener
import hu.jalnenex.netbankdroid.components.SCASignDialog
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.netbankdroid.enums.MenuItem
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.netbankdroid.tools.StoreRatingManager
import hu.jalnenex.netbankdroid.tools.setTint
import hu.jalnenex.netbankdroid.viewmodels.NewTransferPostTransferViewmodel
import hu.jalnenex.netbankdroid.viewmodels.NewTransferRequestCodewordViewModel
import hu.jalnenex.restlib.dto.enums.PartnerSemaEnum
import hu.jalnenex.restlib.dto.enums.TranzakcioAltipusEnum
import hu.jalnenex.restlib.dto.request.wrappers.FeladandoSemaTranzakcioWrapper
import hu.jalnenex.restlib.dto.response.TranzakcioRest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * Its state is split between this view, the host fragment (checkbox flags, selected source
 * account, request wrapper) and the post-transfer viewmodel (recordedTransaction).
 */
class NewTransferSummaryFragment : AbstractNewTransferStepFragment() {

    /**
     * Stays null until showSignDialog first runs. It is scoped to this fragment, so later dialogs
     * get the same instance back.
     */
    private var newTransferRequestCodewordViewModel: NewTransferRequestCodewordViewModel? = null
    /**
     * Assigned in onCreate. Reading it earlier, for example from a click handled before onCreate,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var newTransferPostTransferViewmodel: NewTransferPostTransferViewmodel
    /**
     * Set to true once a result screen or a recorded transaction is shown, and set back to false
     * only by reset. Only this class can write it, while any class can read it.
     */
    var isBackButtonDisabled: Boolean = false
        private set
    // One collector of postTransactionState at a time, so a scheme sent after a signed transfer shows its own result.
    private var postTransactionJob: Job? = null

    /**
     * The summary has no editable field, so there is nothing to focus.
     */
    override fun getFirstInputField(): View?
        = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.inflateLayout(inflater, R.layout.new_transfer_step_summary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stepName.setText(R.string.NewTransferStepNameSummary)

        // Sending starts only when the host reports that every step of the wizard is valid.
        view.findViewById<LinearLayout>(R.id.sendTransferLayout)!!.setOnClickListener {
            if (newTransferViewPagerFragment!!.validateAllFragments())
                postTransfer()
        }
        // Checkbox changes are pushed to the host at once, so the host, not this view, holds the
        // save-beneficiary and bankruptcy flags that the request uses.
        view.findViewById<CheckBox>(R.id.saveBeneficiaryCheckBox)!!.setOnCheckedChangeListener { _, isChecked -> newTransferViewPagerFragment!!.setSaveBeneficiary(isChecked) }
        view.findViewById<CheckBox>(R.id.bankruptcyProceedingsCheckbox)!!.setOnCheckedChangeListener { _, isChecked -> newTransferViewPagerFragment!!.setCsodeljaras(isChecked) }
        setupBackNavigation()
        // The top button restarts the wizard. The bottom button leaves it for the
        // account-information menu item.
        view.findViewById<MaterialButton>(R.id.topButton).setOnClickListener { newTransferViewPagerFragment!!.restart() }
        // The activity is captured once, when the view is created, and the bottom-button lambda
        // uses that captured reference.
        val mainActivity = parentActivity

        view.findViewById<MaterialButton>(R.id.bottomButton).setOnClickListener { mainActivity!!.openItemFromMenu(MenuItem.SZAMLAINFO) }
        view.findViewById<LinearLayout>(R.id.sendTransferLayout).elevation = 5F
    }

    /**
     * Hosszú érintésre a megfelelő fragmenthez ugrik vissza a navigálás
     */
    private fun setupBackNavigation() {
        // Maps each summary card to the wizard step that edits it. The picture view and the text
        // view of the source and the target both lead to the same step.
        val backNavigationMap = HashMap<View, Class<out AbstractNewTransferStepFragment>>()

        val amountLayout = requireView().findViewById<MaterialCardView>(R.id.amountLayout)
        backNavigationMap[amountLayout] = NewTransferHowMuchFragment::class.java

        val fromLayoutPic = requireView().findViewById<RelativeLayout>(R.id.fromLayoutPic)
        backNavigationMap[fromLayoutPic] = NewTransferFromFragment::class.java

        val fromLayout = requireView().findViewById<RelativeLayout>(R.id.fromLayout)
        backNavigationMap[fromLayout] = NewTransferFromFragment::class.java

        val toLayoutPic = requireView().findViewById<RelativeLayout>(R.id.toLayoutPic)
        backNavigationMap[toLayoutPic] = NewTransferToFragment::class.java

        val toLayout = requireView().findViewById<RelativeLayout>(R.id.toLayout)
        backNavigationMap[toLayout] = NewTransferToFragment::class.java

        val whenLayout = requireView().findViewById<ConstraintLayout>(R.id.whenLayout)
        backNavigationMap[whenLayout] = NewTransferWhenFragment::class.java

        val whyLayout = requireView().findViewById<LinearLayout>(R.id.whyLayout)
        backNavigationMap[whyLayout] = NewTransferWhyFragment::class.java

        // Each listener looks up its own view in the map. Returning true consumes the long press,
        // so it does not also count as a normal click.
        for (view in backNavigationMap.keys) {
            view.setOnLongClickListener { _ ->
                newTransferViewPagerFragment!!.openByClass(backNavigationMap[view]!!)
                true
            }
        }
    }

    /**
     * Ha már elküldésre került a tranzakció, akkor ne tudjon visszalépkedni
     */
    private fun disableBackNavigation() {
        // It must list the same views as setupBackNavigation. A card that is left out would keep
        // its long-press jump after the transfer has been sent.
        val list = ArrayList<View>()

        val amountLayout = requireView().findViewById<MaterialCardView>(R.id.amountLayout)
        list.add(amountLayout)

        val fromLayoutPic = requireView().findViewById<RelativeLayout>(R.id.fromLayoutPic)
        list.add(fromLayoutPic)

        val fromLayout = requireView().findViewById<RelativeLayout>(R.id.fromLayout)
        list.add(fromLayout)

        val toLayoutPic = requireView().findViewById<RelativeLayout>(R.id.toLayoutPic)
        list.add(toLayoutPic)

        val toLayout = requireView().findViewById<RelativeLayout>(R.id.toLayout)
        list.add(toLayout)

        val whenLayout = requireView().findViewById<ConstraintLayout>(R.id.whenLayout)
        list.add(whenLayout)

        val whyLayout = requireView().findViewById<LinearLayout>(R.id.whyLayout)
        list.add(whyLayout)


        for (view in list) {
            // Passing null removes the listener that setupBackNavigation set. reset calls
            // setupBackNavigation again to restore it.
            view.setOnLongClickListener(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the instance survives configuration changes for as long as
        // this fragment does.
        newTransferPostTransferViewmodel = ViewModelProvider(this).get(NewTransferPostTransferViewmodel::class.java)
        // Observed with the host fragment as lifecycle owner, so the observation follows the
        // host's lifecycle. The safe call skips observing when criticalError is null.
        newTransferPostTransferViewmodel.criticalError?.observe(newTransferViewPagerFragment!!) { criticalError -> parentActivity!!.handleCriticalError(criticalError) }
    }


    /**
     * Amikor a tranzakció elküldése után visszajelzés érkezik be.
     */
    internal fun displayResult(result: Result?, showAfrLogo: Boolean = false) {
        // When result is null or its type is null, nothing is shown, but hideProgress still runs
        // below.
        when (result?.resultType) {
            null -> {}
            ResultType.SNACK_BAR -> {
                val summaryParentLayout = requireView().findViewById<LinearLayout>(R.id.summaryParentLayout)
                // A null message is shown as an empty snackbar text.
                Snackbar.make(summaryParentLayout, result.message ?: "", Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.NewTransferSignRetry)) {
                        if (newTransferPostTransferViewmodel.recordedTransaction != null)
                            showSignDialog()
                    }.show()

            }
            ResultType.SCREEN -> {

                // The result screen ends the flow, so back is blocked until reset.
                isBackButtonDisabled = true
                stepName.setText(R.string.NewTransferStepNameResult)
                // SCREEN results must carry an imageResource, or !! throws.
                requireView().findViewById<ImageView>(R.id.visszajelzesImage).setImageResource(result.imageResource!!)
                val imageView = requireView().findViewById<ImageView>(R.id.visszajelzesImage)
                imageView.setTint(result.color)
                requireView().findViewById<TextView>(R.id.visszajelzesTextView).text = result.message
                requireView().findViewById<ImageView>(R.id.afrLogo).visibility = if (showAfrLogo) View.VISIBLE else View.GONE
                // Moves the flipper from the summary to the result child. reset goes back by
                // setting displayedChild to 0.
                requireView().findViewById<ViewFlipper>(R.id.resultViewFlipper).showNext()
                newTransferViewPagerFragment!!.hidePager()
            }
            ResultType.TOAST -> {
                Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
            }
        }
        // Runs for every branch, including the null case, so the progress overlay never stays up
        // after a result arrives.
        hideProgress()
    }

    override fun reset() {
        // The viewmodel is reset first, which clears the state the retry and sign handlers check.
        newTransferPostTransferViewmodel.reset()
        // Changing isChecked fires the listeners set in onViewCreated, so the host's bankruptcy
        // and save-beneficiary flags also become false. If a box is already unchecked, no listener
        // fires.
        requireView().findViewById<CheckBox>(R.id.bankruptcyProceedingsCheckbox).isChecked = false
        requireView().findViewById<CheckBox>(R.id.saveBeneficiaryCheckBox).isChecked = false
        // showRecordedTransaction disables this checkbox, so it has to be enabled again here.
        requireView().findViewById<CheckBox>(R.id.saveBeneficiaryCheckBox).isEnabled = true
        setupBackNavigation()
        // Reverses what a shown result or recorded transaction disabled: the checkboxes, the
        // long-click navigation and the back block, and what they showed in the summary's place.
        isBackButtonDisabled = false
        requireView().findViewById<ViewFlipper>(R.id.resultViewFlipper).displayedChild = 0
        requireView().findViewById<LinearLayout>(R.id.sendTransferLayout).visibility = View.VISIBLE
        // Swaps the sign buttons back for the send button, which reverses showRecordedTransaction.
        requireView().findViewById<LinearLayout>(R.id.signButtonsLayout).visibility = View.GONE
        stepName.setText(R.string.NewTransferStepNameSummary)
    }

    override fun validateAndSetData(): Boolean {
        var result = true
        // The error appears only when the host needs the bankruptcy confirmation and reports it
        // missing. In every other case the step passes.
        if (newTransferViewPagerFragment!!.needBankruptcyCheck() && newTransferViewPagerFragment!!.bankruptcyCheckMissing()) {
            // Setting error on the TextView shows the error marker with the bankruptcy message.
            requireView().findViewById<TextView>(R.id.errorbankruptcyProceedingsCheckbox).error = getString(R.string.bankruptcyProceedingsError)
            requireView().findViewById<TextView>(R.id.errorbankruptcyProceedingsCheckbox).visibility = View.VISIBLE
            result = false
        } else
            requireView().findViewById<TextView>(R.id.errorbankruptcyProceedingsCheckbox).error = null

        return result
    }

    override fun notifyVisible() {
        super.notifyVisible()
        // The summary is rebuilt every time the step becomes visible, so edits made in earlier
        // steps appear here.
        setupFields()
    }

    /**
     * Az összesítő mezők feltöltése
     */
    private fun setupFields() {
        val tranzakcioRogzitesRequestWrapper = newTransferViewPagerFragment!!.tranzakcioRogzitesRequestWrapper
        val sourceAccount = newTransferViewPagerFragment!!.sourceAccount
        // When the account has no name, its formatted account number is shown. An empty name is
        // not treated as missing here, unlike in showRecordedTransaction.
        val sourceAccountName = sourceAccount?.megnevezes ?: DroidTools.szamlaszamFormat(sourceAccount?.szamlaszam)
        requireView().findViewById<TextView>(R.id.amount).text = DroidTools.numberToString(tranzakcioRogzitesRequestWrapper?.osszeg, null, null)
        // The summary always shows HUF, whatever the source account's currency is.
        requireView().findViewById<TextView>(R.id.currency).setText(R.string.HUF)
        requireView().findViewById<TextView>(R.id.schemeOverMaxAmount).visibility = if (newTransferViewPagerFragment!!.isOverAmountLimit()) View.VISIBLE else View.GONE
        // The SCA notice is hidden when the amount is over the limit, so at most one of the two
        // notices is visible.
        requireView().findViewById<TextView>(R.id.semaSCARequiredMessage).visibility = if (newTransferViewPagerFragment!!.semaSCARequired() && !newTransferViewPagerFragment!!.isOverAmountLimit()) View.VISIBLE else View.GONE
        // true gives the person icon. false or null gives the building icon.
        requireView().findViewById<ImageView>(R.id.sourceAccountPartnerImage).setImageResource(if (sourceAccount?.isLakossagi == true) R.drawable.user else R.drawable.building)
        requireView().findViewById<TextView>(R.id.sourceAccountPartnerName).text = sourceAccount?.partner?.megnevezes

        requireView().findViewById<TextView>(R.id.sourceAccount).text = sourceAccountName

        var beneficiaryName: String?
        val beneficiaryAccount: String?
        val beneficiaryPartnerDrawable: Drawable

        // A null selectedType means the beneficiary is given by account number. Otherwise it is
        // given by a secondary identifier.
        if (newTransferViewPagerFragment!!.selectedType == null) {

            // A PARTNER scheme type gets the person icon. Any other type, including a null
            // partnerSemaRest, gets the document icon.
            beneficiaryPartnerDrawable = getDrawable(if (newTransferViewPagerFragment!!.partnerSemaRest?.tipus == PartnerSemaEnum.PARTNER) R.drawable.user else R.drawable.document)
            // mutate() gives this drawable its own state, so the white tint does not spread to
            // other users of the same resource.
            beneficiaryPartnerDrawable.mutate().setColorFilter(getColor(R.color.white), PorterDuff.Mode.SRC_IN)


            beneficiaryName = tranzakcioRogzitesRequestWrapper?.ellenpartner
            beneficiaryAccount = DroidTools.szamlaszamFormat(tranzakcioRogzitesRequestWrapper?.ellenszamla)
        } else {

            // secIdExists has three states. null shows the exclamation icon tinted with
            // magnetNarancs, false shows it tinted red, and true shows the check icon with no
            // tint.
            beneficiaryPartnerDrawable = getDrawable(if (newTransferViewPagerFragment!!.secIdExists == null) R.drawable.secondary_id_list_exclamation else if (newTransferViewPagerFragment!!.secIdExists == true) R.drawable.secondary_id_list_check else R.drawable.secondary_id_list_exclamation)
            if (newTransferViewPagerFragment!!.secIdExists == null) {
                beneficiaryPartnerDrawable.mutate().setColorFilter(getColor(R.color.magnetNarancs), PorterDuff.Mode.SRC_IN)
            } else if (newTransferViewPagerFragment!!.secIdExists == false) {
                beneficiaryPartnerDrawable.mutate().setColorFilter(getColor(R.color.color_red), PorterDuff.Mode.SRC_IN)
            }




            beneficiaryName = tranzakcioRogzitesRequestWrapper?.mazAzonosito
            // The second line shows the identifier type's label when the identifier was found, a
            // not-found message when it was not, and an empty text while the lookup result is
            // still unknown.
            beneficiaryAccount = if (newTransferViewPagerFragment!!.secIdExists != null) {
                if (newTransferViewPagerFragment!!.secIdExists == true)
                    newTransferViewPagerFragment!!.selectedType?.toLiteral(requireContext())
                else
                    getString(R.string.NewTransferSecIdNotFound)
            } else
                ""
        }

        requireView().findViewById<ImageView>(R.id.beneficiaryPartnerImage).setImageDrawable(beneficiaryPartnerDrawable)
        requireView().findViewById<TextView>(R.id.beneficiaryPartnerName).text = beneficiaryName
        requireView().findViewById<TextView>(R.id.beneficiaryPartnerAccount).text = beneficiaryAccount

        // Only the account-number path has a value date. The secondary-identifier path shows the
        // day-of-signing text instead.
        if (newTransferViewPagerFragment!!.selectedType == null) {
            setSecondaryDateLayoutVisible(false)
            val countryDate = tranzakcioRogzitesRequestWrapper?.ertekNap
            if (countryDate != null) {
                requireView().findViewById<TextView>(R.id.date).text = DroidTools.dateToString(countryDate)
                // "EEEE" formats the full weekday name in the default locale, for example the
                // weekday of the value date.
                val simpleDateFormat = SimpleDateFormat("EEEE")
                requireView().findViewById<TextView>(R.id.dateDayName).text = simpleDateFormat.format(countryDate)
            } else {
                // Both texts are cleared, so a date from an earlier visit does not stay on screen.
                requireView().findViewById<TextView>(R.id.date).text = null
                requireView().findViewById<TextView>(R.id.dateDayName).text = null
            }
        } else
            setSecondaryDateLayoutVisible(true)


        requireView().findViewById<TextView>(R.id.information).text = tranzakcioRogzitesRequestWrapper?.kozlemeny

        requireView().findViewById<CheckBox>(R.id.saveBeneficiaryCheckBox).visibility = if (newTransferViewPagerFragment!!.shouldShowSaveCheckbox()) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.bankruptcy).visibility = if (newTransferViewPagerFragment!!.needBankruptcyCheck()) View.VISIBLE else View.GONE
        // The label reads "record" for a partner transfer, for an over-limit amount or when scheme
        // SCA is required, and "send scheme" in every other case.
        requireView().findViewById<TextView>(R.id.sendTransfer).setText(if (newTransferViewPagerFragment!!.transferType == PartnerSemaEnum.PARTNER || newTransferViewPagerFragment!!.isOverAmountLimit() || newTransferViewPagerFragment!!.semaSCARequired()) R.string.NewTransferRecordTransfer else R.string.NewTransferSendScheme)
        // Bottom padding of 120 px for the summary mode. showRecordedTransaction sets it to 15 px
        // for the signing mode.
        requireView().findViewById<LinearLayout>(R.id.ticketLayout).setPadding(requireView().findViewById<LinearLayout>(R.id.ticketLayout).paddingLeft, requireView().findViewById<LinearLayout>(R.id.ticketLayout).paddingTop, requireView().findViewById<LinearLayout>(R.id.ticketLayout).paddingRight, 120)
    }

    /**
     * A tranzakció rögzítése vagy sémán keresztüli elküldése
     */

    private fun postTransfer() {
        // Hides the up arrow while the request is running, so the user cannot navigate up in the
        // middle of a send.
        parentActivity!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        showProgress()

        // Partner transfers and over-limit amounts are recorded, which needs a later signature.
        // Every other case goes out through the scheme at once.
        if (newTransferViewPagerFragment!!.transferType == PartnerSemaEnum.PARTNER || newTransferViewPagerFragment!!.isOverAmountLimit()) {
            // launchWhenStarted pauses collection while the fragment is below STARTED. The
            // collector is set up before the request is fired.
            lifecycleScope.launchWhenStarted {
                newTransferPostTransferViewmodel.recordTransactionState.collectLatest { state ->
                    handlePostTransferState(this@NewTransferSummaryFragment, state)
                }
            }
            // The host's request wrapper must be non-null at this point.
            newTransferPostTransferViewmodel.recordTransaction(newTransferViewPagerFragment!!.tranzakcioRogzitesRequestWrapper!!)
        } else {
            // Cancels the previous collector before a new one is started for the scheme send.
            postTransactionJob?.cancel()
            postTransactionJob = lifecycleScope.launchWhenStarted {
                newTransferPostTransferViewmodel.postTransactionState.collectLatest { state ->
                    handlePostTransactionState(this@NewTransferSummaryFragment, state)
                }
            }
            postTransferWithScheme()
        }

    }

    /**
     * Rögzített tranzakció aláírása, eredményének megjelenítése
     */
    fun displaySignSuccess(altipus: TranzakcioAltipusEnum?) {
        // Built as a SCREEN result, so displayResult flips to the success view and blocks back.
        val result = Result(
            resultType = ResultType.SCREEN,
            color = R.color.magnetVilagosKek,
            imageResource = R.drawable.response_check,
            message = getString(R.string.NewTransferSignSuccessful),
            successful = true
        )

        // The AFR logo shows only for subtype IG3. A null subtype hides it.
        displayResult(result, altipus == TranzakcioAltipusEnum.IG3)
        // successful is true, so a store rating is always requested here.
        requestRatingIfSuccessful(result)
    }

    /**
     * Szemabeli tranzakció elfogadva
     */
    fun displaySchemeSuccess(altipus: TranzakcioAltipusEnum?) {
        // resultType is not set here, so the branch displayResult takes depends on Result's
        // default for that field.
        val result = Result(
            color = R.color.magnetVilagosKek,
            imageResource = R.drawable.response_check,
            message = getString(R.string.SemaInditasTranzakcioRogzitesSikeres),
            successful = true
        )


        displayResult(result, altipus == TranzakcioAltipusEnum.IG3)
        hideProgress()
        // A null amount leaves the value out of both analytics events below.
        val selectedAmount = newTransferViewPagerFragment!!.tranzakcioRogzitesRequestWrapper?.osszeg?.toLong()

        val tracker = tracker
        val eventBuilder = HitBuilders.EventBuilder()
        eventBuilder.setCategory(getString(R.string.GA_Category_SemabolUtalas))
        eventBuilder.setAction(getString(R.string.GA_Action_TranzakcioFeladas))
        // The event label is the source account's currency symbol, so sourceAccount must be set.
        eventBuilder.setLabel(newTransferViewPagerFragment!!.sourceAccount!!.deviza.jel)
        if (selectedAmount != null)
            eventBuilder.setValue(selectedAmount)

        tracker.send(eventBuilder.build())


        val params = Bundle()
        params.putString(
            getString(R.string.FBParameterCurrency),
            newTransferViewPagerFragment!!.sourceAccount!!.deviza.jel
        )
        if (selectedAmount != null)
            params.putLong(getString(R.string.FBParameterAmount), selectedAmount)
        // The same currency and amount are also logged to Firebase under the post-transaction
        // event.
        firebaseTracker!!.logEvent(getString(R.string.FBActionPostTransaction), params)
        requestRatingIfSuccessful(result)
    }

    /**
     * Szemán keresztül indított tranzakció elindítás
     */
    private fun postTransferWithScheme() {
        val tranzakcioRogzitesRequestWrapper = newTransferViewPagerFragment!!.tranzakcioRogzitesRequestWrapper
        val feladandoSemaTranzakcioWrapper = FeladandoSemaTranzakcioWrapper()
        // The scheme code comes from the selected partner scheme. Both partnerSemaRest and its kod
        // must be non-null.
        feladandoSemaTranzakcioWrapper.semaKod = newTransferViewPagerFragment!!.partnerSemaRest!!.kod!!
        // Only the account code, value date, notice and amount are copied from the record request
        // into the scheme request.
        feladandoSemaTranzakcioWrapper.bankszamlaKod = tranzakcioRogzitesRequestWrapper!!.bankszamlaKod
        feladandoSemaTranzakcioWrapper.ertekNap = tranzakcioRogzitesRequestWrapper.ertekNap
        feladandoSemaTranzakcioWrapper.kozlemeny = tranzakcioRogzitesRequestWrapper.kozlemeny
        feladandoSemaTranzakcioWrapper.osszeg = tranzakcioRogzitesRequestWrapper.osszeg
        newTransferPostTransferViewmodel.postTransferWithScheme(feladandoSemaTranzakcioWrapper)
    }

    /**
     * Rögzített tranzakció megjelenítése
     */
    fun showRecordedTransaction(tranzakcioRest: TranzakcioRest) {
        // Switches this view into signing mode in place, and blocks back until reset.
        isBackButtonDisabled = true
        newTransferViewPagerFragment!!.hidePager()

        requireView().findViewById<LinearLayout>(R.id.sendTransferLayout).visibility = View.GONE

        requireView().findViewById<LinearLayout>(R.id.signButtonsLayout).visibility = View.VISIBLE
        // INVISIBLE keeps the clone's space in the layout, while GONE would give that space up.
        requireView().findViewById<LinearLayout>(R.id.signButtonsLayoutClone).visibility = View.INVISIBLE
        // The save choice is locked once the transaction has been recorded. reset unlocks it.
        requireView().findViewById<CheckBox>(R.id.saveBeneficiaryCheckBox).isEnabled = false
        requireView().findViewById<LinearLayout>(R.id.bankruptcy).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.schemeOverMaxAmount).visibility = View.GONE

        // The summary now shows the recorded transaction, so jumping back to edit steps is
        // removed.
        disableBackNavigation()


        // Megnevezés hiányában a formázott számlaszám jelenik meg
        val bankAccountName = tranzakcioRest.bankszamla?.megnevezes.let {
            if (it == null || it == "") DroidTools.szamlaszamFormat(tranzakcioRest.bankszamla?.szamlaszam) else it
        }

        // Shows the magnitude of the signed amount. For example, -5000 is shown as 5000.
        requireView().findViewById<TextView>(R.id.amount).text = DroidTools.numberToString(tranzakcioRest.getOsszegSigned()?.abs(), null, null)
        // The currency now comes from the transaction, not from the HUF constant used in
        // setupFields.
        requireView().findViewById<TextView>(R.id.currency).text = tranzakcioRest.deviza?.jel
        requireView().findViewById<TextView>(R.id.sourceAccountPartnerName).text = tranzakcioRest.partner?.megnevezes
        requireView().findViewById<TextView>(R.id.sourceAccount).text = bankAccountName

        // A secondary identifier, when present, takes the place of the beneficiary's name and
        // account.
        if (tranzakcioRest.getEmasodlagosAzonosito() != null) {
            requireView().findViewById<TextView>(R.id.beneficiaryPartnerName).text = tranzakcioRest.getEmasodlagosAzonosito()
            // The type string must name a SecondaryidentifierTypeEnum constant, or valueOf throws
            // IllegalArgumentException.
            requireView().findViewById<TextView>(R.id.beneficiaryPartnerAccount).text = SecondaryidentifierTypeEnum.valueOf(tranzakcioRest.getEmasodlagosAzonositoTipus()).toLiteral(requireContext())
        } else {
            requireView().findViewById<TextView>(R.id.beneficiaryPartnerName).text = tranzakcioRest.epartner
            requireView().findViewById<TextView>(R.id.beneficiaryPartnerAccount).text = DroidTools.szamlaszamFormat(tranzakcioRest.eszamla)
        }

        // Only the date is set here. The weekday text keeps whatever setupFields put there.
        requireView().findViewById<TextView>(R.id.date).text = DroidTools.dateToString(tranzakcioRest.erteknap)
        requireView().findViewById<TextView>(R.id.information).text = tranzakcioRest.kozlemeny
        // Delete shows the progress overlay, starts collecting the delete state, and then asks the
        // viewmodel to delete.
        requireView().findViewById<LinearLayout>(R.id.deleteTransfer).setOnClickListener {
            showProgress()
            lifecycleScope.launchWhenStarted {
                collectDeleteTransactionState(this@NewTransferSummaryFragment)
            }
            newTransferPostTransferViewmodel.deleteTransaction()

            //Analytics firebase
            val selectedAmount = newTransferViewPagerFragment!!.tranzakcioRogzitesRequestWrapper!!.osszeg.toLong()

            val tracker = tracker
            val eventBuilder = HitBuilders.EventBuilder()
            eventBuilder.setCategory(getString(R.string.GA_Category_EsetiUtalas))
            eventBuilder.setAction(getString(R.string.GA_Action_EsetiUtalasTorles))
            eventBuilder.setLabel(newTransferViewPagerFragment!!.sourceAccount!!.deviza.jel)
            eventBuilder.setValue(selectedAmount)

            tracker.send(eventBuilder.build())


            val params = Bundle()
            params.putString(
                getString(R.string.FBParameterCurrency),
                newTransferViewPagerFragment!!.sourceAccount!!.deviza.jel
            )
            params.putLong(getString(R.string.FBParameterAmount), selectedAmount)
            firebaseTracker!!.logEvent(getString(R.string.FBActionDeleteTransaction), params)
        }
        // Signing opens the dialog only when the viewmodel still holds the recorded transaction.
        requireView().findViewById<LinearLayout>(R.id.signTransfer).setOnClickListener {
            if (newTransferPostTransferViewmodel.recordedTransaction != null)
                showSignDialog()
        }
        // Sign-later returns to the start of the wizard without signing.
        requireView().findViewById<LinearLayout>(R.id.signLater).setOnClickListener { newTransferViewPagerFragment!!.restart() }
        requireView().findViewById<LinearLayout>(R.id.ticketLayout).setPadding(requireView().findViewById<LinearLayout>(R.id.ticketLayout).paddingLeft, requireView().findViewById<LinearLayout>(R.id.ticketLayout).paddingTop, requireView().findViewById<LinearLayout>(R.id.ticketLayout).paddingRight, 15)
    }

    /**
     * Used when biometric authentication is available. The dialog can still return a codeword, so
     * both callbacks sign through the viewmodel.
     */
    private fun setupFingerprintListener(dialog: SCASignDialog) {
        dialog.setSignCallback(object : OnSignDialogCallback {
            override fun onFingerprintAuthSuccessful() {
                newTransferPostTransferViewmodel.signSavedTransactionWithFingerprint()
                // The analytics flag records which method signed.
                logAnalyticsSignTransaction(true)
            }

            override fun onCodewordEntered(codeword: String) {
                newTransferPostTransferViewmodel.signSavedTransactionWithCodeword(codeword)
                logAnalyticsSignTransaction(false)
            }
        })
    }

    /**
     * Used when biometrics are unavailable. In that mode the dialog must never report fingerprint
     * success, and if it does, this callback throws.
     */
    private fun setupCodewordListener(dialog: SCASignDialog) {
        dialog.setSignCallback(object : OnSignDialogCallback {
            override fun onFingerprintAuthSuccessful() {
                throw IllegalStateException("Kódszavas esetben ez a callback nem hívható meg!")
            }

            override fun onCodewordEntered(codeword: String) {
                // Only this codeword-only path shows the progress overlay before signing.
                showProgress()
                newTransferPostTransferViewmodel.signSavedTransactionWithCodeword(codeword)
                logAnalyticsSignTransaction(false)
            }
        })
    }

    /**
     * megerősítő dialog aláírásra
     */
    private fun showSignDialog() {

        // ViewModelProvider returns the same fragment-scoped instance on every dialog opening.
        newTransferRequestCodewordViewModel = ViewModelProvider(this).get(NewTransferRequestCodewordViewModel::class.java)


        // Biometric availability decides both how the dialog is built and which callback set is
        // attached.
        val biometricAuthAvailable = KeyStoreTools.isBiometricAuthAvailable(parentActivity!!.application)
        val dialog = SCASignDialog.newInstance(biometricAuthAvailable,getString(R.string.NewTransferSignTransactionTitle))


        dialog.setRequestButtonListener(object : RequestCodewordListener {
            override fun onCodewordRequested(method: CodewordSendMethod) {
                if (method == CodewordSendMethod.PUSH) {
                    // When the push request's result arrives, the request button is enabled again
                    // and the message is shown as a toast.
                    newTransferRequestCodewordViewModel?.pushRequestResult?.observe(viewLifecycleOwner) { requestResult ->
                        dialog.setRequestButtonEnabled(true)
                        Toast.makeText(context, requestResult, Toast.LENGTH_LONG).show()
                    }
                    try {
                        // A missing recorded transaction or code throws here. The exception is
                        // logged remotely and no codeword is requested.
                        newTransferRequestCodewordViewModel?.requestPushCodeword(newTransferPostTransferViewmodel.recordedTransaction!!.kod!!)
                    } catch (e: Exception) {
                        RemoteLogManager.record(e)
                    }
                    // The request is logged to analytics even when the call above threw.
                    logAnalyticsRequestCodeword(true)
                } else {
                    // The SMS path mirrors the push path and uses the SMS result LiveData.
                    newTransferRequestCodewordViewModel?.smsRequestResult?.observe(viewLifecycleOwner) { s ->
                        dialog.setRequestButtonEnabled(true)
                        Toast.makeText(context, s, Toast.LENGTH_LONG).show()
                    }
                    try {
                        newTransferRequestCodewordViewModel?.requestSMSCodeWord(newTransferPostTransferViewmodel.recordedTransaction!!.kod!!)
                    } catch (e: Exception) {
                        RemoteLogManager.record(e)
                    }
                    logAnalyticsRequestCodeword(false)
                }
            }

        })

        // The collector is replaced before the dialog opens, so the signing result goes to this
        // new collector.
        postTransactionJob?.cancel()
        postTransactionJob = lifecycleScope.launchWhenStarted {
            newTransferPostTransferViewmodel.postTransactionState.collectLatest { state ->
                handlePostTransactionState(state)
            }
        }
        if (biometricAuthAvailable) setupFingerprintListener(dialog) else setupCodewordListener(dialog)
        // A critical error from the codeword viewmodel goes to the host and closes the dialog.
        newTransferRequestCodewordViewModel!!.criticalError.observe(viewLifecycleOwner
        ) { criticalError ->
            newTransferViewPagerFragment!!.handleCriticalError(criticalError)
            dialog.dismiss()
        }

        // Shown with the tag "SCASignDialog" on the fragment manager.
        dialog.show(requireFragmentManager(), "SCASignDialog")
    }


    private fun logAnalyticsRequestCodeword(inPush: Boolean) {
        // Chooses the Firebase event name for a push or an SMS codeword request.
        val actionResId = if (inPush) R.string.FBActionRequestCodewordInPush else R.string.FBActionRequestCodewordInSMS

        val transferRequest = newTransferViewPagerFragment!!.tranzakcioRogzitesRequestWrapper

        val event = Bundle()
        event.putString(getString(R.string.FBParameterCurrency), newTransferViewPagerFragment!!.sourceAccount!!.deviza.jel)
        // The request wrapper must be non-null, or !! throws.
        event.putLong(getString(R.string.FBParameterAmount), transferRequest!!.osszeg.toLong())
        // Logs through the host's Firebase tracker.
        newTransferViewPagerFragment!!.firebaseTracker!!.logEvent(getString(actionResId), event)
    }

    /**
     * Sends one signing event to both Google Analytics and Firebase, with the currency symbol as
     * label and the amount as value.
     */
    private fun logAnalyticsSignTransaction(isFingerprint: Boolean) {
        val gaActionResId = if (isFingerprint) R.string.GA_Action_EsetiUtalasAlairasUjjlenyomattal else R.string.GA_Action_EsetiUtalasAlairasKodszoval
        val fbActionResId = if (isFingerprint) R.string.FBActionSignTransactionWithFingerprint else R.string.FBActionSignTransactionWithCodeword

        // The amount is taken from the host's request wrapper, which must be non-null.
        val amount = newTransferViewPagerFragment!!.tranzakcioRogzitesRequestWrapper!!.osszeg.toLong()

        val tracker = tracker
        val eventBuilder = HitBuilders.EventBuilder()
        eventBuilder.setCategory(getString(R.string.GA_Category_EsetiUtalas))
        eventBuilder.setAction(getString(gaActionResId))
        eventBuilder.setLabel(newTransferViewPagerFragment!!.sourceAccount!!.deviza.jel)
        eventBuilder.setValue(amount)
        tracker.send(eventBuilder.build())


        val params = Bundle()
        params.putString(getString(R.string.FBParameterCurrency), newTransferViewPagerFragment!!.sourceAccount!!.deviza.jel)
        params.putLong(getString(R.string.FBParameterAmount), amount)
        firebaseTracker!!.logEvent(getString(fbActionResId), params)
    }

    /**
     * Swaps the progress overlay back for the summary/result flipper. The pager hidden by
     * showProgress is not shown again.
     */
    fun hideProgress() {
        requireView().findViewById<RelativeLayout>(R.id.progress_layout).visibility = View.GONE
        requireView().findViewById<ViewFlipper>(R.id.resultViewFlipper).visibility = View.VISIBLE
    }

    /**
     * Hides the flipper and the host's pager while a request runs.
     */
    fun showProgress() {
        requireView().findViewById<RelativeLayout>(R.id.progress_layout)!!.visibility = View.VISIBLE
        requireView().findViewById<ViewFlipper>(R.id.resultViewFlipper)!!.visibility = View.GONE
        newTransferViewPagerFragment!!.hidePager()
    }

    /**
     * true shows only the day-of-signing text. false shows the date and weekday and hides the
     * day-of-signing text.
     */
    private fun setSecondaryDateLayoutVisible(secondaryVisible: Boolean) {
        requireView().findViewById<TextView>(R.id.date)!!.visibility = if (secondaryVisible) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.dateDayName)!!.visibility = if (secondaryVisible) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.dayWhenSigned)!!.visibility = if (secondaryVisible) View.VISIBLE else View.GONE
    }

    fun requestRatingIfSuccessful(result: Result) {
        // successful is a nullable Boolean, so only an explicit true asks for a rating. null and
        // false do nothing.
        if (result.successful == true) {
            val activity = parentActivity
            StoreRatingManager.requestRating(activity)
        }
    }

    companion object {

        private const val TAG = "NewTransSummaryFragment"


        /**
         * The bundle and the host are set on fields directly. The host must be non-null, because
         * onCreate and the click handlers dereference it with !!.
         */
        fun newInstance(bundle: Bundle?, newTransferViewPagerFragment: NewTransferViewPagerFragment?): AbstractNewTransferStepFragment {
            val fragment = NewTransferSummaryFragment()
            fragment.bundle = bundle
            fragment.newTransferViewPagerFragment = newTransferViewPagerFragment
            return fragment
        }
    }
}
