/*
 * Loads a paged list of items of one status, chosen by the subclass through getListType, and shows
 * it in a RecyclerView or in an empty/error panel. onViewCreated starts the first load and wires
 * both pull-to-refresh and end-of-list scrolling to getEamList. getEamList collects the view
 * model's state and passes each successful page to handleListFetched. listAdapter doubles as the
 * paging state: null means the next page starts a fresh list; otherwise pages are appended, and
 * the adapter's nextId drives further loads.
 */
package hu.jalnenex.netbankdroid.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.components.EndlessRecyclerViewScrollListener
import hu.jalnenex.netbankdroid.enums.EamStatus
import hu.jalnenex.netbankdroid.fragments.adapters.EamListAdapter
import hu.jalnenex.netbankdroid.viewmodels.EamViewmodel
import hu.jalnenex.restlib.dto.response.wrappers.EamListRestWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

abstract class EamListFragment : NBFragment() {

    lateinit var eamViewmodel: EamViewmodel

    abstract fun getListType(): EamStatus

    abstract fun getTitle(): Int

    /**
     * Null until the first non-empty page arrives, and reset to null on refresh. Both the progress
     * display and the choice between a new list and an appended page test it.
     */
    var listAdapter: EamListAdapter? = null

    /**
     * Holds the current state collector, so getEamList can cancel it before launching another.
     */
    private var eamListJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.eam_list_fragment, container, false)

        container?.clearDisappearingChildren()

        // Scoped to this fragment, so the state flow and its last value outlive a view recreation
        // only as long as the fragment does.
        eamViewmodel = ViewModelProvider(this)[EamViewmodel::class.java]

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A refresh clears the adapter, so the reloaded first page replaces the list instead of
        // being appended to it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.eamListRefreshLayout).setOnRefreshListener {
            listAdapter = null
            getEamList(getListType().parameter, null)
        }

        listAdapter = null
        getEamList(getListType().parameter, null)

        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.eamRecyclerView).layoutManager = linearLayoutManager

        requireView().findViewById<RecyclerView>(R.id.eamRecyclerView).addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                //so we have another page to load, if we have not reached the end of the list!
                if (listAdapter?.nextId != null) {
                    getEamList(getListType().parameter, listAdapter?.nextId)
                }
            }

        })
    }

    fun getEamList(type: String, nextId: Int?) {

        // Without the cancel, every load or page request would add another collector, and one
        // result would be handled several times, for example appending the same page twice.
        eamListJob?.cancel()
        eamListJob = lifecycleScope.launchWhenStarted {

            eamViewmodel.eamListState.collectLatest { state ->

                state.onProgress {

                    // The spinner appears only for a first load or a refresh; loading further
                    // pages keeps the visible list without it.
                    if (listAdapter == null) {
                        getParentActivity().showProgression()
                    }

                }.onSuccess { eamListResponse ->

                    getParentActivity().hideProgression()

                    handleListFetched(eamListResponse)

                    requireView().findViewById<SwipeRefreshLayout>(R.id.eamListRefreshLayout)?.isRefreshing = false

                    // Resetting the stored state keeps a finished result from being handled again
                    // when collection restarts after the fragment is started again.
                    eamViewmodel.eamListState.value = ApiCallState.Empty

                }.onError { errorMessage ->
                    getParentActivity().hideProgression()

                    showTextView(R.string.EamErrorTitle, errorMessage, true)

                    requireView().findViewById<SwipeRefreshLayout>(R.id.eamListRefreshLayout)?.isRefreshing = false

                    eamViewmodel.eamListState.value = ApiCallState.Empty
                }
            }
        }

        // The request is issued after the collector is launched, and its result arrives only
        // through eamListState, not as a return value.
        eamViewmodel.getEamList(type, nextId)
    }

    /**
     * With a null adapter, an empty page shows the active or inactive empty text, and a page of 20
     * items builds a new adapter. With an adapter already set, 20 items are appended and an empty
     * page changes nothing.
     */
    fun handleListFetched(eamListResponse: EamListRestWrapper) {

        if (eamListResponse.eamLista.isEmpty() && listAdapter == null) {// There is no new data and the list is empty

            val titleString = if (getListType().isActive()) R.string.EamEmptyActiveTitle else R.string.EamEmptyInactiveTitle
            val messageString = if (getListType().isActive()) R.string.EamEmptyActiveMessage else R.string.EamEmptyInactiveMessage

            showTextView(titleString, getString(messageString), false)
        } else if (eamListResponse.eamLista.isNotEmpty()) {
            if (listAdapter == null) {
                showNewList(eamListResponse)
            } else {
                listAdapter?.addItems(eamListResponse)
            }

        }
    }

    private fun showNewList(eamResponse: EamListRestWrapper) {

        requireView().findViewById<LinearLayout>(R.id.eamListEmptyLayout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.eamRecyclerView).visibility = View.VISIBLE

        // The adapter keeps the page's nextId, which the scroll listener later reads to request
        // the following page.
        listAdapter = EamListAdapter(
            this,
            eamResponse.eamLista.toMutableList(),
            getListType(),
            eamResponse.nextId
        )

        listAdapter?.setHasStableIds(true)
        requireView().findViewById<RecyclerView>(R.id.eamRecyclerView).adapter = listAdapter
    }

    fun showTextView(title: Int, message: String, isError: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.eamListEmptyLayout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.emptyListTitle).setText(title)
        requireView().findViewById<TextView>(R.id.emptyListSubTitle).text = message
        requireView().findViewById<ImageView>(R.id.emptyLogo).setImageResource(getListType().emptyImage)

        // Error messages hide the logo, while empty-list messages show the list type's image.
        requireView().findViewById<ImageView>(R.id.emptyLogo).visibility = if (isError) {
            View.GONE
        } else {
            View.VISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.eamRecyclerView).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title is set on every resume, so it is restored when returning to this
        // screen.
        getParentActivity().showWavesToolbar(getString(getTitle()))
    }

    companion object {
        const val TAG =
            "EamListFragment"
        const val FRAGMENT_NAME = "EAM Lista Képernyő"
    }

}
