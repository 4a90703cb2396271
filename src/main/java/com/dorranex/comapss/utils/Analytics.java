/*
 * Sends Google Analytics screen views, events and timing hits through one lazily built tracker,
 * held in a static field and shared by every Analytics object. The event and timing methods first
 * call _trackInstall, which checks a flag in the default SharedPreferences so that a
 * "Statistics"/"install" event goes out once before the requested hit; screen views skip that
 * check. Callers normally reach the class through getInstance, which keeps the first context it is
 * given.
 */
package com.dorranex.comapss.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dorranex.comapss.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Analytics {
    private static Analytics instance;
    private Context context;

    public Analytics(Context c) {
        context = c;
    }

    /**
     * Creates the shared instance on the first call only, so a context passed on any later call is
     * ignored.
     */
    public static Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }
        return instance;
    }

    /**
     * Static, so objects made directly with the public constructor reuse this same tracker.
     */
    private static Tracker mTracker;

    /**
     * On first use, builds the tracker from the R.xml.app_tracker configuration with dry run off,
     * so hits are really sent, and advertising ID collection on.
     */
    synchronized private Tracker getTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            analytics.setDryRun(false);
            mTracker = analytics.newTracker(R.xml.app_tracker);
            mTracker.enableAdvertisingIdCollection(true);
        }
        return mTracker;
    }

    private void _sendScreenView(String name) {
        Tracker t = getTracker();
        t.setScreenName(name);
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private void _sendEvent(String category, String action, String label) {
        Tracker t = getTracker();
        t.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    private void _sendEvent(String category, String action) {
        Tracker t = getTracker();
        // Build and send an Event.
        t.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    /**
     * The flag is committed before the install event is sent, so the event is queued at most once
     * for as long as the preferences survive.
     */
    private void _trackInstall() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        boolean trackedInstall = settings.getBoolean("tracked_install", false);
        if (!trackedInstall) {
            settings.edit().putBoolean("tracked_install", true).commit();
            Log.d("DEBUG", "track install");
            _sendEvent("Statistics", "install");
        }
    }

    public void sendEvent(String category, String action) {
        _trackInstall();
        Log.d("DEBUG", "track event:" + category + ":" + action);
        _sendEvent(category, action);
    }

    public void sendEvent(String category, String action, String label) {
        _trackInstall();
        Log.d("DEBUG", "track event:" + category + ":" + action + ":" + label);
        _sendEvent(category, action, label);
    }

    public void sendScreenView(String name) {
        _sendScreenView(name);
    }

    /**
     * Timing hit whose label is attached only when it is non-null and non-empty; for example,
     * label "" sends the hit with no label.
     */
    public void sendEventTime(String category, long value, String name, String label) {
        _trackInstall();
        HitBuilders.TimingBuilder timingBuilder = new HitBuilders.TimingBuilder()
                .setCategory(category).setValue(value).setVariable(name);
        if (label != null && !label.isEmpty()) {
            timingBuilder.setLabel(label);
        }
        Tracker t = getTracker();
        t.send(timingBuilder.build());
        Log.d("DEBUG", "track event:" + category + ":" + value + ":" + label);
    }
}
