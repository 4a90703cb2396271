/*
 * Checks the session data kept in the compass shared preferences and the hits built from it.
 * Launch stores a UUID and the opening hour and reports both, stopping reports the session time,
 * and a restart keeps the same ID.
 */
package com.dorranex.comapss;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyApplicationTest extends AppTest {

    @Test
    public void sessionStoresOpeningHourAndIdAndTimesItsLength() {
        // The start time is taken before launch, so the time elapsed since then bounds the
        // reported session length from above.
        long start = System.currentTimeMillis();
        ActivityController<MainActivity> controller = launch();
        SharedPreferences sp = RuntimeEnvironment.getApplication()
                .getSharedPreferences("compass", Context.MODE_PRIVATE);
        String id = sp.getString("ID", "");
        int hour = sp.getInt("opentime", -1);
        // Parsing the ID and printing it again gives back the same string only for a UUID in
        // canonical form.
        assertEquals(id, UUID.fromString(id).toString());
        assertFalse(sp.getBoolean("isFirst", true));
        // The label starts with the stored hour, followed by a comma.
        assertEquals(1, hitsContaining("category=WelcomeActivity, action=打开时刻, label=" + hour + ","));
        assertEquals(1, hitsContaining("category=WelcomeActivity, action=用户ID, label=" + id));

        controller.pause().stop();
        long elapsed = System.currentTimeMillis() - start;
        Matcher timing = Pattern.compile("type=timing, category=使用时常, value=(\\d+), variable="
                + hour + ", label=" + id).matcher(logs("Tracker").toString());
        assertTrue(timing.find());
        assertTrue(Long.parseLong(timing.group(1)) <= elapsed);

        controller.restart();
        assertEquals(id, sp.getString("ID", ""));
        // The restart reports the same ID a second time.
        assertEquals(2, hitsContaining("category=WelcomeActivity, action=用户ID, label=" + id));
    }
}
