/*
 * A list fragment that gives the shared EamListFragment its title resource and the ACTIVE list
 * type.
 */
package hu.jalnenex.netbankdroid.fragments

import android.os.Bundle
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.enums.EamStatus

class EamActiveListFragment : EamListFragment() {

    companion object {
        fun newInstance(bundle: Bundle): EamListFragment {
            // Sets the inherited bundle property on the new fragment before returning it as the
            // base type.
            return EamActiveListFragment().apply { this.bundle = bundle }
        }
    }

    override fun getTitle() = R.string.EamActiveListTitle
    override fun getListType() = EamStatus.ACTIVE

}
