/*
 * Shows the orientation sensor's heading as rounded text and as a counter-rotation of the dial.
 * The code relies on Android's fragment callback order. onAttach keeps the context, and
 * onCreateView finds the two views the listener writes to. onActivityCreated then looks up the
 * sensor manager and sensor and reports the screen view, all before the first onResume registers
 * the listener. Each onPause removes the listener again.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorranex.comapss.R;
import com.dorranex.comapss.utils.Analytics;

/**
 * Compass page. The orientation sensor's values[0], the heading in degrees, is shown as text and
 * turns the dial so that its arrow keeps pointing north.
 */
public class CompassPager extends Fragment {

    private SensorManager mSensorManager;
    private Sensor mOrientationSensor;
    private ImageView dial;
    private TextView degree;
    private Context mContext;
    private SensorEventListener mOrientationSensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            // For this sensor type, values[0] is the azimuth in degrees, from 0 to 360.
            float heading = event.values[0];
            // Math.round on a float gives an int, so a heading of 359.6 shows as 360°.
            degree.setText(Math.round(heading) + "°");
            // The rotation is negated so the dial turns against the device: at heading 90 the dial
            // is rotated -90 degrees.
            dial.setRotation(-heading);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_compass, null);
        dial = view.findViewById(R.id.iv_dial);
        degree = view.findViewById(R.id.tv_degree);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // 获取方向传感器
        mOrientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        Analytics.getInstance(mContext).sendScreenView("compass");
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mOrientationSensorEventListener);//注销
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDefaultSensor gives null on a device without this sensor; then no listener is
        // registered, and the text and dial keep their layout values.
        if (mOrientationSensor != null) {
            mSensorManager.registerListener(
                    mOrientationSensorEventListener, mOrientationSensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }
}
