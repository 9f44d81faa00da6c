package hu.jalnenex.netbankdroid.fragments.newTransfer

import kotlinx.coroutines.flow.collectLatest

/** Collect the transaction-delete state: success shows the result and checks the
 * rating; error shows the result card. */
@PublishedApi
internal suspend fun collectDeleteTransactionState(fragment: NewTransferSummaryFragment) {
    // collectLatest cancels a handler still running when a newer state arrives.
    fragment.newTransferPostTransferViewmodel.deleteTransactionState.collectLatest { state ->
        handleDeleteState(fragment, state)
    }
}
