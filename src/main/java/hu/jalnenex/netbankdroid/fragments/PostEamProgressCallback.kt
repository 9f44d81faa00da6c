/*
 * Shows the parent activity's progress indicator while an EAM post request is running.
 */
package hu.jalnenex.netbankdroid.fragments

internal class PostEamProgressCallback(private val eamFragment: EamFragment) : () -> Unit {
    override fun invoke() {
        eamFragment.parentActivity.showProgression()
    }
}
