/*
 * Gives the screen width in pixels from the context's display metrics.
 */
package com.talrevo.luck.utils;

import android.content.Context;

public class SizeUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
