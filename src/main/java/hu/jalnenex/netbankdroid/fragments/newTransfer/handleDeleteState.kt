package hu.jalnenex.netbankdroid.fragments.newTransfer

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.netbankdroid.dtos.Result

/** Handle the [hu.jalnenex.netbankdroid.callbacks.ApiCallState] for a transaction delete.
 * Success shows the result and triggers the rating check; error shows the result card. */
@PublishedApi
internal suspend fun handleDeleteState(
    fragment: NewTransferSummaryFragment,
    state: ApiCallState<Result>,
) {
    // Progress, success and error states each map to their own callback object built for this
    // fragment.
    state
        .onProgress(DeleteOnProgress(fragment))
        .onSuccess(DeleteOnSuccess(fragment))
        .onError(DeleteOnError(fragment))
}
