/*
 * Sets up Bugly crash reporting and tags each report with channel, version, user and device
 * details so crashes can be filtered in the Bugly console. Callers take the shared instance from
 * getInstance, call initBugLy once with an app id, and may then send caught exceptions through
 * postCatchedException. initBugLy calls putUserData itself right after CrashReport starts, so the
 * tags exist before any report. putUserData copies JMConstant's values at the moment it runs, so
 * later changes to them reach Bugly only if it is called again.
 */
package com.sdk.jumeng.bugly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.utils.AppUtils;
import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.log.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Arrays;

/**
 * bugly 信息统计
 */
public class BugLyUtils {

    /**
     * Lazily created shared instance, assigned only inside getInstance.
     */
    private static BugLyUtils instance;

    public static synchronized BugLyUtils getInstance() {
        synchronized (BugLyUtils.class) {
            // Created on the first call; every later call returns the same object.
            if (instance == null)
                instance = new BugLyUtils();
        }
        return instance;
    }

    /**
     * bugly 初始化
     */
    public void initBugLy(Context context,String AppId) {
        // A null or empty id only logs and returns, so Bugly stays uninitialised and no user data
        // is set.
        if (TextUtils.isEmpty(AppId)){
            Logger.e("BugLy_AppId  \u4e0d\u5b58\u5728");
            return;
        }

        // The third argument is CrashReport's debug flag, passed as false.
        CrashReport.initCrashReport(context, AppId, false);
        putUserData(context);
    }

    //测试报错
    private void testJavaCrash() {
        //模拟抛出一个crash
        CrashReport.testJavaCrash();
    }

    //设置用户数据
    public void putUserData(Context context) {
        //设置渠道用于后台统计
        CrashReport.setAppChannel(context, JMConstant.getInstance().getChannel());
        // This app version comes from the package version name via AppUtils, while the versionName
        // key below reads JMConstant, so the two come from different sources.
        CrashReport.setAppVersion(context, AppUtils.getVersionName(context));
        CrashReport.setAppPackage(context, context.getPackageName());
        //设置自定义用户信息和数据
        CrashReport.putUserData(context, "oaid", JMConstant.getInstance().getSm_id());
        CrashReport.putUserData(context, "channel", JMConstant.getInstance().getChannel());
        CrashReport.putUserData(context, "versionName", JMConstant.getInstance().getAppVersionName());
        CrashReport.putUserData(context, "productId", SDKKey.app_Source.getParams());
        // String.valueOf turns the numeric user id into its digits, so an unset default id is
        // still sent as text.
        CrashReport.putUserData(context, "userId", String.valueOf(JMConstant.getInstance().getUserId()));
        CrashReport.putUserData(context, "\u624b\u673a\u578b\u53f7", android.os.Build.MODEL);
        // 手机品牌
        CrashReport.putUserData(context, "\u8bbe\u5907\u54c1\u724c", android.os.Build.BRAND);
        // 手机设备名称
        CrashReport.putUserData(context, "\u8bbe\u5907\u540d", android.os.Build.DEVICE);
        // 设备主板名称
        CrashReport.putUserData(context, "\u4e3b\u677f\u540d\u79f0", android.os.Build.BOARD);
        // 产品名称
        CrashReport.putUserData(context, "\u624b\u673a\u5236\u9020\u5546", android.os.Build.PRODUCT);
        // 安卓系统版本
        CrashReport.putUserData(context, "\u5b89\u5353\u7cfb\u7edf\u7248\u672c", android.os.Build.VERSION.RELEASE);
        // sdk版本
        CrashReport.putUserData(context, "sdk\u7248\u672c", String.valueOf(android.os.Build.VERSION.SDK_INT));
        //支持的ABI列表
        CrashReport.putUserData(context, "\u652f\u6301\u7684ABI\u5217\u8868", Arrays.toString(Build.SUPPORTED_ABIS));
    }

    /**
     * Java 异常上报接口 得到的异常栈会在bugly后台以崩溃堆栈列表一类错误来统计；
     */
    public void postCatchedException(Throwable e) {
        // Records an exception the app already caught, so it appears in the console without the
        // app crashing.
        CrashReport.postCatchedException(e);
    }

}
