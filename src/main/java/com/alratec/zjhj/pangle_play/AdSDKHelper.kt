/*
 * Sets up two ByteDance SDKs: the ad SDK through init, which builds a TTAdConfig and starts
 * initialization asynchronously, and the AppLog analytics SDK through initAppLog. Both read the
 * application instance from MyApp.sMyApp, so it must be set before either call.
 */
package com.alratec.zjhj.pangle_play

import android.util.Log

import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.alratec.zjhj.MyApp

object AdSDKHelper {

    public const val TAG = "AdSDKHelper"

    val SITE_ID = "5385327"

    private val mChannel = "pangrowth_demo"

    private val APP_ID = "416123"

    /**
     * The callback runs only when the ad SDK reports success; on failure it is never called, so a
     * caller waiting on it gets no signal beyond the log line.
     */
    fun init(callback: () -> Unit) {
        initAdSdk(callback)
    }

    private fun initAdSdk(callback: () -> Unit) {
        val config: TTAdConfig = TTAdConfig.Builder() // APPID
            .appId(SITE_ID)
            .useTextureView(true) // 使用TextureView控件播放视频
            .titleBarTheme(1)
            .allowShowNotify(true) // 是否允许sdk展示通知栏提示
            .allowShowPageWhenScreenLock(true) // 是否在锁屏场景支持展示广告落地页
            .debug(true)
            // 允许直接下载的网络类型
            .directDownloadNetworkType(
                4, 3
            )
            .supportMultiProcess(true) //是否支持多进程
            .needClearTaskReset()
            .build()

        //异步初始化
        TTAdSdk.init(MyApp.sMyApp, config, object : TTAdSdk.InitCallback {
            override fun success() {
                callback()

                Log.e(TAG, "TTAdSdk aysnc init success")
            }

            override fun fail(code: Int, msg: String) {
                Log.e(TAG, "TTAdSdk aysnc init fail, code = $code msg = $msg")
            }
        })
    }

    fun initAppLog() {
        val config = InitConfig(APP_ID, mChannel)
        val uriConfig: UriConfig = UriConfig.createUriConfig(0)
        config.setUriConfig(uriConfig)
        // The logger lambda ignores every message and throwable.
        config.setLogger { s, throwable -> }
        config.setAbEnable(true)
        config.setAutoStart(true)
        AppLog.init(MyApp.sMyApp, config)
    }

    /**
     * Returns true when the named class can be loaded in this process, and false when
     * Class.forName throws ClassNotFoundException.
     */
    private fun isOppo(): Boolean {
        val className = "com.bykv.vk.openvk.TTVfNative"
        try {
            Class.forName(className)
            return true
        } catch (e: ClassNotFoundException) {
            return false
        }
    }
}
