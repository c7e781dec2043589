// Stand-in for the download SDK's permission interfaces (com.ss.android.download.api.config), which no registry serves.
package com.ss.android.download.api.config;

import android.app.Activity;
import android.content.Context;

/**
 * Permission requests, checks and their results.
 */
public interface lz {
    void mb(Activity activity, String[] permission, gm callback);

    boolean mb(Context context, String permission);

    void mb(Activity activity, int requestCode, String[] permission, int[] grantResult);
}
