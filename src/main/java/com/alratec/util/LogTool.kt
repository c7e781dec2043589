/*
 * Writes to Android's log only while isOpenLog is true, tagging each message with TAG followed by
 * an optional suffix.
 */
package com.alratec.util

import android.util.Log

/**
 * Description 日志工具类。
 */
object LogTool {

    /**
     * 是否打印日志。
     */
    var isOpenLog = true

    /**
     * 日志标签前缀。
     */
    var TAG = "MyAppLog"

    /**
     * 打印debug日志。
     */
    fun logD(msg: String, tag: String = "") {
        // An empty tag logs under TAG alone; logD takes the message first, the others the tag
        // first.
        if (isOpenLog) Log.d(TAG + tag, msg)
    }

    /**
     * 打印error日志。
     */
    fun logE(tag: String = "", msg: String) {
        if (isOpenLog) Log.e(TAG + tag, msg)
    }

    /**
     * 打印info日志。
     */
    fun logI(tag: String = "", msg: String) {
        if (isOpenLog) Log.i(TAG + tag, msg)
    }

    /**
     * 打印verbose日志。
     */
    fun logV(tag: String = "", msg: String) {
        if (isOpenLog) Log.v(TAG + tag, msg)
    }
}
