/*
 * Resets the Firebase instance ID and, once a new one arrives, saves the OAuth credentials and
 * login settings through the given preferences editor, then hides the progress display and runs
 * the optional callback. doInBackground only deletes the old ID, off the main thread.
 * onPostExecute asks for a new ID and attaches two listeners. On success, the credentials are
 * written, then plain settings, and everything is committed at once. On failure, only the
 * PUSH_REGISTRATION_FAILED flag is saved. Either listener finishes with hideProgression followed
 * by executeCallback.
 */
package hu.jalnenex.netbankdroid.tasks;

import android.os.AsyncTask;
import android.util.Log;

import androidx.biometric.BiometricManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import hu.jalnenex.netbankdroid.DroidSharedPreferences;
import hu.jalnenex.netbankdroid.MainActivity;
import hu.jalnenex.netbankdroid.NBApplication;
import hu.jalnenex.netbankdroid.NBUntrackedApplication;
import hu.jalnenex.netbankdroid.R;
import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.fragments.controllers.login.TokenController;
import hu.jalnenex.netbankdroid.listeners.FragmentCallback;
import hu.jalnenex.netbankdroid.tools.DroidTools;
import hu.jalnenex.netbankdroid.tools.RemoteLogManager;
import hu.jalnenex.oauthclient.TokenData;

import java.io.IOException;

public class InstanceIdAsyncTask extends AsyncTask<Void, Void, Void> {

	private final String tag = "InstanceIdAsyncTask";
	private DroidSharedPreferences.Editor editor;
	private MainActivity parentActivity;
	private FragmentCallback callback;
	/**
	 * PIN from the caller; it is stored for biometric login only when the device can authenticate
	 * biometrically.
	 */
	private String pass;

	public InstanceIdAsyncTask(DroidSharedPreferences.Editor _editor, MainActivity activity, String _pass, FragmentCallback _callback) {
		editor = _editor;
		parentActivity = activity;
		callback = _callback;
		pass = _pass;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// A failed delete is only recorded remotely; onPostExecute still requests a new
			// instance ID afterwards.
			FirebaseInstanceId.getInstance().deleteInstanceId();
		} catch (IOException e) {
			RemoteLogManager.Companion.record(e);
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		FirebaseInstanceId.getInstance().getInstanceId()
						   .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
							   @Override
							   public void onSuccess(InstanceIdResult instanceIdResult) {
								   Log.i("IID_REQUEST", "=========== IID REQUEST SUCCESS ===========");
								   try {
									   // The consumer key and the access token pair are the only
									   // entries written between encryptOn and encryptOff, so they
									   // alone use the editor's encryption mode; the settings
									   // below are written after it is switched off.
									   editor.encryptOn();
									   editor.putString("oauth_consumer_key", "YOUR_OAUTH_CONSUMER_KEY");
									   // The access token is taken from TokenController, not from
									   // this task; a null one is recorded and thrown, which skips
									   // the commit, hideProgression and the callback.
									   TokenData token = TokenController.getAccessTokenData();
									   if(token == null) {
										   Log.e(tag, "CANNOT SAVE ACCESS TOKEN DATAS!!! At pin setup the access token is null!!!");
										   RuntimeException exception = new RuntimeException("CANNOT SAVE ACCESS TOKEN DATAS!!! At pin setup the access token is null!!!");
										   RemoteLogManager.Companion.record(exception);
										   throw exception;
									   }
									   editor.putString("access_token_secret", token.getTokenSecret());
									   editor.putString("access_token", token.getToken());
									   editor.encryptOff();

									   BiometricManager biometricManager = BiometricManager.from(parentActivity);
									   // Touch login, the stored PIN and the analytics event all
									   // depend on BIOMETRIC_SUCCESS; any other result leaves none
									   // of them set.
									   if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
										   // Ha az eszköz biometric authentikációra képes, bekapcsoljuk az ujjlenyomatos belépést
											editor.putBoolean("SettingsTouchEnable", true);
										   // Beállítjuk a pin kódot a biometric authentikációhoz
										   DroidTools.storeEncryptPin(parentActivity, pass);
										   // Google analytics bejegyzés
										   ((NBApplication) parentActivity.getApplication()).getDefaultTracker().send(
												   new HitBuilders.EventBuilder().setCategory(parentActivity.getString(R.string.GA_Category_LoginType)).setAction(
														   parentActivity.getString(R.string.GA_Action_LoginTypeAutoTouch)).build());
									   }
									   editor.putBoolean("IS_DEMO", ((NBUntrackedApplication) parentActivity.getApplication()).isDemo());
									   // Stores the code of the password type the activity
									   // currently uses, marking which type was accepted.
									   editor.putString("PassTypeAcceptedAt", parentActivity.getPassType().getCode());

									   // One commit persists every entry put above; an
									   // NbCryptoException before this point is rethrown as a
									   // RuntimeException, so nothing is committed and the
									   // callback does not run.
									   editor.commit();
								   } catch (NbCryptoException e) {
									   RemoteLogManager.Companion.record(e);
									   throw new RuntimeException(e);
								   }

								   parentActivity.hideProgression();
								   executeCallback();
							   }
						   })
						   .addOnFailureListener(new OnFailureListener() {
							   @Override
							   public void onFailure(Exception e) {
								   Log.i("IID_REQUEST", "=========== IID REQUEST FAIL ===========");
								   RemoteLogManager.Companion.record(e);
								   try {
									   // Errors while saving the failure flag are only recorded,
									   // so the progress display is still hidden and the callback
									   // still runs.
									   editor.encryptOff();
									   editor.putBoolean("PUSH_REGISTRATION_FAILED", true);
									   editor.commit();
								   } catch (Exception exception) {
									   RemoteLogManager.Companion.record(exception);
								   }

								   parentActivity.hideProgression();
								   executeCallback();
							   }
						   });
	}

	private void executeCallback() {
		if(callback != null) {
			callback.execute();
		}
	}
}
