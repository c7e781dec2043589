package com.alratec.zjhj.pangle_play

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.alratec.util.LogTool
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.short_video.event.VideoInitializeEvent
import com.alratec.zjhj.util.EveBusUtil

object MediaInitHelper {
    const val TAG = "MediaInitHelper"

    // 是否处于青少年模式
    @JvmField
    var isTeenMode: Boolean = false

    // 是否新用户
    var newUser: Boolean = false

    // 是否禁用AB测试
    var disableABTest = false

    var dramaFreeSet = -1

    var dramaLockSet = -1

    var aliveSec = 0

    var isDPInited: Boolean = false

    fun initDp() {
        val builder = DPSdkConfig.Builder()
            .debug(true)
            .initListener { isSuccess, errorMsg ->
                LogTool.logD("init result=$isSuccess -> $errorMsg", TAG)
                // The flag follows isSuccess, so it stays false after a failed init; receivers of
                // VideoInitializeEvent check it before using the SDK.
                isDPInited = isSuccess
                EveBusUtil.eventBusPost(VideoInitializeEvent())
            }
            .needInitAppLog(false)

        // The SDK reads its settings from this asset file name, and init uses the app instance
        // rather than a caller-supplied one.
        DPSdk.init(MyApp.sMyApp, "SDK_Setting_5401710.json", builder.build())
    }
}
