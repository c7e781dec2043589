/*
 * Lazily created singleton that, on init, builds a DemoHelper whose callback logs the ids with the
 * tag and passes them to the caller's updater, then asks it for device ids.
 */
package com.talrevo.base.oaid;

import android.content.Context;

import com.talrevo.base.ybuts.LogUtils;

public class MSAUtils {
    public static final String TAG = "MSAUtils";
    private static MSAUtils instance = null;
    public DemoHelper demoHelper = null;

    public synchronized static MSAUtils getInstance() {
        synchronized (MSAUtils.class) {
            if (instance == null) instance = new MSAUtils();
        }
        return instance;
    }

    public void init(final Context context, final DemoHelper.AppIdsUpdater appIdsUpdater) {
        // Each init call replaces the stored helper with a new one.
        demoHelper = new DemoHelper(ids -> {
            LogUtils.w(TAG + " / " + ids);
            appIdsUpdater.onIdsValid(ids);
        });
        demoHelper.getDeviceIds(context);
    }
}
