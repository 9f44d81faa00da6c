/*
 * Shows the parent activity's progress indicator while a decline request is running.
 */
package hu.jalnenex.netbankdroid.fragments

internal class DeclineEamProgressCallback(private val eamFragment: EamFragment) : () -> Unit {
    override fun invoke() {
        eamFragment.parentActivity.showProgression()
    }
}
