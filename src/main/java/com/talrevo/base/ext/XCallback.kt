/*
 * Outcome of device registration; deviceYActive passes the whole response object to successful.
 */
package com.talrevo.base.ext

import org.json.JSONObject

/**
 * SDK初始化结果回调
 */
interface XCallback {
    fun successful(registerId: JSONObject)

    fun error(info: String)
}
