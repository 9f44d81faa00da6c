/*
 * Shows the summary fragment's progress indicator while a delete is running.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

@PublishedApi
internal class DeleteOnProgress(
    private val fragment: NewTransferSummaryFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showProgress()
    }
}
