/*
 * Draws only the bubble bitmap, at a position fixed once in the constructor; the background bitmap
 * is decoded but only its height is used. The fields are public, so whatever sets them decides
 * where the next onDraw puts the bubble.
 */
package com.dorranex.comapss.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.dorranex.comapss.R;
import com.dorranex.comapss.utils.DensityUtil;

public class LevelView1 extends View {
    //背景
    public Bitmap back = BitmapFactory.decodeResource(getResources(), R.drawable.level_bai);
    //气泡
    public Bitmap bubble = BitmapFactory.decodeResource(getResources(), R.drawable.ball);
    //气泡位置
    public int bubbleX, bubbleY;
    private Display display;
    private Context mContext;

    public LevelView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        // Centres the bubble on the display width, e.g. 1080 px wide with a 100 px bubble gives
        // 540 - 50 = 490.
        bubbleX = display.getWidth() / 2 - bubble.getWidth() / 2;
        // Centres the bubble on a background placed 66 dp down, e.g. 198 px + 400/2 - 100/2 = 348.
        bubbleY = DensityUtil.dip2px(mContext,66) +back.getHeight() / 2 - bubble.getHeight() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bubble, bubbleX, bubbleY, null);
    }
}
