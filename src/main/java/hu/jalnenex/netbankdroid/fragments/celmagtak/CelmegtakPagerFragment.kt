/*
 * Hosts the two Celmegtak list pages in a ViewPager with dot tabs, opening on page 1. Swiping
 * updates the activity title from the page's title resource, and the options menu jumps straight
 * to page 1 or 0. The bundle set by newInstance is handed to the pager adapter, which passes it to
 * both pages.
 */
package hu.jalnenex.netbankdroid.fragments.celmagtak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.databinding.CelmegtakPagerBinding
import hu.jalnenex.netbankdroid.fragments.NBFragment

class CelmegtakPagerFragment : NBFragment() {

    private var _binding : CelmegtakPagerBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var celmegtakListPagerAdapter: CelmegtakListPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding  = CelmegtakPagerBinding.inflate(inflater, container, false)

        // Drops views of the container that are still running a disappearing animation, so they do
        // not linger over the new layout.
        container?.clearDisappearingChildren()

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager keeps the page fragments tied to this fragment.
        celmegtakListPagerAdapter = CelmegtakListPagerAdapter(childFragmentManager, bundle)
        binding.celmegtakViewPager.adapter = celmegtakListPagerAdapter

        binding.tabDots.setupWithViewPager(binding.celmegtakViewPager, true)
        binding.celmegtakViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The title resource comes from the selected page's title property through
                // getTitleId.
                parentActivity.setTitle(getString(celmegtakListPagerAdapter.getTitleId(position)))
            }

        })

        // Starts on the active list, index 1 in the adapter's page order.
        binding.celmegtakViewPager.currentItem = 1

    }

    companion object {
        private const val TAG = "CelmegtakPagerFragment"
        const val FRAGMENT_NAME = "CelmegtakPagerFragment"

        fun newInstance(bundle : Bundle) : NBFragment {
            val fragment = CelmegtakPagerFragment()
            fragment.bundle = bundle
            return fragment
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.celmegtak_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Index 1 is the active page and 0 the inactive one, matching the adapter's order.
            R.id.celmegtak_active -> {
                binding.celmegtakViewPager.currentItem = 1
                true
            }

            R.id.celmegtak_inactive -> {
                binding.celmegtakViewPager.currentItem = 0
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
