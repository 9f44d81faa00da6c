/*
 * Shows the summary fragment's progress indicator while the transfer is being recorded.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

@PublishedApi
internal class PostTransferOnProgress(
    private val fragment: NewTransferSummaryFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showProgress()
    }
}
