/*
 * Stand-in for the ad SDK's entry point, which no registry here serves. It shows no ads: each call
 * is written to the log (tag "Plugins") with its arguments, so a person can see what the app asked
 * for.
 */
package com.smartads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.smartads.ads.AdBannerType;

public class Plugins {
    private static final String TAG = "Plugins";

    private static void log(String call, Activity activity, Object argument) {
        Log.i(TAG, call + " " + activity.getClass().getSimpleName() + (argument == null ? "" : " " + argument));
    }

    public static void onCreate(Activity activity) {
        log("onCreate", activity, null);
    }

    public static void init(Activity activity) {
        log("init", activity, null);
    }

    public static void onResume(Activity activity, String name) {
        log("onResume", activity, name);
    }

    public static void onPause(Activity activity, String name) {
        log("onPause", activity, name);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity, null);
    }

    public static void adRequestBanner(Activity activity, AdBannerType type) {
        log("adRequestBanner", activity, type);
    }

    /** Requests an interstitial. */
    public static void adRequestNgs(Activity activity) {
        log("adRequestNgs", activity, null);
    }

    public static void setBannerPosition(Activity activity, RelativeLayout.LayoutParams params) {
        int[] rules = params.getRules();
        log("setBannerPosition", activity,
                "centerHorizontal=" + (rules[RelativeLayout.CENTER_HORIZONTAL] != 0)
                        + " alignParentBottom=" + (rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0)
                        + " bottomMargin=" + params.bottomMargin);
    }
}
