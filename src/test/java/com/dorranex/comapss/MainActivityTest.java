/*
 * Tests MainActivity's two-page pager, page dots, screen views, ad calls, floating desktop icon
 * and lifecycle. Pager state and dots are read from the views, and hits and ad calls from the
 * Tracker and Plugins logs. The icon comes from the shadow window manager and the sensor listeners
 * from the shadow sensor manager.
 */
package com.dorranex.comapss;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dorranex.comapss.pager.CompassPager;
import com.dorranex.comapss.pager.LevelPager;
import com.dorranex.comapss.view.FloatView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * The dot drawables switch with the enabled state; getCurrent gives the GradientDrawable for
     * the present state, whose color tells the shown dot from the other.
     */
    private static int dotColor(ImageView dot) {
        return ((GradientDrawable) dot.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void launchShowsCompassPageFirstWithDotsAndAds() {
        MainActivity activity = launch().get();

        assertEquals(2, pager(activity).getAdapter().getCount());
        assertEquals(0, pager(activity).getCurrentItem());
        assertTrue(page(activity, 0) instanceof CompassPager);
        // FragmentPagerAdapter sets the user-visible hint to true only on the current page's
        // fragment.
        assertTrue(page(activity, 0).getUserVisibleHint());
        assertTrue(page(activity, 1) instanceof LevelPager);
        assertFalse(page(activity, 1).getUserVisibleHint());
        ImageView dian1 = activity.findViewById(R.id.dian1);
        ImageView dian2 = activity.findViewById(R.id.dian2);
        assertTrue(dian1.isEnabled());
        assertFalse(dian2.isEnabled());
        assertNotEquals(dotColor(dian1), dotColor(dian2));
        // The exact list pins the order of the ad calls. The first banner request follows
        // onCreate, and the second follows init, which runs after onResume and before the
        // interstitial request.
        assertEquals(Arrays.asList("onCreate MainActivity", "adRequestBanner MainActivity CENTER_BOTTOM",
                "onResume MainActivity MainActivity", "init MainActivity",
                "adRequestBanner MainActivity CENTER_BOTTOM", "adRequestNgs MainActivity"), logs("Plugins"));
    }

    @Test
    public void swipeChangesPageDotsAndSendsScreenView() {
        MainActivity activity = launch().get();
        ImageView dian1 = activity.findViewById(R.id.dian1);
        ImageView dian2 = activity.findViewById(R.id.dian2);

        pager(activity).setCurrentItem(1);
        // Idling runs the queued page-change callbacks that switch the dots and send the screen
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity, 1).getUserVisibleHint());
        assertFalse(dian1.isEnabled());
        assertTrue(dian2.isEnabled());
        assertEquals(1, hitsContaining("type=screenview, screen=滑动"));

        pager(activity).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity, 0).getUserVisibleHint());
        assertTrue(dian1.isEnabled());
        assertFalse(dian2.isEnabled());
        // Each page change sends one such screen view, so two changes give two.
        assertEquals(2, hitsContaining("type=screenview, screen=滑动"));
    }

    @Test
    public void bannerIsPlacedAboveTheDecorViewGapAfterOneSecond() {
        MainActivity activity = launch().get();
        // No banner position is set during launch; it comes from a task that runs only once the
        // looper has advanced one second.
        assertFalse(logs("Plugins").toString().contains("setBannerPosition"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The expected bottom margin is the absolute gap between the display height and the decor
        // view height.
        int margin = Math.abs(activity.getWindowManager().getDefaultDisplay().getHeight()
                - activity.getWindow().getDecorView().getHeight());
        assertTrue(logs("Plugins").contains("setBannerPosition MainActivity centerHorizontal=true"
                + " alignParentBottom=true bottomMargin=" + margin));
    }

    @Test
    public void floatingIconIsShownAndItsClickBringsMainActivityToFront() {
        MainActivity activity = launch().get();
        // Idling lets the queued startup work run, so the icon's window has been added before the
        // test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windowManager = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        FloatView icon = null;
        // The shadow window manager lists each view added as a window; the last FloatView found is
        // used.
        for (View view : windowManager.getViews()) {
            if (view instanceof FloatView) {
                icon = (FloatView) view;
            }
        }
        assertNotNull(icon);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) icon.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.LEFT, params.gravity);
        assertEquals(50, params.width);

        icon.performClick();
        assertEquals(1, hitsContaining("category=MainActivity, action=桌面icon, label=click"));
        // A click broadcasts the action compass and starts MainActivity with these flags, so an
        // existing instance is brought to the front rather than another being created.
        assertEquals("compass", shadowOf(RuntimeEnvironment.getApplication())
                .getBroadcastIntents().get(0).getAction());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void pauseResumeAndDestroyReachAdsSensorsAndProcess() {
        addSensor(Sensor.TYPE_ORIENTATION);
        addSensor(Sensor.TYPE_GRAVITY);
        ActivityController<MainActivity> controller = launch();

        controller.pause();
        assertTrue(logs("Plugins").contains("onPause MainActivity MainActivity"));
        assertTrue(shadowOf(sensorManager()).getListeners().isEmpty());

        controller.resume();
        // Resuming registers the listeners again; the count covers both pages, because the pager
        // resumes both fragments.
        assertEquals(3, shadowOf(sensorManager()).getListeners().size());

        controller.pause().stop().destroy();
        assertTrue(logs("Plugins").contains("onDestroy MainActivity"));
        // Destroying the activity also kills the app's process, which ShadowProcess records rather
        // than carrying out.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
