/*
 * Lists the user's secondary identifiers, fetched through SecondaryIdentifierListViewModel, and
 * switches between a list view, an empty view and an error view. LiveData from the view model
 * drives the screen: observers registered in onCreate and onResume call setAdapter, showEmptyList,
 * showError or setProgress. A needRefresh flag is set through callbacks given to the add screen
 * and the adapter, and it makes the next onResume download the list again instead of reusing the
 * cached one. The binding is only valid from onCreateView to onDestroyView.
 */
package hu.jalnenex.netbankdroid.fragments.secondaryIdentifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.NeedRefreshCallback
import hu.jalnenex.netbankdroid.databinding.SecondaryIdentifierListBinding
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.adapters.SecondaryIdentifierListAdapter
import hu.jalnenex.netbankdroid.viewmodels.SecondaryIdentifierListViewModel
import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoPartnerSzamlaRest

class SecondaryIdentifierListFragment : NBFragment() {
    companion object {
        const val FRAGMENT_NAME = "MasodlagosAzonositok"

        fun newInstance(bundle: Bundle): NBFragment {
            val fragment = SecondaryIdentifierListFragment()
            fragment.bundle = bundle
            return fragment
        }
    }

    private lateinit var secondaryIdentifierListViewModel: SecondaryIdentifierListViewModel
    private lateinit var secondaryIdentifierListAdapter: SecondaryIdentifierListAdapter
    private var needRefresh: Boolean = false
    private lateinit var views: Array<View>

    private var _binding: SecondaryIdentifierListBinding? = null
    private val binding: SecondaryIdentifierListBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so a downloaded list outlives view recreation
        // and can be reused in onResume.
        secondaryIdentifierListViewModel = ViewModelProviders.of(this).get(SecondaryIdentifierListViewModel::class.java)
        secondaryIdentifierListViewModel.getNeedProgressBar().observe(this, overlayProgressBarObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SecondaryIdentifierListBinding.inflate(inflater, container, false)
        container?.clearDisappearingChildren()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.title = getString(R.string.secondaryIdentifierTitle)
        // displayOnly makes exactly one of these three views visible and hides the other two.
        views = arrayOf(binding.secondaryIdentifierList, binding.secondaryIdentifierEmptyView, binding.secondaryIdentifierErrorView)
        // The add screen gets a callback that sets needRefresh, so coming back here triggers a
        // fresh download.
        binding.addSecIdFAB.setOnClickListener { (activity as MainActivity).addFragment(SecondaryIdAddFragment.newInstance(Bundle.EMPTY, null, createNeedRefreshCallback()), "SecondaryIdAdd", getString(R.string.secondaryIdAddFragmentTitle), MainActivity.HeaderType.NORMAL   ) }

    }

    override fun onResume() {
        super.onResume()
        // LiveData ignores a repeat observe with the same observer and owner, so registering again
        // on each resume adds no duplicates.
        secondaryIdentifierListViewModel.criticalError.observe(this, criticalErrorObserver)
        secondaryIdentifierListViewModel.getErrorResult().observe(this, errorResultObserver)
        val secIdList = secondaryIdentifierListViewModel.getSecIdList()
        secIdList.observe(this, secondaryIdentifierPartnerListObserver)

        // A cached list with no pending refresh is shown directly. Otherwise a download starts and
        // the flag is cleared. For example, after onNeedRefresh sets needRefresh to true,
        // downloadList runs once, and the flag goes back to false for later resumes.
        if (secIdList.value != null && !needRefresh) {
            setAdapter(secIdList.value!!)
            binding.addSecIdFAB.visibility = View.VISIBLE
        } else {
            secondaryIdentifierListViewModel.downloadList()
            needRefresh = false
        }
    }

    private fun setAdapter(list: List<MasodlagosAzonositoPartnerSzamlaRest>) {
        // Each call builds a new adapter, and each adapter gets its own refresh callback.
        secondaryIdentifierListAdapter = SecondaryIdentifierListAdapter(list, activity as MainActivity, createNeedRefreshCallback())
        binding.secondaryIdentifierList.adapter = secondaryIdentifierListAdapter
        showList()
    }

    private fun createNeedRefreshCallback(): NeedRefreshCallback {
        return object: NeedRefreshCallback {
            override fun onNeedRefresh() {
                needRefresh = true
            }
        }
    }

    private val criticalErrorObserver = Observer<CriticalError> { e ->
        handleCriticalError(e)
    }

    private val errorResultObserver = Observer<Result?> { result ->
        if(result != null) {
            showError(result)
        }
    }

    private val secondaryIdentifierPartnerListObserver = Observer<List<MasodlagosAzonositoPartnerSzamlaRest>> { list ->
        if (list != null) {
            // An empty list shows the empty view and leaves the add button's visibility unchanged.
            // A null list does nothing.
            if (list.isEmpty())
                showEmptyList()
            else {
                setAdapter(list)
                binding.addSecIdFAB.visibility = View.VISIBLE
            }
        }
    }

    private val overlayProgressBarObserver = Observer<Boolean> { b ->
        if(b != null)
            setProgress(b)
    }

    private fun showError(result:Result) {
        binding.secondaryIdentifierErrorView.text = result.message
        displayOnly(binding.secondaryIdentifierErrorView)
    }

    private fun showList() {
        displayOnly(binding.secondaryIdentifierList)
    }

    private fun showEmptyList() {
        displayOnly(binding.secondaryIdentifierEmptyView)
    }

    /**
     * Views are compared by reference. The views array must already be set in onViewCreated, or
     * the lateinit access throws.
     */
    private fun displayOnly(displayView: View) {
        for (view in views) {
            view.visibility = if (view == displayView) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the progress overlay changes here, and the list, empty and error views keep their
     * visibility.
     */
    fun setProgress(show: Boolean) {
        binding.progressLayout.root.visibility = if (show) View.VISIBLE else View.GONE
    }
}
