/*
 * Hosts a ViewPager2 whose pages come from EamListPagerAdapter, links it to a TabLayout, and opens
 * on the second page. onCreateView inflates the layout, and onViewCreated wires the pager, the
 * tabs and the starting page in that order.
 */
package hu.jalnenex.netbankdroid.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.fragments.adapters.EamListPagerAdapter

class EamPagerFragment : NBFragment() {

    private lateinit var rootView: View
    private lateinit var adapter: EamListPagerAdapter
    private val TAG = "EamPagerFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.eam_pager_layout, container, false)

        container?.clearDisappearingChildren()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = EamListPagerAdapter(this, Bundle())
        requireView().findViewById<ViewPager2>(R.id.eamListViewPager).adapter = adapter

        // The configuration lambda is empty, so no tab text or icon is set here.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.eamListViewPager)
        ) { _, _ -> }.attach()

        // Passing false jumps straight to index 1 without a scroll animation; index 0 stays
        // reachable by swiping or through the tabs.
        requireView().findViewById<ViewPager2>(R.id.eamListViewPager).setCurrentItem(1, false)
    }

    companion object {
        const val FRAGMENT_NAME = "EamPagerFragment"

        fun newInstance(bundle: Bundle): NBFragment {
            val fragment = EamPagerFragment()
            // Stores the given arguments in the inherited bundle property rather than in the
            // Fragment arguments.
            fragment.bundle = bundle
            return fragment
        }
    }
}
