package com.sdk.jumeng.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.sdk.jumeng.utils.res.ResIdUtil;

/**
 * Looks SDK resources up by name in the host app's package, so the SDK's layouts, ids and
 * drawables can live in the app's res/.
 */
public class MResource {

    /**
     * @param type "layout", "id", "drawable" ...
     * @return the resource id, or 0 when the app has no such resource
     */
    public static int getIdByName(Context context, String type, String name) {
        return ResIdUtil.getResId(context, type, name);
    }

    /**
     * The drawable of that name; throws Resources.NotFoundException when the app has none.
     */
    public static Drawable getDrawableByName(Context context, String type, String name) {
        // getIdByName gives 0 for a missing name, and 0 is never a valid resource id, so this
        // throws rather than returning null.
        return context.getDrawable(getIdByName(context, type, name));
    }
}
