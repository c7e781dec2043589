/*
 * Holds app identity values in static fields shared across the process. init copies the channel
 * and key, reads the package name from the context, then asks the package manager for the version
 * name. Every getter returns an empty string until init runs, and the version name stays empty if
 * that lookup throws.
 */
package cn.zenbedex.android.bugly.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

public class AppInfo {

    private static String packageName = "";

    /**
     * 应用版本
     */
    private static String versionName = "";

    private static String channel = "";

    private static String appKey = "";

    public static String getPackageName() {
        return packageName;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * 验证 AppKey 是否与包名一致
     *
     * @return true or false
     */
    public static boolean isKeyValid() {
        // An empty key is rejected first, so before init, when both fields are empty, the key
        // still counts as invalid.
        return !TextUtils.isEmpty(appKey) && appKey.equals(packageName);
    }

    public static String getSupportedAbis() {
        return Arrays.toString(Build.SUPPORTED_ABIS);
    }

    public static String getChannel() {
        return channel;
    }

    public static int getStatus() {
        // Maps key validity to a numeric code: 1 when isKeyValid holds, otherwise 2.
        return isKeyValid() ? 1 : 2;
    }

    public static void init(Context context, String appKey, String channel) {
        AppInfo.channel = channel;
        AppInfo.appKey = appKey;
        AppInfo.packageName = context.getPackageName();
        try {
            // Needs packageName set on the line above, because the lookup uses the static field.
            AppInfo.versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String getVersionName() {
        return versionName;
    }
}
