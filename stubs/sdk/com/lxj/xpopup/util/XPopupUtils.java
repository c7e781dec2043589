// Stand-in for the XPopup UI library (com.lxj.xpopup), not served in a form this build can use: really shows and dismisses the popup over the activity; only the members this project calls.
package com.lxj.xpopup.util;

import android.content.Context;

/** Screen measures. */
public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
