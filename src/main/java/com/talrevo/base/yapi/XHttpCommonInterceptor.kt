/*
 * Adds a fixed set of headers to every request through XRequestHeaderHelper before passing it down
 * the chain.
 */
package com.talrevo.base.yapi

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 为请求添加公共请求头
 */
class XHttpCommonInterceptor(val headMap: Map<String, Any>?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A null headMap throws here on the first request.
        val request = XRequestHeaderHelper.getCommonHeaders(chain.request(), headMap!!).build()
        return chain.proceed(request)
    }

    companion object {
        private const val TAG = "okhttp"
    }

}
