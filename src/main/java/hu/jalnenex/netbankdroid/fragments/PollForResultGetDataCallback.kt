/*
 * Handles the result of one polling attempt for a signed EAM. If the fetched transaction counts as
 * completed, polling ends with a success screen whose text depends on whether the EAM has a
 * callback URL. Otherwise the attempt counter goes up. Below maxTries, the executor schedules
 * another fetch one second later; at the limit, polling ends with a not-fulfilled screen. The
 * counter is an IntRef shared by every scheduled attempt, so each retry continues the same count.
 */
package hu.jalnenex.netbankdroid.fragments

import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.dtos.Result
import hu.jalnenex.netbankdroid.dtos.ResultType
import hu.jalnenex.restlib.dto.response.wrappers.SingleTransactionRestWrapper
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class PollForResultGetDataCallback(
    private val eamFragment: EamFragment,
    private val executor: ScheduledExecutorService,
    private val tries: Ref.IntRef,
    private val maxTries: Int,
    private val kod: Int
) :
    (SingleTransactionRestWrapper?) -> Unit {

    override fun invoke(wrapper: SingleTransactionRestWrapper?) {
        // isTeljesult is an extension available in the fragment's scope, hence with(eamFragment).
        // The wrapper can be null because the error callback passes null.
        val success = with(eamFragment) { wrapper.isTeljesult() }
        if (success) {
            // The callback-URL check reads the fragment's current eam, not the fetched wrapper.
            val stringRes =
                if (with(eamFragment) { eam.hasCallbackUrl() })
                    R.string.EamSignSuccessfulCallback
                else
                    R.string.EamSignSuccessfulNoCallback
            eamFragment.pollCompleted(
                executor,
                Result(
                    resultType = ResultType.SCREEN,
                    imageResource = R.drawable.response_check,
                    message = eamFragment.getString(stringRes)
                ),
                EamFragment.EamSignResult.SUCCESSFUL,
                wrapper?.let { with(eamFragment) { it.isIG3() } } ?: false
            )
        } else {
            // The counter is incremented before the comparison. For example, with maxTries = 3 and
            // tries starting at 0, failures raise it to 1 and 2 and schedule retries, and the
            // third failure reaches 3 and ends polling.
            tries.element++
            // Retry once a second until the maximum number of attempts is reached
            if (tries.element < maxTries) {
                executor.schedule(
                    Runnable {
                        // Each retry re-enters the fragment's polling entry with the same
                        // executor, counter, limit and kod. The count therefore keeps growing
                        // across attempts instead of restarting.
                        EamFragment.pollForResultGetData(
                            eamFragment = eamFragment,
                            executor = executor,
                            tries = tries,
                            maxTries = maxTries,
                            kod = kod
                        )
                    },
                    1,
                    TimeUnit.SECONDS
                )
            } else {
                // This exhausted path reports UNSUCCESFUL and passes false as the last argument,
                // regardless of the wrapper.
                eamFragment.pollCompleted(
                    executor,
                    Result(
                        resultType = ResultType.SCREEN,
                        imageResource = R.drawable.response_exclamatory,
                        message = eamFragment.getString(R.string.EamPollingNotFulfilledError),
                        color = R.color.magnetNarancs
                    ),
                    EamFragment.EamSignResult.UNSUCCESFUL,
                    false
                )
            }
        }
    }
}
