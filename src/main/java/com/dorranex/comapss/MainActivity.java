/*
 * Hosts a two-page swipe screen whose pages are a CompassPager and a LevelPager, with two dot
 * images that mark the current page. onCreate wires the pager and its listener and requests a
 * banner ad. One second later it lifts the banner by the gap between the display and decor
 * heights, then adds a 50dp floating icon to the window manager using layout params held by
 * MyApplication. Tapping that icon reports an analytics event, sends a "compass" broadcast and
 * brings this activity to the front of a task. The ad plugin is told of each lifecycle step, and
 * onDestroy ends the whole process.
 */
package com.dorranex.comapss;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorranex.comapss.pager.CompassPager;
import com.dorranex.comapss.pager.LevelPager;
import com.dorranex.comapss.utils.Analytics;
import com.dorranex.comapss.utils.DensityUtil;
import com.dorranex.comapss.view.FloatView;
import com.smartads.Plugins;
import com.smartads.ads.AdBannerType;
import com.umeng.analytics.game.UMGameAgent;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private ViewPager mViewPager;
    private final int PAGER_SIZE = 2;
    private ImageView dian1;
    private ImageView dian2;
    private MainAdapter adapter;
    private FloatView floatView;
    private WindowManager.LayoutParams windowManagerParams;

    private WindowManager windowManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mViewPager = findViewById(R.id.vp_main);
        dian1 = findViewById(R.id.dian1);
        dian2 = findViewById(R.id.dian2);


        adapter = new MainAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Page 0 is shown first, so only the first dot starts enabled, the same state
        // onPageSelected sets for position 0.
        dian1.setEnabled(true);
        dian2.setEnabled(false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Analytics.getInstance(MainActivity.this).sendScreenView("滑动");
                // Any position other than 0 counts as the second page, which with PAGER_SIZE of 2
                // can only be position 1.
                if (position == 0) {
                    dian1.setEnabled(true);
                    dian2.setEnabled(false);
                } else {
                    dian2.setEnabled(true);
                    dian1.setEnabled(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        //banner广告
        Plugins.onCreate(this);
        Plugins.adRequestBanner(this, AdBannerType.CENTER_BOTTOM);
        //延时获取banner width height
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                int displayHeight = getWindowManager().getDefaultDisplay().getHeight();
                int decorHeight = getWindow().getDecorView().getHeight();

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The margin is the size difference between display and decor, made non-negative
                // by abs; for example a display of 1794 px and a decor of 1920 px give a 126 px
                // margin above the bottom edge.
                layoutParams.bottomMargin = Math.abs(displayHeight - decorHeight);

                Plugins.setBannerPosition(MainActivity.this, layoutParams);

            }
        }, 1000);
        createView();
    }

    @Override
    protected void onResume() {
        Plugins.onResume(this, "MainActivity");
        super.onResume();
        // Runs on every resume, so on first start the banner is requested both in onCreate and
        // here.
        reAddAD();
    }

    @Override
    protected void onDestroy() {
        Plugins.onDestroy(this);
        super.onDestroy();
        // Called before killProcess because the process ends at that call and nothing after it
        // runs.
        UMGameAgent.onKillProcess(this);
        Process.killProcess(Process.myPid());
    }

    @Override
    protected void onPause() {
        Plugins.onPause(this, "MainActivity");
        super.onPause();
    }


    public void reAddAD() {
        Plugins.init(this);
        Plugins.adRequestBanner(this,AdBannerType.CENTER_BOTTOM);
        Plugins.adRequestNgs(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void createView() {
        floatView = new FloatView(getApplicationContext());
        floatView.setOnClickListener(this);
        floatView.setImageResource(R.drawable.littlelogo);

        windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        // The params object comes from MyApplication, so every floating view this app adds shares
        // and mutates the same instance.
        windowManagerParams = ((MyApplication) getApplication()).getWindowParams();
        windowManagerParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        windowManagerParams.format = PixelFormat.RGBA_8888;
        // 增Flag属性在于窗体以外的地方接收事件。
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // TOP|LEFT gravity makes x and y offsets from the top-left corner, so 0 and 0 pin the icon
        // to that corner; equal width and height make it square.
        windowManagerParams.gravity = Gravity.TOP | Gravity.LEFT;
        windowManagerParams.x = 0;
        windowManagerParams.y = 0;
        windowManagerParams.width = DensityUtil.dip2px(this, 50);
        windowManagerParams.height = DensityUtil.dip2px(this, 50);
        windowManager.addView(floatView, windowManagerParams);
    }

    @Override
    public void onClick(View v) {
        //传统事件 参数为分类点击 跳转
        Analytics.getInstance(this).sendEvent("MainActivity","桌面icon","click");
        sendBroadcast(new Intent("compass"));//结束所有activity
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // NEW_TASK is required because startActivity is called on the application context, which
        // is not an activity; REORDER_TO_FRONT brings an existing MainActivity to the front
        // instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
    }


    /**
     * FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem only
     * for positions it has not created yet.
     */
    private class MainAdapter extends FragmentPagerAdapter {
        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGER_SIZE;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Only positions 0 and 1 get a fragment; getCount returning PAGER_SIZE keeps the pager
            // from asking for others, which would get null.
            switch (position) {
                case 0:
                    fragment = new CompassPager();
                    break;
                case 1:
                    fragment = new LevelPager();
                    break;
            }
            return fragment;
        }
    }

    /**
     * Ends the outer activity on any broadcast it receives; the intent's contents are not read.
     */
    class OnCallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

}
