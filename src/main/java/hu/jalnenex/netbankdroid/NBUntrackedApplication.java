/*
 * Application subclass holding process-wide session state and a demo flag that picks which URLs
 * requests use. Static members keep the PIN and a push-alert flag, each read and written under its
 * own string-literal lock, and a non-null PIN is what counts as logged in. Each instance reads
 * IS_DEMO from unencrypted preferences in onCreate, lets setUsingDemo and setUsingEles change it
 * later, and getURL hands it to NbDroidURL.getUrlInDemo.
 */
package hu.jalnenex.netbankdroid;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.services.CountDownServiceManager;
import hu.jalnenex.netbankdroid.tools.LocaleManager;
import hu.jalnenex.netbankdroid.tools.NbDroidURL;

/**
 * THIS CLASS IS WITHOUT GOOGLE ANALYTICS TRACKING.
 */
public class NBUntrackedApplication extends MultiDexApplication {
	public static final String TAG = "NBUntrackedApplication";

	/**
	 * Null means no session, which isLoggedIn relies on.
	 */
	private static volatile char[] PIN;

	private static boolean pushAlertKirakva;

	/**
	 * @param context Android.content.Context object
	 * @return network is on or off?
	 */
	public static boolean isThisDeviceOnline(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isAvailable();
	}

    public static boolean getPushAlertKirakva() {
        synchronized ("MTX_PUSH_ALERT") {
            return pushAlertKirakva;
        }
    }

    public static void setPushAlertKirakva(boolean value) {
        synchronized ("MTX_PUSH_ALERT") {
            pushAlertKirakva = value;
        }
    }

    public static char[] getPIN() {
		synchronized ("MTX_PIN") {
			// Hands out a copy, so a caller wiping its array leaves the stored PIN intact; null
			// stays null.
			return NBUntrackedApplication.PIN == null ? null : NBUntrackedApplication.PIN.clone();
		}
	}

	public static void setPIN(char[] value) {
		synchronized ("MTX_PIN") {
			// Passing null ends the session as isLoggedIn sees it.
			NBUntrackedApplication.PIN = value;
		}
	}
	/**
	 * @return you are logged in at the moment?
	 */
	public static boolean isLoggedIn() {
		return (NBUntrackedApplication.getPIN() != null);
	}

	private final CountDownServiceManager countDownServiceManager = new CountDownServiceManager(this);

	private boolean isDemo = false;

	@Override
	public void onCreate() {
		super.onCreate();

		isDemo = false;

		// Read with encryption off; if the read still throws, the error is logged and demo mode
		// stays off.
		DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(this).encryptOff();
		try {
			isDemo = prefs.getBoolean("IS_DEMO", false);
		} catch (NbCryptoException e) {
			Log.e(TAG, "getIsDemo", e);
		}
	}

	@Override
	protected void attachBaseContext(Context base) {
		// The locale is set on the base context before it is attached, so resources resolve in
		// that locale from the start.
		super.attachBaseContext(LocaleManager.setLocale(base));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		LocaleManager.setLocale(this);
	}

	public void setUsingDemo() {
		isDemo = true;
	}

	public void setUsingEles() {
		isDemo = false;
	}

	public String getURL(String baseURL) {
		return NbDroidURL.getUrlInDemo(baseURL, isDemo);
	}

    public boolean isDemo() {
        return isDemo;
    }
	public CountDownServiceManager getCountDownServiceManager(){
		return countDownServiceManager;
	}

}
