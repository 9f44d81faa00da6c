/*
 * Routes a post-transaction state to the summary fragment. Progress shows the indicator, success
 * shows the scheme success view for the transaction's subtype, and error shows its error result.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import hu.jalnenex.netbankdroid.viewmodels.NewTransferPostTransferViewmodel.PostTransactionState

@PublishedApi
internal suspend fun handlePostTransactionState(
    fragment: NewTransferSummaryFragment,
    state: PostTransactionState,
) {
    // Success and error reset the state to Empty afterwards, and Empty does nothing, so the reset
    // triggers no further work.
    when (state) {
        is PostTransactionState.Progress -> fragment.showProgress()
        is PostTransactionState.Success -> {
            fragment.displaySchemeSuccess(state.transaction.tranzakcio.tranzakcioAltipus)
            fragment.newTransferPostTransferViewmodel.postTransactionState
                .value = PostTransactionState.Empty
        }
        is PostTransactionState.Error -> {
            fragment.displayResult(state.errorResult)
            fragment.newTransferPostTransferViewmodel.postTransactionState
                .value = PostTransactionState.Empty
        }
        is PostTransactionState.Empty -> Unit
    }
}
