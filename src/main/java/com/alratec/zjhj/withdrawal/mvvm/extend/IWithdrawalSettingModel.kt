/*
 * Extends the base network callback with setUrl, which may throw JSONException, and logOff, which
 * takes no arguments.
 */
package com.alratec.zjhj.withdrawal.mvvm.extend

import com.alratec.zjhj.util.base.IBaseNetworkCallback

import org.json.JSONException
import org.json.JSONObject

interface IWithdrawalSettingModel : IBaseNetworkCallback {
    //更换url
    @Throws(JSONException::class)
    fun setUrl(jsonObject: JSONObject)

    //注销登录
    fun logOff()
}
