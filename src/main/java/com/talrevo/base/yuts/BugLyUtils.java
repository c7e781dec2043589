/*
 * Wraps the crash-report SDK behind a lazily created singleton. initBugLy starts reporting for an
 * app id and then calls putUserData to tag reports with app and device details.
 * postCatchedException forwards exceptions the app handled itself.
 */
package com.talrevo.base.yuts;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.talrevo.base.YSky;
import com.talrevo.base.YSkyBuild;
import com.talrevo.base.data.YConfig;
import com.talrevo.base.ybuts.AppUtils;
import com.talrevo.base.ybuts.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Arrays;

public class BugLyUtils {

    private static BugLyUtils instance;

    /**
     * The static synchronized method and the inner block both lock BugLyUtils.class, so the null
     * check and the creation never run in two threads at once.
     */
    public static synchronized BugLyUtils getInstance() {
        synchronized (BugLyUtils.class) {
            if (instance == null) {
                instance = new BugLyUtils();
            }
        }
        return instance;
    }

    /**
     * 初始化 bugly
     */
    public void initBugLy(Context context, String buglyAppId) {
        // A null or empty id logs an error and skips both the SDK start and the tagging.
        if (TextUtils.isEmpty(buglyAppId)) {
            LogUtils.e("BugLy_AppId  不存在");
            return;
        }
        // The third argument is the SDK's debug flag, passed as false here.
        CrashReport.initCrashReport(context, buglyAppId, false);
        // Tagging runs only after the SDK has been started. putUserData is public, so it can also
        // be called again later to refresh the values.
        putUserData(context);
    }

    // test
    private void testJavaCrash() {
        CrashReport.testJavaCrash();
    }

    /**
     * Tags crash reports with channel, version, identifiers and device build fields. The
     * version name fills the app-version slot and also goes under its own key.
     */
    public void putUserData(Context context) {
        CrashReport.setAppChannel(context, YConfig.getInstance().getChannel());
        CrashReport.setAppVersion(context, AppUtils.getAppVersionName());
        CrashReport.setAppPackage(context, context.getPackageName());
        CrashReport.putUserData(context, "oaid", YSky.getOaid());
        CrashReport.putUserData(context, "channel", YConfig.getInstance().getChannel());
        CrashReport.putUserData(context, "versionName", AppUtils.getAppVersionName());
        // productId is a fixed literal and is not read from config.
        CrashReport.putUserData(context, "productId", "xtaxx");
        CrashReport.putUserData(context, "userId", YSkyBuild.getInstance().getUserId());
        CrashReport.putUserData(context, "手机型号", Build.MODEL);
        CrashReport.putUserData(context, "设备品牌", Build.BRAND);
        CrashReport.putUserData(context, "设备名", Build.DEVICE);
        CrashReport.putUserData(context, "主板名称", Build.BOARD);
        CrashReport.putUserData(context, "手机制造商", Build.MANUFACTURER);
        CrashReport.putUserData(context, "安卓系统版本", Build.VERSION.RELEASE);
        CrashReport.putUserData(context, "sdk版本", String.valueOf(Build.VERSION.SDK_INT));
        // Arrays.toString joins the ABIs as "[a, b]".
        CrashReport.putUserData(context, "支持的ABI列表", Arrays.toString(Build.SUPPORTED_ABIS));
    }

    /**
     * Sends a handled throwable to the crash service; the app keeps running.
     */
    public void postCatchedException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }
}
