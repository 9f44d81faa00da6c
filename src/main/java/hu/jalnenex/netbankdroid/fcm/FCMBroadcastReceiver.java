/*
 * Retargets each received broadcast intent to FirebaseIntentService in this package. It starts
 * that service through startWakefulService, so a wake lock is held while the service launches. It
 * then reports RESULT_OK back to the broadcaster.
 */
package hu.jalnenex.netbankdroid.fcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import hu.jalnenex.netbankdroid.services.FirebaseIntentService;

public class FCMBroadcastReceiver extends WakefulBroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {

    // setComponent changes the incoming intent itself, so its extras reach the service unchanged.
    ComponentName comp = new ComponentName(context.getPackageName(), FirebaseIntentService.class.getName());
    // Start the service, keeping the device awake while it is launching.
    startWakefulService(context, (intent.setComponent(comp)));
    setResultCode(Activity.RESULT_OK);
  }

}
