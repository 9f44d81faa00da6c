/*
 * Application variant built with an explicit Context that rereads the IS_DEMO preference on every
 * isDemo call instead of keeping a field, so URLs and analytics follow the current setting.
 * getDefaultTracker uses that flag to pick one of two lazily created Google Analytics trackers,
 * each set up on first use with logger level 0 and exception reporting on. getFirebaseTracker
 * lazily gets the Firebase instance and enables collection only outside demo mode, reapplying that
 * on each call. The tracker getters are synchronized on the instance, so each tracker is created
 * once.
 */
package hu.jalnenex.netbankdroid;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import hu.jalnenex.netbankdroid.exceptions.NbCryptoException;
import hu.jalnenex.netbankdroid.tools.NbDroidURL;

public class WidgetApplication extends NBUntrackedApplication {

    private final Context context;

    private Tracker productionTracker;
    private Tracker demoTracker;
    private FirebaseAnalytics mFirebaseAnalytics;

    public WidgetApplication(Context context){
        this.context = context;
    }

    @Override
    public boolean isDemo() {
        DroidSharedPreferences prefs = DroidSharedPreferences.getInstance(context).encryptOff();
        // Defaults to false when the read fails, so crypto errors lead to the production tracker
        // and the production URL.
        boolean isDemo = false;
        try {
            isDemo = prefs.getBoolean("IS_DEMO", false);
        } catch (NbCryptoException e) {
            Log.e(TAG, "isDemo", e);
        }
        return isDemo;
    }

    @Override
    public String getURL(String baseURL) {
        // Overrides the parent so the URL follows the stored preference rather than the field set
        // in onCreate.
        return NbDroidURL.getUrlInDemo(baseURL, isDemo());
    }

    /**
     * Gets the default {@link Tracker} for this {@link android.app.Application}.
     * @return tracker
     */
    synchronized public Tracker getDefaultTracker() {
        if (isDemo()) {
            return getDemoTracker();
        } else {
            return getProductionTracker();
        }
    }

    synchronized private Tracker getProductionTracker() {
        if (productionTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            productionTracker = analytics.newTracker(R.xml.global_tracker);

            analytics.getLogger().setLogLevel(0);
            productionTracker.enableExceptionReporting(true);

        }
        return productionTracker;
    }

    synchronized private Tracker getDemoTracker() {
        if (demoTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            demoTracker = analytics.newTracker(R.xml.demo_tracker);

            analytics.getLogger().setLogLevel(0);
            demoTracker.enableExceptionReporting(true);

        }
        return demoTracker;
    }

    synchronized public FirebaseAnalytics getFirebaseTracker() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }

        mFirebaseAnalytics.setAnalyticsCollectionEnabled(!isDemo());

        return mFirebaseAnalytics;
    }

}
