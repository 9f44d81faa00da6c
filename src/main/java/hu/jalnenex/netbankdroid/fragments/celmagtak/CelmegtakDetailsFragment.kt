/*
 * Shows one savings-goal record read from its arguments and keeps the screen in step with two view
 * models. One loads the transactions, runs termination and delivers refreshed details; the other
 * supplies, downloads and uploads the picture. onViewCreated wires the observers and starts
 * loading only when the view model holds nothing yet, so a recreated view reuses earlier results.
 * showCel redraws the bindings and rebuilds the options menu whenever cel changes.
 */
package hu.jalnenex.netbankdroid.fragments.celmagtak

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CelmegtakTerminatedCallback
import hu.jalnenex.netbankdroid.callbacks.ImageDownloadedCallback
import hu.jalnenex.netbankdroid.databinding.CelmegtakDetailsBinding
import hu.jalnenex.netbankdroid.dtos.CelmegtakDisplay
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakTranzakcioListAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakTranzakcioListRestAdapter
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.DroidToolsKt
import hu.jalnenex.netbankdroid.viewmodels.CelmegtakDetailsViewModel
import hu.jalnenex.netbankdroid.viewmodels.CelmegtakImageViewModel
import hu.jalnenex.restlib.dto.request.wrappers.CelMegTakImageRequestWrapper
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest

/**
 * Details of one savings goal: its figures, picture and transactions. An active goal can be
 * terminated and its picture replaced from the options menu; the list behind is told through the
 * callbacks given to newInstance.
 */
class CelmegtakDetailsFragment : NBFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView so the fragment holds no views after they
     * are destroyed; binding throws if read outside that window.
     */
    private var _binding: CelmegtakDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * No-op defaults keep the fragment working when the system recreates it through the
     * no-argument constructor, which leaves the callbacks set by newInstance unset.
     */
    private var celmegtakTeminatedCallback: CelmegtakTerminatedCallback = object : CelmegtakTerminatedCallback { override fun onCelmegtakTerminated() {} }
    private var celmegtakImageDownloadecCallback: ImageDownloadedCallback = object : ImageDownloadedCallback { override fun imageDownloaded(kod: Int, image: Bitmap) {} }

    /**
     * Obtained with ViewModelProvider(this), so both are scoped to this fragment and survive
     * configuration changes.
     */
    private lateinit var detailsViewModel: CelmegtakDetailsViewModel
    private lateinit var imageViewModel: CelmegtakImageViewModel

    /**
     * Read from the arguments in onCreate and replaced when refreshed details arrive; terminate
     * and upload always use the current value's kod.
     */
    private lateinit var cel: CelMegTakRest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailsViewModel = ViewModelProvider(this).get(CelmegtakDetailsViewModel::class.java)
        imageViewModel = ViewModelProvider(this).get(CelmegtakImageViewModel::class.java)
        // requireArguments throws if no arguments were set, and the cast fails if the key holds
        // something other than a CelMegTakRest.
        cel = requireArguments().getSerializable("CELMEGTAKREST_KEY") as CelMegTakRest
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CelmegtakDetailsBinding.inflate(inflater, container, false)
        // Drops views of a previous fragment that are still animating out of the container, so
        // they do not draw over this screen.
        container?.clearDisappearingChildren()
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the goal before the observers are attached, so the figures appear even while
        // transactions are still loading.
        showCel()
        binding.soFarCurrency.text = getString(R.string.HUF)
        binding.emptyTextView.text = getString(R.string.celmegtak_no_transactions)

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // and LiveData replays its current value to them on a recreated view.
        imageViewModel.bitmap.observe(viewLifecycleOwner, Observer {
            binding.celmegtakRoundedImage.setImage(it)
        })
        // A null result or a result without a message shows nothing.
        imageViewModel.getErrorResult().observe(viewLifecycleOwner, Observer { result: Result? ->
            result?.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        })
        // The list hands over the picture only when it has already been downloaded.
        if (imageViewModel.bitmap.value == null) {
            // The argument is optional; when it is absent, the picture is fetched from the server
            // by the goal's kod.
            val image: Bitmap? = requireArguments().getParcelable("CELMEGTAKIMAGE_KEY")
            if (image != null) {
                imageViewModel.bitmap.value = image
            } else {
                // The image callback is passed along, so the list behind this screen can also
                // receive the downloaded picture.
                imageViewModel.downloadImage(requireContext(), cel.kod, celmegtakImageDownloadecCallback)
            }
        }

        // A null adapter, such as the initial value, leaves the loading state as it is.
        detailsViewModel.transactionListAdapter.observe(viewLifecycleOwner, Observer { adapter: CelmegtakTranzakcioListRestAdapter? ->
            adapter?.let { showTransactions(it) }
        })
        // An error replaces both the spinner and the list with the message text; the empty-list
        // text is left untouched.
        detailsViewModel.getErrorResult().observe(viewLifecycleOwner, Observer { result: Result? ->
            result?.let {
                binding.progress.root.visibility = View.GONE
                binding.transactionRecycler.visibility = View.GONE
                binding.errorTextView.text = it.message
                binding.errorTextView.visibility = View.VISIBLE
            }
        })
        // Null counts as false, so the overlay stays hidden until the view model explicitly asks
        // for it.
        detailsViewModel.getNeedProgressBar().observe(viewLifecycleOwner, Observer { need: Boolean? ->
            binding.progressOverlay.root.visibility = if (need == true) View.VISIBLE else View.GONE
        })
        detailsViewModel.getTerminateResult().observe(viewLifecycleOwner, Observer { result: Result? ->
            result?.let {
                // Consumed once, so a recreated view does not repeat the toast.
                detailsViewModel.getTerminateResult().value = null
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                // A null successful flag counts as failure, so the callback fires only on an
                // explicit success.
                if (it.successful == true) {
                    celmegtakTeminatedCallback.onCelmegtakTerminated()
                }
            }
        })
        // A failed reload posts null and keeps the goal shown so far.
        detailsViewModel.getDetailsRefreshResult().observe(viewLifecycleOwner, Observer { refreshed: CelMegTakRest? ->
            refreshed?.let {
                // Later menu decisions and actions use the refreshed record.
                cel = it
                showCel()
            }
        })

        // Runs only the first time; after a rotation the view model still holds the adapter, and
        // the observer above redraws the list from it.
        if (detailsViewModel.transactionListAdapter.value == null) {
            binding.progress.root.visibility = View.VISIBLE
            detailsViewModel.getTransactions(cel.kod)
        }
    }

    private fun showCel() {
        // Rebuilt on every call, so isActive always reflects the current cel.
        val display = CelmegtakDisplay(cel, this)
        binding.setCel(display)
        binding.celmegtakRoundedImage.setIsActive(display.isActive)
        // Makes onCreateOptionsMenu run again, so the menu appears or disappears if a refresh
        // changed whether the goal is active.
        parentActivity.invalidateOptionsMenu()
    }

    private fun showTransactions(adapter: CelmegtakTranzakcioListRestAdapter) {
        // A null transaction list is treated as empty.
        val items = adapter.restObject.tranzakciok ?: emptyList()
        binding.progress.root.visibility = View.GONE
        binding.errorTextView.visibility = View.GONE
        binding.transactionRecycler.adapter = CelmegtakTranzakcioListAdapter(items, cel)
        // With zero items, the recycler is hidden and the empty text is shown instead; with one or
        // more items, the reverse.
        binding.transactionRecycler.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyTextView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only an active goal can be terminated or get a new picture.
        if (CelmegtakDisplay(cel, this).isActive) {
            // An inactive goal inflates nothing, so neither menu action can reach
            // onOptionsItemSelected.
            inflater.inflate(R.menu.celmegtak_details_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.celmegtak_terminate -> {
                // The dialog is kept in the inherited alertDialog field; termination starts only
                // from its positive button.
                alertDialog = DroidTools.showIgenNemAlertDialog(parentActivity, getString(R.string.celmegtak_terminate_confirm),
                    DialogInterface.OnClickListener { _, _ -> detailsViewModel.terminateGoal(cel.kod) })
                true
            }
            R.id.celmegtak_image -> {
                // The picker's result returns through onActivityResult under
                // PICK_IMAGE_REQUEST_CODE.
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST_CODE)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled picker, a result for another request, or a result without a URI is ignored.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && uri != null) {
            val image = try {
                // use closes the stream after decoding. A null stream or data BitmapFactory cannot
                // decode leaves image null, and nothing is uploaded.
                requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                // Failures opening the content, such as a missing file or denied access, are shown
                // as a toast instead of propagating.
                Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_LONG).show()
                null
            }
            if (image != null) {
                // The stored picture is downloaded again after the upload, which also hands it to
                // the list behind this screen.
                imageViewModel.uploadImage(cel.kod, CelMegTakImageRequestWrapper(DroidToolsKt.convertBitmap(image)), celmegtakImageDownloadecCallback)
            }
        }
    }

    companion object {
        /**
         * Used only to match the picker result; fragment request codes must fit in 16 bits, which
         * 1200 does.
         */
        private const val PICK_IMAGE_REQUEST_CODE = 1200

        /**
         * The callbacks are set on the instance rather than passed as fragment arguments.
         */
        fun newInstance(bundle: Bundle, celmegtakTeminatedCallback: CelmegtakTerminatedCallback,
                        celmegtakImageDownloadecCallback: ImageDownloadedCallback): CelmegtakDetailsFragment {
            val fragment = CelmegtakDetailsFragment()
            // bundle is a property inherited from NBFragment; this fragment's own code reads its
            // data through requireArguments.
            fragment.bundle = bundle
            fragment.celmegtakTeminatedCallback = celmegtakTeminatedCallback
            fragment.celmegtakImageDownloadecCallback = celmegtakImageDownloadecCallback
            return fragment
        }
    }
}
