/*
 * Shows one EAM and lets the user sign it, decline it or leave it for later. The arguments set by
 * the companion factories decide how it starts: a LIST entry draws the passed eam straight away,
 * while a URI entry posts the uri through EamViewmodel and hands the response to
 * PostEamStateCollector. Each server call follows the same order: first launch a lifecycle-bound
 * collector on a viewmodel state flow, passing it this fragment, and then trigger the viewmodel
 * call. After signing, pollForResult starts fetching transaction data with a shared retry counter
 * and executor. pollCompleted ends that poll with a result screen, which replaces this fragment
 * and may open the EAM's callback URL.
 */
package hu.jalnenex.netbankdroid.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.collectors.factories.CollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.EamDeclineCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.EamDeclineFingerprintCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.EamRequestDeclineCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.EamRequestSignCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.EamSignCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.EamSignFingerprintCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.EamRequestDeclineCodewordParam
import hu.jalnenex.netbankdroid.collectors.params.EamRequestSignCodewordParam
import hu.jalnenex.netbankdroid.collectors.params.PartnerSzamlaJogosultagParam
import hu.jalnenex.netbankdroid.components.EamTicketView
import hu.jalnenex.netbankdroid.components.OnSignDialogCallback
import hu.jalnenex.netbankdroid.components.RequestCodewordListener
import hu.jalnenex.netbankdroid.components.SCASignDialog
import hu.jalnenex.netbankdroid.dtos.ButtonDetails
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.netbankdroid.enums.EamStatus
import hu.jalnenex.netbankdroid.enums.JogosultsagEnum
import hu.jalnenex.netbankdroid.enums.MenuItem
import hu.jalnenex.netbankdroid.enums.TranzakcioStatuszEnum
import hu.jalnenex.netbankdroid.fragments.adapters.GeneralResponseAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.SingleTransactionRestAdapter
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.netbankdroid.viewmodels.EamViewmodel
import hu.jalnenex.netbankdroid.viewmodels.PartnerSzamlaValasztoViewmodel
import hu.jalnenex.restlib.dto.enums.EamForrasEnum
import hu.jalnenex.restlib.dto.enums.TranzakcioAltipusEnum
import hu.jalnenex.restlib.dto.request.wrappers.EamElutasitasKodszoRequestWrapper
import hu.jalnenex.restlib.dto.request.wrappers.EamElutasitasSignRequestWrapper
import hu.jalnenex.restlib.dto.request.wrappers.EamPostReqWrapper
import hu.jalnenex.restlib.dto.request.wrappers.EamTranzakcioSignRequestWrapper
import hu.jalnenex.restlib.dto.response.EamRest
import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper

import kotlinx.coroutines.Job

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

/**
 * Screen for one EAM. Create it only through the companion newInstance factories: onCreate reads
 * displayFrom, eamStatus, eam and uri from the arguments they set.
 */
class EamFragment() : NBFragment() {

    /**
     * Set by the factory that was used: LIST means eam came in the arguments, and URI means only
     * uri did.
     */
    private lateinit var displayFrom: DisplayFrom
    /**
     * Null when the screen is opened from a URI, because that factory puts no eam into the
     * arguments. Code here reads it with ?. everywhere except the LIST branch of onViewCreated.
     */
    var eam: EamRest? = null
    private var uri: String? = null
    lateinit var eamStatus: EamStatus
    lateinit var eamViewmodel: EamViewmodel
    lateinit var partnerSzamlaViewmodel: PartnerSzamlaValasztoViewmodel
    /**
     * The pending automatic open of the callback URL, scheduled by showResultScreen. Every
     * result-screen button cancels it with cancel(false), which does not interrupt a run that has
     * already started.
     */
    private var callbackHandler: ScheduledFuture<*>? = null
    /**
     * The collector of the latest codeword request, kept so that requestCodeword can cancel it
     * before it starts another.
     */
    private var codewordRequestJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments. The non-null casts
        // fail if a key is missing; only eam may be absent.
        displayFrom = requireArguments().getSerializable("displayFrom") as DisplayFrom
        eam = requireArguments().getSerializable("eam") as EamRest?
        uri = requireArguments().getString("uri")
        eamStatus = requireArguments().getSerializable("eamStatus") as EamStatus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.eam_fragment, container, false)
        // Drops views still held in the container for exit animations before this view is
        // attached.
        container?.clearDisappearingChildren()
        parentActivity.showWavesToolbar(getString(R.string.EamDetailsTitle))

        // Both viewmodels are scoped to this fragment and created here, so they exist before
        // onViewCreated and any button handler uses them.
        eamViewmodel = ViewModelProvider(this)[EamViewmodel::class.java]
        partnerSzamlaViewmodel = ViewModelProvider(this)[PartnerSzamlaValasztoViewmodel::class.java]

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (displayFrom == DisplayFrom.LIST) {
            displayEamData(eam!!, eamStatus)
        } else {
            postEam()
        }

        // Account loading and button listeners are set up in both display modes. In the INACTIVE
        // case, loadPartnerSzamlak reads eam immediately.
        loadPartnerSzamlak()
        setButtonListeners()
    }

    private fun setButtonListeners() {
        requireView().findViewById<MaterialButton>(R.id.eamSignButton).setOnClickListener {
            // Signing opens the dialog only when the ticket view accepts its inputs; declining has
            // no such check.
            if (requireView().findViewById<EamTicketView>(R.id.eamTicket).isValidEam()) {
                showScaDialog(SignRequestCodewordListener(this), SignDialogCallback(this))
            }
        }

        requireView().findViewById<MaterialButton>(R.id.eamDeclineButton).setOnClickListener {
            showScaDialog(DeclineRequestCodewordListener(this), DeclineDialogCallback(this))
        }

        requireView().findViewById<MaterialButton>(R.id.eamSignLaterButton).setOnClickListener {
            // Leaves the EAM unanswered and only pops this screen.
            parentActivity.removeTopFragment()
        }
    }

    private fun showScaDialog(
        codewordRequested: RequestCodewordListener,
        signCallback: OnSignDialogCallback
    ) {
        // Biometric availability is passed to the dialog. The listener and callback given to this
        // method decide whether the dialog's actions sign or decline.
        val fingerprintAvailable = KeyStoreTools.isBiometricAuthAvailable(parentActivity.application)
        val scaDialog = SCASignDialog.newInstance(fingerprintAvailable, FRAGMENT_NAME)
        scaDialog.setRequestButtonEnabled(true)
        scaDialog.setRequestButtonListener(codewordRequested)
        scaDialog.setSignCallback(signCallback)
        scaDialog.show(parentActivity.supportFragmentManager, "SCASignDialog")
    }

    fun requestCodeword(requestType: OperationType, method: CodewordSendMethod) {

        // Collection is set up before the request is sent, and the collector of any earlier call
        // is cancelled first.
        codewordRequestJob?.cancel()
        // launchWhenStarted pauses collection while the fragment is below STARTED and resumes it
        // once the fragment is started again.
        codewordRequestJob = lifecycleScope.launchWhenStarted {
            eamViewmodel.eamRequestCodewordState.collect(CodewordRequestCollector(this@EamFragment))
        }

        // A sign request carries the whole transaction wrapper read from the ticket; a decline
        // request carries only the EAM code. Both carry the send method's urlString.
        val params = when (requestType) {
            OperationType.SIGN -> EamRequestSignCodewordParam(method.urlString, getTranzakcioWrapper())
            OperationType.DECLINE -> EamRequestDeclineCodewordParam(method.urlString, eam?.kod)
        }

        eamViewmodel.requestCodeword(requestType, params)
    }

    /**
     * The wrapper is rebuilt from the ticket at the moment of signing, so any edits made after the
     * codeword was requested are included.
     */
    fun signEamTransactionWithCodeword(codeword: String) {
        val signMethod = SignMethod.CODEWORD
        val wrapper = getTranzakcioWrapper()
        wrapper.kodszo = codeword

        signEamTransaction(signMethod, wrapper)
    }

    fun signEamTransactionWithFingerprint() {
        val signMethod = SignMethod.BIOMETRIC
        val wrapper = getTranzakcioWrapper()
        // The signature covers the selected source account number, the beneficiary IBAN, the
        // amount and the EAM code. The wrapper already holds the same account, amount and code.
        wrapper.signature = KeyStoreTools.calculateEamSignature(
            requireView().findViewById<EamTicketView>(R.id.eamTicket).getSelectedSzamla()?.szamlaszam,
            eam?.kedvezmenyezettIBAN,
            requireView().findViewById<EamTicketView>(R.id.eamTicket).getOsszeg(),
            eam?.kod
        )

        signEamTransaction(signMethod, wrapper)
    }

    private fun signEamTransaction(
        signMethod: SignMethod,
        wrapper: EamTranzakcioSignRequestWrapper
    ) {
        // A new collector is launched on every call, and it is started before signEam so the state
        // change that signEam causes is observed.
        lifecycleScope.launchWhenStarted {
            eamViewmodel.eamSignState.collect(
                SignTransactionCollector(this@EamFragment)
            )
        }

        eamViewmodel.signEam(signMethod, wrapper)
        // The analytics event is logged when the request is issued, not when it succeeds.
        sendAnalytics(true, signMethod)
    }

    fun declineEamWithCodeword(codeword: String) {
        val signMethod = SignMethod.CODEWORD
        // A codeword decline sends only the EAM code and the codeword, with no transaction data.
        val wrapper = EamElutasitasKodszoRequestWrapper()
        wrapper.eamKod = eam?.kod
        wrapper.kodszo = codeword

        declineEam(signMethod, wrapper)
    }

    fun declineEamWithFingerprint() {
        val signMethod = SignMethod.BIOMETRIC
        val wrapper = EamElutasitasSignRequestWrapper()
        wrapper.eamKod = eam?.kod
        // The decline signature covers only the EAM code, unlike the sign signature.
        wrapper.signature = KeyStoreTools.calculateEamDeclineSignature(eam?.kod)

        declineEam(signMethod, wrapper)
    }

    private fun declineEam(
        signMethod: SignMethod,
        wrapper: RestWrapperBase
    ) {
        lifecycleScope.launchWhenStarted {
            eamViewmodel.eamDeclineState.collect(
                DeclineEamStateCollector(this@EamFragment)
            )
        }

        // The wrapper type depends on the method (EamElutasitasKodszoRequestWrapper or
        // EamElutasitasSignRequestWrapper), so it is passed as their common RestWrapperBase.
        eamViewmodel.declineEam(signMethod, wrapper)
        sendAnalytics(false, signMethod)
    }

    fun pollForResult(kod: Int) {
        // The counter lives in an IntRef so that each PollForResultGetDataCallback sees the same retry
        // count across polls.
        val retryCount = Ref.IntRef()
        // Passed as the fourth callback argument, the same position that pollForResultGetData
        // names maxTries.
        val mainHandlerInterval = 10

        // One executor serves the whole poll. It is handed to each callback and to
        // pollForResultGetData, and pollCompleted shuts it down.
        val executor = Executors.newSingleThreadScheduledExecutor()

        // Progress is shown and navigation hidden as soon as polling starts; pollCompleted hides
        // the progress again.
        parentActivity.showProgression()
        parentActivity.hideNavigation()

        // A local helper that starts only the first fetch. Later fetches go through
        // pollForResultGetData with a fresh callback that shares retryCount and the executor.
        fun getData() {
            val handleResult = PollForResultGetDataCallback(
                this,
                executor,
                retryCount,
                mainHandlerInterval,
                kod
            )

            getTransactionData(kod, handleResult)
        }

        getData()
    }

    fun pollCompleted(executor: ScheduledExecutorService, result: Result, eamSignResult: EamSignResult, showAfrLogo: Boolean) {
        parentActivity.hideProgression()
        // After shutdown the executor accepts no new tasks.
        executor.shutdown()

        showSignResultScreen(result, eamSignResult, showAfrLogo)
    }

    private fun getTransactionData(
        kod: Int,
        handleResult: (SingleTransactionRestWrapper?) -> Unit
    ) {
        // handleResult receives the fetched wrapper through GetTransactionDataStateCollector. Its
        // parameter is nullable, so every handler must cope with a missing result.
        lifecycleScope.launchWhenStarted {
            eamViewmodel.transactionState.collect(
                GetTransactionDataStateCollector(handleResult, this@EamFragment)
            )
        }

        eamViewmodel.getTransactionData(kod)
    }

    private fun loadPartnerSzamlak() {
        // displayEamData hides the action buttons for any status other than ACTIVE. An inactive
        // EAM therefore only shows its source account, taken from its stored transaction data
        // instead of a fetched account list.
        if (eamStatus == EamStatus.INACTIVE) {
            requireView().findViewById<EamTicketView>(R.id.eamTicket).setSourceAccount(eam?.tranzakcioAdatok)
        } else {
            lifecycleScope.launchWhenStarted {
                partnerSzamlaViewmodel.partnerSzamlaState.collect(
                    LoadPartnerSzamlakStateCollector(this@EamFragment)
                )
            }

            // The sign button is disabled until the account list is handled; this method never
            // re-enables it.
            requireView().findViewById<MaterialButton>(R.id.eamSignButton).isEnabled = false
            // Only accounts carrying the AUTALAS_ESETI_HUF permission are requested.
            val param = PartnerSzamlaJogosultagParam(JogosultsagEnum.AUTALAS_ESETI_HUF)

            partnerSzamlaViewmodel.getPartnerSzamla(param)
        }
    }

    private fun postEam() {
        lifecycleScope.launchWhenStarted {
            eamViewmodel.postEamState.collect(
                PostEamStateCollector(this@EamFragment)
            )
        }

        // The uri from the arguments is posted with source DL, and the response goes to
        // PostEamStateCollector, which was launched just above.
        val wrapper = EamPostReqWrapper()
        wrapper.url = uri
        wrapper.forras = EamForrasEnum.DL.toValue()

        eamViewmodel.postEam(wrapper)
    }

    fun displayEamData(eam: EamRest, status: EamStatus) {
        requireView().findViewById<EamTicketView>(R.id.eamTicket).setData(eam, status)
        // Action buttons are shown only for ACTIVE; any other status gives a read-only ticket.
        requireView().findViewById<ConstraintLayout>(R.id.eamButtonLayout).visibility =
            if (status == EamStatus.ACTIVE) View.VISIBLE else View.GONE
    }

    fun showReadErrorResultScreen(result: Result) {
        // A read error never offers the callback URL, even when the EAM has one.
        showResultScreen(result, EamSignResult.ERROR, false, false)
    }

    internal fun showSignResultScreen(
        result: Result,
        signResult: EamSignResult,
        showAfrLogo: Boolean = false
    ) {
        // The callback option appears exactly when hasCallbackUrl is true; a null eam counts as
        // having no callback URL.
        showResultScreen(result, signResult, eam.hasCallbackUrl(), showAfrLogo)
    }

    fun showDeclineResultScreen(result: Result) {
        // A decline never offers the callback URL, so the empty DECLINED callback parameter is not
        // used on this path.
        showResultScreen(result, EamSignResult.DECLINED, false)
    }

    private fun showResultScreen(result: Result, signResult: EamSignResult, showCallback: Boolean, showAfrLogo: Boolean = false) {
        val parent = parentActivity
        // With a callback, the left button is empty and the right one opens the URL. Without a
        // callback, the buttons open account info and the EAM list. Each button also cancels the
        // pending automatic open.
        val leftButton = if (showCallback) ButtonDetails.Empty else ButtonDetails.Data(R.string.EamAccountInfoButton) {
            parent.openItemFromMenu(MenuItem.SZAMLAINFO)
            callbackHandler?.cancel(false)
        }
        val rightButton = if (showCallback)
            ButtonDetails.Data(R.string.EamOpenCallbackButton) {
                openCallbackUrl(parent, signResult)
                callbackHandler?.cancel(false)
            }
        else ButtonDetails.Data(R.string.EamListButton) {
            parent.openItemFromMenu(MenuItem.EAM_LIST)
            callbackHandler?.cancel(false)
        }

        // The result fragment receives the same showCallback flag that chose the buttons above.
        val options = FullScreenAfrResultFragment.DisplayOptions(result, showAfrLogo, showCallback)

        val fragment = FullScreenAfrResultFragment.newInstance(options, leftButton, rightButton)

        if (showCallback) {
            val executor = Executors.newSingleThreadScheduledExecutor()
            // Opens the callback URL on the UI thread after 30 seconds, unless a button has
            // cancelled callbackHandler first.
            callbackHandler = executor.schedule({
                parent.runOnUiThread { openCallbackUrl(parent, signResult) }
            }, 30, TimeUnit.SECONDS)
            // A ScheduledThreadPoolExecutor still runs delayed tasks that are already scheduled
            // after shutdown by default. So this call keeps the pending open and only lets the
            // thread end after it fires.
            executor.shutdown()
        }

        // The result screen replaces every fragment, including this one, so the button lambdas use
        // parent, which was captured before the removal.
        parentActivity.removeAllFragments()
        parentActivity.addFragment(fragment, FRAGMENT_NAME, R.string.EamDetailsTitle)
    }

    /**
     * Built fresh from the ticket view on each call, so requests use the inputs as they stand at
     * that moment. If no account is selected, forrasszamla is null.
     */
    private fun getTranzakcioWrapper(): EamTranzakcioSignRequestWrapper {
        val wrapper = EamTranzakcioSignRequestWrapper()
        wrapper.eamKod = eam?.kod
        wrapper.forrasszamla = requireView().findViewById<EamTicketView>(R.id.eamTicket).getSelectedSzamla()?.szamlaszam
        wrapper.osszeg = requireView().findViewById<EamTicketView>(R.id.eamTicket).getOsszeg()
        wrapper.kozlemeny = requireView().findViewById<EamTicketView>(R.id.eamTicket).getKozlemeny()
        wrapper.ugyfelazonosito = requireView().findViewById<EamTicketView>(R.id.eamTicket).getUgyfelazonosito()
        wrapper.csodeljaras = requireView().findViewById<EamTicketView>(R.id.eamTicket).getCsodeljarasAccepted()
        return wrapper
    }

    private fun openCallbackUrl(activity: MainActivity, signResult: EamSignResult) {
        try {
            // NEW_TASK starts the viewer in its own task. If no app can handle the URI, a long
            // toast is shown instead.
            val intent = Intent(Intent.ACTION_VIEW, getParameterizedCallbackUrl(signResult))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                activity.getString(R.string.EamNoApplicationFound),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun getParameterizedCallbackUrl(signResult: EamSignResult): Uri {
        // The separator depends on whether the URL already has a query. For SUCCESSFUL, a
        // callbackUrl without '?' gets "?afr2result=ACCEPTED" appended, while one ending in
        // "?id=5" gets "&afr2result=ACCEPTED".
        val separator = if (eam?.callbackUrl.orEmpty().contains('?')) '&' else '?'

        return Uri.parse("${eam?.callbackUrl}$separator$AFR_PARAMETER_PREFIX${signResult.callbackParameter}")
    }

    private fun sendAnalytics(isSigned: Boolean, signMethod: SignMethod) {
        // The event name tells a sign from a reject, and the parameter value is
        // SignMethod.analytics.
        val signName = getString(isSigned.let { if (it) R.string.FBActionSignEAM else R.string.FBActionRejectEAM })

        val bundle = Bundle()
        bundle.putString(getString(R.string.FBParameterEAMSignMethod), signMethod.analytics)
        firebaseTracker.logEvent(signName, bundle)
    }

    /**
     * Takes a nullable receiver so that a fetch result which may be null can be checked directly;
     * the status string is parsed with TranzakcioStatuszEnum.fromString before it is compared.
     */
    fun SingleTransactionRestWrapper?.isTeljesult() =
        TranzakcioStatuszEnum.fromString(this?.tranzakcio?.statusz) == TranzakcioStatuszEnum.TELJESULT

    /**
     * Unlike isTeljesult, this has a non-null receiver, so callers must check for null first.
     */
    fun SingleTransactionRestWrapper.isIG3() = tranzakcio.tranzakcioAltipus == TranzakcioAltipusEnum.IG3

    /**
     * False for a null EAM as well as for a null or empty callbackUrl.
     */
    fun EamRest?.hasCallbackUrl() = !this?.callbackUrl.isNullOrEmpty()

    enum class DisplayFrom {
        LIST,
        URI
    }

    /**
     * Each type names the collector factory class used for its codeword request.
     */
    enum class OperationType(val codewordRequestCollector: Class<out CollectorFactory<KodszoKuldesResultAdapter>>) {
        SIGN(EamRequestSignCodewordCollectorFactory::class.java),
        DECLINE(EamRequestDeclineCodewordCollectorFactory::class.java)
    }

    /**
     * analytics is the label that sendAnalytics logs; the two classes pick the collector factories
     * for sign and decline results.
     */
    enum class SignMethod(
        val analytics: String,
        val signCollector: Class<out CollectorFactory<SingleTransactionRestAdapter>>,
        val declineCollector: Class<out CollectorFactory<GeneralResponseAdapter>>
    ) {
        BIOMETRIC("Biometria", EamSignFingerprintCollectorFactory::class.java, EamDeclineFingerprintCollectorFactory::class.java),
        CODEWORD("Kódszó", EamSignCodewordCollectorFactory::class.java, EamDeclineCodewordCollectorFactory::class.java)
    }

    /**
     * callbackParameter is appended to the callback URL after afr2result=, and DECLINED has an
     * empty one.
     */
    enum class EamSignResult(val callbackParameter: String) {
        SUCCESSFUL("ACCEPTED"),
        UNSUCCESFUL("REJECTED"),
        ERROR("CONNECTION_ERROR"),
        DECLINED("")
    }

    companion object {
        const val TAG = "EamFragment"

        /**
         * Opened from a URI: the status is forced to ACTIVE and no eam argument is set, so eam
         * starts as null.
         */
        fun newInstance(bundle: Bundle, uri: String): EamFragment {
            val fragment = EamFragment()
            fragment.bundle = bundle
            // The arguments are a copy of bundle plus the keys that onCreate reads; the original
            // bundle is also kept in the bundle field.
            fragment.arguments = Bundle(bundle).apply {
                putString("uri", uri)
                putSerializable("eamStatus", EamStatus.ACTIVE)
                putSerializable("displayFrom", DisplayFrom.URI)
            }
            return fragment
        }

        /**
         * Opened from the list: the given eam and status are stored, so onViewCreated draws them
         * without a server call.
         */
        fun newInstance(bundle: Bundle, eam: EamRest, status: EamStatus): EamFragment {
            val fragment = EamFragment()
            fragment.bundle = bundle
            fragment.arguments = Bundle(bundle).apply {
                putSerializable("eam", eam)
                putSerializable("eamStatus", status)
                putSerializable("displayFrom", DisplayFrom.LIST)
            }
            return fragment
        }

        const val FRAGMENT_NAME = "EAM Képernyő"

        /**
         * Starts another fetch with a new callback that shares the same executor, retry counter,
         * limit and code as the previous one.
         */
        fun pollForResultGetData(eamFragment: EamFragment, executor: ScheduledExecutorService, tries: Ref.IntRef, maxTries: Int, kod: Int) {
            eamFragment.getTransactionData(kod, PollForResultGetDataCallback(eamFragment, executor, tries, maxTries, kod))
        }
        private const val AFR_PARAMETER_PREFIX = "afr2result="
        private const val AUTOMATIC_CALLBACK_OPEN_TIME = 30L
    }
}
