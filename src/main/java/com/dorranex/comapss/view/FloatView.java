package com.dorranex.comapss.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * The floating desktop icon that MainActivity adds as an overlay window.
 */
public class FloatView extends ImageView {

    public FloatView(Context context) {
        super(context);
    }
}
