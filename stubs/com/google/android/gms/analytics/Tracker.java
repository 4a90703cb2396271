/*
 * Stand-in for Google Analytics' tracker, which no registry here serves: it writes each hit to the
 * log (tag "Tracker") instead of sending it over the network.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    private static final String TAG = "Tracker";
    private final GoogleAnalytics analytics;
    private final String trackingId;
    private boolean advertisingIdCollection;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    /** The screen name is kept and added to every later hit. */
    public void setScreenName(String name) {
        screenName = name;
    }

    public void send(Map<String, String> params) {
        if (analytics.isDryRun()) {
            return;
        }
        Map<String, String> hit = new LinkedHashMap<>(params);
        if (screenName != null) {
            hit.put("screen", screenName);
        }
        hit.put("adIdCollection", String.valueOf(advertisingIdCollection));
        Log.i(TAG, trackingId + " " + hit);
    }
}
