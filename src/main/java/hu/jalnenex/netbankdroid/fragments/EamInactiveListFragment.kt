/*
 * Specialises the EAM list screen for inactive items by supplying its title and the INACTIVE
 * status.
 */
package hu.jalnenex.netbankdroid.fragments

import android.os.Bundle
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.enums.EamStatus

class EamInactiveListFragment: EamListFragment() {
    override fun getTitle(): Int
        = R.string.EamInactiveListTitle
    override fun getListType(): EamStatus
        = EamStatus.INACTIVE


    companion object {
        /**
         * Hands the bundle to the inherited bundle property and returns the instance as the base
         * list type.
         */
        fun newInstance(bundle: Bundle): EamListFragment {
            val myFragment = EamInactiveListFragment()
            myFragment.bundle = bundle
            return myFragment
        }
    }
}
