/*
 * Drives a spirit-level screen: two sensor listeners smooth raw readings in small ring buffers,
 * show averaged orientation pitch and roll as text, and move a bubble inside a round back image.
 * The gravity listener moves the bubble whenever a gravity sensor exists; the orientation listener
 * moves it only when there is none. Each maps its average linearly to a pixel offset from the
 * back's centre, stores it on the view only if isContain keeps the bubble inside the circle, then
 * requests a redraw. The lock toggle and onPause/onResume register and unregister the listeners,
 * using the sensor manager fetched in onActivityCreated.
 */
package com.dorranex.comapss.pager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dorranex.comapss.R;
import com.dorranex.comapss.utils.Analytics;
import com.dorranex.comapss.utils.DensityUtil;
import com.dorranex.comapss.view.LevelView1;

import java.text.DecimalFormat;

public class LevelPager extends Fragment {

    /**
     * Gravity reading in m/s² at which the bubble reaches the end of its travel; gravity on one
     * axis ranges from about -9.8 to 9.8.
     */
    private final int MAX_ANGLE = 6;
    /**
     * Orientation angle in degrees at which the bubble reaches the end of its travel when the
     * orientation sensor drives it.
     */
    private final int MAX_ANGLE2 = 50;
    private SensorManager mSensorManager;
    private Sensor mOrientationSensor;
    private Sensor mGravitySensor;
    private LevelView1 view;
    private TextView pich;
    private TextView roll;
    private Display display;
    private ToggleButton lock;
    private Context mContext;
    /**
     * Eight-sample ring buffers of orientation values[1] (pitch) and values[2] (roll);
     * orientationCount is the write index before the modulo.
     */
    private float[] tempPitch = new float[8];
    private float[] tempRoll = new float[8];
    private int orientationCount = 0;
    /**
     * False while the lock is checked; gates redraws and whether onResume registers the listeners.
     */
    private boolean isDrawing = true;
    private SensorEventListener mOrientationSensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            float sumPitch = 0;
            float sumRoll = 0;
            // Runs only on the first event: every slot gets that reading, so the average starts
            // there instead of being pulled toward zero by empty slots.
            while (orientationCount < tempPitch.length) {
                tempPitch[orientationCount] = values[1];
                tempRoll[orientationCount] = values[2];
                orientationCount++;
            }
            // The index wraps into the ring. After the first event orientationCount is 8, so this
            // overwrites slot 0 and later events cycle through slots 1 to 7.
            tempPitch[orientationCount % tempPitch.length] = values[1];
            tempRoll[orientationCount % tempPitch.length] = values[2];
            orientationCount++;
            // The average always spans all eight slots, so changes show gradually: a jump from 0
            // to 8 degrees raises it by 1 degree per event until every slot holds 8.
            for (int i = 0; i < tempPitch.length; i++) {
                sumPitch += tempPitch[i];
                sumRoll += tempRoll[i];
            }
            // Prints two decimals and at least one integer digit, e.g. 1.5 as "1.50" and -0.123 as
            // "-0.12".
            DecimalFormat fnum = new DecimalFormat("##0.00");
            //保留两位小数
            pich.setText(fnum.format(sumPitch / tempPitch.length));
            roll.setText(fnum.format(sumRoll / tempPitch.length));
            // 没有重力感应器时用方向传感器移动气泡
            if (mGravitySensor == null) {
                int x = 0;
                int y = 0;
                float yAngle = sumPitch / tempPitch.length;
                float xAngle = sumRoll / tempPitch.length;
                // Starts from the bubble centred: horizontally on the display's middle, vertically
                // on the back, whose top sits 66dp down.
                x = display.getWidth() / 2 - view.bubble.getWidth()
                        / 2;
                y = DensityUtil.dip2px(mContext, 66)
                        + view.back.getHeight()
                        / 2
                        + (-view.bubble.getHeight())
                        / 2;
                if (Math.abs(xAngle) <= MAX_ANGLE2) {
                    // With a back 300 px wide and a bubble 60 px wide the half travel is 120, so a
                    // roll of 25 degrees moves the bubble 120 * 25 / 50 = 60 px right; the width
                    // difference is halved as int before the float multiply.
                    int deltaX = (int) (((view.back.getWidth() - view.bubble.getWidth()) / 2) * xAngle / MAX_ANGLE2);
                    x = x + deltaX;
                } else {
                    // Past the range the bubble's left edge is put on the back's left edge for
                    // angles above 50, and its right edge on the back's right edge for angles
                    // below -50.
                    if (xAngle > MAX_ANGLE2) {
                        x = (display.getWidth() / 2 - view.back.getWidth() / 2);

                    } else {
                        x = view.back.getWidth() / 2 - view.bubble.getWidth() / 2 + display.getWidth() / 2;
                    }

                }
                // Pitch is added, so a positive average moves the bubble down; beyond ±50 it sits
                // against the bottom (above 50) or top (below -50) of the back.
                if (Math.abs(yAngle) <= MAX_ANGLE2) {
                    int deltaY = (int) (((view.back.getHeight() - view.bubble.getHeight()) / 2) * yAngle / MAX_ANGLE2);
                    y = y + deltaY;
                } else {
                    if (yAngle > MAX_ANGLE2) {
                        y = view.back.getHeight() - view.bubble.getHeight() + DensityUtil.dip2px(mContext, 66);
                    } else {
                        y = DensityUtil.dip2px(mContext, 66);
                    }

                }
                // A rejected position is dropped and the bubble keeps its previous coordinates;
                // the edge positions above are at least the travel radius from the centre, so they
                // fail the strict test in isContain.
                if (isContain(x, y)) {
                    view.bubbleX = x;
                    view.bubbleY = y;
                }
                // 刷新视图
                if (isDrawing) {
                    view.postInvalidate();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    /**
     * Five-sample ring buffers for the gravity readings. tempX holds values[0] (x) and tempY holds
     * values[1] (y).
     */
    float[] tempX = new float[5];
    float[] tempY = new float[5];
    int gravityCount = 0;
    /**
     * Averages values[0] and values[1] of the gravity vector over five samples, with the same
     * first-event fill and modulo indexing as the orientation listener.
     */
    private SensorEventListener mGravitySensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            float sumX = 0;
            float sumY = 0;
            while (gravityCount < tempX.length) {
                tempX[gravityCount] = values[0];
                tempY[gravityCount] = values[1];
                gravityCount++;
            }
            tempX[gravityCount % tempX.length] = values[0];
            tempY[gravityCount % tempX.length] = values[1];
            gravityCount++;
            for (int i = 0; i < tempX.length; i++) {
                sumX += tempX[i];
                sumY += tempY[i];
            }
            int x = 0;
            int y = 0;
            // Only TYPE_GRAVITY events move the bubble; other types still enter the buffers but
            // cause no redraw.
            switch (event.sensor.getType()) {
                case Sensor.TYPE_GRAVITY:
                    float yAngle = sumY / tempX.length;
                    float xAngle = sumX / tempX.length;
                    x = display.getWidth() / 2 - view.bubble.getWidth()
                            / 2;
                    y = DensityUtil.dip2px(mContext, 66)
                            + view.back.getHeight()
                            / 2
                            + (-view.bubble.getHeight())
                            / 2;
                    if (Math.abs(xAngle) <= MAX_ANGLE) {
                        // With a 120 px half travel, an average x of 3 m/s² gives 120 * 3 / 6 = 60
                        // px to the right; past ±6 the bubble goes to the left edge (above 6) or
                        // right edge (below -6).
                        int deltaX = (int) (((view.back.getWidth() - view.bubble.getWidth()) / 2) * xAngle / MAX_ANGLE);
                        x = x + deltaX;
                    } else {
                        if (xAngle > MAX_ANGLE) {
                            x = (display.getWidth() / 2 - view.back.getWidth() / 2);

                        } else {
                            x = view.back.getWidth() / 2 - view.bubble.getWidth() / 2 + display.getWidth() / 2;
                        }

                    }
                    if (Math.abs(yAngle) <= MAX_ANGLE) {
                        int deltaY = (int) (((view.back.getHeight() - view.bubble.getHeight()) / 2) * yAngle / MAX_ANGLE);
                        // y is subtracted here, unlike the orientation path, so a positive gravity
                        // y moves the bubble up; above 6 it goes to the top of the back and below
                        // -6 to the bottom.
                        y = y - deltaY;
                    } else {
                        if (yAngle > MAX_ANGLE) {
                            y = DensityUtil.dip2px(mContext, 66);
                        } else {
                            y = view.back.getHeight() - view.bubble.getHeight() + DensityUtil.dip2px(mContext, 66);
                        }

                    }

                    if (isContain(x, y)) {
                        view.bubbleX = x;
                        view.bubbleY = y;
                    }
                    // 刷新视图
                    if (isDrawing) {
                        view.postInvalidate();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Takes the back's centre as half the display width across and 66dp plus half the back height
     * down, and accepts a top-left corner only if the bubble centre is strictly closer than (back
     * width - bubble width) / 2; with 300 and 60 px, a centre 72 px right and 96 px down is
     * exactly 120 away and rejected.
     */
    private boolean isContain(int x, int y) {
        int bubbleCx = x + view.bubble.getWidth() / 2; // 气泡中心点x坐标
        int bubbleCy = y + view.bubble.getHeight() / 2; // 气泡中心点y坐标

        int backCx = display.getWidth() / 2; // 大圆中心点x坐标
        int backCy = view.back.getHeight() / 2 + DensityUtil.dip2px(mContext, 66); // 大圆中心点y坐标

        // 计算两中心点的距离
        double distance = Math.sqrt((bubbleCx - backCx)
                * (bubbleCx - backCx) + (bubbleCy - backCy)
                * (bubbleCy - backCy));
        return distance < ((view.back.getWidth() - view.bubble.getWidth()) / 2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for dip2px, system services and analytics calls, all of which run only after
        // attachment.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the returned view is not attached here and the pager
        // adds it itself.
        View rootView = inflater.inflate(R.layout.activity_level2, null);
        view = rootView.findViewById(R.id.lv_view);
        pich = rootView.findViewById(R.id.pich);
        lock = rootView.findViewById(R.id.lock);
        roll = rootView.findViewById(R.id.roll);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();

        // mSensorManager is only set in onActivityCreated, which runs after this method, so the
        // toggle depends on that having happened before it is tapped.
        lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Locking unregisters both listeners, freezing the bubble and text at their last
                // values; unlocking registers again only the sensors the device has.
                if (isChecked) {
                    Analytics.getInstance(mContext).sendEvent("LevelPager", "锁定", "click");
                    isDrawing = false;
                    mSensorManager.unregisterListener(
                            mOrientationSensorEventListener);//注销
                    mSensorManager.unregisterListener(
                            mGravitySensorEventListener);//注销
                } else {
                    Analytics.getInstance(mContext).sendEvent("LevelPager", "解锁", "click");
                    isDrawing = true;
                    if (mOrientationSensor != null) {
                        mSensorManager.registerListener(
                                mOrientationSensorEventListener, mOrientationSensor,
                                SensorManager.SENSOR_DELAY_GAME);

                    }
                    if (mGravitySensor != null) {
                        mSensorManager.registerListener(
                                mGravitySensorEventListener, mGravitySensor,
                                SensorManager.SENSOR_DELAY_GAME);
                    }

                }
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDefaultSensor returns null when the device lacks that type; the null checks in the
        // lock and onResume depend on this, and a null gravity sensor hands bubble movement to the
        // orientation listener.
        mSensorManager = (SensorManager) mContext
                .getSystemService(Context.SENSOR_SERVICE);
        // 获取 重力感应器
        mGravitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        // 获取方向传感器
        mOrientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        Analytics.getInstance(mContext).sendScreenView("level");

        //banner广告
        initBanner();
    }

    private void initBanner() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor delivery while the page is not resumed. onResume registers the listeners
        // again unless the lock is checked.
        mSensorManager.unregisterListener(mOrientationSensorEventListener);//注销
        mSensorManager.unregisterListener(mGravitySensorEventListener);//注销
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the lock is checked the listeners stay stopped, as the lock left them.
        if (isDrawing && mOrientationSensor != null) {
            mSensorManager.registerListener(
                    mOrientationSensorEventListener, mOrientationSensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }

        if (isDrawing && mGravitySensor != null) {
            mSensorManager.registerListener(
                    mGravitySensorEventListener, mGravitySensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }
}
