/*
 * Runs a once-per-second countdown that shows the time left before an automatic logout in a
 * notification, and reports the timeout through a TimeOutHandler. The platform timer calls onTick,
 * which turns milliseconds into whole seconds and rebuilds the notification. onFinish only
 * notifies the handler.
 */
package hu.jalnenex.netbankdroid.tasks

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.TimeOutHandler
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.NbConstants

/**
 * maxValue is in milliseconds. It sets the timer length, and divided by 1000 it gives the
 * notification's total.
 */
class CountDownNotificationTimer(private val maxValue: Int,
                                 val context: Context,
                                 val callback: TimeOutHandler) : CountDownTimer(maxValue.toLong(), 1000) {


    override fun onTick(millisUntilFinished: Long) {


        // Integer division rounds down, so 29 980 ms left shows as 29.
        update((millisUntilFinished / 1000).toInt())

    }

    override fun onFinish() {
        Log.d("COUNT_DOWN", "TIMEOUT")
        callback.onTimeOut()
    }


    private fun update(remainingSeconds: Int) {

        Log.d("COUNT_DOWN", remainingSeconds.toString())

        val notification = DroidTools.createCountdownNotification(
                context,
                maxValue / 1000,
                remainingSeconds,
                context.resources.getQuantityString(R.plurals.automatic_logout,remainingSeconds, remainingSeconds)
        )

        // Every tick uses the same notification id, so it replaces the previous notification
        // instead of adding a new one.
        DroidTools.showNotification(context, NbConstants.COUNTDOWN_NOTIFICATION_ID, notification)

    }
}
