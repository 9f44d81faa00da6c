/*
 * Passes a transfer-recording state to the progress, success and error handlers, each newly
 * created for this fragment on every call.
 */
package hu.jalnenex.netbankdroid.fragments.newTransfer

import hu.jalnenex.netbankdroid.callbacks.ApiCallState
import hu.jalnenex.restlib.dto.response.TranzakcioRest

@PublishedApi
internal suspend fun handlePostTransferState(
    fragment: NewTransferSummaryFragment,
    state: ApiCallState<TranzakcioRest>,
) {
    state
        .onProgress(PostTransferOnProgress(fragment))
        .onSuccess(PostTransferOnSuccess(fragment))
        .onError(PostTransferOnError(fragment))
}
