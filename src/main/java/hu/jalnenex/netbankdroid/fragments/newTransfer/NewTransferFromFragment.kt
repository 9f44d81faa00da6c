/*
 * Lets the user pick the account a new transfer is sent from, and stores that choice on the shared
 * pager fragment. On each start, downloadSourceAccounts reuses the cached list if it has any
 * entries. Otherwise it collects the view model's sourceAccounts state flow and asks the view
 * model to download. Each state switches between the progress, error and list views. Once the list
 * is sorted and bound, updateSourceAccountListAdapter selects the earlier choice or the first row,
 * and requests a balance for every row; the egyenlegInfo observer writes each result back into the
 * adapter by row index.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.fragments.adapters.BankszamlaEgyenlegAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.NewTransferFromAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.viewmodels.NewTransferViewmodel
import hu.jalnenex.restlib.dto.response.BankszamlaRest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

class NewTransferFromFragment : AbstractNewTransferStepFragment() {

    /**
     * Cache filled by the collector in downloadSourceAccounts; null or empty means a later start
     * will download again.
     */
    var sourceAccountList: ArrayList<BankszamlaRest>? = null
    private var newTransferFromAdapter: NewTransferFromAdapter? = null
    /**
     * Kept so a new download cancels the previous collector before launching another one.
     */
    private var sourceAccountsJob: Job? = null

    /**
     * This step has no text input, so there is nothing to focus.
     */
    override fun getFirstInputField(): View?
        = null

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this step rebinds from the cached list instead of
        // downloading again.
        this.downloadSourceAccounts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.inflateLayout(inflater, R.layout.new_transfer_step_from)
        stepName.setText(R.string.NewTransferStepNameFrom)


        val errorMessage: TextView? = view?.findViewById(R.id.errorMessage) as TextView?
        errorMessage?.typeface = getTypeFace("SourceSansPro-Regular.ttf")

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disabling change animations stops rows from cross-fading when they are updated in place,
        // such as on selection or a balance update.
        val sourceAccountsRecycleView: RecyclerView? = requireView().findViewById(R.id.sourceAccountsRecycleView) as RecyclerView?
        (sourceAccountsRecycleView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
    }

    /**
     * Update the source account list
     */
    internal fun updateSourceAccountListAdapter() {
        // A fresh adapter is built on every call; if the list is null the adapter becomes null and
        // the RecyclerView is left with no adapter.
        newTransferFromAdapter = sourceAccountList?.let { NewTransferFromAdapter(it, this, this.getParentActivity()) }
        newTransferFromAdapter?.setHasStableIds(true)
        val sourceAccountsRecycleView: RecyclerView? =
            requireView().findViewById(R.id.sourceAccountsRecycleView) as RecyclerView?
        sourceAccountsRecycleView?.adapter = newTransferFromAdapter

        // The choice lives on the pager fragment, so it survives this fragment's view being
        // rebuilt; with no earlier choice the first row is selected.
        val sourceAccount = newTransferViewPagerFragment.sourceAccount
        // Kivalasztjuk a korabbi forras szamla kep.
        if (sourceAccount != null) {
            setBankszamlaRest(sourceAccount)
        } else {
            setBankszamlaRestByPosition(0)
        }
        DroidTools.runFallDownAnimation(requireView().findViewById<RecyclerView>(R.id.sourceAccountsRecycleView))
        this.refreshAllBalance()
    }

    private fun refreshAllBalance() {
        newTransferViewPagerFragment.newTransferViewmodel?.let {
            // The emitted pair carries the row index first and a balance wrapper second; its
            // pozicio and currency symbol jel are put into that row of the adapter.
            it.egyenlegInfo?.observe(this, Observer{ balance->
                if (balance != null) {
                    if (newTransferFromAdapter != null) {
                        newTransferFromAdapter?.setBalanceAtIndex(balance.first as Int, (balance.second as BankszamlaEgyenlegAdapter?)?.restObject?.pozicio,
                            (balance.second as BankszamlaEgyenlegAdapter?)?.restObject?.bankszamla?.deviza?.jel)
                    }
                }
            })
        }
        // Sends one balance request per row; the answers arrive later through the observer above.
        for (i in 0 until sourceAccountList?.size!!) {
            this.refreshBalance(i)

        }
    }

    private fun refreshBalance(position: Int) {
        // The row position goes with the account number so the answer can be matched back to its
        // row.
        val accountNumber = sourceAccountList?.get(position)?.szamlaszam
        newTransferViewPagerFragment.newTransferViewmodel?.refreshBalance(position, accountNumber)
    }

    /**
     * Select the source account at the given position and scroll the list to it
     */
    fun setBankszamlaRestByPosition(position: Int) {
        val bankszamla = sourceAccountList?.get(position)
        // The pager fragment's sourceAccount is what validateAndSetData checks.
        newTransferViewPagerFragment.sourceAccount = bankszamla
        newTransferFromAdapter?.setSelectedPos(position)
        val sourceAccountsRecycleView: RecyclerView? =
            requireView().findViewById(R.id.sourceAccountsRecycleView) as RecyclerView?
        if (sourceAccountsRecycleView != null) {
            sourceAccountsRecycleView.layoutManager?.scrollToPosition(position)
        }
    }

    private fun setBankszamlaRest(bankszamla: BankszamlaRest) {
        // Lookup uses BankszamlaRest equality; if the saved account is not in the new list, the
        // adapter's selection is left unchanged.
        if (sourceAccountList?.contains(bankszamla)!!) {
            val position = sourceAccountList!!.indexOf(bankszamla)
            this.setBankszamlaRestByPosition(position)
        }
    }

    override fun validateAndSetData(): Boolean {
        // The step counts as complete as soon as any source account is chosen.
        return newTransferViewPagerFragment.sourceAccount != null
    }

    override fun reset() {
      // Clearing the choice makes the next adapter update fall back to the first row.
      newTransferViewPagerFragment.sourceAccount = null
    }

    /**
     * Download the source account list from the server
     */
    private fun downloadSourceAccounts() {
        if (sourceAccountList != null && sourceAccountList!!.size != 0) {
            updateSourceAccountListAdapter()
            hideProgress()
        } else {
            sourceAccountsJob?.cancel()
            sourceAccountsJob = lifecycleScope.launchWhenStarted {
                // If the pager has no view model, the coroutine ends without collecting.
                val sourceAccounts: MutableStateFlow<NewTransferViewmodel.SourceAccountState>? = newTransferViewPagerFragment.newTransferViewmodel?.sourceAccounts ?: return@launchWhenStarted
                sourceAccounts?.collect { state ->
                    sourceAccountList = ArrayList<BankszamlaRest>()
                    when (state) {
                        is NewTransferViewmodel.SourceAccountState.Empty -> {}
                        is NewTransferViewmodel.SourceAccountState.Progress -> {
                            showProgress()
                        }
                        is NewTransferViewmodel.SourceAccountState.Downloaded -> {
                            hideProgress()
                            if (state.sourceAccountList != null) {
                                state.sourceAccountList?.forEach {
                                    // Each downloaded element holds its own bankszamla collection;
                                    // all of them are flattened into one list.
                                    sourceAccountList?.addAll(it.bankszamla)
                                }
                                // Default accounts (isAlapertelmezett) come first. Then come
                                // partner names compared with the default locale, and account
                                // number strings when partner names are equal. Example: a default
                                // account of partner "B" comes before a non-default one of "A",
                                // and two accounts of "A" sort as "1111" before "2222".
                                sourceAccountList?.sortWith { lhs, rhs ->
                                    when {
                                        lhs.isAlapertelmezett && !rhs.isAlapertelmezett -> -1
                                        rhs.isAlapertelmezett && !lhs.isAlapertelmezett -> 1
                                        lhs.partner.megnevezes == rhs.partner.megnevezes ->
                                            lhs.szamlaszam.compareTo(
                                                rhs.szamlaszam
                                            )
                                        else ->
                                            DroidTools.compareStringLocal(lhs.partner.megnevezes, rhs.partner.megnevezes, Locale.getDefault())
                                    }
                                }

                                updateSourceAccountListAdapter()
                                // With exactly one account there is nothing to choose, so the flow
                                // moves straight to the next step.
                                if (sourceAccountList?.size!! == 1) {
                                    newTransferViewPagerFragment.openNext()
                                }
                            }
                        }
                        is NewTransferViewmodel.SourceAccountState.Error -> {
                            hideProgress()
                            // An error also hides the step name and the pager, leaving only the
                            // message on screen.
                            showErrorMessage(state.message)
                        }
                    }
                }
            }
            // The download is requested after the collector is launched; because a state flow
            // keeps its latest value, the collector still sees the final state even if the
            // download finishes first.
            newTransferViewPagerFragment.newTransferViewmodel?.downloadSourceAccounts()
        }
    }

    internal fun hideProgress() {

        // Shows the list and hides both the progress layout and the error text.
        requireView().findViewById<View>(R.id.progress_layout)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.sourceAccountsRecycleView)?.visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.errorMessage)?.visibility = View.GONE
    }

    internal fun showErrorMessage(errorMessageString: String?) {
        requireView().findViewById<View>(R.id.progress_layout)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.errorMessage)?.text = errorMessageString
        requireView().findViewById<TextView>(R.id.errorMessage)
            ?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.sourceAccountsRecycleView)?.visibility =
            View.GONE
        stepName.visibility = View.GONE
        newTransferViewPagerFragment.hidePager()
    }

    internal fun showProgress() {

        // Shows only the progress layout while the list and error text are hidden.
        requireView().findViewById<View>(R.id.progress_layout)?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.sourceAccountsRecycleView)?.visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.errorMessage)?.visibility = View.GONE
    }

    companion object {

        private const val TAG = "NewTrnFrmController"

        /********************  STATIC FACTORY  */

        @JvmStatic
        fun newInstance(bundle: Bundle?, newTransferViewPagerFragment: NewTransferViewPagerFragment): AbstractNewTransferStepFragment {
            // Bundle and pager fragment are set as fields rather than fragment arguments, so
            // callers must use this factory before showing the fragment.
            val fragment = NewTransferFromFragment()
            fragment.bundle = bundle
            fragment.newTransferViewPagerFragment = newTransferViewPagerFragment
            return fragment
        }
    }
}
