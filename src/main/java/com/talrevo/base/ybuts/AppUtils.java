/*
 * Reads the app label and version name through the Application held in YBastApp.
 */
package com.talrevo.base.ybuts;

import android.content.pm.PackageManager;

import com.talrevo.base.ybase.YBastApp;

public class AppUtils {
    public static String getAppName() {
        return String.valueOf(YBastApp.yApp.getApplicationInfo().loadLabel(YBastApp.yApp.getPackageManager()));
    }

    public static String getAppVersionName() {
        try {
            String name = YBastApp.yApp.getPackageManager().getPackageInfo(YBastApp.yApp.getPackageName(), 0).versionName;
            // A null versionName and a missing package both give "", so this method never returns
            // null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
