/*
 * Pager source holding two list fragments, both built with the same bundle and with this adapter
 * as their termination callback. A termination makes every page call downloadList again.
 */
package hu.jalnenex.netbankdroid.fragments.celmagtak

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import hu.jalnenex.netbankdroid.callbacks.CelmegtakTerminatedCallback

class CelmegtakListPagerAdapter (fragmentManager: FragmentManager, val bundle: Bundle) : FragmentStatePagerAdapter(fragmentManager), CelmegtakTerminatedCallback {

    private val pages = ArrayList<CelmegtakListFragment>()

    init {
        // The order fixes the page indexes: 0 is the inactive list and 1 the active list, which
        // CelmegtakPagerFragment relies on.
        pages += CelmegtakInactiveListFragment.newInstance(bundle, this)
        pages += CelmegtakActiveListFragment.newInstance(bundle, this)
    }

    override fun getItem(position: Int): CelmegtakListFragment = pages[position]

    override fun getCount(): Int = pages.size 

    fun getTitleId(position : Int) : Int = pages[position].title

    override fun onCelmegtakTerminated() {
        pages.forEach {
            it.downloadList()
        }
    }

}
