/*
 * Measures foreground sessions across all activities by counting activity starts and stops. When
 * the count goes from 0 to 1 it records the start time and opening hour, creates a random user ID
 * on the first run, and reports both. When it falls back to 0 it reports the session length with
 * the stored hour and ID. It also holds the single window LayoutParams object that MainActivity
 * fills in for its floating icon.
 */
package com.dorranex.comapss;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.dorranex.comapss.utils.Analytics;
import com.smartads.plugin.GameApplication;

import java.util.Calendar;
import java.util.UUID;

public class MyApplication extends GameApplication {

    /**
     * One LayoutParams instance per process, handed out by getWindowParams; callers change it in
     * place.
     */
    private WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    /**
     * Number of activities between onActivityStarted and onActivityStopped; 0 means none is
     * visible.
     */
    private int count = 0;
    private long mOpentime;
    private boolean isFirst;
    private SharedPreferences sp;

    @Override
    public void onCreate() {
        // Set before the lifecycle callbacks are registered, because they read sp on every start
        // and stop.
        sp = getSharedPreferences("compass", Context.MODE_PRIVATE);
        super.onCreate();
        // registerActivityLifecycleCallbacks exists from API 14, so on older versions no sessions
        // are tracked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityStopped(Activity activity) {
                    count--;
                    Log.e("事件", "stop " + activity.getClass().getSimpleName());
                    // For example A starts (1), B starts (2), A stops (1): nothing is sent; only
                    // when B stops too and the count reaches 0 is the time since A's start
                    // reported.
                    if (count == 0) {
                        long duration = System.currentTimeMillis() - mOpentime;
                        int opentime = sp.getInt("opentime", -1);
                        String id = sp.getString("ID", "");
                        Analytics.getInstance(activity)
                                .sendEventTime("使用时常", duration, opentime + "", id);
                        Log.e("记录时长", "" + duration);
                    }

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    count++;
                    isFirst = sp.getBoolean("isFirst", true);
                    if (count == 1) {
                        mOpentime = System.currentTimeMillis();
                        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        // commit writes the hour synchronously so the matching stop reads it back
                        // as "opentime".
                        sp.edit().putInt("opentime", hour).commit();
                        Analytics.getInstance(activity)
                                .sendEvent("WelcomeActivity", "打开时刻", hour + "");
                        Log.e("打开时刻", "" + hour);
                        // isFirst stays true only until the first session stores a UUID, so the ID
                        // is made once and then reused from preferences for every report.
                        if (isFirst) {
                            UUID uuid = UUID.randomUUID();
                            sp.edit().putBoolean("isFirst", false).commit();
                            sp.edit().putString("ID", uuid.toString()).commit();
                            Log.e("uuid", uuid.toString());
                        }
                        //把uuid添加到事件参数
                        Analytics.getInstance(activity)
                                .sendEvent("WelcomeActivity", "用户ID", sp.getString("ID", ""));
                        Log.e("uuid", sp.getString("ID", ""));
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }
            });
        }
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }
}
