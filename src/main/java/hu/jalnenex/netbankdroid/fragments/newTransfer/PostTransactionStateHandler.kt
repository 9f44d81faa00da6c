/*
 * Maps each post-transaction state to the summary screen. Progress shows a spinner, Success shows
 * the signing result for the transaction subtype, and Error shows the error result. Empty does
 * nothing.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import hu.jalnenex.netbankdroid.viewmodels.NewTransferPostTransferViewmodel

internal fun NewTransferSummaryFragment.handlePostTransactionState(state: NewTransferPostTransferViewmodel.PostTransactionState) {
    when (state) {
        is NewTransferPostTransferViewmodel.PostTransactionState.Progress -> showProgress()
        is NewTransferPostTransferViewmodel.PostTransactionState.Success -> {
            displaySignSuccess(state.transaction.tranzakcio.tranzakcioAltipus)
            // After a result is shown, the state is reset to Empty, so later observers receive
            // Empty instead of the finished result.
            newTransferPostTransferViewmodel.postTransactionState.value = NewTransferPostTransferViewmodel.PostTransactionState.Empty
        }
        is NewTransferPostTransferViewmodel.PostTransactionState.Error -> {
            displayResult(state.errorResult)
            newTransferPostTransferViewmodel.postTransactionState.value = NewTransferPostTransferViewmodel.PostTransactionState.Empty
        }
        is NewTransferPostTransferViewmodel.PostTransactionState.Empty -> {}
    }
}
