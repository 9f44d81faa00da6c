/*
 * Backs a two-page ViewPager2 of EAM lists: page 0 builds the inactive list and page 1 the active
 * list, both from the same bundle; any other position throws IllegalArgumentException.
 */
package hu.jalnenex.netbankdroid.fragments.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import hu.jalnenex.netbankdroid.fragments.EamActiveListFragment
import hu.jalnenex.netbankdroid.fragments.EamInactiveListFragment
import hu.jalnenex.netbankdroid.fragments.NBFragment

class EamListPagerAdapter(fragment : NBFragment, val bundle : Bundle) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> EamInactiveListFragment.newInstance(bundle)
        1 -> EamActiveListFragment.newInstance(bundle)
        else -> throw IllegalArgumentException("invalid position $position")
    }
}
