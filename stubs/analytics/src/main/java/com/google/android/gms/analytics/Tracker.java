/* Stand-in for Google Analytics' tracker: see GoogleAnalytics. Sent hits are kept in memory. */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final List<Map<String, String>> sentHits = new ArrayList<>();
    private String screenName;
    private boolean exceptionReporting;

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        if (screenName != null) {
            sent.put("screenName", screenName);
        }
        sentHits.add(sent);
    }

    public void setScreenName(String name) {
        screenName = name;
    }

    /**
     * Only stores the flag; the library installs a handler reporting uncaught exceptions.
     */
    public void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }
}
