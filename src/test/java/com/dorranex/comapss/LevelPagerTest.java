/*
 * Tests the level page through sensor readings. Gravity readings move the bubble when a gravity
 * sensor exists; otherwise orientation readings move it. Orientation readings set the pitch and
 * roll texts, and the lock toggle freezes texts and bubble until it is clicked again.
 */
package com.dorranex.comapss;

import android.hardware.Sensor;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dorranex.comapss.view.LevelView1;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The default screen is 320 px wide at density 1, the back 300 px and the bubble 40 px: the bubble
 * rests at (140, 196) and travels up to 130 px.
 */
public class LevelPagerTest extends AppTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void showLevelPage() {
        // The controller is kept so that a test can pause and resume the activity later.
        controller = launch();
        activity = controller.get();
        pager(activity).setCurrentItem(1);
        // setCurrentItem queues work on the main looper; idling runs that work so the level page
        // is current before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertBubbleAt(int x, int y) {
        // The x rest value 140 is 320/2 minus half of the 40 px bubble, so bubbleX holds the
        // bubble's left edge.
        LevelView1 view = activity.findViewById(R.id.lv_view);
        assertEquals(x, view.bubbleX);
        assertEquals(y, view.bubbleY);
    }

    private void assertPitchAndRoll(String pitch, String roll) {
        assertEquals(pitch, ((TextView) activity.findViewById(R.id.pich)).getText().toString());
        assertEquals(roll, ((TextView) activity.findViewById(R.id.roll)).getText().toString());
    }

    @Test
    public void gravityMovesTheBubbleByFiveSampleAverageAndOrientationSetsTexts() {
        Sensor gravity = addSensor(Sensor.TYPE_GRAVITY);
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        showLevelPage();
        assertEquals(1, hitsContaining("type=screenview, screen=level"));
        assertBubbleAt(140, 196);

        send(gravity, 4f, 2f, 9f);
        // One gravity reading of x 4, y 2 moves the bubble right 86 and up 43, twice as far in x
        // as in y, as in the reading.
        assertBubbleAt(140 + 86, 196 - 43);
        send(gravity, -1f, -3f, 9f); // averages 3 and 1
        assertBubbleAt(140 + 65, 196 - 21);
        send(gravity, 30f, 30f, 9f); // averages beyond full scale: the edge lies outside the circle
        // The bubble is not pushed to the edge; it keeps its last position.
        assertBubbleAt(140 + 65, 196 - 21);

        send(orientation, 0f, 10f, -20f);
        // Pitch comes from values[1] and roll from values[2], each shown with two decimals.
        assertPitchAndRoll("10.00", "-20.00");
        send(orientation, 0f, 2f, 4f);
        assertPitchAndRoll("9.00", "-17.00");
        // With a gravity sensor present, orientation readings leave the bubble where it is.
        assertBubbleAt(140 + 65, 196 - 21);
    }

    @Test
    public void withoutGravityOrientationMovesTheBubbleByEightSampleAverage() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        showLevelPage();

        send(orientation, 0f, 10f, 25f);
        // Without gravity, roll 25 moves the bubble right 65 and pitch 10 moves it down 26.
        assertBubbleAt(140 + 65, 196 + 26);
        send(orientation, 0f, 10f, 5f); // roll averages 22.5
        assertBubbleAt(140 + 58, 196 + 26);
    }

    @Test
    public void lockFreezesTextsAndBubbleUntilUnlocked() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        showLevelPage();
        ToggleButton lock = activity.findViewById(R.id.lock);
        send(orientation, 0f, 0f, 25f);

        lock.performClick();
        assertEquals(1, hitsContaining("category=LevelPager, action=锁定, label=click"));
        send(orientation, 0f, 0f, -25f);
        assertPitchAndRoll("0.00", "25.00");
        assertBubbleAt(140 + 65, 196);
        // The lock survives a pause and resume, which unregister the sensor listeners and register
        // them again.
        controller.pause().resume(); // screen off and on again
        send(orientation, 0f, 0f, -25f);
        assertPitchAndRoll("0.00", "25.00");
        assertBubbleAt(140 + 65, 196);

        lock.performClick();
        assertEquals(1, hitsContaining("category=LevelPager, action=解锁, label=click"));
        send(orientation, 0f, 0f, -25f); // roll averages 18.75
        assertPitchAndRoll("0.00", "18.75");
        assertBubbleAt(140 + 48, 196);
    }
}
