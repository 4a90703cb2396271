/*
 * Base for the Robolectric tests. Each test starts from cleared analytics singletons, launches
 * MainActivity through a full lifecycle, drives fake sensors through the shadow sensor manager,
 * and then asserts on messages logged under a tag. Sensors must be added before launch(), because
 * the compass page looks up its sensor while the activity starts.
 */
package com.dorranex.comapss;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dorranex.comapss.utils.Analytics;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as its host does and reads what the stand-ins wrote to the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void forgetStaticAnalytics() {
        // Static singletons outlive a single test in the same JVM; clearing them keeps a test from
        // reusing objects built for an earlier application.
        ReflectionHelpers.setStaticField(Analytics.class, "instance", null);
        ReflectionHelpers.setStaticField(Analytics.class, "mTracker", null);
        ReflectionHelpers.setStaticField(GoogleAnalytics.class, "instance", null);
    }

    static ActivityController<MainActivity> launch() {
        // setup() runs create, start, postCreate, resume and visible, so the pager and its
        // fragments exist when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static Fragment page(MainActivity activity, int position) {
        // FragmentPagerAdapter tags each fragment "android:switcher:" + pager id + ":" + item id,
        // and the item id equals the position unless the adapter overrides getItemId.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + position);
    }

    static ViewPager pager(MainActivity activity) {
        return activity.findViewById(R.id.vp_main);
    }

    static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    static Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensorManager()).addSensor(sensor);
        return sensor;
    }

    static void send(Sensor sensor, float... values) {
        // Delivers the reading to each listener registered for this sensor, within this call, so
        // the views have changed before the next assertion.
        shadowOf(sensorManager()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor);
    }

    /** The messages logged under a tag: "Tracker" for analytics hits, "Plugins" for ad calls. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Counts the logged hits that contain part, so a test can prove a hit was sent exactly once.
     */
    static int hitsContaining(String part) {
        int n = 0;
        for (String hit : logs("Tracker")) {
            if (hit.contains(part)) {
                n++;
            }
        }
        return n;
    }
}
