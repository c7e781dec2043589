/*
 * OkHttp interceptor that logs the status code and URL of a non-2xx response, then returns the
 * response unchanged.
 */
package com.talrevo.base.yapi

import com.talrevo.base.ybuts.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 记录非2xx的响应，原样返回
 */
class ErrorzInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            // Printed only when LogUtils has debug logging on.
            LogUtils.e("请求失败 ${response.code} ${chain.request().url}")
        }
        return response
    }
}
