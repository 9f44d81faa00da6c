/*
 * Runs a multi-step new-transfer wizard in a lockable ViewPager and keeps the
 * TranzakcioRogzitesRequestWrapper that the step fragments fill through public setters. onAttach
 * builds the pager adapter and starts the booking-day download, and onCreate gets the
 * fragment-scoped view models and subscribes to critical errors and the EGT prefix list.
 * onViewCreated wires the pager, the stepper and the navigation buttons, and creates the wrapper
 * if it does not exist yet. Setting sourceAccount or partnerSemaRest copies their values into the
 * wrapper and refreshes the last-three-transactions view model. Back presses, restart and
 * whole-wizard validation go through NewTransferPagerAdapter and LockableViewPager.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.badoualy.stepperindicator.StepperIndicator

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.callbacks.CriticalErrorCallbackHandler
import hu.jalnenex.netbankdroid.callbacks.SecondaryIdVerifiedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.SzamlavezetoAllapotCollectorFactory
import hu.jalnenex.netbankdroid.components.LockableViewPager
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.enums.MenuItem
import hu.jalnenex.netbankdroid.enums.PartnerUfallapotEnum
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.netbankdroid.exceptions.NbUnknownOauthServerException
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.adapters.SzamlavezetoAllapotAdapter
import hu.jalnenex.netbankdroid.fragments.base.OnBackPressed
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.tools.RemoteLogManager
import hu.jalnenex.netbankdroid.viewmodels.EgtPrefixViewmodel
import hu.jalnenex.netbankdroid.viewmodels.NewTransferLast3TransactionsAndroidViewModel
import hu.jalnenex.netbankdroid.viewmodels.NewTransferSecIdExistsViewModel
import hu.jalnenex.netbankdroid.viewmodels.NewTransferViewmodel
import hu.jalnenex.restlib.dto.enums.PartnerSemaEnum
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.TranzakcioRogzitesRequestWrapper
import hu.jalnenex.restlib.dto.response.BankszamlaRest
import hu.jalnenex.restlib.dto.response.EgtTelefonszamOrszagKorzetRest
import hu.jalnenex.restlib.dto.response.PartnerSemaRest
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper

import java.math.BigDecimal
import java.util.Date

/**
 * Parent of the transfer step fragments; it exposes the request being built and the selection
 * state as public properties, and it leaves page bookkeeping to the adapter and pager.
 */
class NewTransferViewPagerFragment : NBFragment(), OnBackPressed {

    /**
     * Created in onAttach, so it is null before attach; onViewCreated reads its count with !!.
     */
    private var newTransferPagerAdapter: NewTransferPagerAdapter? = null
    private var egtPrefixViewmodel: EgtPrefixViewmodel? = null
    private var newTransferLast3TransactionsAndroidViewModel: NewTransferLast3TransactionsAndroidViewModel? = null
    /**
     * Guard flag against overlapping booking-day requests: set before the collect call, cleared by
     * the completion callbacks or by the catch block.
     */
    private var frissitesSzmlavezAllapot: Boolean=false
    /**
     * Set only when the IG3 limit request fails; OnBackPressed then finishes with a dialog instead
     * of navigating.
     */
    var isError: Boolean=false
    var newTransferViewmodel: NewTransferViewmodel?=null
    private var  secIdExistsViewModel: NewTransferSecIdExistsViewModel?=null
    /**
     * One observer is registered for all verifySelectedSecIdExists calls and forwards to whatever
     * callback was stored last.
     */
    private var selectedVerifyObserver: Observer<*>?=null
    private var selectedVerifyCallback: SecondaryIdVerifiedCallback?=null


    /**
     * Runs before onCreate and onViewCreated, so the adapter exists by the time the pager receives
     * it; the bundle passed to it is the one set in newInstance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        newTransferPagerAdapter = NewTransferPagerAdapter(childFragmentManager, bundle, this)
        refreshCurrentBookingDay()
    }

    /**
     * Cleared at the start of each refresh and filled when the collect finishes; stays null if the
     * request fails.
     */
    var currentBookingDate: Date? = null
        get() {
            return field
        }

    /**
     * Written only by refreshCurrentBookingDay, together with currentBookingDate.
     */
    var serverDate: Date? = null
        get() {
            return field
        }
        private set


    /**
     * Keeps the last non-null IG3 limit; null emissions leave the previous value in place.
     */
    var ig3TransferLimit: BigDecimal? = null
        get() {
            return field
        }

    var selectedType : SecondaryidentifierTypeEnum?=null
    /**
     * Only non-null view-model results are stored, so null means no result has arrived yet.
     */
    var secIdExists : Boolean?=null
        get() {
            return field
        }
        private set

    /**
     * Filled by the EGT prefix observer registered in onCreate.
     */
    var egtList: List<EgtTelefonszamOrszagKorzetRest>?=null
        get() {
            return field
        }
        private set

    /**
     * Copies the account code into the wrapper as bankszamlaKod; kod!! throws if the account has
     * no code, and nothing is copied while the wrapper is still null.
     */
    var sourceAccount: BankszamlaRest? = null
        set(value) {
            field = value
            if (value != null) {
                tranzakcioRogzitesRequestWrapper?.bankszamlaKod = value!!.kod!!.toInt()
            }
        }

    /**
     * Non-null: targets the template's counter partner and account and clears the
     * secondary-identifier fields. Null: clears partner and account and empties the last-three
     * list, but leaves mazTipus and mazAzonosito as they were.
     */
    var partnerSemaRest: PartnerSemaRest? = null
        set(value) {
            field = value
            if (value != null) {
                tranzakcioRogzitesRequestWrapper?.ellenpartner = value?.epartner
                tranzakcioRogzitesRequestWrapper?.ellenszamla = value?.eszamla
                tranzakcioRogzitesRequestWrapper?.mazTipus = null
                tranzakcioRogzitesRequestWrapper?.mazAzonosito = null

                // transferType reads the field assigned above, so it reflects the new template's
                // tipus; only SEMA templates prefill amount and remark.
                if (transferType == PartnerSemaEnum.SEMA) {
                    tranzakcioRogzitesRequestWrapper?.osszeg = value?.osszeg
                    tranzakcioRogzitesRequestWrapper?.kozlemeny = value?.kozlemeny
                }

                // Uses the counter account just copied into the wrapper; if the wrapper is null,
                // null is passed as the counter account.
                newTransferLast3TransactionsAndroidViewModel?.refreshLast3Transactions(this.sourceAccount?.szamlaszam,
                    tranzakcioRogzitesRequestWrapper?.ellenszamla ?: null)
            } else {
                tranzakcioRogzitesRequestWrapper?.ellenpartner= null
                tranzakcioRogzitesRequestWrapper?.ellenszamla= null
                newTransferLast3TransactionsAndroidViewModel?.clearLast3Transactions()
            }

        }

    /**
     * Created in onViewCreated and replaced by restart and resetTranzakcioRogzitesRequestWrapper;
     * every setter uses ?. and does nothing while it is null.
     */
    var tranzakcioRogzitesRequestWrapper: TranzakcioRogzitesRequestWrapper? = null
    /**
     * Read by shouldShowSaveCheckbox.
     */
    var isNewPartner: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitleLabel()
        return inflater.inflate(R.layout.new_transfer_viewpager_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter from onAttach is attached to the pager each time the view is created.
        view?.findViewById<LockableViewPager>(R.id.viewPager)?.adapter = newTransferPagerAdapter
        // Every step keeps its view: the summary validates all steps, and a FragmentPagerAdapter destroys the views of pages beyond this limit.
        view?.findViewById<LockableViewPager>(R.id.viewPager)?.offscreenPageLimit = newTransferPagerAdapter!!.count

        // The stepper follows the same pager, so its step markers move with page changes.
        view?.findViewById<StepperIndicator>(R.id.indicatorTabLayout)?.setViewPager(view?.findViewById<ViewPager>(R.id.viewPager))
        (view?.findViewById<TextView>(R.id.previousNav) as TextView).setTypeface(getTypeFace("SourceSansPro-Semibold.ttf"))

        view?.findViewById<TextView>(R.id.previousNav)?.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.nextNav)?.setTypeface(getTypeFace("SourceSansPro-Semibold.ttf"))
        view?.findViewById<LockableViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // For example, with four pages, position 0 hides the previous button and position 3
            // hides the next layout; every other position shows both.
            override fun onPageSelected(position: Int) {
                newTransferPagerAdapter?.notifyItemVisible(position)
                view?.findViewById<TextView>(R.id.previousNav)?.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE

                view?.findViewById<LinearLayout>(R.id.nextNavLayout)?.visibility = if (newTransferPagerAdapter != null && position == (newTransferPagerAdapter as NewTransferPagerAdapter).count - 1) View.INVISIBLE else View.VISIBLE
            }
        })
        // The listener fires only on later changes, so the first page is reported by hand.
        newTransferPagerAdapter?.notifyItemVisible(0)
        // An existing wrapper is kept when the view is recreated, so data already entered
        // survives.
        if (tranzakcioRogzitesRequestWrapper == null) {
            tranzakcioRogzitesRequestWrapper = TranzakcioRogzitesRequestWrapper()

        }
        view?.findViewById<TextView>(R.id.previousNav)?.setOnClickListener{
            view?.findViewById<LockableViewPager>(R.id.viewPager)?.openPrevious()
        }
        // Goes through openNext so the NewTransferWhenFragment skip rule applies.
        view?.findViewById<LinearLayout>(R.id.nextNavLayout)?.setOnClickListener{
            openNext()
        }
    }

    /**
     * ViewModelProvider(this) scopes each view model to this fragment, and the observers use this
     * as their lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        newTransferLast3TransactionsAndroidViewModel = ViewModelProvider(this).get(NewTransferLast3TransactionsAndroidViewModel::class.java)
        newTransferViewmodel = ViewModelProvider(this).get(NewTransferViewmodel::class.java)
        if (newTransferViewmodel!=null) {
            newTransferViewmodel?.criticalError?.observe(
                    this,
                    Observer<CriticalError> { criticalError -> handleCriticalError(criticalError) })
        }
        secIdExistsViewModel = ViewModelProvider(this).get(NewTransferSecIdExistsViewModel::class.java)

        egtPrefixViewmodel = ViewModelProvider(this).get(EgtPrefixViewmodel::class.java)
        if (egtPrefixViewmodel != null) {
            egtPrefixViewmodel?.getEgtPrefixList()?.observe(this, Observer { prefixes ->
                egtList = prefixes
            })


        }
        // Called after the observer is attached, so the downloaded list reaches egtList.
        egtPrefixViewmodel?.downloadEGT()


    }

    /**
     * Checks run in order: error state, then an open beneficiary editor, then a back-disabled step
     * (which restarts the wizard), then the previous page. openPrevious returning false, as on the
     * first page, finishes with a dialog. view!! throws if there is no view.
     */
    override fun OnBackPressed() {
        if(isError){
            getParentActivity()?.finishWithDialog()
        } else if (newTransferPagerAdapter != null && newTransferPagerAdapter!!.isBeneficiaryPartnerEditing) {
            newTransferPagerAdapter?.closeBeneficiaryPartner()
        } else if (newTransferPagerAdapter != null && newTransferPagerAdapter!!.isBackButtonDisabled) {
            restart()
        } else if (!view?.findViewById<LockableViewPager>(R.id.viewPager)!!.openPrevious()) {
            getParentActivity()?.finishWithDialog()
        }
    }

    /**
     * Fetches the account-keeper state and stores the current booking day and server time; does
     * nothing while a fetch is already running.
     */
    private fun refreshCurrentBookingDay() {
        if (frissitesSzmlavezAllapot) return
        serverDate = null
        currentBookingDate = null

        try {
            frissitesSzmlavezAllapot = true

            DroidStaticCollectorFactory.collectDatas(getParentActivity(),
                SzamlavezetoAllapotCollectorFactory::class.java,
                null,
                object : CollectFinishedCallback<SzamlavezetoAllapotAdapter>
                {
                    // Clears the in-progress flag first and then stores both dates; a missing
                    // restObject leaves them null.
                    override fun onCollectFinished(resultAdapter: SzamlavezetoAllapotAdapter?) {
                        onDetachedCollectFinished(resultAdapter)
                        currentBookingDate = resultAdapter?.restObject?.aktualisKonyvelesiNap
                        serverDate = resultAdapter?.restObject?.szerverIdo
                    }

                    override fun onDetachedCollectFinished(adapter: SzamlavezetoAllapotAdapter?) {
                        frissitesSzmlavezAllapot = false
                    }

                    // 503 and 404 show the unavailable error and clear the flag; 401 shows the
                    // token error; 500, -1 and every other code are wrapped in
                    // NbUnknownOauthServerException and routed to onException.
                    override fun onHttpError(httpStatus: Int) {
                        when(httpStatus) {
                            503 -> {
                                getParentActivity().showUnavailableError()
                                frissitesSzmlavezAllapot = false
                            }
                            404 -> {
                                getParentActivity().showUnavailableError()
                                frissitesSzmlavezAllapot = false
                            }
                            401 -> getParentActivity().showTokenError()
                            500,
                            -1 -> onException(NbUnknownOauthServerException(httpStatus))
                            else -> onException(NbUnknownOauthServerException(httpStatus))
                        }
                    }

                    override fun onException(exception: Exception) {
                        try {
                            // Rethrown so the catch clauses can dispatch on type: OAuth errors are
                            // recorded remotely and shown, and everything else is logged and
                            // passed to the app exception handler.
                            throw exception
                        } catch (ex: NbUnknownOauthServerException) {
                            RemoteLogManager.record(ex)
                            getParentActivity().showUnknownOAuthError()
                        } catch (ex: Exception) {
                            Log.e(TAG, "", ex)
                            DroidTools.handleAppExceptionWithCrashlytics(ex, activity)
                        }
                    }

                    override fun onFinally() {
                        frissitesSzmlavezAllapot = false
                    }

                    // REST errors are ignored by this request.
                    override fun onRestError(errorEnum: RestErrorEnum) {}

                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {}
                }, getParentActivity() as CriticalErrorCallbackHandler
            )

        } catch(ex: Exception) {
            // Catches exceptions thrown while starting the collect, not those reported later
            // through the callback.
            Log.e(TAG, "Exception on frissitesSzamlavezetoAllapot()", ex)

            // Jelzo allitas visszaallitas, hiba eseten
            frissitesSzmlavezAllapot = false
        }
    }

    /**
     * Shows progress, then requests the IG3 limit; a success hides the progress. The hasObservers
     * check keeps the success and error observers from being registered more than once.
     */
    fun requestIg3TransferLimit(selectedType: String, azonosito: String) {
        getParentActivity()?.showProgression()

        if (newTransferViewmodel?.ig3Limit?.hasObservers() != true) {
        newTransferViewmodel?.ig3Limit?.observe(this, Observer {
                ig3Limit ->
            if (ig3Limit!=null) {
                this.ig3TransferLimit = ig3Limit
            }
            getParentActivity()?.hideProgression()
        })

        newTransferViewmodel?.ig3LimitError?.observe(this, Observer{
            // The error alert's action closes the dialog and opens the account info menu item
            // instead of going back to the wizard.
            isError = true
            val activity = getParentActivity()
            activity.showAlertLayout(
                    getString(R.string.Ig3ErrorTitle),
                    getString(R.string.RequestIG3LimitErrorMessage),
                    null,
                    null,
                    {
                        activity.hideDialogLayout()
                        activity.openItemFromMenu(MenuItem.SZAMLAINFO)
                    })
            DroidTools.hideKeyboard(getParentActivity(), view)
        })
        }

        // The request is sent on every call, even when the observers already exist.
        newTransferViewmodel?.getIG3Limit(selectedType, azonosito)

    }

    /**
     * Returns the wizard to a fresh state: new signature state, empty wrapper, step indicator
     * visible again after hidePager, and reset adapter, pager and last-three list.
     */
    fun restart() {
        KeyStoreTools.resetSignature()
        tranzakcioRogzitesRequestWrapper = TranzakcioRogzitesRequestWrapper()
        view?.findViewById<RelativeLayout>(R.id.indicatorLine)?.visibility = View.VISIBLE
        newTransferPagerAdapter?.restart()
        view?.findViewById<LockableViewPager>(R.id.viewPager)?.restart()
        newTransferLast3TransactionsAndroidViewModel?.reset()
    }

    /**
     * Looks at the page after the current one; if it is NewTransferWhenFragment and a secondary
     * identifier type is selected, openNext is called twice. For example, from page 1 with the
     * when step at page 2, the pager is asked to advance twice. The next button is hidden on the
     * last page, so currentItem + 1 is normally a valid index.
     */
    fun openNext() {
        var item: AbstractNewTransferStepFragment? = newTransferPagerAdapter?.getItem(view?.findViewById<LockableViewPager>(R.id.viewPager)!!.currentItem + 1) as AbstractNewTransferStepFragment?
        if (item is NewTransferWhenFragment) {
            if (this.selectedType != null) {
                view?.findViewById<LockableViewPager>(R.id.viewPager)!!.openNext()
            }
        }

        view?.findViewById<LockableViewPager>(R.id.viewPager)!!.openNext()

    }

    fun <T: AbstractNewTransferStepFragment> resetNewTransferStepFragmentByClass(clazz: Class<T>) {
        newTransferPagerAdapter?.resetNewTransferStepFragmentByClass(clazz)

    }

    /**
     * Maps the step class to its pager position and opens that page.
     */
    fun <T: AbstractNewTransferStepFragment> openByClass(clazz: Class<T>) {
        newTransferPagerAdapter?.let {
            view?.findViewById<LockableViewPager>(R.id.viewPager)!!.open(
                it.getNewTransferStepFragmentPositionByClass(
                    clazz
                )
            )
        }
    }

    fun getTypeFace(font: String?): Typeface {
        // Font loading is done by the parent activity, so this works only while the fragment is
        // attached.
        return getParentActivity().getTypeFace(font)
    }

    fun getColor(id: Int): Int {
        return getParentActivity().resources.getColor(id)
    }

    /**
     * Drops all entered transfer data; the pages themselves are not reset.
     */
    fun resetTranzakcioRogzitesRequestWrapper() {
        tranzakcioRogzitesRequestWrapper = TranzakcioRogzitesRequestWrapper()

    }

    /**
     * Switches the request to a secondary-identifier target: the partner, account and value date
     * are cleared, and the type code and identifier are stored instead.
     */
    fun setMazEpartner(pEnum: SecondaryidentifierTypeEnum?, uniqueId: String?) {
        tranzakcioRogzitesRequestWrapper?.ellenpartner = null
        tranzakcioRogzitesRequestWrapper?.ellenszamla = null
        tranzakcioRogzitesRequestWrapper?.mazTipus = pEnum?.value
        tranzakcioRogzitesRequestWrapper?.mazAzonosito = uniqueId
        tranzakcioRogzitesRequestWrapper?.ertekNap = null
    }

    /**
     * The adapter returns the positions that failed validation. If the adapter is null or the list
     * is non-empty the result is false; otherwise it opens the first failing page without
     * revalidating. For example, a list of [2, 4] opens page 2 and returns false.
     */
    fun validateAllFragments(): Boolean {
        var brokenVp = newTransferPagerAdapter?.validateAllFragments()
        if (brokenVp == null || brokenVp.isNotEmpty()) {
            if (brokenVp != null && brokenVp?.get(0) != null) {
                view?.findViewById<LockableViewPager>(R.id.viewPager)!!.openWithoutValidation(brokenVp[0])
            }
            return false
        } else {
            return true
        }
    }

    fun setKozlemeny(text: String?) {
        tranzakcioRogzitesRequestWrapper?.kozlemeny = text
    }

    fun setOsszeg(osszeg: BigDecimal?) {
        tranzakcioRogzitesRequestWrapper?.osszeg = osszeg
    }

    fun setErtekNap(ertekNap: Date?) {
        tranzakcioRogzitesRequestWrapper?.ertekNap = ertekNap

    }

    fun setSaveBeneficiary(shouldSave : Boolean) {
        tranzakcioRogzitesRequestWrapper?.partnerMentes = shouldSave
    }

    companion object {
        const val FRAGMENT_NAME : String = "NewTransferViewPagerFragment"
        private const val TAG = "NewTrnsViewPagerFrag"

        @JvmStatic
        fun newInstance(bundle: Bundle?): Fragment {
            val fragment = NewTransferViewPagerFragment()
            fragment.setBundle(bundle)

            KeyStoreTools.resetSignature()
            return fragment
        }
    }

    fun setCsodeljaras(checking: Boolean) {
        tranzakcioRogzitesRequestWrapper?.csodeljaras = checking
    }

    /**
     * Hides the step indicator line; restart makes it visible again.
     */
    fun hidePager() {
        view?.findViewById<RelativeLayout>(R.id.indicatorLine)?.visibility = View.GONE
    }

    /**
     * True only when the source account's partner status maps to CSODELJARAS_ALATT; false when no
     * account is selected.
     */
    fun needBankruptcyCheck(): Boolean {

        return if (sourceAccount != null) {
            val partnerUfallapot = PartnerUfallapotEnum.from(sourceAccount?.partner?.ebUfallapot)
            partnerUfallapot == PartnerUfallapotEnum.CSODELJARAS_ALATT
        } else
            false

    }

    /**
     * False only when csodeljaras is explicitly true; null or false counts as missing.
     */
    fun bankruptcyCheckMissing(): Boolean {
        if (tranzakcioRogzitesRequestWrapper?.csodeljaras != null && tranzakcioRogzitesRequestWrapper?.csodeljaras!!)
            return false
        else return true
    }

    /**
     * Applies only to SEMA templates whose osszeghatar is above zero, because compareTo returning
     * -1 means zero is smaller. For example, a limit of 100000 with an amount of 150000 gives
     * true, and a limit of 0 gives false.
     */
    fun isOverAmountLimit(): Boolean {
        if (this.transferType == PartnerSemaEnum.SEMA && BigDecimal.ZERO.compareTo(partnerSemaRest?.osszeghatar) == -1) {
            var osszeg: BigDecimal? = tranzakcioRogzitesRequestWrapper?.osszeg

            return osszeg != null && osszeg > partnerSemaRest?.osszeghatar
        }

        return false

    }

    /**
     * Falls back to PARTNER when no template is selected.
     */
    val transferType: PartnerSemaEnum
        get() = if (partnerSemaRest == null) {
            PartnerSemaEnum.PARTNER
        } else {
            partnerSemaRest!!.tipus
        }

    /**
     * Does nothing until selectedType is set; non-null results are stored in secIdExists.
     */
    fun verifySecIdExists(uniqueId: String) {
        if (this.selectedType != null) {
           secIdExistsViewModel?.secondaryIdExists?.observe(this, Observer {
               secIdExists ->
               if (secIdExists != null) {
                   this.secIdExists = secIdExists
               }
           })

            secIdExistsViewModel?.verifySecondaryIdExists(this.selectedType!!.value, uniqueId)

        }
    }


    /**
     * The latest callback replaces the earlier one, so only it gets the next non-null result; the
     * request is sent on every call.
     */
    fun verifySelectedSecIdExists(callback: SecondaryIdVerifiedCallback, uniqueId: String, type: SecondaryidentifierTypeEnum) {
        selectedVerifyCallback = callback
        if (selectedVerifyObserver == null) {
            selectedVerifyObserver = Observer<Boolean> { result ->
                    if (result != null) {
                        selectedVerifyCallback?.secIdVerified(
                            result
                        )
                    }
                }
            secIdExistsViewModel?.secondaryIdExists?.observe(this,
                selectedVerifyObserver as Observer<in Boolean>)
        }

        this.secIdExistsViewModel?.verifySecondaryIdExists(type.value, uniqueId)
    }


    /**
     * Uses the selected identifier type and the source account number; either may be null.
     */
    fun refreshLast3SecIdTransactions(mazAzonosito: String?) {
        newTransferLast3TransactionsAndroidViewModel?.refreshLast3SecIdTransactions(this.sourceAccount?.szamlaszam,
            this.selectedType?.value, mazAzonosito
            )
    }

    /**
     * True only for a new partner whose counter partner is already set in the wrapper.
     */
    fun shouldShowSaveCheckbox(): Boolean {
        return if (isNewPartner)
            tranzakcioRogzitesRequestWrapper?.ellenpartner != null
        else
            false
    }

    /**
     * A null needSCA counts as false.
     */
    fun semaSCARequired(): Boolean {
        return partnerSemaRest != null && partnerSemaRest!!.needSCA != null && partnerSemaRest!!.needSCA!!
    }
}
