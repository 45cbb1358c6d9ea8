package com.quavaren.hubbardnts.util;

import android.content.Context;

/**
 * Conversions between density-independent pixels and screen pixels for the given context's
 * display.
 */
public class ScreenUtil {

    /**
     * Rounded to the nearest pixel.
     */
    public static int getPixelsFromDP(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Rounded to the nearest dp.
     */
    public static int getDPfromPixels(int pixels, Context context) {
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }
}
