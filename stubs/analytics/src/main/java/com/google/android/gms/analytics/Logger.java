/* Stand-in for Google Analytics' logger: see GoogleAnalytics. */
package com.google.android.gms.analytics;

public final class Logger {
    private int logLevel;

    public void setLogLevel(int level) {
        logLevel = level;
    }
}
