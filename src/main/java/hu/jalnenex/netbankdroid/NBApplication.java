/*
 * Supplies analytics trackers, choosing a demo or production Google Analytics tracker by isDemo,
 * and a shared Firebase Analytics instance. Each tracker is built on first request from its XML
 * configuration and then reused. Every getter is synchronized on the application, so concurrent
 * first calls build only one of each.
 */
package hu.jalnenex.netbankdroid;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

public class NBApplication extends NBUntrackedApplication {
    private Tracker productionTracker;
    private Tracker demoTracker;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Gets the default {@link Tracker} for this application.
     *
     * @return tracker
     */
    public synchronized Tracker getDefaultTracker() {
        if (isDemo()) {
            return getDemoTracker();
        } else {
            return getProductionTracker();
        }
    }

    private synchronized Tracker getProductionTracker() {
        if (productionTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            productionTracker = analytics.newTracker(R.xml.global_tracker);
            // Logger level and exception reporting are set only when the tracker is first created.
            analytics.getLogger().setLogLevel(0);
            productionTracker.enableExceptionReporting(true);
        }
        return productionTracker;
    }

    private synchronized Tracker getDemoTracker() {
        if (demoTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            demoTracker = analytics.newTracker(R.xml.demo_tracker);
            analytics.getLogger().setLogLevel(0);
            demoTracker.enableExceptionReporting(true);
        }
        return demoTracker;
    }

    public synchronized FirebaseAnalytics getFirebaseTracker() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        // Runs on every call, so collection follows the current demo state: off while isDemo is
        // true, on otherwise.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(!isDemo());
        return mFirebaseAnalytics;
    }
}
