/*
 * Shows a paginated, searchable message list and lets the user mark one message or all messages as
 * read. Every download goes through the viewmodel's downloadMessages, and setupObservers runs
 * before each call so one-shot observers on messages and errorResult can fill the adapter or show
 * an alert. adapter.nextId is the shared paging cursor: refresh and search clear it and reset the
 * scroll listener, and setData is told whether it was null. The read-all action collects
 * allMessagesReadState in a coroutine and sets it back to Empty after success or error.
 */
package hu.jalnenex.netbankdroid.fragments.messaging

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.collectors.params.MessageListDownloadParam
import hu.jalnenex.netbankdroid.components.EndlessRecyclerViewScrollListener
import hu.jalnenex.netbankdroid.databinding.MessagingListBinding
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.adapters.MessageListAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.NbConstants
import hu.jalnenex.netbankdroid.tools.observeOnce
import hu.jalnenex.netbankdroid.viewmodels.MessageListViewmodel
import hu.jalnenex.restlib.dto.response.wrappers.LevelListaPaginatedRestWrapper
import kotlinx.coroutines.Job

class MessageListFragment : NBFragment() {
    companion object {
        const val FRAGMENT_NAME = "MessageListFragment"
        fun newInstance(bundle: Bundle): MessageListFragment {
            return MessageListFragment().apply {
                setBundle(bundle)
            }
        }
    }

    private var _binding: MessagingListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Kept so that a repeated read-all confirmation cancels the previous collector first, leaving
     * a single collector to react to each state.
     */
    private var allMessagesReadJob: Job? = null

    internal lateinit var viewmodel: MessageListViewmodel
    internal lateinit var adapter: MessageListAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MessagingListBinding.inflate(inflater, container, false)
        container?.clearDisappearingChildren()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.messages_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.readAllMessages) {
            DroidTools.showCustomAlertDialog(requireContext(), getString(R.string.messageAllReadMenuTitle), getString(R.string.messageAllReadMenuDialogTitle), getString(R.string.OK), getString(R.string.Cancel),
                    DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                        allMessagesReadJob?.cancel()
                        // The collector is launched before setAllMessagesRead is called, so it is
                        // already collecting when the progress and result states are set;
                        // launchWhenStarted pauses it while the fragment is below STARTED.
                        allMessagesReadJob = lifecycleScope.launchWhenStarted {
                            viewmodel.allMessagesReadState.collect { state ->
                                state
                                        .onProgress {
                                            parentActivity.showProgression()
                                        }
                                        .onSuccess {
                                            parentActivity.hideProgression()
                                            refreshList()
                                            // Resetting to Empty keeps the finished Success from
                                            // being handled again, since a value assigned this way
                                            // stays current for the next collector.
                                            viewmodel.allMessagesReadState.value = ApiCallState.Empty
                                        }
                                        .onError { errorMsg ->
                                            parentActivity.hideProgression()
                                            Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()

                                            viewmodel.allMessagesReadState.value = ApiCallState.Empty
                                        }
                            }
                        }
                        // Runs only when the user confirms the dialog; the cancel button has no
                        // listener.
                        viewmodel.setAllMessagesRead()
                    }
                    , null)

            // The item counts as handled as soon as the dialog is shown, whatever the user
            // chooses.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        viewmodel = ViewModelProvider(this).get(MessageListViewmodel::class.java)
        // Unlike the download observers, this one stays attached for the whole view lifecycle.
        viewmodel.criticalError.observe(viewLifecycleOwner, this::handleCriticalError)

        adapter = MessageListAdapter(this).apply {
            setHasStableIds(true)
        }
        setHasOptionsMenu(true)

        setTitleLabel()

        // The cast needs the layout to give the RecyclerView a LinearLayoutManager; any other
        // manager throws ClassCastException here.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.messagesRecyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // While nextId is null, as it is right after a reset and until a page sets it,
                // scrolling requests nothing more.
                if (adapter.nextId != null) {
                    setupObservers()
                    viewmodel.downloadMessages(MessageListDownloadParam(NbConstants.MESSAGE_PAGINATOR_DEFAULT_LIMIT, adapter.nextId, null))
                }
            }

        }

        binding.let { binding ->
            binding.root.setOnRefreshListener {
                refreshList()
            }
            binding.newMessageFAB.setOnClickListener {
                parentActivity.addFragment(MessageNewFragment.newInstance(Bundle.EMPTY, null), "MessageNewFragment", getString(R.string.newMessageFragmentTitle), MainActivity.HeaderType.NORMAL)
            }

            binding.searchField.setOnEditorActionListener { v, actionId, event -> // Identifier of the action. This will be either the identifier you supplied, or EditorInfo#IME_NULL if being called due to the enter key being pressed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Clearing the cursor makes the search result arrive with nextId null, so it
                    // goes through the same path as a first page; the typed text is sent as the
                    // third parameter, and no progress indicator is shown.
                    adapter.nextId = null
                    setupObservers()
                    scrollListener.resetState()
                    viewmodel.downloadMessages(MessageListDownloadParam(NbConstants.MESSAGE_PAGINATOR_DEFAULT_LIMIT, null, binding.searchField.text.toString()))
                    true
                } else false
            }


            binding.messagesRecyclerView.addOnScrollListener(scrollListener)
            binding.messagesRecyclerView.adapter = adapter
            // The first page is loaded with no cursor and no search text.
            parentActivity.showProgression()
            setupObservers()

            viewmodel.downloadMessages(MessageListDownloadParam(NbConstants.MESSAGE_PAGINATOR_DEFAULT_LIMIT, null, null))
        }
    }


    /**
     * Called with the message code and list position; the one-shot observer is attached before the
     * request, so the row at adapterPos is updated only after the viewmodel reports the change.
     */
    fun setMessageRead(kod: Long, adapterPos: Int) {

        val messageRead = viewmodel.messageRead
        messageRead.observeOnce(viewLifecycleOwner, {
            adapter.updateMessageRead(adapterPos)
        })

        viewmodel.setMessageRead(kod)
    }

    private fun refreshList() {
        parentActivity.showProgression()
        adapter.nextId = null
        setupObservers()
        scrollListener.resetState()
        viewmodel.downloadMessages(MessageListDownloadParam(NbConstants.MESSAGE_PAGINATOR_DEFAULT_LIMIT, null, null))
    }

    /**
     * Observers are registered with observeOnce, so they detach after one emission; this must run
     * before every downloadMessages call or the result is never shown. They are bound to
     * the view lifecycle.
     */
    private fun setupObservers() {
        viewmodel.messages.observeOnce(viewLifecycleOwner, { wrapper: LevelListaPaginatedRestWrapper ->
            parentActivity.hideProgression()
            // Stops the swipe-to-refresh spinner that the refresh listener started.
            binding.root.isRefreshing = false
            // The empty view is shown only for a non-null list of size 0; a null levelek takes the
            // else branch and is still passed to setData.
            if (wrapper.levelek != null && wrapper.levelek.size == 0) {
                binding.noMessagesText.visibility = View.VISIBLE
                binding.messagesRecyclerView.visibility = View.GONE
            } else {
                binding.noMessagesText.visibility = View.GONE
                binding.messagesRecyclerView.visibility = View.VISIBLE
                adapter.setData(wrapper, adapter.nextId == null)
            }
        })

        // Earlier setupObservers calls may have left error observers that never fired; removing
        // them first prevents one error from showing several alerts.
        viewmodel.errorResult.removeObservers(viewLifecycleOwner)
        viewmodel.errorResult.observeOnce(viewLifecycleOwner, { result: Result ->
            parentActivity.hideProgression()
            parentActivity.showAlertLayout(getString(R.string.ERROR_TITLE), result.message)
        })
    }
}
