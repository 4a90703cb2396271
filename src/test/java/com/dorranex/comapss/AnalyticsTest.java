/*
 * Checks the hits that Analytics writes through the logging Tracker: the install event goes out
 * exactly once, ahead of the first event, and later hits carry the last screen name.
 */
package com.dorranex.comapss;

import com.dorranex.comapss.utils.Analytics;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AnalyticsTest extends AppTest {

    @Test
    public void launchSendsTheInstallEventOnceBeforeTheFirstEvent() {
        launch();

        assertEquals(1, hitsContaining("category=Statistics, action=install"));
        assertTrue(logs("Tracker").get(0).contains("category=Statistics, action=install"));
        assertTrue(logs("Tracker").get(1).contains("action=打开时刻"));
    }

    @Test
    public void screenViewsSendNoInstallAndTimingsLeaveAnEmptyLabelOff() {
        // The reset in AppTest's @Before makes this a fresh instance, so its first event still
        // brings the install hit.
        Analytics analytics = Analytics.getInstance(RuntimeEnvironment.getApplication());
        analytics.sendScreenView("home");
        analytics.sendEventTime("use", 5, "10", "");

        // The screen view goes out alone, the install event comes just before the timing, every
        // hit carries screen=home, and the empty label adds no label key.
        assertEquals(Arrays.asList("UA-XXXX-Y {type=screenview, screen=home, adIdCollection=true}",
                "UA-XXXX-Y {type=event, category=Statistics, action=install, screen=home, adIdCollection=true}",
                "UA-XXXX-Y {type=timing, category=use, value=5, variable=10, screen=home, adIdCollection=true}"),
                logs("Tracker"));
    }
}
