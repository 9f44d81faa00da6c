/*
 * Registers the device for push messages in the background using the given access token. It does
 * so only when Play Services is available and the app version can be read. It reads the stored
 * "GCMRegId" with encryption off and starts a first registration when the value is empty, or a
 * re-registration otherwise. Any exception is logged and recorded remotely, not passed on.
 */
package hu.jalnenex.netbankdroid.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.PushRegistrationTool;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.oauthclient.TokenData;

public class PushRegistrationAsyncTask extends AsyncTask<TokenData, Void, Void> {

	private static String TAG = "PushRegistrationAsyncTask";
	private Context ctx;
	private TokenData accessToken;

	public PushRegistrationAsyncTask(Context _ctx) {
		ctx = _ctx;
	}

	@Override
	protected Void doInBackground(TokenData... params) {
		// Only the first token passed to execute is used.
		accessToken = params[0];
		boolean canPlayServices = DroidTools.checkPlayServices(ctx);
		String appVersion = DroidTools.currentAppVersion(ctx);

		Log.d(TAG, "play service is available: "+canPlayServices);
		if(canPlayServices && appVersion != null) {
			try {
				DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(ctx);
				prefs.encryptOff();
				String _temp = prefs.getString("GCMRegId", "");
				PushRegistrationTool helper = new PushRegistrationTool(accessToken, ctx);
				// An empty string, which is also the default when the key is absent, means no
				// earlier registration was saved.
				if("".equals(_temp)) {
					helper.startFCMReg();
				} else {
					helper.startFCMReReg();
				}
			} catch (Exception e) {
				Log.e(TAG, "", e);
				RemoteLogManager.Companion.record(e);
			}
		}

		return null;
	}

}
