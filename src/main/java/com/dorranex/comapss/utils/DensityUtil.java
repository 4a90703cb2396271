package com.dorranex.comapss.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * Converts dp to px by the display density, rounded. For example, 66 dp at density 3 gives
     * 198 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
