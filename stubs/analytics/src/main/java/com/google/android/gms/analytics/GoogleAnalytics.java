/*
 * Stand-in for Google Analytics (play-services-analytics), an analytics service: the only release
 * Maven Central serves (8.4.0) calls Play services internals that the basement library the
 * Firebase libraries need no longer has. It holds just the members the app calls; hits stay in
 * memory on their Tracker and go nowhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Logger logger = new Logger();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** The tracker configured by the given xml resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    public Logger getLogger() {
        return logger;
    }
}
