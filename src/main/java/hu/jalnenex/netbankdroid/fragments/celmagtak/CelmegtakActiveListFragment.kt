/*
 * Shows the active list by subclassing CelmegtakListFragment. It inflates its own binding, hands
 * the binding's views to the base class fields and then calls afterViewCreated. downloadList asks
 * the shared view model for the active list. The empty state has a button that logs an analytics
 * event and then opens a web page in an external app. The binding exists only between onCreateView
 * and onDestroyView.
 */
package hu.jalnenex.netbankdroid.fragments.celmagtak

import hu.jalnenex.netbankdroid.tools.NbDroidURL
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CelmegtakTerminatedCallback
import hu.jalnenex.netbankdroid.databinding.CelmegtakActiveListBinding

class CelmegtakActiveListFragment : CelmegtakListFragment() {

    private var _binding: CelmegtakActiveListBinding? = null
    /**
     * This getter throws NullPointerException if it is used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {

        const val FRAGMENT_NAME = "CelmegtakActiveList"
        private const val TAG = "CelmegtakActiveListFragment"

        /**
         * Returns the base type so that callers can treat the active and inactive lists alike.
         * bundle and reloadCallback are set directly on the instance.
         */
        fun newInstance(bundle: Bundle, reloadCallback: CelmegtakTerminatedCallback): CelmegtakListFragment {

            val fragment: CelmegtakListFragment = CelmegtakActiveListFragment()
            fragment.bundle = bundle
            fragment.reloadCallback = reloadCallback

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = CelmegtakActiveListBinding.inflate(inflater, container, false)
        // Clears any child views that are still animating out of the container, so they do not
        // overlap the newly inflated list.
        container?.clearDisappearingChildren()
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references, because the fragment can outlive its
        // view.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // These fields are assigned before afterViewCreated runs, so the base class finds them
        // set. The list and the error view each fill two fields.
        recycleView = binding.celmegtakList
        progressView = binding.progress.root
        emptyView = binding.celmegtakEmptyView
        listView = binding.celmegtakList
        errorView = binding.celmegtakError
        errorTextView = binding.celmegtakError
        afterViewCreated()

        binding.celmegtakEmptyTitle.typeface = MainActivity.getTypeFace("SourceSansPro-Bold.ttf", this.context)
        binding.celmegtakEmptyText.typeface = MainActivity.getTypeFace("SourceSansPro-Semibold.ttf", this.context)
        binding.celmegtakNetbankButton.typeface = MainActivity.getTypeFace("SourceSansPro-Bold.ttf", this.context)

        binding.celmegtakNetbankButton.setOnClickListener {

            // The event is logged before the browser opens. startActivity throws
            // ActivityNotFoundException if no app can handle ACTION_VIEW.
            getFirebaseTracker().logEvent(getString(R.string.FBActionAprankentGoToNetbank), Bundle.EMPTY)
            val uri = Uri.parse(NbDroidURL.CELMEGTAK_UJ_WEB)
            startActivity(Intent(Intent.ACTION_VIEW, uri))

        }

    }


    /**
     * The base class triggers this and it fetches through the shared view model, which is where
     * this subclass differs from the inactive list.
     */
    public override fun downloadList() {

        celmegtakListViewModel.downloadCelmegtakActiveList()

    }


    /**
     * Provides the string resource id used as this list's title.
     */
    override val title: Int get() {

        return R.string.celmegtak_active_title

    }


}
