/*
 * Shows the inactive list on the same CelmegtakListFragment base as the active list, minus its
 * empty-state button. The view fields are handed to the base class before afterViewCreated, and
 * downloadList requests the inactive list from the shared view model. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package hu.jalnenex.netbankdroid.fragments.celmagtak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CelmegtakTerminatedCallback
import hu.jalnenex.netbankdroid.databinding.CelmegtakInactiveListBinding

class CelmegtakInactiveListFragment : CelmegtakListFragment() {

    private var _binding: CelmegtakInactiveListBinding? = null
    /**
     * This getter throws NullPointerException when no view exists.
     */
    private val binding get() = _binding!!

    companion object {

        const val FRAGMENT_NAME = "CelmegtakInactiveList"
        private const val TAG = "CelmegtakActiveListFragment"

        /**
         * bundle and reloadCallback are set directly on the instance, and the fragment is returned
         * as the base type.
         */
        fun newInstance(bundle: Bundle, reloadCallback: CelmegtakTerminatedCallback): CelmegtakListFragment {

            val fragment: CelmegtakListFragment = CelmegtakInactiveListFragment()
            fragment.bundle = bundle
            fragment.reloadCallback = reloadCallback

            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = CelmegtakInactiveListBinding.inflate(inflater, container, false)
        // Clears any children still animating out of the container before the new layout is added.
        container?.clearDisappearingChildren()
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone, while the fragment itself may
        // remain.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // These are assigned before afterViewCreated runs. The list and the error view each fill
        // two base class fields.
        recycleView = binding.celmegtakList
        progressView = binding.progress.root
        emptyView = binding.celmegtakEmptyView
        listView = binding.celmegtakList
        errorView = binding.celmegtakError
        errorTextView = binding.celmegtakError
        afterViewCreated()

    }


    /**
     * Fetches the inactive list through the shared view model.
     */
    override fun downloadList() {

        celmegtakListViewModel.downloadCelmegtakInactiveList()

    }


    /**
     * The title resource id that tells this list apart from the active one.
     */
    override val title: Int get() {

        return R.string.celmegtak_inactive_title

    }

}
