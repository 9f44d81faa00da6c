/*
 * Runs a countdown notification in the foreground that ends in an automatic logout, driven by the
 * action of each start intent. START only logs. FOREGROUND reads the timeout extra, shows the
 * notification and starts CountDownNotificationTimer. RESUME cancels the countdown, and STOP
 * cancels it and passes null to NBUntrackedApplication.setPIN. The timer reports expiry through
 * onTimeOut, and removing the task takes the same stop path, while onDestroy only cancels the
 * countdown. Clients bind through LocalBinder to read isInForeground, which turns true on entering
 * the foreground and false on teardown.
 */
package hu.jalnenex.netbankdroid.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import hu.jalnenex.netbankdroid.NBUntrackedApplication
import hu.jalnenex.netbankdroid.R
import hu.jalnenex.netbankdroid.callbacks.TimeOutHandler
import hu.jalnenex.netbankdroid.tasks.CountDownNotificationTimer
import hu.jalnenex.netbankdroid.tools.DroidTools
import hu.jalnenex.netbankdroid.tools.NbConstants
import java.util.concurrent.atomic.AtomicBoolean

class CountDownNotificationService : Service(), TimeOutHandler {

    private var maxTimeoutBeforeExitInSec = 0
    private var timeOutTimer: CountDownNotificationTimer? = null

    /**
     * Read by binding clients through LocalBinder to decide whether to send the foreground action.
     * It is set true in goForeground and false in onCreate and stopService.
     */
    var isInForeground = AtomicBoolean(false)
    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun getService(): CountDownNotificationService {
            return this@CountDownNotificationService
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent stops the service. The when below then matches the empty string, which
        // equals no action, so nothing else runs.
        if (intent == null) {
            stopSelf()
        }
        when (intent?.action ?: "") {
            START_SERVICE -> {
                Log.d("COUNT_DOWN", "Service started")
            }
            FOREGROUND_SERVICE -> {
                goForeground(intent!!)
            }
            RESUME_APPLICATION -> {
                resumeApplication()
            }
            STOP_APPLICATION -> {
                stopApplication()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun goForeground(intent: Intent) {
        isInForeground.set(true)
        // Falls back to EXTENDED_LOGOUT_TIMEOUT when the extra is absent. The value is divided by
        // SECOND for display, so 179000 shows as 179 and selects the plural form for 179.
        maxTimeoutBeforeExitInSec =
            intent.getIntExtra(INTENT_TIME_EXTRA, EXTENDED_LOGOUT_TIMEOUT)

        startForeground(
            NbConstants.COUNTDOWN_NOTIFICATION_ID,
            DroidTools.createCountdownNotification(
                baseContext,
                maxTimeoutBeforeExitInSec / SECOND,
                maxTimeoutBeforeExitInSec / SECOND,
                getBaseContext().resources.getQuantityString(
                    R.plurals.automatic_logout,
                    maxTimeoutBeforeExitInSec / SECOND,
                    maxTimeoutBeforeExitInSec / SECOND
                )
            )
        )

        // The timer receives this service as its TimeOutHandler, so its expiry arrives in
        // onTimeOut.
        timeOutTimer = CountDownNotificationTimer(maxTimeoutBeforeExitInSec, applicationContext, this)
        timeOutTimer?.start()
    }

    override fun onCreate() {
        super.onCreate()
        isInForeground.set(false)
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        Log.d("COUNT_DOWN", "ONTASKREMOVED")
        stopApplication()
    }

    override fun onTimeOut() {
        Log.d("COUNT_DOWN", "ONTIMEOUT")
        stopApplication()
    }

    override fun onDestroy() {
        stopService()
        super.onDestroy()
    }

    private fun resumeApplication() {
        stopService()
    }

    private fun stopApplication() {
        stopService()
        NBUntrackedApplication.setPIN(null)
    }

    private fun stopService() {
        try {
            // Acts only once goForeground has created a timer, so a resume or stop before that
            // leaves the service running, although stopApplication still calls setPIN(null). The
            // timer stays non-null after cancel, so a later call cancels it again.
            if (timeOutTimer != null) {
                timeOutTimer?.cancel()
                hideNotification()
                isInForeground.set(false)
                this.stopSelf()
                @Suppress("DEPRECATION")
                stopForeground(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideNotification() {
        Log.d("COUNT_DOWN", "CANCELLED")
        DroidTools.cancelNotification(
            applicationContext,
            NbConstants.COUNTDOWN_NOTIFICATION_ID
        )
    }

    companion object {
        const val EXTENDED_LOGOUT_TIMEOUT = 179000
        private const val SECOND = 1000
        private const val MINUTE = 60 * SECOND
        const val START_SERVICE = "start"
        const val FOREGROUND_SERVICE = "foreground"
        const val RESUME_APPLICATION = "resume_app"
        const val STOP_APPLICATION = "stop_app"
        const val INTENT_TIME_EXTRA = "INTENT_TIME_EXTRA"
    }
}
