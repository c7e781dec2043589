/*
 * Converts dp to whole pixels using a settable density, rounding half up.
 */
package com.talrevo.base.ywall;

public class ScreenUtil {

    public static float density = 1;


    public static int dpToPx(float dp) {
        return (int) (density * dp + 0.5f);
    }

}
