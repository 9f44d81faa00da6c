/*
 * Starts CountDownNotificationService, binds to it and, once connected, asks it to go to the
 * foreground with the logout timeout. It also forwards stop and resume requests as intent actions.
 * The sequence is startService with the start action, then bindService, then onServiceConnected.
 * That last step checks isInForeground, so a service already counting down is not sent the
 * foreground action again.
 */
package hu.jalnenex.netbankdroid.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat

class CountDownServiceManager(private val context: Context) {

    var service: CountDownNotificationService? = null

    /**
     * True between onServiceConnected and onServiceDisconnected.
     */
    var bound = false
    /**
     * Sent as INTENT_TIME_EXTRA with the foreground action. The service divides it by 1000 for
     * display.
     */
    private var maxTimeoutBeforeExitInSec = CountDownNotificationService.EXTENDED_LOGOUT_TIMEOUT

    fun startCountdownService() {
        val serviceIntent = Intent(context, CountDownNotificationService::class.java)
        serviceIntent.action = CountDownNotificationService.START_SERVICE
        context.startService(serviceIntent)
        bindWithService()
    }

    fun stopApplicationAndService() {
        createAndStartIntent(CountDownNotificationService.STOP_APPLICATION)
    }

    fun resumeApplication() {
        createAndStartIntent(CountDownNotificationService.RESUME_APPLICATION)
    }

    private fun createAndStartIntent(intentAction: String) {
        val serviceIntent = Intent(context, CountDownNotificationService::class.java)
        serviceIntent.action = intentAction
        context.startService(serviceIntent)
    }

    var connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            // The cast relies on onBind returning the service's LocalBinder.
            val binder = iBinder as CountDownNotificationService.LocalBinder
            service = binder.getService()
            bound = true
            bringServiceToForeground()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            bound = false
        }
    }

    private fun bindWithService() {
        val intent = Intent(context, CountDownNotificationService::class.java)
        // The connection callback, not this call, sends the foreground request once the binder
        // arrives.
        context.bindService(intent, connection, Context.BIND_IMPORTANT)
    }

    private fun bringServiceToForeground() {
        if (service != null) {
            if (service?.isInForeground?.get() == false) {
                val serviceIntent =
                    Intent(context, CountDownNotificationService::class.java)
                serviceIntent.action = CountDownNotificationService.FOREGROUND_SERVICE
                serviceIntent.putExtra(
                    CountDownNotificationService.INTENT_TIME_EXTRA,
                    maxTimeoutBeforeExitInSec
                )
                // startForegroundService is used because the service calls startForeground when it
                // handles this action.
                ContextCompat.startForegroundService(context, serviceIntent)
            } else {
                Log.d("CountDownNotifService", "Service already in foreground")
            }
        } else {
            Log.d("CountDownNotifService", "Service null")
        }
    }
}
