/*
 * Feeds two orientation readings to the compass page and checks that each one replaces both the
 * text and the dial angle.
 */
package com.dorranex.comapss;

import android.hardware.Sensor;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CompassPagerTest extends AppTest {

    @Test
    public void headingReadingsSetTheTextAndTurnTheDial() {
        // The sensor is added before launch because CompassPager looks up the default sensor in
        // onActivityCreated.
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        MainActivity activity = launch().get();
        TextView degree = activity.findViewById(R.id.tv_degree);
        ImageView dial = activity.findViewById(R.id.iv_dial);
        assertEquals(1, hitsContaining("type=screenview, screen=compass"));

        // Only values[0] is read: heading 90 becomes "90°" and a dial rotation of -90.
        send(orientation, 90f, 0f, 0f);
        assertEquals("90°", degree.getText().toString());
        assertEquals(-90f, dial.getRotation(), 0f);

        send(orientation, 45f, 0f, 0f);
        assertEquals("45°", degree.getText().toString());
        assertEquals(-45f, dial.getRotation(), 0f);
    }
}
