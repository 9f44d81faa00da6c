/*
 * Base list screen: a subclass supplies title and downloadList, assigns the protected views, then
 * calls afterViewCreated. LiveData from a fragment-scoped CelmegtakListViewModel decides which one
 * of the progress, list, empty and error views is visible. A non-empty list gets a
 * CelmegtakListAdapter whose images are cached in the view model's imageList. Items open
 * CelmegtakDetailsFragment through showDetails.
 */
package hu.jalnenex.netbankdroid.fragments.celmagtak

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import hu.jalnenex.netbankdroid.MainActivity
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.CelmegtakTerminatedCallback
import hu.jalnenex.netbankdroid.callbacks.ImageDownloadedCallback
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.enums.CriticalError
import hu.jalnenex.netbankdroid.fragments.NBFragment
import hu.jalnenex.netbankdroid.fragments.adapters.CelmegtakListAdapter
import hu.jalnenex.netbankdroid.viewmodels.CelmegtakListViewModel
import hu.jalnenex.restlib.dto.response.celmegtak.CelMegTakRest

abstract class CelmegtakListFragment : NBFragment(), CelmegtakTerminatedCallback {

    private var celmegtakListAdapter: CelmegtakListAdapter? = null

    private lateinit var views : Array<View>

    /**
     * These protected views are lateinit, so the subclass must assign them before afterViewCreated
     * or reading them throws.
     */
    protected lateinit var progressView : View // progressBar
    protected lateinit var listView : View // recycle view
    protected lateinit var emptyView : View
    protected lateinit var errorView: View
    protected lateinit var errorTextView: TextView
    protected lateinit var recycleView : RecyclerView
    lateinit var reloadCallback: CelmegtakTerminatedCallback

    protected lateinit var celmegtakListViewModel: CelmegtakListViewModel

    abstract val title : Int
    abstract fun downloadList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the list and the image cache survive the view being
        // recreated.
        celmegtakListViewModel = ViewModelProviders.of(this).get(CelmegtakListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        celmegtakListViewModel.criticalError.observe(viewLifecycleOwner, criticalErrorObserver)
        celmegtakListViewModel.getErrorResult().observe(viewLifecycleOwner, errorResultObserver)
        celmegtakListViewModel.getCelmegtakList().observe(viewLifecycleOwner, celmegtakListObserver)
    }

    /**
     * A null list means nothing has loaded yet, so a download starts behind the progress view.
     * Otherwise the cached list is replayed through the observer with no new download.
     */
    protected fun afterViewCreated() {
        views = arrayOf(progressView, listView, emptyView, errorView)

        errorTextView.typeface = MainActivity.getTypeFace("SourceSansPro-Regular.ttf", context)

        if (celmegtakListViewModel.getCelmegtakList().value == null) {
            downloadList()
            showProgress()
        } else {
            celmegtakListObserver.onChanged(celmegtakListViewModel.getCelmegtakList().value)
        }
    }

    override fun onResume() {
        super.onResume()
        parentActivity.showWavesToolbar()
        // Puts the existing adapter back on the RecyclerView and asks it to fetch images again.
        if (celmegtakListAdapter != null) {
            recycleView.adapter = celmegtakListAdapter
            celmegtakListAdapter?.downloadImages()
        }
    }
    
    private fun showProgress() {
        displayOnly(progressView)
    }

    private fun showEmptyList() {
        displayOnly(emptyView)
    }

    private fun showCelmegtakList() {
        displayOnly(listView)
    }

    private fun showError(error : Result) {
        errorTextView.text = error.message
        displayOnly(errorView)
    }

    /**
     * Every view but the given one gets GONE; a view not in views hides all four.
     */
    private fun displayOnly(displayView : View) {
        views.forEach {
            it.visibility = if (it == displayView) View.VISIBLE else View.GONE
        }
    }

    /**
     * Cached under kod in the view model, so a later adapter receives it through setImages.
     */
    fun imageDownloaded(kod: Int, image: Bitmap) {
        celmegtakListViewModel.imageList[kod] = image
    }

    private val criticalErrorObserver = Observer<CriticalError> {
        handleCriticalError(it)
    }

    private val errorResultObserver = Observer<Result> {
        it?.let {
            showError(it)
        }
    }

    /**
     * A null list does nothing and an empty one shows emptyView. Otherwise a new adapter is built
     * on every emission and given stable IDs and the cached images before downloadImages runs. The
     * cast throws if the RecyclerView holds an animator other than DefaultItemAnimator.
     */
    private val celmegtakListObserver = Observer<List<CelMegTakRest>> {listItem ->
        listItem?.let {
            when {
                listItem.isEmpty() -> {
                    showEmptyList()
                }
                else -> {
                    celmegtakListAdapter = CelmegtakListAdapter(listItem, parentActivity.application, this, showDetails)
                    celmegtakListAdapter?.setHasStableIds(true)
                    (recycleView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                    recycleView.adapter = celmegtakListAdapter
                    celmegtakListAdapter?.setImages(celmegtakListViewModel.imageList)
                    celmegtakListAdapter?.downloadImages()
                    showCelmegtakList()
                }
            }
        }    
    }

    override fun onCelmegtakTerminated() {
        // Without a reloadCallback the termination is dropped.
        if (::reloadCallback.isInitialized) reloadCallback.onCelmegtakTerminated()
    }

    /**
     * Given to each adapter as its item action. It bundles the title, the item and its bitmap if
     * present, then adds CelmegtakDetailsFragment with a CARD header; the activity cast throws
     * outside MainActivity.
     */
    private val showDetails = { celMegTakRest : CelMegTakRest, celmegtakTeminatedCallback : CelmegtakTerminatedCallback,
                                celmegtakImageDownloadecCallback : ImageDownloadedCallback, celmegtakImage : Bitmap? ->

        val bundle : Bundle = Bundle()
        bundle.putString("BUNDLE_KEY_TITLE", getString(R.string.celmegtak_mainTitle))
        bundle.putSerializable("CELMEGTAKREST_KEY", celMegTakRest)
        celmegtakImage?.let {
            bundle.putParcelable("CELMEGTAKIMAGE_KEY", celmegtakImage)
        }

        val fragment = CelmegtakDetailsFragment.newInstance(bundle, celmegtakTeminatedCallback, celmegtakImageDownloadecCallback)
        (activity as MainActivity).addFragment(fragment, "CelmegtakDetails", getString(R.string.celmegtak_mainTitle), MainActivity.HeaderType.CARD)
    }
}
