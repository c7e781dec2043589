/*
 * Reads each response body as JSON and logs it when its code is not 10000 and it has a msg field.
 * The response is always returned unchanged.
 */
package com.alratec.zjhj.util.retrofit.interceptor

import com.alratec.util.LogTool

import okhttp3.Response

import org.json.JSONObject

/**
 * @ClassName HandleErrorInterceptor
 * @Description 处理错误信息
 */
class HandleErrorInterceptor : ResponseBodyInterceptor() {
    override fun intercept(
        response: Response,
        url: String,
        body: String
    ): Response {
        var jsonObject: JSONObject? = null
        // A body that is not valid JSON throws here; the error is printed and the response passes
        // through.
        try {
            jsonObject = JSONObject(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (jsonObject != null) {
            // A missing code becomes -1, so the body is treated as an error.
            val errorCode = jsonObject.optInt("code", -1)
            if (errorCode != 10000) {//10000 为成功
                if (jsonObject.has("msg")) {
                    LogTool.logD(jsonObject.toString(), "HandleErrorInterceptor")
                    val errorMsg = jsonObject.getString("msg")
                }
            }
        }
        return response
    }
}
